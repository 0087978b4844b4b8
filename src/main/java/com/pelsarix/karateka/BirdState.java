/*
 * Bird lanes for flying in and flying back, plus a dying state.
 */
package com.pelsarix.karateka;

public enum BirdState {
	FLY_TOP,
	FLY_BOT,
	FLY_MID,
	DIE,
	FLY_BACK_TOP,
	FLY_BACK_BOT,
	FLY_BACK_MID;
}

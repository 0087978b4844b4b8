/*
 * Player poses, parallel to EnemyState.
 */
package com.pelsarix.karateka;

public enum PeopleState {
	STAND, READY, READY_FIGHT, RUN, MOVE_HEAD, MOVE_BEHIND, PUNCH_TOP, PUNCH_MID, PUNCH_BOT, KICK_TOP, KICK_MID, KICK_BOT, DIE;
}

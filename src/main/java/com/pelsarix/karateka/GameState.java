/*
 * Game-level phase values, kept apart from per-character states.
 */
package com.pelsarix.karateka;

public enum GameState {PLAYING, PAUSING, BOSSPOINTING, END;}

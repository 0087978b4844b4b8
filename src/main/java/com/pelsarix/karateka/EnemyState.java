/*
 * Poses an Enemy can take; its draw methods switch on these.
 */
package com.pelsarix.karateka;

public enum EnemyState {STAND, PUNCH_BOT, PUNCH_MID, PUNCH_TOP, KICK_BOT, KICK_MID, KICK_TOP, READY_FIHGT,
					MOVE_HEAD, MOVE_BEHIND, DIE, RUN, READY;
}

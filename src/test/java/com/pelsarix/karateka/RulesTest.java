/*
 * Pins the game's numeric rules by calling GameScreen, Enemy and People directly: hit range,
 * damage per attack, when attacks may start, zone limits and the clamp at zero blood.
 */
package com.pelsarix.karateka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

public class RulesTest extends AppTest {

	@Test
	public void hitsNeedTheEnemy10To85AheadAndScoreOncePerPress() {
		GameScreen game = toGame();
		Enemy e = game.enemy1;
		// Pairs of {gap from player to enemy, 1 if that is a hit}. Gaps of 11 and 84 hit; 10, 85
		// and an enemy behind do not.
		float[][] gaps = {{10, 0}, {11, 1}, {84, 1}, {85, 0}, {-40, 0}};
		for (float[] gap : gaps) {
			e.bound.x = GameScreen.p1.bound.x + gap[0];
			assertEquals(gap[1] == 1, game.isCollision(e));
		}
		// Attack types 1, 2 and 3 cost 40, 60 and 80 blood and score the same amount. The second
		// call adds nothing because the first has marked the enemy as hit.
		int[] cost = {0, 40, 60, 80};
		for (int type = 1; type <= 3; type++) {
			int blood = e.blood;
			int score = People.score;
			e.isHit = false;
			game.subBloodEnemyAndAddScore(e, type);
			game.subBloodEnemyAndAddScore(e, type);
			assertEquals(blood - cost[type], e.blood);
			assertEquals(score + cost[type], People.score);
		}
	}

	@Test
	public void attacksStartOnlyFromReady() {
		GameScreen game = toGame();
		// Attacks are ignored before READY: the player is still STANDing at the start.
		click(50, 50);
		assertEquals(PeopleState.STAND, GameScreen.peopleState);
		// Stepping back and letting go leaves the player READY.
		touch(MotionEvent.ACTION_DOWN, 40, 230);
		play(0.2);
		touch(MotionEvent.ACTION_UP, 40, 230);
		// The buttons, in the same order as moves: punches at the lower left, kicks at the lower
		// right. Pressing the next button mid-move is ignored; the (i + 1) % 6 makes the last
		// press wrap to the first.
		float[][] buttons = {{50, 50}, {90, 110}, {130, 50}, {670, 50}, {710, 110}, {750, 50}};
		PeopleState[] moves = {PeopleState.PUNCH_BOT, PeopleState.PUNCH_MID, PeopleState.PUNCH_TOP,
				PeopleState.KICK_BOT, PeopleState.KICK_MID, PeopleState.KICK_TOP};
		for (int i = 0; i < moves.length; i++) {
			click(buttons[i][0], buttons[i][1]);
			assertEquals(moves[i], GameScreen.peopleState);
			click(buttons[(i + 1) % 6][0], buttons[(i + 1) % 6][1]);
			assertEquals(moves[i], GameScreen.peopleState);
			until(() -> GameScreen.peopleState == PeopleState.READY, 2);
		}
		assertFalse(game.isDoSomething());
	}

	@Test
	public void enemiesKeepToTheirZonesAndDieAtZero() {
		toGame();
		Enemy e = new Enemy(1);
		// An Enemy(1) at 1200 is pulled back to 1100 by its update and stands. Blood below zero is
		// clamped to 0 and the enemy dies.
		e.bound.x = 1200;
		e.update();
		assertEquals(1100, e.bound.x, 0);
		assertEquals(EnemyState.STAND, e.enemyState);
		e.blood = -30;
		e.update();
		assertEquals(0, e.blood);
		assertEquals(EnemyState.DIE, e.enemyState);
		// An Enemy(2) placed at 5000 is not moved, so this limit does not apply to type 2.
		Enemy free = new Enemy(2);
		free.bound.x = 5000;
		free.update();
		assertEquals(5000, free.bound.x, 0);
	}

	@Test
	public void playerDiesAtZeroAndBackStopsNear150() {
		GameScreen game = toGame();
		People p = GameScreen.p1;
		// Two steps back from 150 end at 149.2.
		p.bound.x = 150;
		p.goBehind();
		p.goBehind();
		assertEquals(149.2f, p.bound.x, 0.001f);
		// With issub cleared, two 70 hits in a row cost only 70, leaving 930.
		p.issub = false;
		p.subBlood(70);
		p.subBlood(70);
		assertEquals(930, People.blood);
		// Blood below zero is set to 0 and the player dies at the next frame, while the game is
		// still PLAYING for that frame.
		People.blood = -20;
		frames(1);
		assertEquals(0, People.blood);
		assertEquals(PeopleState.DIE, GameScreen.peopleState);
		assertEquals(GameState.PLAYING, game.gameState);
	}
}

/*
 * Plays the game through the real touch path. Each test reaches GameScreen from the menu, presses
 * screen areas (right side to go forward, left side to step back, lower corners to attack), then
 * reads the player's static state, the camera, blood and score. Time comes from AppTest's frames
 * at about 60 a second, so each until() bounds a step that takes many frames.
 */
package com.pelsarix.karateka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

public class GamePlayTest extends AppTest {

	@Test
	public void introWalksTheGirlToTheGame() {
		toMenu();
		click(400, 285);
		BossPointingStart intro = (BossPointingStart) screen();
		// After one second the intro is still showing, so it does not hand over at once.
		play(1);
		assertTrue(screen() == intro);
		until(() -> screen() instanceof GameScreen, 30);
		GameScreen game = (GameScreen) screen();
		// Entering the game stops girlsound and starts the game music.
		assertFalse(Assets.girlsound.isPlaying());
		assertTrue(Assets.backgroundgame.isPlaying());
		assertEquals(GameState.PLAYING, game.gameState);
	}

	@Test
	public void forwardRunsThenWalksBackWalksAndReleaseOrTapIsReady() {
		GameScreen game = toGame();
		touch(MotionEvent.ACTION_DOWN, 760, 230);
		frames(2);
		// Two frames of holding the right side are enough to start running.
		assertEquals(PeopleState.RUN, GameScreen.peopleState);
		until(() -> GameScreen.peopleState == PeopleState.MOVE_HEAD, 20);
		// Running turns into MOVE_HEAD once the enemy is 200 or less ahead. The camera stays
		// centred 300 to the right of the player, within 3.
		assertTrue(game.enemy1.bound.x - GameScreen.p1.bound.x <= 200);
		assertEquals(GameScreen.p1.bound.x + 300, ParentScreen.camera.position.x, 3);
		touch(MotionEvent.ACTION_UP, 760, 230);
		assertEquals(PeopleState.READY, GameScreen.peopleState);
		float x = GameScreen.p1.bound.x;
		// A quick tap on the back side is too short to move: the player stays READY at the same x.
		click(40, 230);
		frames(10);
		assertEquals(PeopleState.READY, GameScreen.peopleState);
		assertEquals(x, GameScreen.p1.bound.x, 0);
		click(50, 50);
		assertEquals(PeopleState.PUNCH_BOT, GameScreen.peopleState);
		touch(MotionEvent.ACTION_DOWN, 40, 230);
		// Holding back moves the player left until x reaches 150 or less, then frames keep it at
		// 149 or more.
		until(() -> GameScreen.p1.bound.x <= 150, 20);
		assertEquals(PeopleState.MOVE_BEHIND, GameScreen.peopleState);
		frames(20);
		assertTrue(GameScreen.p1.bound.x >= 149);
	}

	/** Holds forward until the enemy is near, then lets go. */
	private void approach(GameScreen game, float gap) {
		touch(MotionEvent.ACTION_DOWN, 760, 230);
		// Reads arrEnemy.first(), so the helper also works once a later enemy has taken the front
		// slot.
		until(() -> game.arrEnemy.first().bound.x - GameScreen.p1.bound.x < gap, 20);
		touch(MotionEvent.ACTION_UP, 760, 230);
	}

	@Test
	public void punchOnItsKeyFrameCostsTheEnemyAndScoresOnce() {
		GameScreen game = toGame();
		approach(game, 60);
		int blood = game.enemy1.blood;
		int score = People.score;
		click(50, 50);
		assertEquals(PeopleState.PUNCH_BOT, GameScreen.peopleState);
		// A punch spans many frames, yet it costs the enemy 40 and scores 40 only once.
		until(() -> GameScreen.peopleState == PeopleState.READY, 2);
		assertEquals(blood - 40, game.enemy1.blood);
		assertEquals(score + 40, People.score);
	}

	@Test
	public void nearEnemyFightsDiesAndTheNextFollows() {
		GameScreen game = toGame();
		approach(game, 60);
		assertTrue(ParentScreen.stage.getActors().contains(game.enemy1.bloodActor, true));
		int[] blood = {1000};
		// Each frame's loss must be 0, 30, 50 or 70. The wait ends at the first frame in which the
		// player lost blood.
		until(() -> {
			int cost = blood[0] - People.blood;
			blood[0] = People.blood;
			assertTrue(cost == 0 || cost == 30 || cost == 50 || cost == 70);
			return cost > 0;
		}, 20);
		game.enemy1.blood = 0;
		// At zero blood the enemy dies, type 2 takes its place, the player's blood goes back to
		// 1000 and the old blood bar leaves the stage.
		until(() -> game.arrEnemy.first().type == 2, 4);
		assertEquals(1000, People.blood);
		assertFalse(ParentScreen.stage.getActors().contains(game.enemy1.bloodActor, true));
	}

	@Test
	public void bossBannersFollowEnemiesOneAndFive() {
		GameScreen game = toGame();
		// Kills the first five enemies in turn. After type 1 a BossPointingActor is the top actor
		// and the game music pauses until the banner is done.
		for (int type = 1; type <= 5; type++) {
			game.arrEnemy.first().blood = 0;
			final int next = type + 1;
			until(() -> game.arrEnemy.first().type == next, 4);
			if (type == 1) {
				assertTrue(ParentScreen.stage.getActors().peek() instanceof BossPointingActor);
				assertFalse(Assets.backgroundgame.isPlaying());
				until(() -> Assets.backgroundgame.isPlaying(), 15);
			}
		}
		// After the fifth enemy the music stays off until the player reaches x 4800.
		assertFalse(Assets.backgroundgame.isPlaying());
		until(() -> GameScreen.p1.bound.x == 4800, 15);
		assertTrue(Assets.backgroundgame.isPlaying());
	}

	@Test
	public void birdHurtsThePlayerOnce() {
		GameScreen game = toGame();
		// Enemy(9) in the front slot lets the bird fly at the player.
		game.arrEnemy.set(0, new Enemy(9));
		game.bird.setX(500);
		until(() -> game.bird.birdState == BirdState.FLY_BACK_MID, 10);
		// One pass of the bird costs 20 blood, once, from 1000 to 980.
		assertEquals(980, People.blood);
	}

	@Test
	public void birdHitByAnAttackAtItsHeightCannotHurt() {
		GameScreen game = toGame();
		game.arrEnemy.set(0, new Enemy(9));
		game.bird.setX(500);
		game.bird.birdState = BirdState.FLY_TOP;
		// A short step back makes the player READY, so the attack below can start.
		touch(MotionEvent.ACTION_DOWN, 40, 230);
		play(0.2);
		touch(MotionEvent.ACTION_UP, 40, 230);
		until(() -> game.bird.bound.x - GameScreen.p1.bound.x <= 100, 10);
		// The button at (130, 50) is PUNCH_TOP, which meets a bird flying at the top.
		click(130, 50);
		until(() -> game.bird.birdState == BirdState.FLY_BACK_TOP, 10);
		assertTrue(GameScreen.isBloodBird);
		assertEquals(1000, People.blood);
	}

	@Test
	public void pausedAppPausesTheGameAndResumeShowsThePanel() throws InterruptedException {
		GameScreen game = toGame();
		// App pause while playing switches the game to PAUSING and stops its music. Within 0.3 s
		// the pause panel has slid down to y 0.
		pauseAndResume();
		assertEquals(GameState.PAUSING, game.gameState);
		assertFalse(Assets.backgroundgame.isPlaying());
		play(0.3);
		assertEquals(0, panel(PauseActor.class).getY(), 0);
	}
}

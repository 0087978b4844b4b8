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
		play(1);
		assertTrue(screen() == intro);
		until(() -> screen() instanceof GameScreen, 30);
		GameScreen game = (GameScreen) screen();
		assertFalse(Assets.girlsound.isPlaying());
		assertTrue(Assets.backgroundgame.isPlaying());
		assertEquals(GameState.PLAYING, game.gameState);
	}

	@Test
	public void forwardRunsThenWalksBackWalksAndReleaseIsReady() {
		GameScreen game = toGame();
		touch(MotionEvent.ACTION_DOWN, 760, 230);
		frames(2);
		assertEquals(PeopleState.RUN, GameScreen.peopleState);
		until(() -> GameScreen.peopleState == PeopleState.MOVE_HEAD, 20);
		assertTrue(game.enemy1.bound.x - GameScreen.p1.bound.x <= 200);
		assertEquals(GameScreen.p1.bound.x + 300, ParentScreen.camera.position.x, 3);
		touch(MotionEvent.ACTION_UP, 760, 230);
		assertEquals(PeopleState.READY, GameScreen.peopleState);
		touch(MotionEvent.ACTION_DOWN, 40, 230);
		until(() -> GameScreen.p1.bound.x <= 150, 20);
		assertEquals(PeopleState.MOVE_BEHIND, GameScreen.peopleState);
		frames(20);
		assertTrue(GameScreen.p1.bound.x >= 149);
	}
}

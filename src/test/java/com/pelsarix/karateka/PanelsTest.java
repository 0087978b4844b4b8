/*
 * Drives the panels that slide over the game (pause, lose and win) through their buttons. A panel
 * at y 0 covers the screen; at y 500 it sits above the 480-high view.
 */
package com.pelsarix.karateka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Input.Keys;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class PanelsTest extends AppTest {

	@Test
	public void pauseStopsPlayAndContinueGoesOn() {
		GameScreen game = toGame();
		ShadowLog.clear();
		click(40, 450);
		assertEquals(GameState.PAUSING, game.gameState);
		assertFalse(Assets.backgroundgame.isPlaying());
		// 0.6 s is long enough for the pause panel to finish sliding in.
		play(0.6);
		assertEquals(0, panel(PauseActor.class).getY(), 0);
		shadowOf(Looper.getMainLooper()).idle();
		// Pausing shows one interstitial ad, which the ad stub records as a log line under this
		// tag.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		// Setting at (400, 205) opens the Setting activity; Continue at (400, 295) resumes play
		// and music.
		click(400, 205);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Setting.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		click(400, 295);
		assertEquals(GameState.PLAYING, game.gameState);
		assertTrue(Assets.backgroundgame.isPlaying());
		play(0.6);
		assertEquals(500, panel(PauseActor.class).getY(), 0);
		// The Android back key pauses too, and the pause panel's menu button then leads to
		// MainMenu.
		game.keyDown(Keys.BACK);
		play(0.9);
		click(400, 115);
		assertTrue(screen() instanceof MainMenu);
	}

	@Test
	public void losingShowsTheLosePanel() {
		GameScreen game = toGame();
		// Zero player blood ends the game with the player in DIE, and the lose panel slides in.
		People.blood = 0;
		until(() -> game.gameState == GameState.END, 4);
		assertEquals(PeopleState.DIE, GameScreen.peopleState);
		play(0.9);
		assertEquals(0, panel(LoseActor.class).getY(), 0);
		// Retry at (140, 55) builds a new GameScreen rather than reusing the old one. Menu at
		// (670, 55) returns to MainMenu.
		click(140, 55);
		assertNotSame(game, screen());
		assertTrue(screen() instanceof GameScreen);
		People.blood = 0;
		until(() -> ((GameScreen) screen()).gameState == GameState.END, 4);
		play(0.9);
		click(670, 55);
		assertTrue(screen() instanceof MainMenu);
	}

	@Test
	public void bossDeathShowsTheWinPanelAndKillsTheBird() {
		GameScreen game = toGame();
		// Enemy(12) in the front slot acts as the boss. Its death ends the game, kills the bird,
		// brings in the win panel and leaves the lose panel out of view.
		Enemy boss = new Enemy(12);
		game.arrEnemy.set(0, boss);
		boss.blood = 0;
		until(() -> game.gameState == GameState.END, 4);
		assertEquals(BirdState.DIE, game.bird.birdState);
		play(0.9);
		assertEquals(0, panel(WinActor.class).getY(), 0);
		assertEquals(500, panel(LoseActor.class).getY(), 0);
		click(140, 55);
		assertTrue(screen() instanceof GameScreen);
	}
}

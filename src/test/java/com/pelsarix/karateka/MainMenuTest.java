/*
 * Checks the menu from the user's side: its actors and music, and what each of the four buttons
 * does. Clicks are in stage coordinates, a little inside each button.
 */
package com.pelsarix.karateka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainMenuTest extends AppTest {

	@Test
	public void menuShowsItsButtonsAndPlaysItsMusic() {
		toMenu();
		frames(1);
		assertEquals(4, ParentScreen.stage.getActors().size);
		assertTrue(Assets.backgroundmenu.isPlaying());
		// The click and boss-room sounds are already loaded while the menu shows.
		assertTrue(Assets.click != null && Assets.bossroomsound != null);
	}

	@Test
	public void playLeavesForTheIntroWithTheGirlSound() {
		toMenu();
		click(400, 285);
		assertTrue(screen() instanceof BossPointingStart);
		assertFalse(Assets.backgroundmenu.isPlaying());
		assertTrue(Assets.girlsound.isPlaying());
	}

	@Test
	public void quitAsksToLeave() {
		toMenu();
		// Quit and Share run through the transport on the Android main thread, so the looper is
		// idled before the dialog or intent is checked.
		click(400, 185);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void shareOpensTheChooser() {
		toMenu();
		click(400, 85);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
	}

	@Test
	public void soundSwitchesTheMusicOffAndOnAndIsKept() {
		toMenu();
		// The sound switch sits at (700, 380). Switching it off stores false and mutes the menu
		// music.
		click(745, 415);
		assertFalse(Assets.pref.getBoolean(Assets.PREF_SOUND, true));
		assertEquals(0, Assets.backgroundmenu.getVolume(), 0);
		// The stored choice carries into the game: its music plays, but at volume 0.
		toGame();
		assertTrue(Assets.backgroundgame.isPlaying());
		assertEquals(0, Assets.backgroundgame.getVolume(), 0);
		// Pause at the top left, then after the panel slides in, the panel's menu button at (400,
		// 115).
		click(40, 450);
		play(0.6);
		click(400, 115);
		assertTrue(screen() instanceof MainMenu);
		click(745, 415);
		assertTrue(Assets.pref.getBoolean(Assets.PREF_SOUND, false));
		// Sound back on gives the menu music volume 1 and the game music volume 0.8.
		assertEquals(1, Assets.backgroundmenu.getVolume(), 0);
		assertEquals(0.8f, Assets.backgroundgame.getVolume(), 0);
	}
}

/*
 * Checks that the Setting activity's checkbox and the in-game sound share one stored value, across
 * a pause and resume of the game app.
 */
package com.pelsarix.karateka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingTest extends AppTest {

	@Test
	public void settingSwitchesTheSoundThatTheResumedGameKeeps() throws InterruptedException {
		toGame();
		click(40, 450);
		play(0.6);
		click(400, 205);
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(app).getNextStartedActivity();
		// The activity is built from the exact intent the pause panel started.
		Setting setting = Robolectric.buildActivity(Setting.class, intent).setup().get();
		CheckBox sound = setting.findViewById(R.id.sound);
		assertTrue(sound.isChecked());
		sound.performClick();
		// The checkbox writes the same key that Assets.pref reads, so the game sees the change
		// without its own write.
		assertFalse(Assets.pref.getBoolean(Assets.PREF_SOUND, true));
		pauseAndResume();
		// After coming back, Continue restarts the music at volume 0. The second switch restores
		// 0.8 after the next resume.
		click(400, 295);
		assertTrue(Assets.backgroundgame.isPlaying());
		assertEquals(0, Assets.backgroundgame.getVolume(), 0);
		sound.performClick();
		pauseAndResume();
		assertEquals(0.8f, Assets.backgroundgame.getVolume(), 0);
	}
}

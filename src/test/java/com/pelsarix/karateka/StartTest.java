/*
 * Checks the Android host: the start-up screens and the Transport calls (exit, share, toast, ads,
 * setting). Each call posts work to the main looper, so most tests idle it before looking at the
 * result.
 */
package com.pelsarix.karateka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Toast;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsLoadingThenMenu() {
		// The libGDX view sits inside the activity's mainframe, and the window is fullscreen.
		assertSame(app.mainframe, g.getView().getParent());
		assertTrue((app.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		frames(1);
		assertTrue(screen() instanceof LoadingScreen);
		// Clearing the mock here means only GL calls made after the loading screen count.
		clearInvocations(gl);
		toMenu();
		assertEquals(1, Assets.assetManager.getProgress(), 0);
		// The loading screen's batch and stage are released once the menu replaces them.
		frames(1);
		verify(gl, times(2)).glDeleteProgram(anyInt());
	}

	@Test
	public void exitAsksAndOnlyYesFinishes() {
		// The exit dialog cannot be cancelled: Back leaves it open, and No keeps the app running.
		app.onExit();
		idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ShadowAlertDialog shadow = shadowOf(dialog);
		assertEquals("Exit", shadow.getTitle());
		assertEquals("Do you want to leave the game?", shadow.getMessage());
		assertFalse(shadow.isCancelable());
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(app.isFinishing());
		app.onExit();
		idle();
		assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
		// Only the neutral Yes button finishes the activity.
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		assertTrue(app.isFinishing());
	}

	@Test
	public void shareOffersTheStoreLink() {
		// Share starts a chooser around a plain-text send that holds the store link and the game's
		// name as subject.
		app.onShare();
		idle();
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.pelsarix.karateka", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Karateka", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void toastShowsTheText() {
		app.onToast("Hello", Toast.LENGTH_LONG);
		idle();
		assertEquals("Hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void adsAreRequestedAndShown() {
		ShadowLog.clear();
		// Idling the main looper must take at least 0.9 s of real time before the ad shows. The
		// stub's log line must also name the unit in Ads.interAds.
		app.showAds();
		long before = System.nanoTime();
		idle();
		assertTrue(System.nanoTime() - before >= 900_000_000L);
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.contains(Ads.interAds));
	}

	@Test
	public void settingStartsTheSettingActivity() {
		app.onSetting();
		idle();
		assertEquals(Setting.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}

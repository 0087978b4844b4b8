package com.pelsarix.karateka;

import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.nio.IntBuffer;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts AndroidTranSport as a user would and drives its frames with a GL stand-in, as the device's
 * renderer does; touches go to the game's view.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected ActivityController<AndroidTranSport> controller;
	protected AndroidTranSport app;
	protected AndroidGraphics g;
	protected GL10 gl10 = mock(GL10.class);
	protected GL20 gl = mock(GL20.class);

	@Before
	public void start() {
		// A new process starts with these clear; the test JVM keeps them from the test before.
		GameScreen.isBloodBird = GameScreen.isbomsoundBP = GameScreen.isbomsoundEP = false;
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(AndroidTranSport.class).setup();
		app = controller.get();
		g = (AndroidGraphics) Gdx.graphics;
		when(gl10.glGetString(anyInt())).thenReturn("OpenGL ES 2.0");
		when(gl.glGetString(anyInt())).thenReturn("");
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		g.onSurfaceCreated(gl10, null);
		g.setGL20(gl);
		g.onSurfaceChanged(gl10, 800, 480);
	}

	protected Object screen() {
		return ((Game) ParentScreen.game).getScreen();
	}

	/** Frames come at about 60 a second once the menu is up, as on a phone: the game moves by the frame. */
	protected void frames(int n) {
		for (int i = 0; i < n; i++) {
			g.onDrawFrame(gl10);
			try {
				if (!(screen() instanceof LoadingScreen))
					Thread.sleep(15);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Draws frames until the condition holds, for at most about the given seconds. */
	protected void until(BooleanSupplier done, double seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.nanoTime() < end);
			frames(1);
		}
	}

	/** Touch at a stage point (the surface is 800 x 480, y grows downwards). */
	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, 480 - y, 0);
		g.getView().dispatchTouchEvent(e);
		e.recycle();
		frames(1);
	}

	/** Draws frames for the given seconds. */
	protected void play(double seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (System.nanoTime() < end)
			frames(1);
	}

	protected void click(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** The app goes to the back and comes to the front; while onPause waits, a render thread draws, as on a phone. */
	protected void pauseAndResume() throws InterruptedException {
		final boolean[] paused = {false};
		Thread render = new Thread(() -> {
			while (!paused[0])
				g.onDrawFrame(gl10);
		});
		render.start();
		controller.pause();
		paused[0] = true;
		render.join();
		controller.resume();
		frames(1);
	}

	/** The stage's Table that holds an actor of the given kind. */
	protected Table panel(Class<?> kind) {
		for (Actor a : ParentScreen.stage.getActors())
			if (a instanceof Table && ((Table) a).hasChildren() && kind.isInstance(((Table) a).getChildren().first()))
				return (Table) a;
		return null;
	}

	protected MainMenu toMenu() {
		until(() -> screen() instanceof MainMenu, 20);
		return (MainMenu) screen();
	}

	/** From the menu's Play through the intro to the game. */
	protected GameScreen toGame() {
		toMenu();
		click(400, 285);
		until(() -> screen() instanceof GameScreen, 30);
		return (GameScreen) screen();
	}
}

/*
 * Builds the main menu's buttons and wires each to its action: Play stops the menu music, starts
 * the girl sound and opens the BossPointingStart intro; Quit and Share hand off to
 * KarateKaGame.transport; the sound switch stores its state in Assets.pref. The constructor loads
 * Assets.pref before anything reads it. setupObject then puts the four buttons on the stage,
 * applies the stored sound choice and starts the menu music. draw paints the full-screen
 * background from the origin.
 */
package com.pelsarix.karateka;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Menu after loading: play, quit, share and the sound switch. The sound choice is kept in
 * Assets.pref, so it lasts across screens and starts.
 */
public class MainMenu extends ParentScreen {

	/**
	 * Each button is positioned by its lower-left corner in the 800 x 480 stage; Play at (300,
	 * 250) is what the tests hit with a click at (400, 285).
	 */
	private Button bt_play, bt_quit, bt_share, bt_sound;

	public MainMenu(Game game) {
		super(game);
		// Must run before the preference read that sets the sound switch's starting state.
		Assets.pref = Gdx.app.getPreferences(Assets.PREF);
		Assets.useMusic();
		bt_play = newButton(Assets.m_btplay1, Assets.m_btplay2, 300, 250);
		bt_quit = newButton(Assets.m_btquit1, Assets.m_btquit2, 300, 150);
		bt_share = newButton(Assets.m_btshare1, Assets.m_btshare2, 300, 50);
		// Checked shows sound2, the sound switched off.
		bt_sound = new Button(new TextureRegionDrawable(new TextureRegion(
				Assets.m_btsound1)), null, new TextureRegionDrawable(
				new TextureRegion(Assets.m_btsound2)));
		bt_sound.setPosition(700, 380);
		// A missing key reads as true (sound on), so on a first start the switch is unchecked and
		// shows sound1.
		bt_sound.setChecked(!Assets.pref.getBoolean(Assets.PREF_SOUND, true));
		bt_play.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Assets.playSound(Assets.click);
				// The menu music is stopped before the screen changes, because the intro only
				// stops girlsound.
				Assets.backgroundmenu.stop();
				// The intro stops girlsound when the game begins.
				Assets.playMusic(Assets.girlsound);
				game.setScreen(new BossPointingStart(game));
			}
		});
		bt_quit.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Assets.playSound(Assets.click);
				KarateKaGame.transport.onExit();
			}
		});
		bt_share.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Assets.playSound(Assets.click);
				KarateKaGame.transport.onShare();
			}
		});
		bt_sound.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// libGDX's Button toggles its checked state in its own listener, which runs before
				// this one, so isChecked already holds the new state. Example: sound on and
				// unchecked, a click checks it and stores false.
				Assets.pref.putBoolean(Assets.PREF_SOUND, !bt_sound.isChecked());
				Assets.pref.flush();
				// Applies the new choice at once; MainMenuTest sees the menu music's volume fall
				// to 0 after the click.
				Assets.useSound();
			}
		});
	}

	/**
	 * Gives an up texture and a pressed texture, with no checked image, so these buttons only
	 * flash while held.
	 */
	private Button newButton(Texture up, Texture down, int x, int y) {
		Button bt = new Button(new TextureRegionDrawable(new TextureRegion(up)),
				new TextureRegionDrawable(new TextureRegion(down)));
		bt.setPosition(x, y);
		return bt;
	}

	@Override
	public void setupObject() {
		// The stage ends up with exactly these four actors, which MainMenuTest counts.
		stage.addActor(bt_play);
		stage.addActor(bt_quit);
		stage.addActor(bt_share);
		stage.addActor(bt_sound);
		Assets.useSound();
		Assets.playMusic(Assets.backgroundmenu);
	}

	@Override
	public void draw() {
		batch.draw(Assets.m_background, 0, 0);
	}

	/**
	 * Pausing the app on the menu changes nothing here.
	 */
	@Override
	public void onPause() {
	}

}

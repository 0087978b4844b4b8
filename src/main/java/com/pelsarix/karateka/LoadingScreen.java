/*
 * First screen: it shows a background and a loading label while the shared assetManager loads,
 * then switches to MainMenu.
 */
package com.pelsarix.karateka;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class LoadingScreen extends ParentScreen{

	private Texture startbg;
	private BitmapFont font;

	public LoadingScreen(Game game){
		super(game);
		startbg = new Texture(Gdx.files.internal("data/background/startbg.jpg"));
		font = new BitmapFont(Gdx.files.internal("data/font/font.fnt"),Gdx.files.internal("data/font/font.png"), false);
		font.setColor(Color.WHITE);	
		// Starts asset loading once, here; draw then polls the shared assetManager on every frame.
		Assets.assetLoad();

	}

	@Override
	public void setupObject() {

	}

	@Override
	public void draw() {
		batch.draw(startbg, 0, 0);

		if (Assets.assetManager.getProgress() < 1)
			font.draw(batch, "L o a d i n g...", 320, 120);

		// update() loads a step per frame and returns true once everything is loaded; the progress
		// check confirms completion.
		if (Assets.assetManager.update() && Assets.assetManager.getProgress() ==1) {
			// setScreen calls hide, and ParentScreen's hide defers this screen's dispose to the
			// next frame.
			game.setScreen(new MainMenu(game));
		}
	}

	@Override
	public void onPause() {
	}

	@Override
	public void dispose() {
		startbg.dispose();
		font.dispose();
		super.dispose();
	}

}

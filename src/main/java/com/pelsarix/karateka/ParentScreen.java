package com.pelsarix.karateka;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * Base for all screens, with an 800 by 480 view. camera, stage and game are static, so each new
 * screen replaces them for all.
 */
public abstract class ParentScreen implements Screen {

	public static OrthographicCamera camera;
	public SpriteBatch batch;
	public InputMultiplexer inputMultiplexer;

	public static Game game;

	public static Stage stage;


	public ParentScreen(Game game) {
		ParentScreen.game = game;
		camera = new OrthographicCamera(800, 480);
		// The stage is static: the previous screen's stage is released before this one replaces it.
		if (stage != null)
			stage.dispose();
		stage = new Stage(new StretchViewport(800, 480));
		camera.position.set(800 / 2, 480 / 2, 0);

		batch = new SpriteBatch();

		inputMultiplexer = new InputMultiplexer();

	}

	/**
	 * Sprites are drawn first and the stage on top. Actor changes from act() show on the next
	 * frame.
	 */
	@Override
	public void render(float delta) {
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();

		draw();

		batch.end();
		stage.draw();
		stage.act(Gdx.graphics.getDeltaTime());
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		((OrthographicCamera) stage.getCamera()).setToOrtho(false, 800, 480);

		// The back key is caught so it reaches the game instead of closing the app. setupObject
		// runs after input is wired.
		inputMultiplexer.addProcessor(stage);
		Gdx.input.setInputProcessor(inputMultiplexer);
		Gdx.input.setCatchBackKey(true);
		setupObject();
	}

	/**
	 * A screen is hidden only when a new one replaces it, often from inside its own render, so it
	 * is released at the start of the next frame.
	 */
	@Override
	public void hide() {
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				dispose();
			}
		});
	}

	@Override
	public void pause() {
		onPause();
	}

	@Override
	public void resume() {
		// The Setting activity may have changed the sound choice meanwhile.
		if (Assets.pref != null)
			Assets.useSound();
	}

	@Override
	public void dispose() {
		batch.dispose();
	}

	public abstract void setupObject();
	public abstract void draw();
	public abstract void onPause();
}

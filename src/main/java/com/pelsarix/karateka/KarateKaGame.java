/*
 * Top-level game object: it stores the platform Transport in a static field and opens on
 * LoadingScreen.
 */
package com.pelsarix.karateka;

import com.badlogic.gdx.Game;

public class KarateKaGame extends Game {

	public LoadingScreen loadingScr;

	public static Transport transport;

	public KarateKaGame(Transport transport) {
		KarateKaGame.transport = transport;
	}
	public KarateKaGame(){

	}

	@Override
	public void create() {
		loadingScr = new LoadingScreen(this);
		setScreen(loadingScr);
	}

	@Override
	public void dispose() {
		// Releases the current screen before the base Game cleanup.
		getScreen().dispose();
		super.dispose();
	}

}

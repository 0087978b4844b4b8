/*
 * Stage actor that draws the shared People.score at a fixed spot each frame, with its own font at
 * 0.8 scale.
 */
package com.pelsarix.karateka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ScoreActor extends Actor{
	public static BitmapFont fontscore;
	public int x,y;
	
	public ScoreActor(int x, int y) {
		this.x=x;
		this.y=y;
		// The font is static, so each new ScoreActor replaces the font that all instances draw
		// with.
		fontscore = new BitmapFont(Gdx.files.internal("data/font/aaa.fnt"),Gdx.files.internal("data/font/aaa.png"), false);
		fontscore.getData().setScale(0.8f);
		
	}
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		fontscore.draw(batch, "" + People.score, x, y);
	}	
}

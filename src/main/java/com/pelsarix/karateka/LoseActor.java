package com.pelsarix.karateka;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Background of the lose panel, drawn under its buttons and sliding with its Table.
 */
public class LoseActor extends Actor{
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(Assets.rebad, getX(), getY());
	}
}

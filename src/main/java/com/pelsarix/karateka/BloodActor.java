/*
 * A health bar actor: a red bar texture with a yellow bar drawn 1 px inside it, and the yellow
 * width shrinks with blood. The type sets a maximum health that seeds blood in the constructor and
 * scales the bar in draw. setBlood changes the current value between frames.
 */
package com.pelsarix.karateka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class BloodActor extends Actor {
	public TextureRegion baryellow;
	/**
	 * draw uses these stored coordinates rather than the actor position, so actions that move the
	 * actor do not move the bar.
	 */
	public int x,y;
	public Texture barred;
	public int blood;
	public int type;
	
	public BloodActor(int x,int y,int type) {
		baryellow = new TextureRegion(new Texture(Gdx.files.internal("data/background/barbloodyellow.jpg")));
		barred = new Texture(Gdx.files.internal("data/background/barbloodred.jpg"));
		this.x=x;
		this.y=y;
		this.type = type;
		this.setPosition(x, y);
		// Types outside 1 to 12 leave blood at 0 and draw nothing.
		switch (type) {
		case 1:
			blood = 1000;break;
		case 2:
			blood = 1200;break;
		case 3:
			blood = 1200;break;
		case 4:
			blood = 1400;break;
		case 5:
			blood = 1400;break;
		case 6:
			blood = 1500;break;
		case 7:
			blood = 1500;break;
		case 8:
			blood = 1500;break;
		case 9:
			blood = 1700;break;
		case 10:
			blood = 1800;break;
		case 11:
			blood = 1800;break;
		case 12:
			blood = 2500;break;
		default:
			break;
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Yellow width is blood times 238 over the type's maximum, truncated by integer division:
		// for type 4 with 700 left, 700*238/1400 gives 119 px. Each case's divisor must match the
		// maximum set in the constructor so that a full bar is 238 px.
		switch (type) {
		case 1:
			baryellow.setRegionWidth(blood*238/1000);
			batch.draw(barred, x ,y );
			batch.draw(baryellow, x + 1 ,y + 1);
			// Types 1 and 2 also log the health and bar width as errors on every draw.
			Gdx.app.error("xxx", ""+blood);
			Gdx.app.error("yyy", "" +baryellow.getRegionWidth());
			break;
			case 2:
			baryellow.setRegionWidth(blood*238/1200);
			batch.draw(barred, x ,y );
			batch.draw(baryellow, x + 1 ,y + 1);
			Gdx.app.error("xxx", ""+blood);
			Gdx.app.error("yyy", "" +baryellow.getRegionWidth());
			break;
			case 3:
				baryellow.setRegionWidth(blood*238/1200);
				batch.draw(barred, x ,y );
				batch.draw(baryellow, x + 1 ,y + 1);
				break;
		case 4:
			baryellow.setRegionWidth(blood*238/1400);
			batch.draw(barred, x ,y );
			batch.draw(baryellow, x + 1 ,y + 1);
			break;
		case 5:
			baryellow.setRegionWidth(blood*238/1400);
			batch.draw(barred, x ,y );
			batch.draw(baryellow, x + 1 ,y + 1);
			break;
		case 6:
			baryellow.setRegionWidth(blood*238/1500);
			batch.draw(barred, x ,y );
			batch.draw(baryellow, x + 1 ,y + 1);
			break;
		case 7:
			baryellow.setRegionWidth(blood*238/1500);
			batch.draw(barred, x ,y );
			batch.draw(baryellow, x + 1 ,y + 1);
			break;
		case 8:
			baryellow.setRegionWidth(blood*238/1500);
			batch.draw(barred, x ,y );
			batch.draw(baryellow, x + 1 ,y + 1);
			break;
		case 9:
			baryellow.setRegionWidth(blood*238/1700);
			batch.draw(barred, x ,y );
			batch.draw(baryellow, x + 1 ,y + 1);
			break;
		case 10:
			baryellow.setRegionWidth(blood*238/1800);
			batch.draw(barred, x ,y );
			batch.draw(baryellow, x + 1 ,y + 1);
			break;
		case 11:
			baryellow.setRegionWidth(blood*238/1800);
			batch.draw(barred, x ,y );
			batch.draw(baryellow, x + 1 ,y + 1);
			break;
		case 12:
			baryellow.setRegionWidth(blood*238/2500);
			batch.draw(barred, x ,y );
			batch.draw(baryellow, x + 1 ,y + 1);
			break;

		default:
			break;
		}
	}
	
	public void setBlood(int blood) {
		this.blood = blood;
	}
}

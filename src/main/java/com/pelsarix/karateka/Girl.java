/*
 * Holds a character's box and one standing frame taken from the gwalk sheet; each walk call moves
 * the box right by 0.5.
 */
package com.pelsarix.karateka;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Girl {
	
	/**
	 * The caller's own rectangle, so walk also moves it for the caller.
	 */
	Rectangle bound;
	public boolean boolStand;
	public boolean boolWalk;
	public boolean boolWait;
	TextureRegion regionStandRight;
	TextureRegion[] frameWalk;
	Animation aniWalk;
	float stateTime;
	
	public Girl(Rectangle bound){
		this.bound = bound;
		stateTime=0;
		boolStand=true;
		boolWalk = false;
		regionStandRight = Assets.getTextureRegion(Assets.gwalk, 5);
	}
	
	public TextureRegion standRight(){
		return regionStandRight;
	}
	public void walk(){
		bound.x+=0.5f;
	}
}

/*
 * A bird enemy that flies left toward the player and turns back once it is within 30 px of
 * GameScreen.p1. After it has flown far to the right, it is sent in again on a random lane. draw
 * both moves the bird by SPEED and renders it, while update advances animation time and switches
 * states, so movement happens per draw call and is not scaled by frame time.
 */
package com.pelsarix.karateka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

public class Bird {
	
	float SPEED;
	Rectangle bound;
	public BirdState birdState;
	Texture bird2;
	public float stateTime ;
	public boolean alive ;
	public boolean die ;
	
	public Bird() {
		SPEED = 3f;
		// Starts at x 1000, y 125; lane heights are only applied by update after x passes 12000.
		bound = new Rectangle(1000, 125, 100, 80);
		birdState = BirdState.FLY_MID;
		alive = false;
		die = false;
	}
	
	public void flyBack() {
		bound.x+=SPEED;
			
	}
	
	public void fly() {
		bound.x-=SPEED;
	}
	
	public void setX(int x) {
		bound.x = x;
	}
	
	public void setY(int y) {
		bound.y = y;
	}
	
	public void  draw(SpriteBatch batch) {
		switch (birdState) {
		case FLY_TOP:
		case FLY_BOT:
		case FLY_MID:
			fly();
	  	    TextureRegion currentFrame = Assets.getGridAnimation(Assets.bifly, 0.04f)
	                .getKeyFrame(stateTime, true);
	        batch.draw(currentFrame, bound.x ,bound.y );
			break;
		// A dying bird is drawn 10 px to the right and does not move.
		case DIE:
			currentFrame = Assets.getAnimation(Assets.bidie, 4, 3f)
			                .getKeyFrame(stateTime, true);
			        batch.draw(currentFrame, bound.x + 10,bound.y);
					break;
		case FLY_BACK_TOP:
		case FLY_BACK_BOT:
		case FLY_BACK_MID:
			flyBack();
	  	    currentFrame = Assets.getGridAnimationReversed(Assets.bifly2, 0.04f)
	                .getKeyFrame(stateTime, true);
	        batch.draw(currentFrame, bound.x ,bound.y );
			break;
		default:
			break;
		}
	}
	
	public void update() {
		stateTime += Gdx.graphics.getDeltaTime();
		if (bound.x < GameScreen.p1.bound.x + 30) {
			switch (birdState) {
			case FLY_TOP:
				birdState = BirdState.FLY_BACK_TOP; break;
			case FLY_BOT:
				birdState = BirdState.FLY_BACK_BOT; break;
			case FLY_MID:
				birdState = BirdState.FLY_BACK_MID; break;
			default:
				break;
			}			
		}
		// Example: FLY_BACK_MID at x 12001 calls randomBird, which picks, say, FLY_BOT, and the
		// lane switch then sets y to 60. x stays past 12000, and draw moves the bird left by 3 per
		// call.
		if(bound.x > 12000) {

			switch (birdState) {
			case FLY_BACK_TOP:
				randomBird();break;
			case FLY_BACK_BOT:
				randomBird();break;
			case FLY_BACK_MID:
				randomBird();break;
			default:
				break;
			}
			
			switch (birdState) {
			case FLY_TOP:
				bound.y = 125;break;
			case FLY_BOT:
				bound.y = 60;break;
			case FLY_MID:
				bound.y = 90;break;
			case FLY_BACK_TOP:
				bound.y = 125;break;
			case FLY_BACK_BOT:
				bound.y = 60;break;
			case FLY_BACK_MID:
				bound.y = 90;break;
			default:
				break;
			}
		}
	}

	/**
	 * Clears three GameScreen flags, then picks one of the three forward states with equal odds
	 * and plays Assets.chimkeu.
	 */
	private void randomBird() {
		GameScreen.p1.issub = false;
		GameScreen.isBloodBird  = false;
		GameScreen.isbomsoundBP = false;
		int i = new Random().nextInt(3);
		switch (i) {
		case 0:
			birdState =BirdState.FLY_TOP;
			Assets.chimkeu.play();
			break;
		case 1:
			birdState = BirdState.FLY_MID;
			Assets.chimkeu.play();
			break;
		case 2:
			birdState = BirdState.FLY_BOT;
			Assets.chimkeu.play();
			break;
		default:
			break;
		}
	}
	
}

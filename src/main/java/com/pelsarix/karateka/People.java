/*
 * Player fighter with a movable box; health and score are static, shared by all instances and
 * reset by each constructor. addScore and subBlood take effect once until isadd or issub is
 * cleared; Enemy clears issub at each new action.
 */
package com.pelsarix.karateka;

import com.badlogic.gdx.math.Rectangle;

public class People {

	static final int SUBMAX = 10;
	static final int SUBMEDIUM = 6;
	static final int SUBMIN = 2;
	static float SPEEDRUN = 3;
	static float SPEEDMOVE = 0.8f;
	final float SPEED_ANI = 0.12f;
	final float SPEED_ANI_DIE = 0.15f;
	Rectangle bound;
	public static int blood;
	public static int score;
	

	boolean aLive;
	
	public BloodActor bloodActor;

	public People(Rectangle bound) {
		this.bound = bound;
		aLive = true;
		blood = 1000;
		score=0;
		bloodActor=new BloodActor(80, 450, 1);
	}

	public void goAhead() {
   		 bound.x += SPEEDMOVE;
	}

	public void goBehind() {
		// Clamps before stepping back, so at x 150 a call leaves 149.2, and repeated calls stay
		// there.
		if (bound.x <= 150)
			bound.x = 150;
		bound.x = bound.x - SPEEDMOVE;
	}

 	public void runrun() {
		bound.x += SPEEDRUN;
	}

	public void vready() {
		bound.x += 0;
	}

	public void setX(int x) {
		bound.x = x;
	}
	
	public boolean isadd;
	public	boolean issub;
	
	public void addScore(int add){
		if(!isadd){
			score=score+add;
			isadd=true;
			}
		}
	
	public void subBlood(int damage){
		if(!issub){
			blood=blood-damage;
		}
		issub =true;
	}

}

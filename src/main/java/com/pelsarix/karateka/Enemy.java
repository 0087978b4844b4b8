/*
 * Models one opponent on a side-scrolling fight track. The constructor picks the start x, health,
 * animation speed and first state from the type number 1 to 12, and draw routes each type to one
 * of three sprite sets. Each frame, update advances stateTime and lets updateActionEnemy choose a
 * state from the gap to the shared GameScreen.p1. It then forces DIE at zero health and caps x per
 * type. The draw methods both render and move: MOVE_HEAD, MOVE_BEHIND and RUN shift bound on every
 * drawn frame. Finished animations reset stateTime and clear isdoing, so a new action can be
 * picked.
 */
package com.pelsarix.karateka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

public class Enemy {

	static final int SUBMAX = 10;
	static final int SUBMEDIUM = 6;
	static final int SUBMIN = 2;
	static final float SPEEDMOVE = 0.8f;
	static final float SPEEDRUN = 3;
	static final float SPEED_ANI_RUN = 0.12f;

	public int type;
	/**
	 * Health, set per type in the constructor; update clamps it to 0 and switches to DIE once it
	 * reaches 0.
	 */
	public int blood;
	public EnemyState enemyState;
	public BloodActor bloodActor;
	/**
	 * Seconds per frame for every animated state except DIE, which uses 0.15; lower values, such
	 * as 0.08 for type 12, give faster attacks.
	 */
	public float speedAni;
	public Rectangle bound;
	/**
	 * Clock for the current action, advanced only in update and reset to 0 by drawAction or
	 * drawReadyToFight when the animation ends.
	 */
	public float stateTime;
	public boolean boolDie;
	public boolean boolRun;
	public boolean boolBlood;
	/**
	 * Cleared only by drawActionDie, after the death animation has finished and stateTimeDie has
	 * passed 2.5 s.
	 */
	public boolean aLive;
	/**
	 * Latch so that sounddie plays the death sound only once.
	 */
	private boolean issounddie;
	/**
	 * True while an animation is being drawn; randomActionEnemy picks a new action only when it is
	 * false.
	 */
	public boolean isdoing;
	public boolean isreadytofight = false;
	/**
	 * Separate clock for the death animation, advanced inside drawActionDie rather than in update.
	 */
	public float stateTimeDie;


	public boolean isHit;
	/**
	 * Every type starts at y 55 in a 124 by 150 box, and only type 5 starts in RUN. Types outside
	 * 1 to 12 match no case and leave bound and enemyState null.
	 */
	public Enemy(int type){
		this.type=type;
		stateTime=0;
		stateTimeDie=0;
		boolDie=false;
		boolRun=false;
		boolBlood=false;
		aLive=true;
		bloodActor=new BloodActor(500, 450, type);

		switch (type) {
		case 1:
			bound = new Rectangle(800, 55, 124, 150);
			blood=1000;
			speedAni=0.16f;
			enemyState=EnemyState.STAND;
			break;
		case 2:
			bound = new Rectangle(2000, 55, 124, 150);
			blood=1200;
			speedAni=0.15f;
			enemyState=EnemyState.STAND;
			break;
		case 3:
			bound = new Rectangle(3000, 55, 124, 150);
			blood=1200;
			speedAni=0.14f;
			enemyState=EnemyState.STAND;
			break;
		case 4:
			bound = new Rectangle(4000, 55, 124, 150);
			blood=1400;
			speedAni=0.14f;
			enemyState=EnemyState.STAND;
			break;
		case 5:
			bound = new Rectangle(5000, 55, 124, 150);
			blood=1400;
			speedAni=0.13f;
			enemyState=EnemyState.RUN;
			break;
		case 6:
			bound = new Rectangle(6400, 55, 124, 150);
			blood=1500;
			speedAni=0.13f;
			enemyState=EnemyState.STAND;
			break;
		case 7:
			bound = new Rectangle(7100, 55, 124, 150);
			blood=1500;
			speedAni=0.12f;
			enemyState=EnemyState.STAND;
			break;
		case 8:
			bound = new Rectangle(7850, 55, 124, 150);
			blood=1500;
			speedAni=0.12f;
			enemyState=EnemyState.STAND;
			break;
		case 9:
			bound = new Rectangle(8650, 55, 124, 150);
			blood=1700;
			speedAni=0.11f;
			enemyState=EnemyState.STAND;
			break;
		case 10:
			bound = new Rectangle(9450, 55, 124, 150);
			blood=1800;
			speedAni=0.1f;
			enemyState=EnemyState.STAND;
			break;
		case 11:
			bound = new Rectangle(10250, 55, 124, 150);
			blood=1800;
			speedAni=0.1f;
			enemyState=EnemyState.STAND;
			break;
		case 12:
			bound = new Rectangle(10800, 55, 124, 150);
			blood=2500;
			speedAni=0.08f;
			enemyState=EnemyState.STAND;
			break;
		}
	}

	/**
	 * Moves toward the player, who sits at smaller x because gaps are computed as bound.x minus
	 * p1's x. The step is per drawn frame and is not scaled by frame time.
	 */
	public void moveHead(){
		bound.x-=SPEEDMOVE;
	}
	/**
	 * Moves 3 px toward the player per drawn frame, nearly four times the walking step.
	 */
	public void runrun(){
		bound.x-=SPEEDRUN;
	}
	public void moveBehind(){
		bound.x+=SPEEDMOVE;
	}

	public void setX(int x){
		bound.x=x;
	}

	/**
	 * This table splits types 1 to 11 over the e1 and e2 sprite sets and gives 12 the boss set;
	 * any other type draws nothing.
	 */
	public void draw(SpriteBatch batch){
		switch (type) {
		case 1:
		case 3:
		case 6:
		case 7:
		case 9:
		case 11:
			drawType1(batch);
			break;
		case 2:
		case 4:
		case 5:
		case 8:
		case 10:
			drawType2(batch);
			break;
		case 12:
			drawType3(batch);
			break;

		}
	}

	/**
	 * Static poses are drawn directly and never set isdoing, while animated ones go through
	 * drawAction. READY is handled only in this set.
	 */
	public void drawType1(SpriteBatch batch){
		switch (enemyState) {
		case STAND:
			batch.draw(Assets.e1stand, bound.x, bound.y);
			break;
		case PUNCH_BOT:
			drawAction(batch, Assets.getAnimation(Assets.e1punchBottom, 4, speedAni));
			break;
		case PUNCH_MID:
			drawAction(batch, Assets.getAnimation(Assets.e1punchMiddle, 4, speedAni));
			break;
		case PUNCH_TOP:
			drawAction(batch, Assets.getAnimation(Assets.e1punchTop, 4, speedAni));
			break;
		case KICK_BOT:
			drawAction(batch, Assets.getAnimation(Assets.e1fightBottom, 7, speedAni));
			break;
		case KICK_MID:
			drawAction(batch, Assets.getAnimation(Assets.e1fightMiddle, 7, speedAni));
			break;
		case KICK_TOP:
			drawAction(batch, Assets.getAnimation(Assets.e1fightTop, 7, speedAni));
			break;
		case READY_FIHGT:
			drawAction(batch, Assets.getAnimation(Assets.e1readyToFight, 5, speedAni));
			break;
		case MOVE_HEAD:
			moveHead();
			drawAction(batch, Assets.getAnimation(Assets.e1moveLong, 8, speedAni));
			break;
		case MOVE_BEHIND:
			drawAction(batch, Assets.getAnimation(Assets.e1moveLong, 8, speedAni));
			moveBehind();
			break;
		case DIE:
			drawActionDie(batch, Assets.getAnimation(Assets.e1die, 3, 0.15f));
			break;
		case RUN:
			drawAction(batch, Assets.getAnimation(Assets.e1run, 9, speedAni));
			runrun();
			break;
		case READY:
			batch.draw(Assets.e1ready, bound.x, bound.y);
			break;
		}
	}
	/**
	 * Same mapping as drawType1 but with e2 sprites; READY has no case here, so that state draws
	 * nothing.
	 */
	public void drawType2(SpriteBatch batch){
		switch (enemyState) {
		case STAND:
			batch.draw(Assets.e2stand, bound.x, bound.y);
			break;
		case PUNCH_BOT:
			drawAction(batch, Assets.getAnimation(Assets.e2punchBottom, 4, speedAni));
			break;
		case PUNCH_MID:
			drawAction(batch, Assets.getAnimation(Assets.e2punchMiddle, 4, speedAni));
			break;
		case PUNCH_TOP:
			drawAction(batch, Assets.getAnimation(Assets.e2punchTop, 4, speedAni));
			break;
		case KICK_BOT:
			drawAction(batch, Assets.getAnimation(Assets.e2fightBottom, 7, speedAni));
			break;
		case KICK_MID:
			drawAction(batch, Assets.getAnimation(Assets.e2fightMiddle, 7, speedAni));
			break;
		case KICK_TOP:
			drawAction(batch, Assets.getAnimation(Assets.e2fightTop, 7, speedAni));
			break;
		case READY_FIHGT:
			drawAction(batch, Assets.getAnimation(Assets.e2readyToFight, 5, speedAni));
			break;
		case MOVE_HEAD:
			moveHead();
			drawAction(batch, Assets.getAnimation(Assets.e2moveLong, 8, speedAni));
			break;
		case MOVE_BEHIND:
			moveBehind();
			drawAction(batch, Assets.getAnimation(Assets.e2moveLong, 8, speedAni));
			break;
		case DIE:
			drawActionDie(batch, Assets.getAnimation(Assets.e2die, 3, 0.15f));
			break;
		case RUN:
			runrun();
			drawAction(batch, Assets.getAnimation(Assets.e2run, 9, speedAni));
			break;
		}
	}


	/*****Boss*******/
	public void drawType3(SpriteBatch batch){
		// Unlike the other sets, READY_FIHGT goes through drawReadyToFight, so the boss picks a
		// random action as soon as that animation ends.
		switch (enemyState) {
		case STAND:
			batch.draw(Assets.bstand, bound.x, bound.y);
			break;
		case PUNCH_BOT:
			drawAction(batch, Assets.getAnimation(Assets.bpunchBottom, 4, speedAni));
			break;
		case PUNCH_MID:
			drawAction(batch, Assets.getAnimation(Assets.bpunchMiddle, 4, speedAni));
			break;
		case PUNCH_TOP:
			drawAction(batch, Assets.getAnimation(Assets.bpunchTop, 4, speedAni));
			break;
		case KICK_BOT:
			drawAction(batch, Assets.getAnimation(Assets.bfightBottom, 7, speedAni));
			break;
		case KICK_MID:
			drawAction(batch, Assets.getAnimation(Assets.bfightMiddle, 7, speedAni));
			break;
		case KICK_TOP:
			drawAction(batch, Assets.getAnimation(Assets.bfightTop, 7, speedAni));
			break;
		case READY_FIHGT:
			drawReadyToFight(batch, Assets.getAnimation(Assets.breadyToFight, 5, speedAni));
			break;
		case MOVE_HEAD:
			moveHead();
			drawAction(batch, Assets.getAnimation(Assets.bmoveLong, 8, speedAni));
			break;
		case MOVE_BEHIND:
			moveBehind();
			drawAction(batch, Assets.getAnimation(Assets.bmoveLong, 8, speedAni));
			break;
		case DIE:
			drawActionDie(batch, Assets.getAnimation(Assets.bdie, 3, 0.15f));
			break;
		case RUN:
			runrun();
			drawAction(batch, Assets.getAnimation(Assets.brun, 9, speedAni));
			break;
		}
	}


	/*******************rand action**************/
	private void randomActionEnemy(){
		// Clearing p1.issub re-arms People.subBlood, so the new action can take health once.
		// nextInt(8) yields 0 to 7: cases 0 to 5 are attacks with the swing sound, and 6 and 7 are
		// moves.
		if(!isdoing){
			GameScreen.p1.issub=false;
			GameScreen.isbomsoundEP=false;
			Random randomActionEnemy=new Random();
			int actionEnemy=randomActionEnemy.nextInt(8);
			switch (actionEnemy) {
			case 0:
				enemyState=EnemyState.PUNCH_BOT;
				Assets.playSound(Assets.punchfail);
				break;
			case 1:
				enemyState=EnemyState.PUNCH_MID;
				Assets.playSound(Assets.punchfail);
				break;
			case 2:
				enemyState=EnemyState.PUNCH_TOP;
				Assets.playSound(Assets.punchfail);
				break;
			case 3:
				enemyState=EnemyState.KICK_BOT;
				Assets.playSound(Assets.punchfail);
				break;
			case 4:
				enemyState=EnemyState.KICK_MID;
				Assets.playSound(Assets.punchfail);
				break;
			case 5:
				enemyState=EnemyState.KICK_TOP;
				Assets.playSound(Assets.punchfail);
				break;
			case 6:
				// Steps in only when the gap is over 100 px; otherwise the current state is kept
				// unchanged.
				if(bound.x-GameScreen.p1.bound.x>100)
					enemyState=EnemyState.MOVE_HEAD;
				break;
			case 7:
				enemyState=EnemyState.MOVE_BEHIND;
				break;
			case 8:
				enemyState=EnemyState.MOVE_BEHIND;
				break;
			}
		}
	}

	/**
	 * True whenever the enemy is at most 200 px ahead of the player, including when it has passed
	 * them and the gap is negative.
	 */
	private boolean isMeetP1Enemy(){
		return bound.x - GameScreen.p1.bound.x <=200;
	}

	/**
	 * Plays once without looping, then picks a random action at once and sets isreadytofight.
	 * Setting isdoing first blocks other picks while the animation plays.
	 */
	public void drawReadyToFight(SpriteBatch batch, Animation<TextureRegion> ani){
		isdoing=true;
		
		batch.draw(ani.getKeyFrame(stateTime, false), bound.x, bound.y);
		if(ani.isAnimationFinished(stateTime)){
			randomActionEnemy();
			isreadytofight=true;
			isdoing=false;
			stateTime=0;
		}
	}
	/**
	 * isdoing is set again on every call, so it drops only on the frame the animation ends, which
	 * is when stateTime restarts.
	 */
	public void drawAction(SpriteBatch batch, Animation<TextureRegion> ani){
		isdoing=true;
		batch.draw(ani.getKeyFrame(stateTime), bound.x, bound.y);
		if(ani.isAnimationFinished(stateTime)){
			isdoing=false;
			stateTime=0;
		}
	}

	/**
	 * Uses its own clock so that resets of stateTime cannot restart the fall; the sprite is drawn
	 * 20 px right of bound.
	 */
	public void drawActionDie(SpriteBatch batch, Animation<TextureRegion> ani){
		isdoing=true;
		stateTimeDie+=Gdx.graphics.getDeltaTime();
		batch.draw(ani.getKeyFrame(stateTimeDie, false), bound.x+20, bound.y);
		if(ani.isAnimationFinished(stateTimeDie)){	
			isdoing=false;
			// The last frame stays on screen until 2.5 s have accumulated; then aLive is cleared
			// and the clock reset.
			if(stateTimeDie>2.5f){
				aLive=false;
				stateTimeDie=0;
			}
		}
	}

	public void update(){
		// Drawing never advances this clock, so animations progress only while update is called.
		stateTime+=Gdx.graphics.getDeltaTime();
		
		updateActionEnemy();

		// Checked after updateActionEnemy, so DIE overrides whatever state it chose this frame.
		if(blood <= 0){
			blood = 0;
			enemyState = EnemyState.DIE;
			sounddie();
		}

		// Caps how far each type can retreat; for example, a type 1 enemy on MOVE_BEHIND stops at
		// x 1100. Types 2, 3 and 7 have no cap.
		switch (type) {
		case 1:
			if(bound.x>=1100)
				bound.x=1100;
			break;
		case 4:
			if (bound.x >= 4400)
				bound.x = 4400;
			break;
		case 5:
			if (bound.x >= 4400)
				bound.x = 4400;
			break;
		case 6:
			if (bound.x >= 6700)
				bound.x = 6700;
			break;
		case 8:
			if (bound.x >= 8100)
				bound.x = 8100;
			break;
		case 9:
			if (bound.x >= 8900)
				bound.x = 8900;
			break;
		case 10:
			if (bound.x >= 9750)
				bound.x = 9750;
			break;
		case 11:
			if (bound.x >= 10500)
				bound.x = 10500;
			break;
		case 12:
			if (bound.x >= 11200)
				bound.x = 11200;
			break;
		}
	}


			/******************update action enemy***********/
	private void updateActionEnemy(){
				// Acts only within 200 px. Later checks override the random pick in order: a dead
				// player gives STAND, but a gap of 20 px or less still forces MOVE_BEHIND, and a
				// gap over 120 px forces MOVE_HEAD. At a gap of 150, for example, any chosen
				// attack becomes MOVE_HEAD.
				if(isMeetP1Enemy()){
					Assets.runsound.stop();
					randomActionEnemy();
					if(GameScreen.peopleState==PeopleState.DIE)
						enemyState=EnemyState.STAND;	
					if(bound.x-GameScreen.p1.bound.x<=20){
						enemyState=EnemyState.MOVE_BEHIND;
					}
					if(bound.x-GameScreen.p1.bound.x>120){
						enemyState=EnemyState.MOVE_HEAD;
					}
				}
	}
			private void sounddie(){
			if(!issounddie){
				Assets.true2.play();
			}
			issounddie=true;
		}
}

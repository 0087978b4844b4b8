/*
 * A full-screen 800x480 cutscene actor in the boss room: the boss stands and points after two
 * seconds, and once the point animation has finished the enemy runs left with a run sound while
 * Assets.het plays once. When the enemy passes x -30, the actor slides up out of view and
 * Assets.backgroundgame plays; for type 2 the player is also moved to x 4800 and the camera to
 * 5000. The boolean flags set in draw decide which sprites the two helper methods render each
 * frame.
 */
package com.pelsarix.karateka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class BossPointingActor extends Actor{
	private int boss_X = 350;
	private int boss_Y = 10;
	private int enemy_X = 600;
	private int enemy_Y = 40;
	private boolean boolStandBoss = true ;//ban dau boss dung
	private boolean boolPointBoss = false ;// boss  chi
	private boolean boolStandEnemy = true ;// enemy dung yen
	private boolean boolRunEnemy = false ;// enemy chay
	private Enemy boss = new Enemy(12);
	private Enemy e;
	private int type;
	public boolean isset;
	public boolean sound;
	private float stateTime;
	private float pointTime;
	private boolean het = true;
	public BossPointingActor(int i) {
		e = new Enemy(i);
		e.bound.x = 700;
		type = i;
		stateTime = 0;
		pointTime =0;
		e.setX(enemy_X);
		runSoundDelay = 0;
		this.setSize(800, 480);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(Assets.regionRoomOfBoss, this.getX(), this.getY());
		stateTime += Gdx.graphics.getDeltaTime();
		// Type 1 draws the e2 sprites and type 2 the e1 sprites.
		switch (type) {
		case 1:
			drawActionEnemy2(batch);break;
		case 2:
			drawActionEnemy1(batch);break;
		default:
			break;
		}
		// Checked every 2 seconds. pointTime only starts growing once pointing begins, so the
		// enemy can never start running at the first check, only at a later one after the point
		// animation has finished.
		if (stateTime >= 2) {
			boolStandBoss = false;
			boolPointBoss = true;
			stateTime = 0;
			if (Assets.getAnimation(Assets.bpoint, 3, 0.4f).isAnimationFinished(pointTime)) {
				boolStandEnemy = false;
				boolRunEnemy = true;
				hetSound(Assets.het);
			}
		}
		// This block also runs on every later draw, so the sound and isset latches make the music
		// start and the player and camera reset happen only once.
		if (e.bound.x <= -30) {
			Assets.runsound.pause();
			// Moves to y 500 over 0.2 seconds, above the 480 px actor height, with a sine ease-in.
			this.addAction(Actions.moveTo(0, 500, 0.2f, Interpolation.sineIn));
			switch (type) {
			case 1:
				if (!sound) {
					Assets.backgroundgame.play();
				}
				sound = true;
				break;
			case 2:
				if (!isset) {
					GameScreen.p1.bound.x = 4800;
					GameScreen.camera.position.set(5000, 240, 0);
					Assets.backgroundgame.play();
				}
				isset = true;
				break;
			default:
				break;
			}
		}
	}
	
	private void drawActionEnemy1(Batch batch) {
		// The running enemy is drawn before the boss, so the boss sprite overlaps it.
		if (boolRunEnemy) {
			e.runrun();
			runSound();
			TextureRegion currentFrame = Assets.getAnimation(Assets.e1run, 9, e.speedAni)
	                .getKeyFrame(stateTime, true);
	        batch.draw(currentFrame,e.bound.x + this.getX(),e.bound.y + this.getY());
		}
		if (boolStandBoss) {
			batch.draw(Assets.bstand, boss_X + this.getX(),boss_Y + this.getY() );
		}
		if (boolPointBoss) {
			// pointTime advances only while the boss is pointing, and draw checks it to decide
			// when the enemy may run.
			pointTime += Gdx.graphics.getDeltaTime();
			TextureRegion currentFrame = Assets.getAnimation(Assets.bpoint, 3, 0.4f)
			                .getKeyFrame(pointTime);
			batch.draw(currentFrame,boss_X + this.getX(), boss_Y + this.getY() );
		}
		if (boolStandEnemy) {
			batch.draw(Assets.e1stand, e.bound.x + this.getX(), e.bound.y + this.getY());
		}
		
	}
	
	private void drawActionEnemy2(Batch batch) {
		if (boolRunEnemy) {
			e.runrun();
			runSound();
			TextureRegion currentFrame = Assets.getAnimation(Assets.e2run, 9, e.speedAni)
	                .getKeyFrame(stateTime, true);
	        batch.draw(currentFrame,e.bound.x + this.getX(),e.bound.y + this.getY());
		}
		if (boolStandBoss) {
			batch.draw(Assets.bstand, boss_X + this.getX(),boss_Y + this.getY() );
		}
		if (boolPointBoss) {
			pointTime += Gdx.graphics.getDeltaTime();
			TextureRegion currentFrame = Assets.getAnimation(Assets.bpoint, 3, 0.4f)
			                .getKeyFrame(pointTime);
			batch.draw(currentFrame,boss_X + this.getX(), boss_Y + this.getY() );
		}
		if (boolStandEnemy) {
			batch.draw(Assets.e2stand, e.bound.x + this.getX(), e.bound.y + this.getY());
		}
		
	}
	
	/**
	 * The het flag makes the sound play only on the first call.
	 */
	private void hetSound(Sound sound) {
		if (het) {
			sound.play(1f);
		}
		het = false;
		
	}
	float runSoundDelay ;
	/**
	 * runSoundDelay grows by 0.015 per call. At 0.1 or more it plays the run sound and drops to -4,
	 * so the sound plays after 7 calls and then about every 274 calls.
	 */
	private void runSound() {
		runSoundDelay += 0.015f;
		if (runSoundDelay >= 0.1 ) {
			Assets.playMusic(Assets.runsound);
			runSoundDelay = -4f;
		}
	}	
}

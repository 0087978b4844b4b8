/*
 * An intro screen in the boss room: it loads both backgrounds and asset sets, then draws the
 * enemy, the boss and the standing girl. After two seconds the boss plays a reversed point
 * animation. At a later two-second check, after that animation finishes, the girl starts walking,
 * and once her x reaches 450 the game switches to GameScreen.
 */
package com.pelsarix.karateka;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class BossPointingStart extends ParentScreen {
	private boolean isSetScreen;
	private Girl girl;
	private boolean boolPoint;
	private boolean isBossStand;
	private float stateTime;
	private float pointTime;
	private float walkTime;
	public BossPointingStart(Game g) {
		super(g);
		Assets.useBackGround1();
		Assets.useBackGround2();
		Assets.load1();
		Assets.load2();
		isSetScreen = false;
		girl = new Girl(new Rectangle(220, 40, 124, 153));
		boolPoint = false;
		stateTime = 0;
		pointTime = 0;
		walkTime = 0;
		isBossStand = true;
	}

	private void drawAction() {
		batch.draw(Assets.e2stand2, 50, 40);
		if (isBossStand) {
			batch.draw(Assets.bstand2, 340, 10);
		}
		if (girl.boolStand) {
			batch.draw(girl.standRight(), 220, 40);
		}
		if (girl.boolWalk) {
			walkTime += Gdx.graphics.getDeltaTime();
			TextureRegion currentFrame = Assets.getAnimation(
					Assets.gwalk, 5, 0.5f).getKeyFrame(walkTime,
					true);
			batch.draw(currentFrame, girl.bound.x, 40);
			girl.walk();
		}
		if (boolPoint) {
			pointTime += Gdx.graphics.getDeltaTime();
			TextureRegion currentFrame = Assets.getAnimationReversed(Assets.bpoint2, 3, 0.4f).getKeyFrame(pointTime, false);
			batch.draw(currentFrame,340, 10 );
		}
	}
	
	@Override
	public void setupObject() {
		Assets.playSound(Assets.bossroomsound);
	}

	@Override
	public void draw() {
		batch.draw(Assets.regionRoomOfBoss, 0, 0);
		stateTime += Gdx.graphics.getDeltaTime();
		drawAction();
		if (stateTime >= 2) {
			boolPoint = true;
			isBossStand = false;
			stateTime = 0;
			// pointTime is still 0 at the first check, because drawAction ran before boolPoint was
			// set, so the walk starts at a later check.
			if (Assets.getAnimation(Assets.bpoint2, 3,0.4f).isAnimationFinished(pointTime)) {
				girl.boolStand = false;
				girl.boolWalk = true;
			}
		}
		if (girl.bound.x >= 450) {
			setGameScreen();
		}
	}

	@Override
	public void onPause() {
	}

	/**
	 * draw keeps calling this while the girl is past 450, so the flag ensures that only one
	 * GameScreen is created and the girl sound is stopped only once.
	 */
	private void setGameScreen() {
		if (!isSetScreen) {
			game.setScreen(new GameScreen(game));
			Assets.girlsound.stop();
			isSetScreen = true;
		}
	}
}

/*
 * Runs one round of a side-scrolling karate fight: the player walks right through a fixed world,
 * fights a chain of enemies of rising type from 1 to 12, meets a bird while enemies above type 8
 * are alive, and ends on a win or lose panel. Each call of draw moves the camera, then acts on
 * gameState: in PLAYING it advances stateTime, draws the scene, updates the player, runs the hit
 * checks in both directions and replaces dead enemies. On-screen buttons only set the static
 * peopleState and reset stateTime. The draw methods read stateTime to pick frames and detect hit
 * frames, and put the player back to READY when an attack animation ends. Pause, win and lose
 * panels are filled in setupObject and slid into view with stage actions.
 */
package com.pelsarix.karateka;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

/**
 * Implements InputProcessor only to catch the BACK and HOME keys; setupObject adds this screen to
 * inputMultiplexer, and the touch and other handlers decline every event.
 */
public class GameScreen extends ParentScreen implements InputProcessor{
	/**
	 * Set when a player attack lands on the bird at its hit frame and cleared when the bird's
	 * blood effect finishes; while set, checkCollisionBP deals no damage. Being static, it is
	 * shared by every GameScreen and createPlay does not reset it.
	 */
	public static boolean isBloodBird;
	/**
	 * Static hit-sound guards, read and set by bomSoundBP and bomSoundEP.
	 */
	public static boolean isbomsoundBP;
	public static boolean isbomsoundEP;
	/**
	 * Drawn, updated and hit-tested in drawActor only while a living enemy of type above 8 is not
	 * in its DIE state.
	 */
	public Bird bird;
	private Button bt_exitlose, bt_exitpause, bt_exitwin, bt_playagain,
			bt_playagainlose, bt_playcon, bt_setting;
	Button buttonBack, buttonForward, buttonPunchMiddle, buttonPunchBottom,
			buttonPunchTop, buttonFightMiddle, buttonFightTop,
			buttonFightBottom, buttonPause;
	BitmapFont font;
	public Enemy enemy1;
	float runSoundDelay;
	int hetE;
	boolean hetP1;
	public Girl girl;
	/**
	 * Set on bird contact and cleared by drawBloodPeople when the player's blood animation
	 * finishes.
	 */
	public boolean isHurtPeople;
	/**
	 * Guards so addActorLose and addActorWin slide their panel in and play their sound once, even
	 * though they can be called on several frames.
	 */
	private boolean isLose;
	private boolean isWin;
	/**
	 * One-time guards for the two boss banners, set by addActorBoss1 and addActorBoss2.
	 */
	private boolean isaddActorBoss1;
	private boolean isaddActorBoss2;
	/**
	 * Per-press guards for the enemy-hit and bird-hit sounds; clearHitMarks resets both on each
	 * attack press.
	 */
	private boolean isbomsoundPB;
	private boolean isbomsoundPE;
	/**
	 * Static, so a new GameScreen from play-again overwrites it in createPlay with a fresh player
	 * at x 150.
	 */
	public static People p1;
	/**
	 * Static current player state: button listeners and draw choose it, drawPeople renders from
	 * it, and finished attack animations set it back to READY.
	 */
	public static PeopleState peopleState;
	private PauseActor pauseActor;
	private Table pauseTable;
	public ScoreActor scoreActor;
	private WinActor winActor;
	private Table winTable;
	private Table loseTable;
	private LoseActor loseActor;
	private BossPointingActor bossPointActor1;
	private BossPointingActor bossPointActor2;
	/**
	 * Blood effect animation built once in createPlay and shared by the player, enemy and bird
	 * effects, each of which steps it with its own timer field.
	 */
	private Animation<TextureRegion> aBlood;
	// state machine for control the game
	public GameState gameState = GameState.PLAYING;
	// state time search frame
	float stateTime = 0;
	/**
	 * Death timer, advanced only by drawDie; once it reaches 2.5 s the round ends with the lose
	 * panel.
	 */
	float stateTimeDie = 0;
	float stateTimeBird = 0;
	/**
	 * Blood-effect timers: P for the player, E for enemies and also for the bird, so an enemy hit
	 * and a bird hit drawn in the same stretch advance one clock.
	 */
	float stateTimeBloodP = 0;
	float stateTimeBloodE = 0;
	/**
	 * Starts with one type-1 enemy; checkRemoveEnemy replaces each dead enemy with at most one of
	 * the next type, so it holds at most one enemy, and none after type 12 dies.
	 */
	public Array<Enemy> arrEnemy = new Array<Enemy>();
	/**
	 * Builds play objects first, then the panels, whose listeners refer to pauseTable; nothing is
	 * put on the stage until setupObject runs.
	 */
	public GameScreen(Game game) {
		super(game);
		createPlay();
		createPanels();
	}
	
	/**
	 * Builds the pause, win and lose tables and their buttons but leaves them empty and off the
	 * stage; setupObject fills them and draw adds them when the state is PAUSING or END. Exit
	 * buttons open MainMenu and play-again buttons start a fresh GameScreen.
	 */
	public void createPanels() {
		pauseTable = new Table();
		// Each table is 800 by 480 with its bottom at y 500, beyond the 0 to 480 range the
		// controls use, so it stays out of view until an action moves it to y 0.
		pauseTable.setBounds(0, 500, 800, 480);
		winTable = new Table();
		winTable.setBounds(0, 500, 800, 480);
		loseTable = new Table();
		loseTable.setBounds(0, 500, 800, 480);
		pauseActor = new PauseActor();
		winActor = new WinActor();
		loseActor = new LoseActor();
		bossPointActor1 = new BossPointingActor(1);
		bossPointActor1.setPosition(0, 500);
		bossPointActor2 = new BossPointingActor(2);
		bossPointActor2.setPosition(0, 500);
		bt_exitpause = new Button(new TextureRegionDrawable(new TextureRegion(
				Assets.pwl_exit1)), new TextureRegionDrawable(
				new TextureRegion(Assets.pwl_exit2)));
		bt_exitpause.setPosition(280, 80);
		bt_exitwin = new Button(new TextureRegionDrawable(new TextureRegion(
				Assets.pwl_exit1)), new TextureRegionDrawable(
				new TextureRegion(Assets.pwl_exit2)));
		bt_exitwin.setPosition(550, 20);
		bt_exitlose = new Button(new TextureRegionDrawable(new TextureRegion(
				Assets.pwl_exit1)), new TextureRegionDrawable(
				new TextureRegion(Assets.pwl_exit2)));
		bt_exitlose.setPosition(550, 20);
		bt_playcon = new Button(new TextureRegionDrawable(new TextureRegion(
				Assets.pwl_playcon1)), new TextureRegionDrawable(
				new TextureRegion(Assets.pwl_playcon2)));
		bt_playcon.setPosition(280, 260);
		bt_playagain = new Button(new TextureRegionDrawable(new TextureRegion(
				Assets.pwl_playagain1)), new TextureRegionDrawable(
				new TextureRegion(Assets.pwl_playagain2)));
		bt_playagain.setPosition(20, 20);
		bt_playagainlose = new Button(new TextureRegionDrawable(
				new TextureRegion(Assets.pwl_playagain1)),
				new TextureRegionDrawable(new TextureRegion(
						Assets.pwl_playagain2)));
		bt_playagainlose.setPosition(20, 20);
		bt_setting = new Button(new TextureRegionDrawable(new TextureRegion(
				Assets.pwl_setting1)), new TextureRegionDrawable(
				new TextureRegion(Assets.pwl_setting2)));
		bt_setting.setPosition(280, 170);
		bt_exitwin.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.setScreen(new MainMenu(game));
			}
		});
		bt_exitlose.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.setScreen(new MainMenu(game));
			}
		});
		
		bt_exitpause.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.setScreen(new MainMenu(game));
			}
		});
		bt_playagain.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.setScreen(new GameScreen(game));
			}
		});
		bt_playagainlose.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.setScreen(new GameScreen(game));
			}
		});
		bt_playcon.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// Slides the pause panel back to its hidden y 500 and resumes play; draw re-adds
				// pauseTable only in PAUSING, so in PLAYING it stays where this action leaves it.
				pauseTable.addAction(Actions.moveTo(0, 500, 0.5f, Interpolation.swing));
				gameState=GameState.PLAYING;
				Assets.backgroundgame.play();
				super.clicked(event, x, y);
			}
		});
		bt_setting.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Settings are opened by the platform side through KarateKaGame.transport.
				KarateKaGame.transport.onSetting();
				super.clicked(event, x, y);
			}
		});
	}
	/**
	 * Resets per-round fields and builds the player, the first enemy, the girl, the bird and the
	 * touch controls. The girl stands at x 11200, past the boss room that drawBackGround starts at
	 * x 10584.
	 */
	public void createPlay() {
		hetP1 = true;
		runSoundDelay = 0;
		hetE = 0;
		p1 = new People(new Rectangle(150, 50, 124, 150));
		peopleState = PeopleState.STAND;
		aBlood = Assets.getAnimation(Assets.boom, 3, 0.08f);
		scoreActor = new ScoreActor(370, 470);
		enemy1 = new Enemy(1);
		arrEnemy.add(enemy1);
		girl = new Girl(new Rectangle(11200, 50, 124, 153));
		bird = new Bird();
		buttonBack = new Button(new TextureRegionDrawable(new TextureRegion(
				Assets.bttxback)), new TextureRegionDrawable(new TextureRegion(
				Assets.bttxback)));
		buttonBack.setPosition(10, 200);
		buttonBack.setSize(60, 60);
		buttonForward = new Button(new TextureRegionDrawable(new TextureRegion(
				Assets.bttxgo)), new TextureRegionDrawable(new TextureRegion(
				Assets.bttxgo)));
		buttonForward.setPosition(730, 200);
		buttonForward.setSize(60, 60);
		buttonPunchMiddle = new Button(
				new TextureRegionDrawable(Assets.btpmid),
				new TextureRegionDrawable(Assets.btpmid2));
		buttonPunchMiddle.setPosition(60, 80);
		buttonPunchMiddle.setSize(59, 59);
		buttonPunchBottom = new Button(
				new TextureRegionDrawable(Assets.btpbot),
				new TextureRegionDrawable(Assets.btpbot2));
		buttonPunchBottom.setPosition(20, 20);
		buttonPunchBottom.setSize(59, 59);
		buttonPunchTop = new Button(new TextureRegionDrawable(Assets.btptop),
				new TextureRegionDrawable(Assets.btptop2));
		buttonPunchTop.setPosition(100, 20);
		buttonPunchTop.setSize(59, 59);
		buttonFightMiddle = new Button(new TextureRegionDrawable(Assets.btkmid),
				new TextureRegionDrawable(Assets.btkmid2));
		buttonFightMiddle.setPosition(680, 80);
		buttonFightMiddle.setSize(59, 59);
		buttonFightTop = new Button(new TextureRegionDrawable(Assets.btktop),
				new TextureRegionDrawable(Assets.btktop2));
		buttonFightTop.setPosition(720, 20);
		buttonFightTop.setSize(59, 59);
		buttonFightBottom = new Button(
				new TextureRegionDrawable(Assets.btkbot),
				new TextureRegionDrawable(Assets.btkbot2));
		buttonFightBottom.setPosition(640, 20);
		buttonFightBottom.setSize(59, 59);
		buttonPause = new Button(
				new TextureRegionDrawable(Assets.menubutton),
				new TextureRegionDrawable(Assets.menubutton));
		buttonPause.setPosition(20, 430);
		buttonPause.setSize(40, 40);
		buttonPause.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				gameState=GameState.PAUSING;
				Assets.backgroundgame.pause();
				Assets.song.pause();
				Assets.runsound.pause();
				pauseTable.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.swing));
				KarateKaGame.transport.showAds();
				return false;
			}
		});
		buttonBack.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				peopleState = PeopleState.READY;
			}
		});
		buttonForward.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				peopleState = PeopleState.READY;
			}
		});

		// Each attack button starts its move only when isDoSomething is false, that is only from
		// READY: stateTime is zeroed so the hit-frame tests count from the press, and the swing
		// sound plays. From STAND the player must first press and release back or forward to reach
		// READY.
		buttonPunchMiddle.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (!isDoSomething()) {
					stateTime = 0;
					peopleState = PeopleState.PUNCH_MID;
					punchFailSound();
				}
				// clearHitMarks runs even when the press is ignored, so a press during an attack
				// also clears each enemy's isHit and the hit-sound flags.
				clearHitMarks();
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		buttonPunchBottom.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (!isDoSomething()) {
					stateTime = 0;
					peopleState = PeopleState.PUNCH_BOT;
					punchFailSound();
				}
				clearHitMarks();
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		buttonPunchTop.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (!isDoSomething()) {
					stateTime = 0;
					peopleState = PeopleState.PUNCH_TOP;
					punchFailSound();
					// Top punch and top kick add the het sound on top of the swing sound.
					Assets.playSound(Assets.het);
				}
				clearHitMarks();
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		buttonFightBottom.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (!isDoSomething()) {
					stateTime = 0;
					peopleState = PeopleState.KICK_BOT;
					punchFailSound();
				}
				clearHitMarks();
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		buttonFightMiddle.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (!isDoSomething()) {
					stateTime = 0;
					peopleState = PeopleState.KICK_MID;
					punchFailSound();
				}
				clearHitMarks();
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		buttonFightTop.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (!isDoSomething()) {
					stateTime = 0;
					peopleState = PeopleState.KICK_TOP;
					punchFailSound();
					Assets.playSound(Assets.het);
				}
				clearHitMarks();
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		// Font loaded from internal files and freed in dispose.
		font = new BitmapFont(Gdx.files.internal("data/font/aaa.fnt"),
				Gdx.files.internal("data/font/aaa.png"), false);
	}
	/**
	 * Renders the player for peopleState; MOVE_HEAD and MOVE_BEHIND share one looping animation,
	 * and the attack draws also end their own state.
	 */
	private void drawPeople() {
		switch (peopleState) {
		case STAND:
			drawStand();
			break;
		case READY:
			drawReady();
			break;
		case READY_FIGHT:
			drawReadyFight();
			break;
		case RUN:
			drawRun();
			break;
		case MOVE_HEAD:
		case MOVE_BEHIND:
			drawMove();
			break;
		case PUNCH_TOP:
			drawPunchTop();
			break;
		case PUNCH_MID:
			drawPunchMid();
			break;
		case PUNCH_BOT:
			drawPunchBot();
			break;
		case KICK_TOP:
			drawKickTop();
			break;
		case KICK_MID:
			drawKickMid();
			break;
		case KICK_BOT:
			drawKickBot();
			break;
		case DIE:
			drawDie();
			break;
		}
	}
	private void drawStand() {
		batch.draw(Assets.pstand, p1.bound.x, p1.bound.y);
	}
	private void drawRun() {
		// runrun is called on each rendered frame while RUN, and the run animation loops on
		// stateTime, which is not reset on entering RUN.
		p1.runrun();
		batch.draw(
				Assets.getAnimation(Assets.prun, 10,
						p1.SPEED_ANI).getKeyFrame(stateTime, true),
				p1.bound.x, p1.bound.y);
		runSound();

	}
	private void drawReadyFight() {
		batch.draw(
				Assets.getAnimation(Assets.preadyToFight, 6,
						p1.SPEED_ANI).getKeyFrame(stateTime, false),
				p1.bound.x, p1.bound.y);
	}
	private void drawReady() {
		batch.draw(Assets.pready, p1.bound.x, p1.bound.y);
	}
	/**
	 * Non-looping; once stateTime passes the animation's length the state goes back to READY,
	 * which is what lets the next attack press through isDoSomething.
	 */
	private void drawPunchTop() {
		batch.draw(Assets.getAnimation(Assets.ppunchTop, 4,
				p1.SPEED_ANI).getKeyFrame(stateTime, false), p1.bound.x,
				p1.bound.y);
		if (Assets.getAnimation(Assets.ppunchTop, 4,
				p1.SPEED_ANI).isAnimationFinished(stateTime)) {
			peopleState = PeopleState.READY;
		}
	}
	private void drawPunchMid() {
		batch.draw(Assets.getAnimation(Assets.ppunchMiddle, 4,
				p1.SPEED_ANI).getKeyFrame(stateTime, false), p1.bound.x,
				p1.bound.y);
		if (Assets.getAnimation(Assets.ppunchMiddle, 4,
				p1.SPEED_ANI).isAnimationFinished(stateTime)) {
			peopleState = PeopleState.READY;
		}

	}
	private void drawPunchBot() {
		batch.draw(Assets.getAnimation(Assets.ppunchBottom, 4,
				p1.SPEED_ANI).getKeyFrame(stateTime, false), p1.bound.x,
				p1.bound.y);
		if (Assets.getAnimation(Assets.ppunchBottom, 4,
				p1.SPEED_ANI).isAnimationFinished(stateTime)) {
			peopleState = PeopleState.READY;
		}
	}
	/**
	 * Kicks are drawn at p1.SPEED_ANI - 0.02f per frame, while the end test below builds the
	 * animation with p1.SPEED_ANI, so the state returns to READY after 7 frames at the latter
	 * rate.
	 */
	private void drawKickTop() {
		batch.draw(Assets.getAnimation(Assets.pfightTop, 7,
				p1.SPEED_ANI - 0.02f).getKeyFrame(stateTime, false),
				p1.bound.x, p1.bound.y);
		if (Assets.getAnimation(Assets.pfightTop, 7,
				p1.SPEED_ANI).isAnimationFinished(stateTime)) {
			peopleState = PeopleState.READY;
		}
	}
	private void drawKickMid() {
		batch.draw(Assets.getAnimation(Assets.pfightMiddle, 7,
				p1.SPEED_ANI - 0.02f).getKeyFrame(stateTime, false),
				p1.bound.x, p1.bound.y);
		if (Assets.getAnimation(Assets.pfightMiddle, 7,
				p1.SPEED_ANI).isAnimationFinished(stateTime)) {
			peopleState = PeopleState.READY;
		}
	}
	private void drawKickBot() {
		batch.draw(
				Assets.getAnimation(Assets.pfightBottom, 7,
						p1.SPEED_ANI - 0.02f).getKeyFrame(stateTime,
						false), p1.bound.x, p1.bound.y);
		if (Assets.getAnimation(Assets.pfightBottom, 7,
				p1.SPEED_ANI).isAnimationFinished(stateTime)) {
			peopleState = PeopleState.READY;
		}
	}
	/**
	 * Looping move animation; the state is left only when the back or forward button is released
	 * and its touchUp sets READY.
	 */
	private void drawMove() {
		batch.draw(Assets.getAnimation(Assets.pmoveLong, 10,
				p1.SPEED_ANI).getKeyFrame(stateTime, true), p1.bound.x,
				p1.bound.y);
				if (Assets.getAnimation(Assets.pmoveLong, 10,
						p1.SPEED_ANI).isAnimationFinished(stateTime)) {
		}
	}
	private void drawDie() {
		// Uses its own timer, not stateTime, and draws the fall 20 units left of the player's
		// bound.
		stateTimeDie += Gdx.graphics.getDeltaTime();
		batch.draw(Assets.getAnimation(Assets.pdie, 3, p1.SPEED_ANI_DIE).getKeyFrame(
				stateTimeDie, false), p1.bound.x - 20, p1.bound.y);
		// After 2.5 s draw stops taking the PLAYING branch, so drawDie and this call are not
		// repeated; isLose guards addActorLose as well.
		if (stateTimeDie >= 2.5) {
			gameState = GameState.END;
			addActorLose();
		}
	}
	/**
	 * Draws the world in world units, back to front. Rooms are tiled 307 apart from x 4500, so the
	 * ten tiles start at x 4807 to 7570 and the right door sits at 4500 + 11 * 307 = 7877; the
	 * three dark rooms at 8184, 8984 and 9784 are 800 apart and the boss room follows at 8184 + 3
	 * * 800 = 10584.
	 */
	private void drawBackGround() {
		for (int i = 0; i < 6; i++) {
			batch.draw(Assets.textureRegionSky, i * 800, 0);
		}
		batch.draw(Assets.textureRegionWallBegin, 0, 0);
		batch.draw(Assets.textureRegionMountain, 306, 220);
		for (int i = 1; i < 15; i++) {
			batch.draw(Assets.textureRegionWall, i * 306, 0);
		}
		batch.draw(Assets.textureRegionTreeStone, 110, 0);
		batch.draw(Assets.textureRegionStone, 400, 90);
		batch.draw(Assets.textureRegionLamp, 400, 85);
		batch.draw(Assets.textureRegionStone, 1400, 90);
		batch.draw(Assets.textureRegionLamp, 1400, 85);
		batch.draw(Assets.textureRegionStone, 2200, 90);
		batch.draw(Assets.textureRegionLamp, 2200, 85);
		batch.draw(Assets.textureRegionStone, 3500, 90);
		batch.draw(Assets.textureRegionLamp, 3500, 85);
		batch.draw(Assets.textureRegionStone, 2800, 90);
		batch.draw(Assets.textureRegionLamp, 2800, 85);
		batch.draw(Assets.textureRegionTree, 500, 75);
		batch.draw(Assets.textureRegionTree, 1800, 75);
		batch.draw(Assets.textureRegionStone, 3830, 90);
		batch.draw(Assets.textureRegionTree, 3800, 75);
		batch.draw(Assets.textureRegionGate01, 950, 0);
		batch.draw(Assets.textureRegionGate2_01, 4200, 0);
		batch.draw(Assets.regionRoomDoorLeft, 4500, 0);
		for (int i = 1; i <= 10; i++) {
			batch.draw(Assets.regionRoom, i * 307 + 4500, 0);
		}
		batch.draw(Assets.regionRoomDoorRight, 7877, 0);
		for (int i = 0; i < 3; i++) {
			batch.draw(Assets.regionDarkRoom, i * 800 + 8184, 0);
		}
		batch.draw(Assets.regionRoomOfBoss, 10584, 0);
	}
	/**
	 * A player attack hits the bird only when its height matches the bird's flight height (top
	 * with FLY_TOP and so on), the bird is 35 to 80 units ahead, and the attack is on its hit
	 * frame: index 2 for punches, 5 for kicks. Each hit starts the bird's blood effect and the
	 * once-per-press hit sound.
	 */
	private void checkCollisionPB() {
		switch (peopleState) {
		case PUNCH_TOP:
			switch (bird.birdState) {
			case FLY_TOP:
				if (isMeetBird()) {
					int frameIndex = Assets.getAnimation(Assets.ppunchTop,
							4, p1.SPEED_ANI - 0.02f)
							.getKeyFrameIndex(stateTime);
					if (frameIndex == 2) {
						isBloodBird = true;
						if (isBloodBird)
							drawBloodBird(batch);
						bomSoundPB();
					}
				}
				break;
			}
			break;
		case PUNCH_MID:
			switch (bird.birdState) {
			case FLY_MID:
				if (isMeetBird()) {
					if (Assets.getAnimation(Assets.ppunchMiddle, 4,
							p1.SPEED_ANI - 0.02f).getKeyFrameIndex(
							stateTime) == 2) {
						isBloodBird = true;
						if (isBloodBird)
							drawBloodBird(batch);
						bomSoundPB();
					}
				}
				break;
			}
			break;
		case PUNCH_BOT:
			switch (bird.birdState) {
			case FLY_BOT:
				if (isMeetBird()) {
					if (Assets.getAnimation(Assets.ppunchBottom, 4,
							p1.SPEED_ANI).getKeyFrameIndex(stateTime) == 2) {
						isBloodBird = true;
						if (isBloodBird)
							drawBloodBird(batch);
						bomSoundPB();
					}
				}
				break;
			}
			break;
		case KICK_TOP:
			switch (bird.birdState) {
			case FLY_TOP:
				if (isMeetBird()) {
					int frameIndex = Assets.getAnimation(Assets.pfightTop,
							7, p1.SPEED_ANI - 0.02f)
							.getKeyFrameIndex(stateTime);
					if (frameIndex == 5) {
						isBloodBird = true;
						if (isBloodBird)
							drawBloodBird(batch);
						bomSoundPB();
					}
				}

				break;
			}
			break;
		case KICK_MID:
			switch (bird.birdState) {
			case FLY_MID:
				if (isMeetBird()) {
					int frameIndex = Assets.getAnimation(Assets.pfightMiddle,
							7, p1.SPEED_ANI - 0.02f)
							.getKeyFrameIndex(stateTime);
					if (frameIndex == 5) {
						isBloodBird = true;
						if (isBloodBird)
							drawBloodBird(batch);
						bomSoundPB();
					}
				}
				break;
			}
			break;
		case KICK_BOT:
			switch (bird.birdState) {
			case FLY_BOT:
				if (isMeetBird()) {
					int frameIndex = Assets.getAnimation(Assets.pfightBottom,
							7, p1.SPEED_ANI - 0.02f)
							.getKeyFrameIndex(stateTime);
					if (frameIndex == 5) {
						isBloodBird = true;
						if (isBloodBird)
							drawBloodBird(batch);
						bomSoundPB();
					}
				}

				break;
			}
			break;
		}
	}
	/**
	 * The bird hurts the player when it is 30 to 40 units ahead and not bleeding; p1.subBlood(20)
	 * is called on each such call, and the blood effect's height follows the flight height (3 top,
	 * 2 middle, 1 bottom).
	 */
	private void checkCollisionBP() {
		switch (bird.birdState) {
		case FLY_TOP:
			if (isBirdTouching()) {
				if (!isBloodBird) {
					isHurtPeople = true;
					if (isHurtPeople) {
						drawBloodPeople(3);
						p1.subBlood(20);
					}
					bomSoundBP();
				}
			}
			break;
		case FLY_BOT:
			if (isBirdTouching()) {
				if (!isBloodBird) {
					isHurtPeople = true;
					if (isHurtPeople) {
						drawBloodPeople(1);
						p1.subBlood(20);
					}
					bomSoundBP();
				}
			}
			break;
		case FLY_MID:
			if (isBirdTouching()) {
				if (!isBloodBird) {
					isHurtPeople = true;
					if (isHurtPeople) {
						drawBloodPeople(2);
						p1.subBlood(20);
					}
					bomSoundBP();
				}

			}
			break;
		}
	}
	/**
	 * Gate front parts drawn last in draw, so they cover the player and enemies passing the gates
	 * drawn at x 950 and 4200.
	 */
	private void drawGateFronts() {
		batch.draw(Assets.textureRegionGate02, 1070, 0);
		batch.draw(Assets.textureRegionGate2_02, 4417, 0);
	}
	/**
	 * A player attack counts while its frame index is 2 (4-frame punch) or 5 (7-frame kick). With
	 * 0.12 s frames, index 2 covers 0.24 to 0.36 s, which spans several rendered frames. So the
	 * damage is guarded by e.isHit and the sound by isbomsoundPE.
	 */
	private void checkCollisionPE(Enemy e) {
		switch (peopleState) {
		case PUNCH_TOP:
			// Top attacks pass type 3, middle 2 and bottom 1, both for the damage in
			// subBloodEnemyAndAddScore and for the blood effect's height.
			int punchTopFrame = Assets.getAnimation(Assets.pfightBottom, 4,
					p1.SPEED_ANI - 0.02f).getKeyFrameIndex(stateTime);
			if (punchTopFrame == 2) {
				if (isCollision(e)) {
					subBloodEnemyAndAddScore(e, 3);
					drawBloodEnemy(e, 3);
					bomSoundPE();
				}
			}
			break;
		case PUNCH_MID:
			int punchMidFrame = Assets.getAnimation(Assets.pfightBottom, 4,
					p1.SPEED_ANI).getKeyFrameIndex(stateTime);
			if (punchMidFrame == 2) {
				if (isCollision(e) && e.enemyState != EnemyState.DIE) {
					subBloodEnemyAndAddScore(e, 2);
					drawBloodEnemy(e, 2);
					bomSoundPE();
				}
			}

			break;
		case PUNCH_BOT:
			int punchBotFrame = Assets.getAnimation(Assets.pfightBottom, 4,
					p1.SPEED_ANI).getKeyFrameIndex(stateTime);
			if (punchBotFrame == 2) {
				if (isCollision(e) && e.enemyState != EnemyState.DIE) {
					subBloodEnemyAndAddScore(e, 1);
					drawBloodEnemy(e, 1);
					bomSoundPE();
				}
			}
			break;
		case KICK_TOP:
			int kickTopFrame = Assets.getAnimation(Assets.pfightBottom, 7,
					p1.SPEED_ANI - 0.02f).getKeyFrameIndex(stateTime);
			if (kickTopFrame == 5) {
				if (isCollision(e) && e.enemyState != EnemyState.DIE) {
					subBloodEnemyAndAddScore(e, 3);
					drawBloodEnemy(e, 3);
					bomSoundPE();
				}
			}
			break;
		case KICK_MID:
			int kickMidFrame = Assets.getAnimation(Assets.pfightBottom, 7,
					p1.SPEED_ANI - 0.02f).getKeyFrameIndex(stateTime);
			if (kickMidFrame == 5) {
				if (isCollision(e) && e.enemyState != EnemyState.DIE) {
					subBloodEnemyAndAddScore(e, 2);
					drawBloodEnemy(e, 2);
					bomSoundPE();
				}
			}
			break;
		case KICK_BOT:
			int kickBotFrame = Assets.getAnimation(Assets.pfightBottom, 7,
					p1.SPEED_ANI - 0.02f).getKeyFrameIndex(stateTime);
			if (kickBotFrame == 5) {
				if (isCollision(e) && e.enemyState != EnemyState.DIE) {
					subBloodEnemyAndAddScore(e, 1);
					drawBloodEnemy(e, 1);
					bomSoundPE();
				}
			}
			break;
		}
	}
	/**
	 * Mirrors checkCollisionPE for the enemy's attacks, using the enemy's own stateTime and
	 * speedAni: bottom, middle and top hits call p1.subBlood with 30, 50 and 70. No per-attack
	 * mark is kept here, so subBlood is called on each call while the hit frame and the range
	 * hold; only the sound is limited by isbomsoundEP.
	 */
	private void checkCollisionEP(Enemy e) {
		switch (e.enemyState) {
		case PUNCH_BOT:
			int punchBotFrame = Assets.getAnimation(Assets.e1punchBottom, 4, e.speedAni)
					.getKeyFrameIndex(e.stateTime);
			if (punchBotFrame == 2) {
				if (isCollision(e) && peopleState != PeopleState.DIE) {
					p1.subBlood(30);
					drawBloodPeople(1);
					bomSoundEP();
				}
			}
			break;
		case PUNCH_MID:
			int punchMidFrame = Assets.getAnimation(Assets.e1punchBottom, 4, e.speedAni)
					.getKeyFrameIndex(e.stateTime);
			if (punchMidFrame == 2) {
				if (isCollision(e) && peopleState != PeopleState.DIE) {
					p1.subBlood(50);
					drawBloodPeople(2);
					bomSoundEP();
				}
			}
			break;
		case PUNCH_TOP:
			int punchTopFrame = Assets.getAnimation(Assets.e1punchBottom, 4, e.speedAni)
					.getKeyFrameIndex(e.stateTime);
			if (punchTopFrame == 2) {
				if (isCollision(e) && peopleState != PeopleState.DIE) {
					p1.subBlood(70);
					drawBloodPeople(3);
					bomSoundEP();
				}
			}
			break;
		case KICK_BOT:
			int kickBotFrame = Assets.getAnimation(Assets.e1punchBottom, 7, e.speedAni)
					.getKeyFrameIndex(e.stateTime);
			if (kickBotFrame == 5) {
				if (isCollision(e) && peopleState != PeopleState.DIE) {
					p1.subBlood(30);
					drawBloodPeople(1);
					bomSoundEP();
				}
			}
			break;
		case KICK_MID:
			int kickMidFrame = Assets.getAnimation(Assets.e1punchBottom, 7, e.speedAni)
					.getKeyFrameIndex(e.stateTime);
			if (kickMidFrame == 5) {
				if (isCollision(e) && peopleState != PeopleState.DIE) {
					p1.subBlood(50);
					drawBloodPeople(2);
					bomSoundEP();
				}
			}
			break;
		case KICK_TOP:
			int kickTopFrame = Assets.getAnimation(Assets.e1punchBottom, 7, e.speedAni)
					.getKeyFrameIndex(e.stateTime);
			if (kickTopFrame == 5) {
				if (isCollision(e) && peopleState != PeopleState.DIE) {
					p1.subBlood(70);
					drawBloodPeople(3);
					bomSoundEP();
				}
			}
			break;
		}
	}
	/**
	 * True when the enemy is more than 10 and less than 85 units ahead of the player; an enemy
	 * behind never counts. Example: player at 150 and enemy at 200 gives 50, in range; enemy at
	 * 235 gives 85, out of range.
	 */
	public boolean isCollision(Enemy e) {
		return (((e.bound.x - p1.bound.x > 10)) && ((e.bound.x - p1.bound.x < 85)));
	}
	/**
	 * Types 1, 2 and 3 cost the enemy 40, 60 and 80 health and add the same amount to the score.
	 * e.isHit limits this to once per attack press, and any other type only sets the mark.
	 */
	public void subBloodEnemyAndAddScore(Enemy e, int type) {
		if (!e.isHit) {
			switch (type) {
			case 1:
				e.blood -= 40;
				p1.score += 40;
				break;
			case 2:
				e.blood -= 60;
				p1.score += 60;
				break;
			case 3:
				e.blood -= 80;
				p1.score += 80;
				break;
			}
			e.isHit = true;
		}
	}
	/**
	 * Clears the per-press marks: each enemy's isHit, plus the hit-sound flags for enemy and bird
	 * hits.
	 */
	private void clearHitMarks() {
		isbomsoundPE = false;
		isbomsoundPB = false;
		for (Enemy e : arrEnemy) {
			e.isHit = false;
		}
	}
	/**
	 * Runs only while p1.aLive (see drawActor). Moves the player for the two move states, then
	 * clamps health at 0 and switches to DIE, whose drawDie later ends the round.
	 */
	private void updatePeople() {
		switch (peopleState) {
		case MOVE_HEAD:
			p1.goAhead();
			break;
		case MOVE_BEHIND:
			p1.goBehind();
			break;
		}
		if (p1.blood <= 0) {
			p1.blood = 0;
			peopleState = PeopleState.DIE;
			hetSound(Assets.true1);
		}
		if (!p1.aLive) {
			addActorLose();
		}
	}
	/**
	 * True when the enemy is at most 200 units ahead, and also for any enemy at or behind the
	 * player, since the difference is then not above 200. Used to turn forward into MOVE_HEAD and
	 * to show the health bars.
	 */
	private boolean isMeetP1Enemy(Enemy e) {
		return (e.bound.x - p1.bound.x <= 200);
	}
	/**
	 * The flags are checked separately, so if both are set the wait image is drawn over the stand
	 * image at the same spot.
	 */
	private void drawActionGirl() {
		if (girl.boolStand) {
			batch.draw(Assets.gstand, girl.bound.x, girl.bound.y);
		}
		if (girl.boolWait) {
			batch.draw(Assets.gwait, girl.bound.x, girl.bound.y);
		}
	}
	/**
	 * This hit window, 35 to 80, overlaps the touch window of isBirdTouching, 30 to 40, at 35 to
	 * 40; drawActor runs checkCollisionPB first, so a landed hit sets isBloodBird before
	 * checkCollisionBP can hurt the player in that frame.
	 */
	private boolean isMeetBird() {
		return ((bird.bound.x - p1.bound.x <= 80) && (bird.bound.x - p1.bound.x >= 35));
	}
	private boolean isBirdTouching() {
		return ((bird.bound.x - p1.bound.x <= 40) && (bird.bound.x - p1.bound.x >= 30));
	}
	/**
	 * Plays only on the first call, since hetP1 is set back to true only in createPlay. The death
	 * sound therefore plays once per screen.
	 */
	private void hetSound(Sound sound) {
		if (hetP1) {
			Assets.playSound(sound);
		}
		hetP1 = false;
	}
	/**
	 * Adds 0.015 per call, not per second: the first sound starts after 7 calls (0.105), then the
	 * delay drops to -5, so the next play needs about 5.1 / 0.015 = 340 more calls while running.
	 */
	private void runSound() {
		runSoundDelay += 0.015f;
		if (runSoundDelay >= 0.1) {
			Assets.playMusic(Assets.runsound);
			runSoundDelay = -5f;
		}
	}
	private void punchFailSound() {
		Assets.playSound(Assets.punchfail);
	}
	/**
	 * Type picks the effect's height above the player's feet: 1 at +30, 2 at +60, 3 at +80 (x +30
	 * for type 3, +40 otherwise). The timer advances only while this is called, and the finished
	 * effect resets it and isHurtPeople.
	 */
	private void drawBloodPeople(int type) {
		switch (type) {
		case 1:
			stateTimeBloodP += Gdx.graphics.getDeltaTime();
			batch.draw(aBlood.getKeyFrame(stateTimeBloodP, false),
					p1.bound.x + 40, p1.bound.y + 30);
			if (aBlood.isAnimationFinished(stateTimeBloodP)) {
				stateTimeBloodP = 0;
				isHurtPeople = false;
			}
			break;
		case 2:
			stateTimeBloodP += Gdx.graphics.getDeltaTime();
			batch.draw(aBlood.getKeyFrame(stateTimeBloodP, false),
					p1.bound.x + 40, p1.bound.y + 60);
			if (aBlood.isAnimationFinished(stateTimeBloodP)) {
				stateTimeBloodP = 0;
				isHurtPeople = false;
			}
			break;
		case 3:
			stateTimeBloodP += Gdx.graphics.getDeltaTime();
			batch.draw(aBlood.getKeyFrame(stateTimeBloodP, false),
					p1.bound.x + 30, p1.bound.y + 80);
			if (aBlood.isAnimationFinished(stateTimeBloodP)) {
				stateTimeBloodP = 0;
				isHurtPeople = false;
			}
			break;
		}
	}
	/**
	 * Same heights as the player effect but at x +20 on the enemy; it shares stateTimeBloodE with
	 * drawBloodBird and clears no flag when it finishes.
	 */
	private void drawBloodEnemy(Enemy e, int type) {
		switch (type) {
		case 1:
			stateTimeBloodE += Gdx.graphics.getDeltaTime();
			batch.draw(aBlood.getKeyFrame(stateTimeBloodE, false),
					e.bound.x + 20, e.bound.y + 30);
			if (aBlood.isAnimationFinished(stateTimeBloodE)) {
				stateTimeBloodE = 0;
			}
			break;
		case 2:
			stateTimeBloodE += Gdx.graphics.getDeltaTime();
			batch.draw(aBlood.getKeyFrame(stateTimeBloodE, false),
					e.bound.x + 20, e.bound.y + 60);
			if (aBlood.isAnimationFinished(stateTimeBloodE)) {
				stateTimeBloodE = 0;
			}
			break;
		case 3:
			stateTimeBloodE += Gdx.graphics.getDeltaTime();
			batch.draw(aBlood.getKeyFrame(stateTimeBloodE, false),
					e.bound.x + 20, e.bound.y + 80);
			if (aBlood.isAnimationFinished(stateTimeBloodE)) {
				stateTimeBloodE = 0;
			}
			break;
		}
	}
	/**
	 * The batch parameter hides the field of the same name, and the caller passes that field.
	 * Finishing the effect clears isBloodBird, which lets the bird hurt the player again.
	 */
	private void drawBloodBird(SpriteBatch batch) {
		stateTimeBloodE += Gdx.graphics.getDeltaTime();
		batch.draw(aBlood.getKeyFrame(stateTimeBloodE, false), bird.bound.x,
				bird.bound.y + 30);
		if (aBlood.isAnimationFinished(stateTimeBloodE)) {
			stateTimeBloodE = 0;
			isBloodBird = false;
		}
	}
	
	
	/**
	 * Fills the three panel tables, registers this screen for key input, starts the game music and
	 * puts the controls and score on the stage. The panels themselves reach the stage only from
	 * draw.
	 */
	public void setupObject() {
		pauseTable.addActor(pauseActor);
		pauseTable.addActor(bt_exitpause);
		pauseTable.addActor(bt_playcon);
		pauseTable.addActor(bt_setting);
		loseTable.addActor(loseActor);
		loseTable.addActor(bt_playagainlose);
		loseTable.addActor(bt_exitlose);
		winTable.addActor(winActor);
		winTable.addActor(bt_playagain);
		winTable.addActor(bt_exitwin);
		inputMultiplexer.addProcessor(this);
		Assets.playMusic(Assets.backgroundgame);
		stage.addActor(buttonPunchMiddle);
		stage.addActor(buttonFightTop);
		stage.addActor(buttonPunchBottom);
		stage.addActor(buttonPunchTop);
		stage.addActor(buttonFightMiddle);
		stage.addActor(buttonFightBottom);
		stage.addActor(buttonBack);
		stage.addActor(buttonForward);
		stage.addActor(buttonPause);
		stage.addActor(scoreActor);
		
	
	}
	
	/**
	 * In PAUSING and END the scene is not drawn here and stateTime stops; the held movement
	 * buttons below are still read in every state.
	 */
	public void draw() {
		updateCamera();
		switch (gameState) {
		case PLAYING:
			stateTime += Gdx.graphics.getDeltaTime();
			drawActor();
			drawPeople();
			checkRemoveEnemy();
			// Asks for the song on each frame while the player is at x 250 or less.
			if(p1.bound.x<=250){
				Assets.playMusic(Assets.song);
			}
			break;
		case PAUSING:
			// Adding an actor that is already on the stage moves it to the top instead of adding
			// it twice, so calling this each frame keeps the panel above the controls.
			stage.addActor(pauseTable);
			break;
		case END:
			// Both panels are added; only the one that addActorWin or addActorLose moved to y 0 is
			// in view.
			stage.addActor(loseTable);
			stage.addActor(winTable);
			break;
		}
		// Held back moves the player from STAND, READY or RUN, the states isDoSomethingExceptRun
		// lets through.
		if (buttonBack.getClickListener().isPressed() && !isDoSomethingExceptRun()) {
			peopleState = PeopleState.MOVE_BEHIND;
		}
		if (buttonForward.getClickListener().isPressed() && !isDoSomethingExceptRun()) {
			// Each enemy sets the state in turn, so the last one decides; with the single current
			// enemy, one 350 units ahead gives RUN and one 150 ahead gives MOVE_HEAD.
			for (Enemy e : arrEnemy) {
				if (isMeetP1Enemy(e)) {
					peopleState = PeopleState.MOVE_HEAD;
				} else {
					peopleState = PeopleState.RUN;
				}
			}
		}
		drawGateFronts();
	}
	/**
	 * Follows the player 300 units to the right, then clamps by the current enemy's type: types 4
	 * and 5 (and 6 before x 4300) hold it at most at 4000, type 8 (and 9 before x 8160) at 7700,
	 * and types 9 to 12 lock it inside a room while the player is within that room's x range. Each
	 * lock (8585, 9385, 10185, 10985) sits 401 past the start of an 800-apart room from
	 * drawBackGround. Example: player at 3800 gives 4100, which a type 4 enemy clamps to 4000.
	 */
	private void updateCamera() {
		camera.position.set(p1.bound.x + 300, 240, 0);
		for (Enemy e : arrEnemy) {
			if (((e.type == 4)||(e.type==5)||(e.type==6 && p1.bound.x < 4300))&& camera.position.x >= 4000) {
				camera.position.set(4000, 240, 0);
			}
			if (((e.type==8)||(e.type==9 && p1.bound.x < 8160))&& (camera.position.x > 7700)) {
				camera.position.set(7700, 240, 0);
			}
			if (((e.type == 9)||(e.type==10 && p1.bound.x < 8960)) && ((p1.bound.x > 8140)&& (p1.bound.x < 8960))) {
				camera.position.set(8585, 240, 0);
			}
			if (((e.type == 10)||(e.type==11 && p1.bound.x < 9750)) && ((p1.bound.x > 8950)&& (p1.bound.x < 9750))) {
				camera.position.set(9385, 240, 0);
			}
			if (((e.type == 11)||(e.type==12 && p1.bound.x < 10550)) && ((p1.bound.x > 9750)&& (p1.bound.x < 10550))) {
				camera.position.set(10185, 240, 0);
			}
			if ((e.type == 12)&& (p1.bound.x > 10550)&& (p1.bound.x < 11350)) {
				camera.position.set(10985, 240, 0);
			}
		}
	}
	/**
	 * Handles enemies whose aLive is false: types 1 and 5 bring up the two boss banners, any type
	 * below 12 is followed by a new enemy one type higher (type 7 gives type 8), and type 12 ends
	 * the round with the win panel. The dead enemy's and the player's health bars leave the stage
	 * and the player's health is refilled to 1000.
	 */
	private void checkRemoveEnemy() {
		Iterator<Enemy> iter = arrEnemy.iterator();
		while (iter.hasNext()) {
			Enemy e = iter.next();
			if (!e.aLive) {
				if (e.type == 1) {
					addActorBoss1();
				}
				if (e.type == 5) {
					addActorBoss2();
				}
				if (e.type < 12) {
					arrEnemy.add(new Enemy(e.type + 1));
				}
				if (e.type == 12) {
					addActorWin();
					gameState = GameState.END;
				}
				// Removes through the iterator; the newly appended enemy is still visited in this
				// loop and stays, since it is alive.
				iter.remove();
				e.bloodActor.remove();
				p1.bloodActor.remove();
				p1.blood=1000;
			}
		}
	}
	/**
	 * Draw order is background, girl, then each enemy, so enemies cover the girl; the player is
	 * updated here but drawn afterwards by drawPeople. Hit checks and the bird run only for
	 * enemies that are alive and not in DIE.
	 */
	private void drawActor() {
		p1.bloodActor.setBlood(p1.blood);
		drawBackGround();
		drawActionGirl();
		if (p1.aLive) {
			updatePeople();
		}
		else {
			Assets.backgroundgame.pause();
		}
		for (Enemy e : arrEnemy) {
			if (e.aLive) {
				e.draw(batch);
				if (e.enemyState != EnemyState.DIE) {
					e.update();
					checkCollisionPE(e);
					checkCollisionEP(e);
					if ((isMeetP1Enemy(e))) {
						// Health bars appear once the enemy is within the isMeetP1Enemy range;
						// re-adding them each frame only reorders them.
						stage.addActor(e.bloodActor);
						stage.addActor(p1.bloodActor);
						e.bloodActor.setBlood(e.blood);
					}
					if (e.type > 8) {
						bird.draw(batch);
						bird.update();
						checkCollisionPB();
						checkCollisionBP();
					}
				}
				// When the last enemy, type 12, is dying, the bird is set to DIE.
				if (e.type == 12 && e.enemyState == EnemyState.DIE) {
					bird.birdState = BirdState.DIE;
				}
			}
		}
	}
	/**
	 * False for STAND, READY and RUN, so only those states give way to held back or forward.
	 */
	public boolean isDoSomethingExceptRun() {
		boolean re = false;
		switch (peopleState) {
		case READY_FIGHT:
		case MOVE_HEAD:
		case MOVE_BEHIND:
		case PUNCH_TOP:
		case PUNCH_MID:
		case PUNCH_BOT:
		case KICK_TOP:
		case KICK_MID:
		case KICK_BOT:
		case DIE:
			re = true;
			break;
		}
		return re;
	}
	/**
	 * False only for READY, so attacks start only from READY.
	 */
	public boolean isDoSomething() {
		boolean re = false;
		switch (peopleState) {
		case STAND:
		case READY_FIGHT:
		case RUN:
		case MOVE_HEAD:
		case MOVE_BEHIND:
		case PUNCH_TOP:
		case PUNCH_MID:
		case PUNCH_BOT:
		case KICK_TOP:
		case KICK_MID:
		case KICK_BOT:
		case DIE:
			re = true;
			break;
		}
		return re;
	}
	/**
	 * Slides the first boss banner from y 500 to 0 over 0.8 s, stops the background music and
	 * plays the boss-room sound, once per screen.
	 */
	private void addActorBoss1() {
		if (!isaddActorBoss1) {
			bossPointActor1.addAction(Actions.moveTo(0, 0, 0.8f,
					Interpolation.sineIn));
			stage.addActor(bossPointActor1);
			Assets.backgroundgame.stop();
			Assets.playSound(Assets.bossroomsound);
		}
		isaddActorBoss1 = true;
	}
	private void addActorBoss2() {
		if (!isaddActorBoss2) {
			bossPointActor2.addAction(Actions.moveTo(0, 0, 0.8f,
					Interpolation.sineIn));
			stage.addActor(bossPointActor2);
			Assets.backgroundgame.stop();
			Assets.playSound(Assets.bossroomsound);
		}
		isaddActorBoss2 = true;
	}
	private void addActorWin() {
		if (!isWin) {
			winTable.addAction(Actions.moveTo(0, 0, 0.8f, Interpolation.swing));
			Assets.winsound.play();
			Assets.backgroundgame.stop();
		}
		isWin = true;
	}
	/**
	 * Shows the lose panel once; it is called both from drawDie and from updatePeople, and unlike
	 * the win panel it also asks the platform to show ads.
	 */
	private void addActorLose() {
		if (!isLose) {
			loseTable
					.addAction(Actions.moveTo(0, 0, 0.8f, Interpolation.swing));
			Assets.badsound.play();
			Assets.backgroundgame.stop();
			KarateKaGame.transport.showAds();
		}
		isLose = true;
	}
	/**
	 * The hit sound plays once, until clearHitMarks clears the flag at the next attack press.
	 */
	private void bomSoundPE() {
		if (!isbomsoundPE) {
			Assets.superpunch2.play();
		}
		isbomsoundPE = true;
	}
	/**
	 * Unlike the per-press flags, isbomsoundEP is static and is only ever set to true in this
	 * class, so this sound plays at most once for enemy hits on the player.
	 */
	private void bomSoundEP() {
		if (!isbomsoundEP) {
			Assets.superpunch2.play();
		}
		isbomsoundEP = true;
	}
	private void bomSoundPB() {
		if (!isbomsoundPB) {
			Assets.superpunch2.play();
		}
		isbomsoundPB = true;
	}
	/**
	 * chimmo plays for bird contact, under the same static one-time guard.
	 */
	private void bomSoundBP() {
		if (!isbomsoundBP) {
			Assets.chimmo.play();
		}
		isbomsoundBP = true;
	}
	/**
	 * Pauses the state and sounds but does not move the pause panel; resume slides it in, so
	 * returning to the app shows it. The guard keeps a second call from pausing again.
	 */
	public void onPause() {
		if(gameState!=GameState.PAUSING){
			gameState = GameState.PAUSING;
			Assets.backgroundgame.pause();
			Assets.song.pause();
			Assets.runsound.pause();
			
		}
	}
	
	
	public void resume() {
		super.resume();
		// Slides the pause panel in over 0.2 s, faster than the 0.5 s of the pause button.
		pauseTable.addAction(Actions.moveTo(0, 0, 0.2f, Interpolation.swing));
	}
	@Override
	public void dispose() {
		// Frees the font created in createPlay before the parent's disposal.
		font.dispose();
		super.dispose();
	}
	@Override
	public boolean keyDown(int keycode) {
		// Returning true for BACK and HOME keeps later processors in the multiplexer from also
		// handling them; BACK opens the pause panel like the pause button, while HOME only sets
		// PAUSING.
		boolean handled = true;
		if(keycode == Keys.BACK){
			gameState = GameState.PAUSING;
			pauseTable.addAction(Actions.moveTo(0, 0, 0.8f, Interpolation.swing));
			Assets.backgroundgame.pause();
			Assets.song.pause();
			Assets.runsound.pause();
			KarateKaGame.transport.showAds();
		}
		else if(keycode==Keys.HOME){
			gameState = GameState.PAUSING;
		}
		else 
		handled = false;
		return handled;
	}
	@Override
	public boolean keyUp(int keycode) {
		return false;
	}
	@Override
	public boolean keyTyped(char character) {
		return false;
	}
	/**
	 * The touch handlers return false, so this screen consumes no touches.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}
	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}
	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}

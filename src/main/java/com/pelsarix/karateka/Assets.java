/*
 * Holds the game's textures, atlases, sounds and music in static fields and fills them in two
 * ways. Menu, character and bird images are built at once as Texture objects read from internal
 * files. The atlases, the audio and the same character image files are queued on a shared
 * AssetManager by assetLoad, then fetched by the use* and load1/load2 methods. Those fetches work
 * only after the manager has finished its queue. load1 and load2 read regions out of bg1, bg2, bg3
 * and button, so useBackGround1 and useBackGround2 must run first. Helpers cut a strip or a 5x3
 * grid into an Animation or a single frame.
 */
package com.pelsarix.karateka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	/**
	 * Created in assetLoad; every aload*, use* and get-based helper dereferences it, so assetLoad
	 * must run before any of them.
	 */
	static public AssetManager assetManager;

	// use for BG1
	static public TextureAtlas bg1;
	/**
	 * Filled by load1 from bg1; stays null until then.
	 */
	static public TextureRegion regionRoomOfBoss;

	// use for BG2

	static public TextureAtlas bg2;
	static public TextureAtlas bg3;

	static public TextureAtlas boss;

	// method load texture
	public static Texture loadTexture(String file) {
		// Each call builds a new GPU texture from an internal file, independent of assetManager,
		// so it exists as soon as the call returns and stays until it is disposed.
		return new Texture(Gdx.files.internal(file));
	}

	// paint menu's UIs
	static public Texture m_background;
	static public Texture m_btplay1;
	static public Texture m_btplay2;

	static public Texture m_btquit1;
	static public Texture m_btquit2;

	static public Texture m_btshare1;
	static public Texture m_btshare2;

	static public Texture m_btsound1;
	static public Texture m_btsound2;

	/**
	 * Paths are built by plain concatenation, so the trailing slash is required.
	 */
	static public String PATH_MENU = "data/menu/";

	// paint pause, win, lose screen

	static public Texture pwl_exit1;
	static public Texture pwl_exit2;

	static public Texture pwl_playagain1;
	static public Texture pwl_playagain2;

	static public Texture pwl_playcon1;
	static public Texture pwl_playcon2;

	static public Texture pwl_setting1;
	static public Texture pwl_setting2;

	static public String PATH_PWL = "data/pausewinlose/";

	// method load Texture using at menuScreen

	public static void loadMenu() {

		// These are built directly rather than queued, so the menu and pause/win/lose images are
		// usable as soon as this returns, without waiting for assetManager.
		m_background = loadTexture(PATH_MENU + "back.jpg");
		m_btplay1 = loadTexture(PATH_MENU + "btplay1.png");
		m_btplay2 = loadTexture(PATH_MENU + "btplay2.png");

		m_btquit1 = loadTexture(PATH_MENU + "quit2.png");
		m_btquit2 = loadTexture(PATH_MENU + "quit1.png");

		m_btshare1 = loadTexture(PATH_MENU + "share2.png");
		m_btshare2 = loadTexture(PATH_MENU + "share1.png");

		m_btsound1 = loadTexture(PATH_MENU + "sound1.png");
		m_btsound2 = loadTexture(PATH_MENU + "sound2.png");

		// screen pausewinlose
		pwl_exit1 = loadTexture(PATH_PWL + "exit1.png");
		pwl_exit2 = loadTexture(PATH_PWL + "exit2.png");

		pwl_playagain1 = loadTexture(PATH_PWL + "playagain1.png");
		pwl_playagain2 = loadTexture(PATH_PWL + "playagain2.png");

		pwl_playcon1 = loadTexture(PATH_PWL + "playcon1.png");
		pwl_playcon2 = loadTexture(PATH_PWL + "playcon2.png");

		pwl_setting1 = loadTexture(PATH_PWL + "setting1.png");
		pwl_setting2 = loadTexture(PATH_PWL + "setting2.png");

		// Linear filtering for both minification and magnification smooths these images when they
		// are drawn at a size other than their pixel size.
		m_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		m_btplay1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		m_btplay2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		m_btquit1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		m_btquit2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		m_btshare1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		m_btshare2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		m_btsound1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		m_btsound2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		pwl_exit1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		pwl_exit2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		pwl_playagain1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		pwl_playagain2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		pwl_playcon1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		pwl_playcon2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		pwl_setting1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		pwl_setting2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

	}

	// person's Texture

	static public Texture pdie;
	static public Texture pfightBottom;
	static public Texture pfightMiddle;
	static public Texture pfightTop;
	static public Texture pmoveLong;
	static public Texture ppunchBottom;
	static public Texture ppunchMiddle;
	static public Texture ppunchTop;
	static public Texture preadyToFight;
	static public Texture prun;
	static public Texture pmoveShort;

	/**
	 * Single-frame regions cut in loadImgPeople, null until it runs.
	 */
	static public TextureRegion pstand;
	static public TextureRegion pready;

	// Enemy1's Texture

	static public Texture e1die;
	static public Texture e1fightBottom;
	static public Texture e1fightMiddle;
	static public Texture e1fightTop;
	static public Texture e1moveBehindShort;
	static public Texture e1moveHeadShort;
	static public Texture e1moveLong;
	static public Texture e1punchBottom;
	static public Texture e1punchMiddle;
	static public Texture e1punchTop;
	static public Texture e1readyToFight;
	static public Texture e1run;

	static public TextureRegion e1stand;
	static public TextureRegion e1ready;

	// Enemy2's Texture

	static public Texture e2die;
	static public Texture e2fightBottom;
	static public Texture e2fightMiddle;
	static public Texture e2fightTop;
	static public Texture e2moveBehindShort;
	static public Texture e2moveHeadShort;
	static public Texture e2moveLong;
	static public Texture e2punchBottom;
	static public Texture e2punchMiddle;
	static public Texture e2punchTop;
	static public Texture e2readyToFight;
	static public Texture e2run;
	static public Texture e2stand2;

	static public TextureRegion e2stand;

	// Boss's Texture

	static public Texture bdie;
	static public Texture bfightBottom;
	static public Texture bfightMiddle;
	static public Texture bfightTop;
	static public Texture bmoveBehindShort;
	static public Texture bmoveHeadShort;
	static public Texture bmoveLong;
	static public Texture bpunchBottom;
	static public Texture bpunchMiddle;
	static public Texture bpunchTop;
	static public Texture breadyToFight;
	static public Texture brun;
	static public Texture bpoint;
	static public Texture bpoint2;

	static public TextureRegion bstand;
	static public TextureRegion bstand2;

	// bird's Texture

	static public Texture bifly;
	static public Texture bifly2;
	static public Texture bidie;
	static public Texture boom;

	// girl's Texture

	static public Texture gstand;
	static public Texture gwalk;
	static public Texture gwait;

	// method load Particular Texture
	public static Texture loadPeople(String file) {
		// Builds a path from folder, name and ".png", so "die" becomes data/people/die.png; the
		// no-argument loadPeople only queues the same paths on assetManager.
		return new Texture(Gdx.files.internal("data/people/" + file + ".png"));
	}

	public static Texture loadEnemy1(String file) {
		return new Texture(Gdx.files.internal("data/enemy1/" + file + ".png"));
	}

	public static Texture loadEnemy2(String file) {
		return new Texture(Gdx.files.internal("data/enemy2/" + file + ".png"));
	}

	public static Texture loadBoss(String file) {
		return new Texture(Gdx.files.internal("data/boss/" + file + ".png"));
	}

	public static Texture loadGirl(String file) {
		return new Texture(Gdx.files.internal("data/girl/" + file + ".png"));
	}

	public static Texture loadBird(String file) {
		return new Texture(Gdx.files.internal("data/bird/" + file + ".png"));
	}

	/**
	 * Treats the texture as one row of num equal frames spanning its full height and plays them
	 * left to right, showing each frame for speed seconds.
	 */
	public static Animation<TextureRegion> getAnimation(Texture tx, int num, float speed) {
		TextureRegion[][] tmp;
		// Frame width uses integer division: a 600-pixel strip with num 6 gives 100-pixel frames,
		// and num 0 throws ArithmeticException; num must match the frames drawn in the image or
		// the cuts land mid-frame.
		tmp = TextureRegion.split(tx, tx.getWidth() / num, tx.getHeight());
		TextureRegion frame[] = new TextureRegion[num];
		for (int i = 0; i < num; i++) {
			frame[i] = tmp[0][i];
		}
		return new Animation<TextureRegion>(speed, frame);

	}

	/**
	 * Same cutting as getAnimation, but the frames play from the rightmost back to the leftmost.
	 */
	public static Animation<TextureRegion> getAnimationReversed(Texture tx, int num, float speed) {
		TextureRegion[][] tmp;
		tmp = TextureRegion.split(tx, tx.getWidth() / num, tx.getHeight());
		TextureRegion frame[] = new TextureRegion[num];
		for (int i = 0; i < num; i++) {
			// Index (num - 1) - i walks the row backwards: with num 4 the frames are taken from
			// columns 3, 2, 1, 0.
			frame[i] = tmp[0][(num - 1) - i];
		}
		return new Animation<TextureRegion>(speed, frame);

	}

	/**
	 * Cuts the texture into 5 columns and 3 rows and plays all 15 cells row by row, top row first,
	 * each for speed seconds.
	 */
	public static Animation<TextureRegion> getGridAnimation(Texture tx, float speed) {
		TextureRegion[][] tmp;
		// A 500x300 texture gives 100x100 cells; the grid size is fixed, so the image must hold
		// exactly this layout.
		tmp = TextureRegion.split(tx, tx.getWidth() / 5, tx.getHeight() / 3);
		TextureRegion frame[] = new TextureRegion[15];
		int in = 0;
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 5; j++) {
				// in counts 0 to 14 across rows, so frame 7 is row 1, column 2.
				frame[in++] = tmp[i][j];
			}
		return new Animation<TextureRegion>(speed, frame);

	}

	/**
	 * Same 5x3 grid as getGridAnimation, but each row is read right to left while rows still go top
	 * to bottom. The order is 4,3,2,1,0, then 9,8,7,6,5, then 14..10.
	 */
	public static Animation<TextureRegion> getGridAnimationReversed(Texture tx, float speed) {
		TextureRegion[][] tmp;
		tmp = TextureRegion.split(tx, tx.getWidth() / 5, tx.getHeight() / 3);
		TextureRegion frame[] = new TextureRegion[15];
		int in = 0;
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 5; j++) {
				frame[in++] = tmp[i][4 - j];
			}
		return new Animation<TextureRegion>(speed, frame);

	}

	/**
	 * Returns only the leftmost of num equal frames, used as a still pose; num 0 throws from the
	 * integer division.
	 */
	public static TextureRegion getTextureRegion(Texture tx, int num) {
		TextureRegion[][] tmp;

		tmp = TextureRegion.split(tx, tx.getWidth() / num, tx.getHeight());
		return tmp[0][0];

	}

	/**
	 * Returns the rightmost frame, index num - 1, of the same strip cutting; with num 3 that is
	 * column 2.
	 */
	public static TextureRegion getLastTextureRegion(Texture tx, int num) {
		TextureRegion[][] tmp;

		tmp = TextureRegion.split(tx, tx.getWidth() / num, tx.getHeight());
		return tmp[0][num - 1];

	}

	/**
	 * Builds the player's textures directly from files; the regions below depend on the textures
	 * assigned just above them.
	 */
	public static void loadImgPeople() {
		pdie = loadPeople("die");
		pfightBottom = loadPeople("kick-bottom");
		pfightMiddle = loadPeople("kick-middle");
		pfightTop = loadPeople("kick-top");

		pmoveLong = loadPeople("move-long");

		ppunchBottom = loadPeople("punch-bottom");
		ppunchMiddle = loadPeople("punch-middle");
		ppunchTop = loadPeople("punch-top");
		preadyToFight = loadPeople("ready-to-fight");
		prun = loadPeople("run-cycle");
		pmoveShort = loadPeople("move-short");

		// The ready-to-fight strip is cut as 6 frames and punch-bottom as 4, and the first frame
		// of each is kept; these counts must match the images.
		pstand = getTextureRegion(preadyToFight, 6);
		pready = getTextureRegion(ppunchBottom, 4);

	}

	public static void loadImgEnemy1() {
		e1die = loadEnemy1("die");
		e1fightBottom = loadEnemy1("kick-bottom");
		e1fightMiddle = loadEnemy1("kick-middle");
		e1fightTop = loadEnemy1("kick-top");
		e1moveBehindShort = loadEnemy1("move-behind-short");
		e1moveHeadShort = loadEnemy1("move-head-short");
		e1moveLong = loadEnemy1("move-long");
		e1punchBottom = loadEnemy1("punch-bottom");
		e1punchMiddle = loadEnemy1("punch-middle");
		e1punchTop = loadEnemy1("punch-top");
		e1readyToFight = loadEnemy1("ready-to-fight");
		e1run = loadEnemy1("run-cycle");

		// Enemy1's ready-to-fight strip is cut as 5 frames, not the player's 6.
		e1stand = getTextureRegion(e1readyToFight, 5);
		e1ready = getTextureRegion(e1punchBottom, 4);
	}

	public static void loadImgEnemy2() {
		e2die = loadEnemy2("die");
		e2fightBottom = loadEnemy2("kick-bottom");
		e2fightMiddle = loadEnemy2("kick-middle");
		e2fightTop = loadEnemy2("kick-top");
		e2moveBehindShort = loadEnemy2("move-behind-short");
		e2moveHeadShort = loadEnemy2("move-head-short");
		e2moveLong = loadEnemy2("move-long");
		e2punchBottom = loadEnemy2("punch-bottom");
		e2punchMiddle = loadEnemy2("punch-middle");
		e2punchTop = loadEnemy2("punch-top");
		e2readyToFight = loadEnemy2("ready-to-fight");
		e2run = loadEnemy2("run-cycle");
		e2stand2 = loadEnemy2("stand2");

		// Only a stand region is cut for enemy2; stand2 is kept as a whole texture.
		e2stand = getTextureRegion(e2readyToFight, 5);
	}

	public static void loadImgBoss() {
		bdie = loadBoss("die");
		bfightBottom = loadBoss("kick-bottom");
		bfightMiddle = loadBoss("kick-middle");
		bfightTop = loadBoss("kick-top");

		bmoveBehindShort = loadBoss("move-behind-short");
		bmoveHeadShort = loadBoss("move-head-short");
		bmoveLong = loadBoss("move-long");

		bpunchBottom = loadBoss("punch-bottom");
		bpunchMiddle = loadBoss("punch-middle");
		bpunchTop = loadBoss("punch-top");
		breadyToFight = loadBoss("ready-to-fight");
		brun = loadBoss("run-cycle");

		bpoint = loadBoss("point");
		bpoint2 = loadBoss("point2");

		// bstand is the first of three frames in point, and bstand2 is the last of three in
		// point2.
		bstand = getTextureRegion(bpoint, 3);
		bstand2 = getLastTextureRegion(bpoint2, 3);

	}

	/**
	 * Bird textures are stored whole; any frame cutting is left to the caller.
	 */
	public static void loadImgBird() {

		bifly = loadBird("bird");
		bifly2 = loadBird("bird2");
		bidie = loadBird("die");
		boom = loadBird("boom");
	}

	public static void loadImgGirl() {
		gstand = loadGirl("stand");
		gwait = loadGirl("wait");
		gwalk = loadGirl("walk");
	}

	// end of texturePack

	// load animation at file png
	public static void aloadPeople(String file) {
		// Only queues the file; the texture can be fetched from assetManager once the queue has
		// finished, under the same path the direct loader reads.
		assetManager.load("data/people/" + file + ".png", Texture.class);
	}

	public static void aloadEnemy1(String file) {
		assetManager.load("data/enemy1/" + file + ".png", Texture.class);
	}

	public static void aloadEnemy2(String file) {
		assetManager.load("data/enemy2/" + file + ".png", Texture.class);
	}

	public static void aloadBoss(String file) {
		assetManager.load("data/boss/" + file + ".png", Texture.class);
	}

	public static void aloadGirl(String file) {
		assetManager.load("data/girl/" + file + ".png", Texture.class);
	}

	public static void aloadBird(String file) {
		assetManager.load("data/bird/" + file + ".png", Texture.class);
	}

	/**
	 * Queues 13 enemy2 images, the enemy1 set plus stand2.
	 */
	public static void loadEnemy2() {
		aloadEnemy2("die");
		aloadEnemy2("kick-bottom");
		aloadEnemy2("kick-middle");
		aloadEnemy2("kick-top");
		aloadEnemy2("move-behind-short");
		aloadEnemy2("move-head-short");
		aloadEnemy2("move-long");
		aloadEnemy2("punch-bottom");
		aloadEnemy2("punch-middle");

		aloadEnemy2("punch-top");
		aloadEnemy2("ready-to-fight");
		aloadEnemy2("run-cycle");
		aloadEnemy2("stand2");

	}

	/**
	 * Queues 12 enemy1 images; the names match those read by loadImgEnemy1.
	 */
	public static void loadEnemy1() {
		aloadEnemy1("die");
		aloadEnemy1("kick-bottom");
		aloadEnemy1("kick-middle");
		aloadEnemy1("kick-top");
		aloadEnemy1("move-behind-short");
		aloadEnemy1("move-head-short");
		aloadEnemy1("move-long");
		aloadEnemy1("punch-bottom");
		aloadEnemy1("punch-middle");

		aloadEnemy1("punch-top");
		aloadEnemy1("ready-to-fight");
		aloadEnemy1("run-cycle");

	}

	/**
	 * Queues 11 player images, with move-short in place of the enemies' behind and head moves.
	 */
	public static void loadPeople() {
		aloadPeople("die");
		aloadPeople("kick-bottom");
		aloadPeople("kick-middle");
		aloadPeople("kick-top");
		aloadPeople("move-long");
		aloadPeople("punch-bottom");
		aloadPeople("punch-middle");

		aloadPeople("punch-top");
		aloadPeople("ready-to-fight");
		aloadPeople("run-cycle");
		aloadPeople("move-short");
	}

	/**
	 * Queues four bird images.
	 */
	public static void loadBird() {
		aloadBird("bird");
		aloadBird("bird2");
		aloadBird("die");
		aloadBird("boom");
	}

	/**
	 * Queues three girl images.
	 */
	public static void loadGirl() {
		aloadGirl("stand");
		aloadGirl("wait");
		aloadGirl("walk");
	}

	/**
	 * Queues 14 boss images: the shared fighting set plus point and point2.
	 */
	public static void loadBoss() {
		aloadBoss("die");
		aloadBoss("kick-bottom");
		aloadBoss("kick-middle");
		aloadBoss("kick-top");
		aloadBoss("move-behind-short");
		aloadBoss("move-head-short");
		aloadBoss("move-long");
		aloadBoss("punch-bottom");
		aloadBoss("punch-middle");

		aloadBoss("punch-top");
		aloadBoss("ready-to-fight");
		aloadBoss("run-cycle");
		aloadBoss("point");
		aloadBoss("point2");

	}

	// end of load animation

	// Sound and Music
	public static void aloadMusic(String file) {
		// Takes the file name with its extension; the get-side helpers below add the extension
		// themselves, so names passed here must agree with them.
		assetManager.load("data/music/" + file, Music.class);
	}

	public static void aloadSound(String file) {
		assetManager.load("data/music/" + file, Sound.class);
	}

	// use for MENU
	static public String PREF = "karateka";
	static public String PREF_SOUND = "sound";
	static public Preferences pref;
	static public Music backgroundgame;

	static public Music backgroundmenu;
	static public Sound click;

	// use for GamePlay
	static public Sound superpunch2; // blue punch
	static public Sound het; // punch not stand
	static public Sound punchfail; // punch not true
	static public Sound chimkeu;
	static public Sound chimmo;
	static public Music song;
	static public Sound true1;
	static public Sound true2;
	static public Music girlsound;
	static public Music runsound;
	static public Sound winsound;
	static public Sound badsound;
	static public Sound bossroomsound;
	static public Sound birddiesound;

	/**
	 * Queues every track and effect that useMusic later fetches; a path queued here but fetched
	 * with a different name or type makes the later get fail.
	 */
	public static void loadMusic() {
		aloadMusic("backgroundgame.mp3");
		aloadMusic("backgroundmenu.mp3");
		aloadSound("click.ogg");
		aloadSound("het.ogg");
		aloadSound("punchfaile.ogg");
		aloadSound("superpunch2.ogg");
		aloadSound("true1.ogg");
		aloadSound("true2.ogg");
		aloadSound("chimkeu.ogg");
		aloadSound("chimmo.ogg");
		aloadMusic("song.ogg");
		// Writes out the same path aloadMusic would build.
		assetManager.load("data/music/" + "girlsound.ogg", Music.class);
		aloadSound("birddiesound.ogg");
		aloadSound("bossroomsound.ogg"); // background at boss room
		aloadSound("winsound.ogg");
		aloadSound("badsound.ogg");
		aloadMusic("runsound.ogg");

	}

	/**
	 * Must run after assetManager has finished loading, since each get needs its asset to be
	 * loaded already.
	 */
	public static void useMusic() {
		// loadMusic(String) appends ".mp3", which fits only the two mp3 tracks.
		backgroundgame = loadMusic("backgroundgame");
		backgroundgame.setLooping(true);
		backgroundgame.setVolume(0.8f);
		backgroundmenu = loadMusic("backgroundmenu");
		backgroundmenu.setLooping(true);
		superpunch2 = loadSound("superpunch2");
		click = loadSound("click");
		het = loadSound("het");
		punchfail = loadSound("punchfaile");
		chimkeu = loadSound("chimkeu");
		chimmo = loadSound("chimmo");
		// song is an .ogg file loaded as Music, so neither the mp3-only loadMusic helper nor the
		// Sound-typed loadSound can fetch it; the full path is used instead.
		song = assetManager.get("data/music/" + "song.ogg", Music.class);
		true1 = loadSound("true1");
		true2 = loadSound("true2");
		girlsound = assetManager.get("data/music/" + "girlsound.ogg", Music.class);
		// Of the three .ogg music tracks, only girlsound is set to loop here.
		girlsound.setLooping(true);
		runsound = assetManager.get("data/music/" + "runsound.ogg", Music.class);

		winsound = loadSound("winsound");
		badsound = loadSound("badsound");
		bossroomsound = loadSound("bossroomsound");
		birddiesound = loadSound("birddiesound");

	}

	/**
	 * Sets the five Music volumes to zero; Sound effects are not touched, and all five fields must
	 * be set by useMusic first.
	 */
	public static void shutoffMusic() {
		backgroundgame.setVolume(0);
		backgroundmenu.setVolume(0);
		song.setVolume(0);
		girlsound.setVolume(0);
		runsound.setVolume(0);
	}

	/**
	 * Applies the stored sound choice: on gives each music its volume back, off silences them all.
	 */
	public static void useSound() {
		// Volumes are restored first so that turning sound back on undoes an earlier shutoffMusic;
		// the muting step then runs only when the preference says off.
		backgroundgame.setVolume(0.8f);
		backgroundmenu.setVolume(1);
		song.setVolume(1);
		girlsound.setVolume(1);
		runsound.setVolume(1);
		// A missing key reads as true, so sound is on by default; pref must be assigned before
		// this runs.
		if (!pref.getBoolean(PREF_SOUND, true))
			shutoffMusic();
	}

	/**
	 * The instance id returned by play is dropped, so a sound started here can't be stopped or
	 * changed on its own through this helper.
	 */
	public static void playSound(Sound s) {
		s.play();
	}

	public static void playMusic(Music m) {
		m.play();
	}

	/**
	 * Fetches an already loaded mp3 track by bare name, for example "backgroundgame" becomes
	 * data/music/backgroundgame.mp3.
	 */
	public static Music loadMusic(String file) {
		return assetManager.get("data/music/" + file + ".mp3", Music.class);
	}

	/**
	 * Fetches an already loaded Sound by bare name with ".ogg" appended, for example "click"
	 * becomes data/music/click.ogg.
	 */
	public static Sound loadSound(String file) {
		return assetManager.get("data/music/" + file + ".ogg", Sound.class);
	}

	// TEXTURE ATLAS

	public static void loadBackGround1() {
		// Queues the atlas that useBackGround1 fetches and that load1 and load2 read regions from.
		assetManager.load("data/background/bg1.pack", TextureAtlas.class);

	}

	/**
	 * Queues the three atlases that useBackGround2 fetches into bg2, bg3 and button.
	 */
	public static void loadBackGround2() {
		assetManager.load("data/background/bg2.pack", TextureAtlas.class);
		assetManager.load("data/background/bg3.pack", TextureAtlas.class);
		assetManager.load("data/background/button.pack", TextureAtlas.class);
	}

	/**
	 * Must run after loading finishes and before load1 or load2, which read regions from bg1.
	 */
	public static void useBackGround1() {
		bg1 = assetManager.get("data/background/bg1.pack", TextureAtlas.class);

	}

	public static void useBackGround2() {
		bg2 = assetManager.get("data/background/bg2.pack", TextureAtlas.class);
		bg3 = assetManager.get("data/background/bg3.pack", TextureAtlas.class);
		button = assetManager.get("data/background/button.pack", TextureAtlas.class);
	}

	/**
	 * Queues atlases, audio and character images, then builds the menu textures directly; nothing
	 * queued here is usable until the manager finishes loading.
	 */
	public static void assetLoad() {
		// Each call creates a fresh manager and replaces whatever the field held.
		assetManager = new AssetManager();

		loadBackGround1();
		loadMusic();
		// loadActor
		loadEnemy1();
		loadEnemy2();
		loadBoss();
		loadGirl();
		loadPeople();

		// These atlases and the bird images are queued after the character images, so they load in
		// that order.
		loadBackGround2();
		loadBird();

		// initial Menu
		loadMenu();

	}

	/**
	 * Builds the boss, enemy2, girl and bird textures and reads one region from bg1, so
	 * useBackGround1 must have run.
	 */
	public static void load1() {
		loadImgBoss();
		loadImgEnemy2();
		loadImgGirl();
		loadImgBird();
		// findRegion returns null when the atlas has no region of that name, so a wrong name
		// leaves this field null.
		regionRoomOfBoss = bg1.findRegion("roomofboss");

	}

	/**
	 * Builds the player and enemy1 textures and reads regions from bg1, bg2, bg3 and button, so
	 * both useBackGround1 and useBackGround2 must have run.
	 */
	public static void load2() {

		loadImgPeople();
		loadImgEnemy1();
		textureRegionTree = bg2.findRegion("sakura");
		textureRegionLamp = bg2.findRegion("smt");
		textureRegionSky = bg2.findRegion("sky");
		textureRegionMountain = bg2.findRegion("mountain");
		textureRegionStone = bg2.findRegion("stone");
		textureRegionTreeStone = bg2.findRegion("smt-2");
		textureRegionWallBegin = bg2.findRegion("wallbegin");
		textureRegionWall = bg2.findRegion("wall");
		textureRegionGate01 = bg2.findRegion("gate11");
		textureRegionGate02 = bg2.findRegion("gate12");
		textureRegionGate2_01 = bg2.findRegion("gatefinalstage21");
		textureRegionGate2_02 = bg2.findRegion("gatefinalstage22");

		regionRoom = bg1.findRegion("roomcycle");
		regionRoomDoorLeft = bg1.findRegion("roomdoorleft");
		regionRoomDoorRight = bg1.findRegion("roomdoorright");
		regionDarkRoom = bg1.findRegion("darkroom");

		rebg = bg1.findRegion("startbg");
		rebgmain = bg1.findRegion("bg");

		menubutton = bg3.findRegion("menubutton");
		rebarbloodred = bg2.findRegion("barbloodred");
		rebarbloodyellow = bg2.findRegion("barbloodyellow");
		rebad = bg1.findRegion("bad");
		rereplay = bg3.findRegion("replay");
		reout = bg3.findRegion("out");
		rewin = bg1.findRegion("win");
		rewritepause = bg1.findRegion("writepause");

		resoundon2 = bg3.findRegion("soundon");
		resoundoff2 = bg3.findRegion("soundoff");
		recontinue = bg3.findRegion("btcontinue");
		repausescr = bg1.findRegion("pause");

		// Each control has two regions, the plain name and the name ending in 1, stored as the
		// first and second field of each pair.
		btkbot = button.findRegion("kbot");
		btkbot2 = button.findRegion("kbot1");

		btkmid = button.findRegion("kmid");
		btkmid2 = button.findRegion("kmid1");

		btktop = button.findRegion("ktop");
		btktop2 = button.findRegion("ktop1");

		btpbot = button.findRegion("pbot");
		btpbot2 = button.findRegion("pbot1");

		btpmid = button.findRegion("pmid");
		btpmid2 = button.findRegion("pmid1");

		btptop = button.findRegion("ptop");
		btptop2 = button.findRegion("ptop1");

		// These two are built directly from files rather than taken from an atlas.
		bttxback = loadTexture(PATH_MENU + "btback.png");
		bttxgo = loadTexture(PATH_MENU + "btgo.png");
	}

	/**
	 * Background regions from bg2, all filled by load2.
	 */
	static public TextureRegion textureRegionTree;
	static public TextureRegion textureRegionLamp;
	static public TextureRegion textureRegionSky;
	static public TextureRegion textureRegionMountain;
	static public TextureRegion textureRegionStone;
	static public TextureRegion textureRegionTreeStone;
	static public TextureRegion textureRegionWallBegin;
	static public TextureRegion textureRegionWall;
	static public TextureRegion textureRegionGate01;
	static public TextureRegion textureRegionGate02;
	static public TextureRegion textureRegionGate2_01;
	static public TextureRegion textureRegionGate2_02;

	/**
	 * Room regions from bg1, filled by load2.
	 */
	static public TextureRegion regionRoom;
	static public TextureRegion regionRoomDoorLeft;
	static public TextureRegion regionRoomDoorRight;
	static public TextureRegion regionDarkRoom;

	static public TextureRegion rebarbloodred;
	static public TextureRegion rebarbloodyellow;

	static public TextureRegion rebgmain;
	static public TextureRegion rebg;
	static public TextureRegion rebad;

	// pwl

	static public TextureRegion resoundon2;
	static public TextureRegion resoundoff2;

	static public TextureRegion rereplay;

	static public TextureRegion reout;

	static public TextureRegion rewin;

	static public TextureRegion rewritepause;

	static public TextureRegion recontinue;

	static public TextureRegion repausescr;

	/**
	 * Set by useBackGround2; the regions below are read from it in load2.
	 */
	static public TextureAtlas button;
	static public Texture bttxgo;
	static public Texture bttxback;
	static public TextureRegion menubutton;

	static public TextureRegion btkbot;
	static public TextureRegion btkbot2;
	static public TextureRegion btkmid;
	static public TextureRegion btkmid2;
	static public TextureRegion btktop;
	static public TextureRegion btktop2;
	static public TextureRegion btpbot;
	static public TextureRegion btpbot2;
	static public TextureRegion btpmid;
	static public TextureRegion btpmid2;
	static public TextureRegion btptop;
	static public TextureRegion btptop2;

}

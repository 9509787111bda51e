/*
 * Loads and holds every font, image, animation, music track and sound effect the game uses, as
 * public static fields that other code reads directly. The fields stay null until load() runs.
 * load() opens each file from the internal assets, cuts TextureRegions and Animations out of the
 * loaded Textures, configures the two music tracks and ends by calling Setting.config(). The
 * Preferences field is the exception: it is fetched from Gdx.app when the class is first
 * initialized, so the class must not be referenced before the libGDX application exists.
 */
package com.quarovex.pocketcatchpixmon.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.quarovex.pocketcatchpixmon.setting.Setting;

/**
 * Acts as a global registry with no instances, so every caller shares the same objects and
 * replacing or disposing one changes it for all code that reads it.
 */
public class Assets {

	/**
	 * Three of these fonts come from the same .fnt/.png pair but are separate instances, so
	 * scaling shopFont leaves font and scoreFont at full size.
	 */
	public static BitmapFont font, scoreFont, levelFont, levelFont1, shopFont;

	/**
	 * Raw scenery images, each cropped by the same-named TextureRegion below.
	 */
	public static Texture backgroundTexture,foregroundLeftTexture, foregroundRightTexture,
			leafMapleATexture, leafMapleBTexture,
			leafMapleCTexture, leafMapleDTexture,winterBackroundTexture,
			winterForegroundLeftTexture, winterForegroundRightTexture,
			snowATexture,snowBTexture;

	/**
	 * Each region starts at the top-left corner of its Texture and is cropped to the size given in
	 * load().
	 */
	public static TextureRegion background, foregroundLeft, foregroundRight,
								leafMapleA, leafMapleB, leafMapleC, leafMapleD,
			winterBackground, winterForegroundLeft, winterForegroundRight,
			snowA, snowB;

	public static Texture shopTexture, shop1Texture, shop2Texture, shop3Texture,
	shop4Texture, shop5Texture, shop6Texture, shop7Texture, shop8Texture;

	public static TextureRegion shop, shop1, shop2, shop3,
	shop4, shop5, shop6, shop7, shop8;

	public static Texture turkeyTexture;

	/**
	 * All nine animations are cut from the single sheet in turkeyTexture, and load() shows which
	 * cells each one uses.
	 */
	public static Animation<TextureRegion> turkeyA,turkeyB,turkeyC,turkeyD,turkeyE,turkeyF,turkeyG,turkeyH,turkeyI;

	// TURKEY
	public static TextureRegion life;

	// FEATHERS
	public static Texture featherATexture, featherBTexture, featherCTexture;

	public static TextureRegion featherA, featherB, featherC;

	// SHOT
	public static Texture buckshotTexture, flashTexture,plankShortThickTexture,
		shotgunAmmoIndicatorTexture;


	public static TextureRegion buckshot, flash, plankShortThick,
		shotgunAmmoIndicator;

	// MAIN MENU
	public static Texture mainMenuTexture;

	public static TextureRegion mainMenu;

	/**
	 * In load() the buttons pair up by size: 1 and 4, 2 and 5, 3 and 6. Each pair therefore fills
	 * the same rectangle when drawn at natural size.
	 */
	public static Texture menuPlay1Texture;
	public static TextureRegion menuPlay1;

	public static Texture menuPlay2Texture;
	public static TextureRegion menuPlay2;

	public static Texture menuPlay3Texture;
	public static TextureRegion menuPlay3;

	public static Texture menuPlay4Texture;
	public static TextureRegion menuPlay4;

	public static Texture menuPlay5Texture;
	public static TextureRegion menuPlay5;

	public static Texture menuPlay6Texture;
	public static TextureRegion menuPlay6;

	// CHOOSE LEVEL
	
	public static Texture chooseLevelTexture;
	
	public static TextureRegion chooseLevel;
	
	// OPTION
	
	public static Texture optionTexture,
							option1Texture,
							option2Texture,
							option3Texture,
							option4Texture,
							option5Texture,
							option6Texture,
							option7Texture,
							option8Texture,
							option9Texture,
							option10Texture,
							option11Texture,
							option12Texture,
							option13Texture,
							option14Texture;
	
	/**
	 * option is the 502x291 panel, and option1 through option14 are all 96x96.
	 */
	public static TextureRegion	option,
								option1,
								option2,
								option3,
								option4,
								option5,
								option6,
								option7,
								option8,
								option9,
								option10,
								option11,
								option12,
								option13,
								option14;
	
	// SAVE
	
	public static Texture 	saveTexture, save1Texture, save2Texture;

	public static TextureRegion save, save1, save2;
	
	
	// COMPLETE
	public static Texture 	complete1Texture, 
							complete2Texture,
							complete3Texture,
							complete4Texture,
							complete5Texture,
							complete6Texture,
							complete7Texture,
							complete8Texture,
							complete9Texture,
							complete10Texture;

	/**
	 * Sizes come in matching pairs in load(): 1 and 2, 3 and 4, 5 and 6, 7 and 8, 9 and 10.
	 */
	public static TextureRegion complete1, 
								complete2,
								complete3,
								complete4,
								complete5,
								complete6,
								complete7,
								complete8,
								complete9,
								complete10;

	//EXPLOSION
	public static Texture poofTexture;

	/**
	 * Three frames at 0.1 s each, so one pass of the puff lasts 0.3 s.
	 */
	public static Animation<TextureRegion> poof;

	// MUSIC & SOUND
	public static Music menuMusic, playMusic;

	/**
	 * The shot sound comes in four separate clips, shot1 to shot4.
	 */
	public static Sound shot1, shot2, shot3, shot4, reload, dryfire;

	// PREFERENCES
	public static Preferences pref = Gdx.app.getPreferences("MyFref");

	/**
	 * Must run after the libGDX application and its GL context exist, because Texture and
	 * BitmapFont upload to the GPU when they are built. Each call builds new objects and reassigns
	 * every field. A missing or unreadable file makes its constructor throw, so every field after
	 * that point keeps its earlier value, which is null on a first call.
	 */
	public static void load() {

		
		font = new BitmapFont(Gdx.files.internal("font/font UTM colossias.fnt"),
								Gdx.files.internal("font/font UTM colossias.png"), false);
		
		scoreFont = new BitmapFont(  Gdx.files.internal("font/font UTM colossias.fnt"),
								Gdx.files.internal("font/font UTM colossias.png"), false);
		
		levelFont = new BitmapFont(  Gdx.files.internal("font/font1.fnt"),
								Gdx.files.internal("font/font1.png"), false);
		// BitmapFontData.scale adds the amount to the current scale, so the default 1.0 becomes
		// 0.7. A glyph 40 pixels tall is then drawn 28 pixels tall.
		levelFont.getData().scale(-0.3f);
		levelFont1 = new BitmapFont( Gdx.files.internal("font/font.fnt"),
									Gdx.files.internal("font/font.png"),false);
		// Gets the same 0.7 scale as levelFont, applied to the other font pair.
		levelFont1.getData().scale(-0.3f); 
	
		// Built as its own instance so that the scale below does not shrink font or scoreFont.
		shopFont = new BitmapFont( Gdx.files.internal("font/font UTM colossias.fnt"),
				Gdx.files.internal("font/font UTM colossias.png"),false);
		shopFont.getData().scale(-0.3f); 
		


		// Gdx.files.internal resolves these paths against the platform's internal asset location.
		backgroundTexture = new Texture(
				Gdx.files.internal("data/background.png"));

		foregroundLeftTexture = new Texture(
				Gdx.files.internal("data/foreground_left.png"));
		foregroundRightTexture = new Texture(
				Gdx.files.internal("data/foreground_right.png"));
		
		winterBackroundTexture = new Texture(
				Gdx.files.internal("data/winter_background.png"));
		winterForegroundLeftTexture = new Texture(
				Gdx.files.internal("data/winter_foreground_left.png"));
		winterForegroundRightTexture = new Texture(
				Gdx.files.internal("data/winter_foreground_right.png"));
		

		// The shop images use hyphenated names, shop-1 to shop-8, unlike the option and complete
		// images.
		shopTexture = new Texture(Gdx.files.internal("data/shop.png"));
		shop1Texture = new Texture(Gdx.files.internal("data/shop-1.png"));
		shop2Texture = new Texture(Gdx.files.internal("data/shop-2.png"));
		shop3Texture = new Texture(Gdx.files.internal("data/shop-3.png"));
		shop4Texture = new Texture(Gdx.files.internal("data/shop-4.png"));
		shop5Texture = new Texture(Gdx.files.internal("data/shop-5.png"));
		shop6Texture = new Texture(Gdx.files.internal("data/shop-6.png"));
		shop7Texture = new Texture(Gdx.files.internal("data/shop-7.png"));
		shop8Texture = new Texture(Gdx.files.internal("data/shop-8.png"));

		leafMapleATexture = new Texture(
				Gdx.files.internal("data/leaf_maple_a.png"));

		leafMapleBTexture = new Texture(
				Gdx.files.internal("data/leaf_maple_b.png"));

		leafMapleCTexture = new Texture(
				Gdx.files.internal("data/leaf_maple_c.png"));

		leafMapleDTexture = new Texture(
				Gdx.files.internal("data/leaf_maple_d.png"));
		
		snowATexture = new Texture(Gdx.files.internal("data/snow_crystal_a.png"));
		
		snowBTexture = new Texture(Gdx.files.internal("data/snow_crystal_b.png"));

		// A single sheet for every turkey pose. load() slices it into 128x128 cells at x and y of
		// 0, 128, 256 and 384, so the sheet spans at least 512x512.
		turkeyTexture = new Texture(Gdx.files.internal("data/turkey.png"));
		

		featherATexture = new Texture(Gdx.files.internal("data/feather_a.png"));

		featherBTexture = new Texture(Gdx.files.internal("data/feather_b.png"));

		featherCTexture = new Texture(Gdx.files.internal("data/feather_c.png"));

		// Read as one column of 128x128 frames at y 0, 128 and 256.
		poofTexture = new Texture(Gdx.files.internal("data/poof.png"));

		buckshotTexture = new Texture(Gdx.files.internal("data/buckshot.png"));
		
		flashTexture = new Texture(Gdx.files.internal("data/flash.png"));
		
		plankShortThickTexture = new Texture(Gdx.files.internal("data/plank_short_thick.png"));
		
		shotgunAmmoIndicatorTexture = new Texture(Gdx.files.internal("data/shotgun_ammo_indicator.png"));

		mainMenuTexture = new Texture( Gdx.files.internal("data/Main_menu.png"));
		
		menuPlay1Texture = new Texture( Gdx.files.internal("data/mainplay1.png"));
		
		menuPlay2Texture = new Texture( Gdx.files.internal("data/mainplay2.png"));
		
		menuPlay3Texture = new Texture( Gdx.files.internal("data/mainplay3.png"));
		
		menuPlay4Texture = new Texture( Gdx.files.internal("data/mainplay4.png"));
		
		menuPlay5Texture = new Texture( Gdx.files.internal("data/mainplay5.png"));
		
		menuPlay6Texture = new Texture( Gdx.files.internal("data/mainplay6.png"));
		
		chooseLevelTexture = new Texture( Gdx.files.internal("data/choose_level.png"));
		
		optionTexture = new Texture( Gdx.files.internal("data/option.png"));
		
		option1Texture = new Texture( Gdx.files.internal("data/option1.png"));
		
		option2Texture = new Texture( Gdx.files.internal("data/option2.png"));
		
		option3Texture = new Texture( Gdx.files.internal("data/option3.png"));
		
		option4Texture = new Texture( Gdx.files.internal("data/option4.png"));
		
		option5Texture = new Texture( Gdx.files.internal("data/option5.png"));
		
		option6Texture = new Texture( Gdx.files.internal("data/option6.png"));
		
		option7Texture = new Texture( Gdx.files.internal("data/option7.png"));
		
		option8Texture = new Texture( Gdx.files.internal("data/option8.png"));
		
		option9Texture = new Texture( Gdx.files.internal("data/option9.png"));
		
		option10Texture = new Texture( Gdx.files.internal("data/option10.png"));
		
		option11Texture = new Texture( Gdx.files.internal("data/option11.png"));
		
		option12Texture = new Texture( Gdx.files.internal("data/option12.png"));
		
		option13Texture = new Texture( Gdx.files.internal("data/option13.png"));
		
		option14Texture = new Texture( Gdx.files.internal("data/option14.png"));
		
		saveTexture = new Texture( Gdx.files.internal("data/save.png"));
		
		save1Texture = new Texture( Gdx.files.internal("data/save1.png"));
		
		save2Texture = new Texture( Gdx.files.internal("data/save2.png"));
		
		complete1Texture = new Texture( Gdx.files.internal("data/complete1.png"));
		
		complete2Texture = new Texture( Gdx.files.internal("data/complete2.png"));
		
		complete3Texture = new Texture( Gdx.files.internal("data/complete3.png"));
		
		complete4Texture = new Texture( Gdx.files.internal("data/complete4.png"));
		
		complete5Texture = new Texture( Gdx.files.internal("data/complete5.png"));
		
		complete6Texture = new Texture( Gdx.files.internal("data/complete6.png"));
		
		complete7Texture = new Texture( Gdx.files.internal("data/complete7.png"));
		
		complete8Texture = new Texture( Gdx.files.internal("data/complete8.png"));
		
		complete9Texture = new Texture( Gdx.files.internal("data/complete9.png"));
		
		complete10Texture = new Texture( Gdx.files.internal("data/complete10.png"));

		// The summer background, winter background and shop screen are each cut at 800x480.
		background = new TextureRegion(backgroundTexture, 0, 0, 800, 480);

		// The left foreground is 410x480 and the right one is 288x172.
		foregroundLeft = new TextureRegion(foregroundLeftTexture, 0, 0, 410,
				480);
		foregroundRight = new TextureRegion(foregroundRightTexture, 0, 0, 288,
				172);
		
		winterBackground = new TextureRegion(winterBackroundTexture, 0, 0, 800, 480);
		winterForegroundLeft = new TextureRegion(winterForegroundLeftTexture, 0, 0, 288,172);
		winterForegroundRight = new TextureRegion(winterForegroundRightTexture, 0, 0, 410,480);
		
		shop = new TextureRegion( shopTexture, 0, 0, 800 , 480);
		// Shop items 1 to 6 are 94x94, and items 7 and 8 are 226x76.
		shop1 = new TextureRegion( shop1Texture, 0, 0, 94 , 94);
		shop2 = new TextureRegion( shop2Texture, 0, 0, 94 , 94);
		shop3 = new TextureRegion( shop3Texture, 0, 0, 94 , 94);
		shop4 = new TextureRegion( shop4Texture, 0, 0, 94 , 94);
		shop5 = new TextureRegion( shop5Texture, 0, 0, 94 , 94);
		shop6 = new TextureRegion( shop6Texture, 0, 0, 94 , 94);
		shop7 = new TextureRegion( shop7Texture, 0, 0, 226 , 76);
		shop8 = new TextureRegion( shop8Texture, 0, 0, 226 , 76);

		// The falling leaves, snow crystals and feathers below are all 32x32 images.
		leafMapleA = new TextureRegion(leafMapleATexture, 0, 0, 32, 32);
		leafMapleB = new TextureRegion(leafMapleBTexture, 0, 0, 32, 32);
		leafMapleC = new TextureRegion(leafMapleCTexture, 0, 0, 32, 32);
		leafMapleD = new TextureRegion(leafMapleDTexture, 0, 0, 32, 32);
		
		snowA = new TextureRegion(snowATexture, 0, 0, 32,32);
		snowB = new TextureRegion(snowBTexture, 0, 0, 32,32);

		featherA = new TextureRegion(featherATexture, 0, 0, 32, 32);
		featherB = new TextureRegion(featherBTexture, 0, 0, 32, 32);

		featherC = new TextureRegion(featherCTexture, 0, 0, 32, 32);

		buckshot = new TextureRegion(buckshotTexture, 0, 0, 96, 96);
		
		flash = new TextureRegion(flashTexture, 0, 0, 32, 32);
		
		plankShortThick = new TextureRegion(plankShortThickTexture, 0, 0, 304, 96);
		
		shotgunAmmoIndicator = new TextureRegion(shotgunAmmoIndicatorTexture, 0, 0, 64, 64);

		// The menu and level-select panels are cut to their own sizes, 445x458 and 468x477, not
		// the full 800x480 screen.
		mainMenu = new TextureRegion(mainMenuTexture, 0, 0, 445, 458);
		
		menuPlay1 = new TextureRegion(menuPlay1Texture, 0, 0, 166, 55);
		menuPlay2 = new TextureRegion(menuPlay2Texture, 0, 0, 161, 60);
		menuPlay3 = new TextureRegion(menuPlay3Texture, 0, 0, 203, 60);
		menuPlay4 = new TextureRegion(menuPlay4Texture, 0, 0, 166, 55);
		menuPlay5 = new TextureRegion(menuPlay5Texture, 0, 0, 161, 60);
		menuPlay6 = new TextureRegion(menuPlay6Texture, 0, 0, 203, 60);
		
		chooseLevel = new TextureRegion(chooseLevelTexture, 0, 0, 468, 477);
		
		option = new TextureRegion(optionTexture, 0, 0, 502, 291);
		
		option1 = new TextureRegion(option1Texture, 0, 0, 96, 96);
		
		option2 = new TextureRegion(option2Texture, 0, 0, 96, 96);
		
		option3 = new TextureRegion(option3Texture, 0, 0, 96, 96);
		
		option4 = new TextureRegion(option4Texture, 0, 0, 96, 96);
		
		option5 = new TextureRegion(option5Texture, 0, 0, 96, 96);
		
		option6 = new TextureRegion(option6Texture, 0, 0, 96, 96);
		
		option7 = new TextureRegion(option7Texture, 0, 0, 96, 96);
		
		option8 = new TextureRegion(option8Texture, 0, 0, 96, 96);
		
		option9 = new TextureRegion(option9Texture, 0, 0, 96, 96);
		
		option10 = new TextureRegion(option10Texture, 0, 0, 96, 96);
		
		option11 = new TextureRegion(option11Texture, 0, 0, 96, 96);
		
		option12 = new TextureRegion(option12Texture, 0, 0, 96, 96);
		
		option13 = new TextureRegion(option13Texture, 0, 0, 96, 96);
		
		option14 = new TextureRegion(option14Texture, 0, 0, 96, 96);
		
		// The save panel is 247x81, and its two entries share a 224x52 size.
		save = new TextureRegion(saveTexture, 0, 0, 247, 81);
		
		save1 = new TextureRegion(save1Texture, 0, 0, 224, 52);
		
		save2 = new TextureRegion(save2Texture, 0, 0, 224, 52);
		
		// The first pair is 488x355, and each later pair is smaller.
		complete1 = new TextureRegion( complete1Texture, 0, 0, 488 , 355);
		
		complete2 = new TextureRegion( complete2Texture, 0, 0, 488 , 355);
		
		complete3 = new TextureRegion( complete3Texture, 0, 0, 145 , 55);
		
		complete4 = new TextureRegion( complete4Texture, 0, 0, 145 , 55);
		
		complete5 = new TextureRegion( complete5Texture, 0, 0, 101 , 42);
		
		complete6 = new TextureRegion( complete6Texture, 0, 0, 101 , 42);
		
		complete7 = new TextureRegion( complete7Texture, 0, 0, 120 , 46);
		
		complete8 = new TextureRegion( complete8Texture, 0, 0, 120 , 46);
		
		complete9 = new TextureRegion( complete9Texture, 0, 0, 83 , 36);
		
		complete10 = new TextureRegion( complete10Texture, 0, 0, 83 , 36);
		
		// Uses the same sheet cell as the only frame of turkeyI, at x 384, y 384.
		life = new TextureRegion(turkeyTexture, 384, 384, 128, 128);
		
		// The frames run right to left along the top row (x 384, 256, 128), then end on the first
		// cell of the second row. At 0.2 s each, the four frames last 0.8 s.
		turkeyA = new Animation(0.2f, new TextureRegion(turkeyTexture, 384, 0,
						128, 128), new TextureRegion(turkeyTexture, 256, 0, 128,
						128), new TextureRegion(turkeyTexture, 128, 0, 128, 128),
						new TextureRegion(turkeyTexture, 0, 128, 128, 128));
		
		// Three frames across the row at y 128, right to left, lasting 0.6 s in total.
		turkeyB = new Animation(0.2f, new TextureRegion(turkeyTexture, 384, 128, 128, 128),
				new TextureRegion(turkeyTexture, 256, 128, 128, 128),
				new TextureRegion(turkeyTexture, 128, 128, 128, 128));
		
		// The row at y 256, left to right, at 0.5 s per frame, so one pass takes 2.0 s.
		turkeyC = new Animation(0.5f, new TextureRegion( turkeyTexture, 0, 256 , 128 ,128),
				new TextureRegion( turkeyTexture, 128, 256 , 128 ,128),
				new TextureRegion( turkeyTexture, 256, 256 , 128 ,128),
				new TextureRegion( turkeyTexture, 384, 256 , 128 ,128));
		
		// A one-frame animation returns the same region at any state time, so the duration has no
		// visible effect.
		turkeyD = new Animation(0.2f, new TextureRegion( turkeyTexture, 0, 384 , 128 ,128));
		
		turkeyE = new Animation(0.2f, new TextureRegion( turkeyTexture,128, 384 , 128 ,128));
		
		// A negative width mirrors a region horizontally, because TextureRegion takes u from x and
		// u2 from x plus width. For (128, 256, -128) on a 512-wide sheet, u is 0.25 and u2 is 0,
		// so the frame shows the cell at x 0 flipped. turkeyF therefore plays the four cells of
		// turkeyC mirrored, in the same order and at the same speed.
		turkeyF = new Animation(0.5f, new TextureRegion( turkeyTexture, 128, 256 , -128 ,128),
				new TextureRegion( turkeyTexture, 256, 256 , -128 ,128),
				new TextureRegion( turkeyTexture, 384, 256 , -128 ,128),
				new TextureRegion( turkeyTexture, 512, 256 , -128 ,128));
		
		// Mirrors turkeyA: starting x values 512, 384 and 256 with width -128 map to the top-row
		// cells at 384, 256 and 128, and x 128 maps to the cell at x 0 of the second row.
		turkeyG = new Animation(0.2f, new TextureRegion( turkeyTexture, 512,  0 , -128 ,128),
				new TextureRegion( turkeyTexture, 384,  0 , -128 ,128),
				new TextureRegion( turkeyTexture, 256,  0 , -128 ,128),
				new TextureRegion( turkeyTexture, 128,  128 , -128 ,128)
				);
		
		// Mirrors turkeyB, showing the cells at x 384, 256 and 128 of the row at y 128, flipped
		// and in the same order.
		turkeyH = new Animation(0.2f, new TextureRegion( turkeyTexture, 512,  128 , -128 ,128),
				new TextureRegion( turkeyTexture, 384,  128 , -128 ,128),
				new TextureRegion( turkeyTexture, 256,  128 , -128 ,128)
				);
		
		// One frame from the same cell as life.
		turkeyI = new Animation(0.2f, new TextureRegion( turkeyTexture, 384, 384 , 128 , 128));

		// The frames step down the single column of the poof sheet.
		poof = new Animation(0.1f, new TextureRegion(poofTexture, 0, 0, 128,
				128), new TextureRegion(poofTexture, 0, 128, 128, 128),
				new TextureRegion(poofTexture, 0, 256, 128, 128));

		// Music streams from its file instead of decoding the whole track into memory.
		menuMusic = Gdx.audio.newMusic(Gdx.files.internal("music/menu.ogg"));
		// Looping and half volume (0.5 on the 0 to 1 scale) are set once here, not at each play.
		menuMusic.setLooping(true);
		menuMusic.setVolume(0.5f);
		playMusic = Gdx.audio.newMusic(Gdx.files.internal("music/ingame.ogg"));
		playMusic.setLooping(true);
		playMusic.setVolume(0.5f);

		// Each Sound is decoded fully into memory, and every play call returns its own instance
		// id, so the same effect can overlap itself.
		shot1 = Gdx.audio.newSound(Gdx.files.internal("sound/shot1.ogg"));
		shot2 = Gdx.audio.newSound(Gdx.files.internal("sound/shot2.ogg"));
		shot3 = Gdx.audio.newSound(Gdx.files.internal("sound/shot3.ogg"));
		shot4 = Gdx.audio.newSound(Gdx.files.internal("sound/shot4.ogg"));

		// dryfire is the only WAV clip; the other sounds and both music tracks are Ogg.
		dryfire = Gdx.audio.newSound(Gdx.files.internal("sound/dryfire.wav"));

		reload = Gdx.audio.newSound(Gdx.files.internal("sound/reload0.ogg"));
		
		
		// Runs last, after every asset field above has been assigned.
		Setting.config();

	}

}

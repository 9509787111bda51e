/*
 * Runs the game's single screen as a state machine over the int in the static field state, with
 * separate branches for the main menu, level selection, shop, options, play and the transitions
 * between them. Each frame, render calls draw and then update. draw renders the background plus
 * the view for the current state, and update plays the matching music, polls touches and advances
 * state. Touches are read by polling Gdx.input.justTouched and mapping the pixel to an 800x480
 * space centred on the origin, then testing hard-coded rectangles. The FINISH_* states wait for a
 * WorldRenderer counter to reach 100 before moving on, and keyUp handles the BACK key.
 */
package com.quarovex.pocketcatchpixmon.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.quarovex.pocketcatchpixmon.MainActivity;
import com.quarovex.pocketcatchpixmon.asset.Assets;
import com.quarovex.pocketcatchpixmon.object.Turkey;
import com.quarovex.pocketcatchpixmon.setting.Setting;
import com.quarovex.pocketcatchpixmon.world.World;
import com.quarovex.pocketcatchpixmon.worldrender.WorldRenderer;

/**
 * Quan ly viec hien thi MainMenu, Playing, ChooseLevel, Option, Finish
 * Cap nhat nhung su kien tuong ung
 */
public class MainMenuScreen implements Screen, InputProcessor {

    ///Cac trang thai cua ung dung
    public static final int ON_MENU = 0;
    /**
     * States 0 to 10 are the cases of the switches in draw and update. A value outside this range
     * matches no case, so only the background, foreground and leaves are drawn and nothing is
     * updated. The FINISH_* states only wait for the renderer's counter before picking the next
     * state.
     */
    public static final int ON_PLAYING = 1;
    public static final int CHOOSE_LEVEL = 2;
    public static final int FINISH_MENU = 3;
    public static final int FINISH_CHOOSE_LEVEL = 4;
    public static final int ON_OPTION = 5;
    public static final int FINISH1 = 6;
    public static final int FINISH2 = 7;
    public static final int FINISH_OPTION = 8;
    public static final int ON_SHOP = 9;
    public static final int FINISH_SHOP = 10;
    ///Trang thai hien tai cua ung dung
    public static int state = ON_MENU;
    /**
     * Screen pixels per virtual unit on each axis, against the 800x480 camera. They are computed
     * once in the constructor and resize leaves them unchanged. For example, a 1600x960 display
     * gives 2 on both axes.
     */
    public static float xRatio;
    public static float yRatio;
    /**
     * Set by the BACK key while playing. While it is true, update skips updatePlay but still runs
     * the music calls for ON_PLAYING.
     */
    public static boolean stop = false;
    public float stateTime = 0;
    /**
     * Seconds accumulated during level 0 play. updatePlay reads it to raise turkey speed in steps
     * at 10 and 20 seconds.
     */
    public float existModeStateTime = 0;
    public MainActivity context;
    public Main main;
    OrthographicCamera camera;
    SpriteBatch batch;
    public World world;
    WorldRenderer worldRenderer;
    Interpolation interpolation;
    /**
     * Set to true by any touch in CHOOSE_LEVEL and to false by BACK. updateFinishChooseLevel reads
     * it to go on to the shop or back to the menu.
     */
    boolean stateFinishChooseLv;
    /**
     * Set to true by the shop's continue button and to false by BACK. updateFinishShop reads it to
     * start play or return to the menu.
     */
    boolean stateFinishShop;

    /**
     * Registers this object for key events, then builds the camera, batch, world and renderer. The
     * renderer is handed the same batch that draw begins and ends, so WorldRenderer calls must
     * happen inside that begin/end pair.
     */
    public MainMenuScreen(final Main main) {
        this.main = main;
        Gdx.input.setInputProcessor(this);
        // The camera stays at the origin, so visible virtual coordinates run from -400 to 400 in x
        // and from -240 to 240 in y. This is why the background is drawn from (-400, -240) and why
        // every hit rectangle uses signed coordinates.
        camera = new OrthographicCamera(800, 480);
        batch = new SpriteBatch();
        world = new World(this);
        worldRenderer = new WorldRenderer(batch, world);
        interpolation = Interpolation.bounceOut;
        // The width is cast to float before dividing so the ratio keeps its fraction. For example,
        // 1280 / 800 gives 1.6 rather than 1.
        xRatio = (float) Gdx.graphics.getWidth() / 800;
        yRatio = (float) Gdx.graphics.getHeight() / 480;
    }

    /**
     * Cap nhat lai man hinh
     * Them nen man hinh, phao tuyet
     */
    public void draw(float delta) {
        // Clears to red and redraws everything each frame. The background, foreground and leaves
        // are shared by all states, and the state-specific layer is drawn after them so it appears
        // on top.
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.enableBlending();
        batch.begin();
        batch.draw(Assets.background, -400, -240, 800, 480);
        worldRenderer.renderForeGround();
        worldRenderer.renderLeaf();
        // The switch reads the same static state that update changes. Because render calls draw
        // before update, a state change made in update shows from the next frame.
        switch (state) {
            case ON_MENU:
                presentMenu();
                break;
            case ON_PLAYING:
                presentPlaying();
                break;
            case CHOOSE_LEVEL:
                presentChooseLevel();
                break;
            case FINISH_MENU:
                prensentFinishMenu();
                break;
            case FINISH_CHOOSE_LEVEL:
                presentFinishChooseLevel();
                break;
            case ON_OPTION:
                presentOption();
                break;
            case FINISH1:
                presentFinish1();
                break;
            case FINISH2:
                presentFinish2();
                break;
            case FINISH_OPTION:
                presentFinishOption();
                break;
            case ON_SHOP:
                presentOnShop();
                break;
            case FINISH_SHOP:
                presentFinishShop();
                break;
        }
        batch.disableBlending();
        batch.end();
    }

    ///Cac ham de hien thi noi dung man hinh
    public void presentMenu() {
        worldRenderer.renderMainMenu();
    }

    public void prensentFinishMenu() {
        worldRenderer.renderFinishMenu();
    }

    /**
     * SpriteBatch draws in call order, so the flash sits behind the turkeys, and the score,
     * buckshot, in-game buttons and lives are painted over everything else.
     */
    public void presentPlaying() {
        worldRenderer.renderFlash();
        worldRenderer.renderTurkey();
        worldRenderer.renderPoof();
        worldRenderer.renderFeather();
        worldRenderer.renderScore();
        worldRenderer.renderBuckshot();
        worldRenderer.renderInGameButton();
        worldRenderer.renderLife();
    }

    public void presentChooseLevel() {
        worldRenderer.renderChooseLevel();
    }

    public void presentFinishChooseLevel() {
        worldRenderer.renderFinishChooseLevel();
    }

    public void presentOnShop() {
        worldRenderer.renderOnShop();
    }

    public void presentFinishShop() {
        worldRenderer.renderFinishShop();
    }

    public void presentOption() {
        worldRenderer.renderOption();
    }

    public void presentFinishOption() {
        worldRenderer.renderFinishOption();
    }

    public void presentFinish1() {
        worldRenderer.renderFinish1();
    }

    public void presentFinish2() {
        worldRenderer.renderFinish2();
    }

    /**
     * Cap nhat trang thai cua ung dung
     * Cap nhat phao tuyet
     */
    public void update(float delta) {
        // Each case except ON_PLAYING starts menu music, stops play music and animates leaves
        // before running its state logic. Play music is therefore stopped every frame a menu state
        // is active, and ON_PLAYING does the reverse.
        switch (state) {
            case ON_MENU:
                Setting.playMusic(Assets.menuMusic);
                Assets.playMusic.stop();
                world.updateLeaf();
                updateMenu();
                // Runs after updateMenu, so even when a tap has just changed state, the map is set
                // back to autumn for this frame.
                world.map = World.AUTUMN;
                break;
            case ON_PLAYING:
                Assets.menuMusic.stop();
                Setting.playMusic(Assets.playMusic);
                // world.update and the level checks are frozen while the BACK dialog is showing.
                if (stop == false) {
                    updatePlay();
                }
                break;
            case CHOOSE_LEVEL:
                Setting.playMusic(Assets.menuMusic);
                Assets.playMusic.stop();
                world.updateLeaf();
                updateChooseLevel();
                break;
            case FINISH_MENU:
                Setting.playMusic(Assets.menuMusic);
                Assets.playMusic.stop();
                world.updateLeaf();
                updateFinishMenu();
                break;
            case FINISH_CHOOSE_LEVEL:
                Setting.playMusic(Assets.menuMusic);
                Assets.playMusic.stop();
                world.updateLeaf();
                updateFinishChooseLevel();
                break;
            case ON_OPTION:
                Setting.playMusic(Assets.menuMusic);
                Assets.playMusic.stop();
                world.updateLeaf();
                updateOption();
                break;
            case FINISH1:
                Setting.playMusic(Assets.menuMusic);
                Assets.playMusic.stop();
                world.updateLeaf();
                updateFinish1();
                break;
            case FINISH2:
                Setting.playMusic(Assets.menuMusic);
                Assets.playMusic.stop();
                world.updateLeaf();
                updateFinish2();
                break;
            case FINISH_OPTION:
                Setting.playMusic(Assets.menuMusic);
                Assets.playMusic.stop();
                world.updateLeaf();
                updateFinishOption();
                break;
            case ON_SHOP:
                Setting.playMusic(Assets.menuMusic);
                Assets.playMusic.stop();
                world.updateLeaf();
                updateOnShop();
                break;
            case FINISH_SHOP:
                Setting.playMusic(Assets.menuMusic);
                Assets.playMusic.stop();
                world.updateLeaf();
                updateFinishShop();
                break;
        }

    }

    ///Ham cap nhat Menu
    public void updateMenu() {
        // Resets the score to 200 on every menu frame, so a game started from the menu always
        // begins at 200.
        world.score = 200;
        if (Gdx.input.justTouched()) {
            Vector3 touchPoint = new Vector3();
            // Converts a pixel touch into centred virtual units. The y axis is flipped because
            // screen y grows downward. On an 800x480 display, a touch at (500, 230) gives x = (500
            // - 400) / 1 = 100 and y = (-230 + 240) / 1 = 10, which falls inside the first button
            // below.
            touchPoint.set((Gdx.input.getX() - Gdx.graphics.getWidth() / 2) / xRatio, (-Gdx.input.getY() + Gdx.graphics.getHeight() / 2) / yRatio, 0);
            // The three large buttons share the x range 28 to 313 and are stacked by y. Each one
            // sets stateMainMenu and moves to FINISH_MENU, which later routes to the matching
            // screen.
            if (touchPoint.x > 28 && touchPoint.x < 313 && touchPoint.y > -20 && touchPoint.y < 40) {
                state = FINISH_MENU;
                worldRenderer.setIMenu(0);
                worldRenderer.stateMainMenu = WorldRenderer.CLASSIC;
                //Kiem tra xem co hien quang cao?
                Main.requestHandle.hideAdmob(false);
            } else if (touchPoint.x > 28 && touchPoint.x < 313 && touchPoint.y > -115 && touchPoint.y < -52) {
                // The stored "level" must be at least 6 before level 0 can start. Otherwise
                // Main.requestHandle.showExistDialog is called and the state is unchanged.
                if (Assets.pref.getInteger("level") > 5) {
                    if (minusCoinPlay()) {
                        state = FINISH_MENU;
                        worldRenderer.setIMenu(0);
                        // Level 0 starts at the slowest setting. updatePlay then changes the
                        // velocity as existModeStateTime grows.
                        Turkey.setVelocity(new Vector2(-3.0f, 0.0f), new Vector2(-3.0f, -1.0f), 100);
                        world.level = 0;
                        worldRenderer.stateMainMenu = WorldRenderer.EXIST;
                        //Kiem tra xem co hien quang cao?
                        Main.requestHandle.hideAdmob(false);
                    }
                } else {
                    // This branch runs when the stored "level" is 5 or lower.
                    Main.requestHandle.showExistDialog();
                }
            } else if (touchPoint.x > 28 && touchPoint.x < 313 && touchPoint.y > -210 && touchPoint.y < -140) {
                state = FINISH_MENU;
                worldRenderer.setIMenu(0);
                worldRenderer.stateMainMenu = WorldRenderer.OPTION;
                //Kiem tra xem co hien quang cao?
                Main.requestHandle.hideAdmob(false);
            } else if (touchPoint.x > -380 && touchPoint.x < -310 && touchPoint.y > -218 && touchPoint.y < -148) {
                // Four 70-unit square buttons sit in a row along the bottom left, 90 units apart.
                // Each one only calls into Main.requestHandle and leaves state unchanged.
                Main.requestHandle.onDownload();
            } else if (touchPoint.x > -290 && touchPoint.x < -220 && touchPoint.y > -218 && touchPoint.y < -148) {
                Main.requestHandle.onInfor();
            } else if (touchPoint.x > -200 && touchPoint.x < -130 && touchPoint.y > -218 && touchPoint.y < -148) {
                Main.requestHandle.onShare();
            } else if (touchPoint.x > -110 && touchPoint.x < -40 && touchPoint.y > -218 && touchPoint.y < -148) {
                Main.requestHandle.showFinishDialog();
            }
        }
    }

    public void updateFinishMenu() {
        // Nothing happens until the renderer's finish-menu counter reads 100. The counter is then
        // zeroed together with the finish-choose-level counter, and stateMainMenu picks the next
        // state. CLASSIC goes to level choice, EXIST to the shop and OPTION to options.
        if (worldRenderer.getIFinishMenu() == 100) {
            worldRenderer.setIFinishChooseLevel(0);
            worldRenderer.setIFinishMenu(0);
            switch (worldRenderer.stateMainMenu) {
                case WorldRenderer.CLASSIC:
                    state = CHOOSE_LEVEL;
                    break;
                case WorldRenderer.EXIST:
                    state = ON_SHOP;
                    break;
                case WorldRenderer.OPTION:
                    state = ON_OPTION;
                    break;

            }
        }
    }

    /**
     * Ham kiem tra so luong Turkey da xuat hien trong moi level
     */
    public void checkTurkeyNumber(int maxTurkeyNumber) {
        // Once the world's turkey count reaches the level's cap, adding turkeys is switched off.
        // The round ends only after every turkey still in world.turkeys is gone. For example, at
        // level 4 with a cap of 12, the twelfth turkey stops new turkeys and FINISH1 follows when
        // the list is empty.
        if (world.turkeyNumber >= maxTurkeyNumber) {
            world.addTurkeyState = false;
            // Checking for an empty list lets the last turkeys finish before the result screen
            // shows.
            if (world.turkeys.size() == 0) {
                state = FINISH1;
            }
        }
    }

    /**
     * Cap nhat thong tin khi dang choi
     */
    public void updatePlay() {
        // The world is advanced before the end-of-round checks, so those checks see this frame's
        // counts.
        world.update();
        switch (world.level) {
            case 0:
                // Uses the frame delta from Gdx.graphics rather than the delta parameter of
                // update. For example, at 15 accumulated seconds the middle band applies, with
                // spawn value 50.
                existModeStateTime += Gdx.graphics.getDeltaTime();
                if (existModeStateTime < 10) {
                    Turkey.setVelocity(new Vector2(-3.0f, 0.0f), new Vector2(-4.5f, -1.5f), 100);
                }
                if (existModeStateTime >= 10 && existModeStateTime < 20) {
                    Turkey.setVelocity(new Vector2(-6.0f, 0.0f), new Vector2(-9.0f, -3.0f), 50);
                }
                if (existModeStateTime >= 20) {
                    Turkey.setVelocity(new Vector2(-10.0f, 0.0f), new Vector2(-12.0f, -2.4f), 30);
                }
                // Level 0 has no turkey cap. It ends only after 3 missed turkeys.
                if (world.turkeyMissed >= 3) {
                    state = FINISH1;
                }
                break;
            case 1:
                // Levels 1 to 12 end by turkey count: 10 for levels 1 to 3, 12 for level 4, 15 for
                // levels 5 to 7, 20 for levels 8 to 10 and 25 for levels 11 and 12. Other level
                // values take no check.
                checkTurkeyNumber(10);
                break;
            case 2:
                checkTurkeyNumber(10);
                break;
            case 3:
                checkTurkeyNumber(10);
                break;
            case 4:
                checkTurkeyNumber(12);
                break;
            case 5:
                checkTurkeyNumber(15);
                break;
            case 6:
                checkTurkeyNumber(15);
                break;
            case 7:
                checkTurkeyNumber(15);
                break;
            case 8:
                checkTurkeyNumber(20);
                break;
            case 9:
                checkTurkeyNumber(20);
                break;
            case 10:
                checkTurkeyNumber(20);
                break;
            case 11:
                checkTurkeyNumber(25);
                break;
            case 12:
                checkTurkeyNumber(25);
                break;

        }

    }

    /**
     * Cap nhat khi thay luot choi mat
     */
    public void updateFinish1() {
        if (Gdx.input.justTouched()) {
            Vector3 touchPoint = new Vector3();
            touchPoint.set((Gdx.input.getX() - Gdx.graphics.getWidth() / 2) / xRatio, (-Gdx.input.getY() + Gdx.graphics.getHeight() / 2) / yRatio, 0);
            // The two result buttons are tested with separate ifs, not else-if. Their rectangles
            // do not overlap, so one touch triggers at most one of them. This button sets the
            // renderer's complete flags and moves on to FINISH2.
            if (touchPoint.x > 81 && touchPoint.x < 241 && touchPoint.y > -81 && touchPoint.y < -37) {
                worldRenderer.setIFinish1(0);
                worldRenderer.complete5 = true;
                worldRenderer.complete7 = true;
                worldRenderer.complete9 = true;
                state = FINISH2;
            }
            // Sets complete3 and sends the score, but leaves the state at FINISH1.
            if (touchPoint.x > -124 && touchPoint.x < 21 && touchPoint.y > -100 && touchPoint.y < -45) {
                worldRenderer.complete3 = true;
                Main.requestHandle.sendScore();
            }
        }
    }

    /**
     * Kiem tra xem co qua level hay chua, neu qua, qua level nao, neu khong qua quay ve trang thai truoc do
     */
    public void finish2(int turkeyFired, int nextLevel) {
        // Runs once the renderer's finish2 counter reaches 100. The first argument is the minimum
        // world.turkeyFired needed to pass, and the second is the value stored as the highest
        // unlocked level.
        if (worldRenderer.getIFinish2() == 100) {
            worldRenderer.setIFinish2(0);
            // A pass at level 12 returns to the menu. A pass at any lower level goes to the shop
            // for the next level, and a failure returns to the menu.
            if (world.turkeyFired >= turkeyFired) {
                if (world.level == 12) {
                    state = ON_MENU;
                    Main.requestHandle.hideAdmob(true);
                    world.resetLevel();
                } else {
                    state = ON_SHOP;
                    world.resetLevel();
                    // The level is incremented after resetLevel, so the next round starts from a
                    // reset world at the following level.
                    world.level++;
                    // The stored progress only rises. For example, passing level 3 stores 4 only
                    // if the saved value is below 4, so a player who has already reached 7 keeps
                    // 7.
                    if (Assets.pref.getInteger("level") < nextLevel) {
                        Assets.pref.putInteger("level", nextLevel);
                        Assets.pref.flush();
                    }
                }
            } else {
                // On failure, the score is set back to 200 both before and after resetLevel.
                state = ON_MENU;
                //Kiem tra xem co hien quang cao?
                Main.requestHandle.hideAdmob(true);
                world.score = 200;
                world.resetLevel();
                world.score = 200;
            }
        }
    }

    public void updateFinish2() {
        // Each case passes its level's pass threshold and next level to finish2. For example,
        // level 6 needs 12 fired turkeys and unlocks 7.
        switch (world.level) {
            case 0:
                // Level 0 has no pass or fail. After its counter finishes it always returns to the
                // menu with the autumn map and a score of 200.
                if (worldRenderer.getIFinish2() == 100) {
                    worldRenderer.setIFinish2(0);
                    state = ON_MENU;
                    //Kiem tra xem co hien quang cao?
                    Main.requestHandle.hideAdmob(true);
                    world.map = World.AUTUMN;
                    world.resetLevel();
                    world.score = 200;
                }
                break;
            case 1:
                finish2(5, 2);
                break;
            case 2:
                finish2(8, 3);
                break;
            case 3:
                finish2(10, 4);
                break;
            case 4:
                finish2(12, 5);
                break;
            case 5:
                finish2(15, 6);
                break;

            case 6:
                finish2(12, 7);
                break;
            case 7:
                finish2(15, 8);
                break;
            case 8:
                finish2(18, 9);
                break;
            case 9:
                finish2(20, 10);
                break;
            case 10:
                finish2(20, 11);
                break;
            case 11:
                finish2(22, 12);
                break;
            case 12:
                // The next-level argument of 12 is not read here, because finish2 takes its level
                // 12 branch and returns to the menu.
                finish2(25, 12);
                break;
        }

    }

    /**
     * Cau hinh tung Level nho de hoan thanh yeu cau
     */
    public void configLevel() {
        // Sets the turkey velocities and spawn value for levels 1 to 12. Levels 1 to 4 use the
        // slowest setting, levels 5 and 10 to 12 the fastest, and levels 6 to 9 the middle one.
        // Level 0 and any other value leave the current Turkey settings unchanged.
        switch (world.level) {
            case 1:
                Turkey.setVelocity(new Vector2(-4.5f, 0.0f), new Vector2(-4.5f, -1.5f), 100);
                break;
            case 2:
                Turkey.setVelocity(new Vector2(-4.5f, 0.0f), new Vector2(-4.5f, -1.5f), 100);
                break;
            case 3:
                Turkey.setVelocity(new Vector2(-4.5f, 0.0f), new Vector2(-4.5f, -1.5f), 100);
                break;
            case 4:
                Turkey.setVelocity(new Vector2(-4.5f, 0.0f), new Vector2(-4.5f, -1.5f), 100);
                break;
            case 5:
                Turkey.setVelocity(new Vector2(-10.0f, 0.0f), new Vector2(-10.0f, -2.0f), 30);
                break;
            case 6:
                Turkey.setVelocity(new Vector2(-6.0f, 0.0f), new Vector2(-6.0f, -2.0f), 50);
                break;
            case 7:
                Turkey.setVelocity(new Vector2(-6.0f, 0.0f), new Vector2(-6.0f, -2.0f), 50);
                break;
            case 8:
                Turkey.setVelocity(new Vector2(-6.0f, 0.0f), new Vector2(-6.0f, -2.0f), 50);
                break;
            case 9:
                Turkey.setVelocity(new Vector2(-6.0f, 0.0f), new Vector2(-6.0f, -2.0f), 50);
                break;
            case 10:
                Turkey.setVelocity(new Vector2(-10.0f, 0.0f), new Vector2(-10.0f, -2.0f), 30);
                break;
            case 11:
                Turkey.setVelocity(new Vector2(-10.0f, 0.0f), new Vector2(-10.0f, -2.0f), 30);
                break;
            case 12:
                Turkey.setVelocity(new Vector2(-10.0f, 0.0f), new Vector2(-10.0f, -2.0f), 30);
                break;

        }
    }

    /**
     * Luon cho phep choi, khong tru Coin
     * Return true
     */
    public boolean minusCoinPlay() {
        // Always returns true, so every check on it in this class passes and no coins are
        // deducted.
        return true;
    }

    /**
     * Cap nhat khi o trang thai ChooseLevel
     */
    public void updateChooseLevel() {
        if (Gdx.input.justTouched()) {
            Vector3 touchPoint = new Vector3();
            touchPoint.set((Gdx.input.getX() - Gdx.graphics.getWidth() / 2) / xRatio, (-Gdx.input.getY() + Gdx.graphics.getHeight() / 2) / yRatio, 0);
            // Set before the hit tests, so any tap in this state, even one that misses every tile,
            // marks the exit as forward.
            stateFinishChooseLv = true;
            // The level tiles form a grid of 4 columns by 3 rows. The column x ranges are -160 to
            // -65, -43 to 52, 74 to 169 and 191 to 286, and the row y ranges are 0 to 79, -100 to
            // -21 and -200 to -121. Level 1 is always open.
            if (touchPoint.x > -160 && touchPoint.x < -65 && touchPoint.y > 0 && touchPoint.y < 79) {
                if (minusCoinPlay()) {
                    state = FINISH_CHOOSE_LEVEL;
                    worldRenderer.setIChosseLevel(0);
                    world.level = 1;
                }
            } else if (touchPoint.x > -43 && touchPoint.x < 52 && touchPoint.y > 0 && touchPoint.y < 79) {
                // Level n opens only when the stored "level" is at least n. For example, with 6
                // stored, tapping level 7 leaves the state at CHOOSE_LEVEL.
                if (Assets.pref.getInteger("level") >= 2) {
                    if (minusCoinPlay()) {
                        state = FINISH_CHOOSE_LEVEL;
                        worldRenderer.setIChosseLevel(0);
                        world.level = 2;
                    }
                }
            } else if (touchPoint.x > 74 && touchPoint.x < 169 && touchPoint.y > 0 && touchPoint.y < 79) {
                if (Assets.pref.getInteger("level") >= 3) {
                    if (minusCoinPlay()) {
                        state = FINISH_CHOOSE_LEVEL;
                        worldRenderer.setIChosseLevel(0);
                        world.level = 3;
                    }
                }
            } else if (touchPoint.x > 191 && touchPoint.x < 286 && touchPoint.y > 0 && touchPoint.y < 79) {
                if (Assets.pref.getInteger("level") >= 4) {
                    if (minusCoinPlay()) {
                        state = FINISH_CHOOSE_LEVEL;
                        worldRenderer.setIChosseLevel(0);
                        world.level = 4;
                    }
                }
            } else if (touchPoint.x > -160 && touchPoint.x < -65 && touchPoint.y > -100 && touchPoint.y < -21) {
                if (Assets.pref.getInteger("level") >= 5) {
                    if (minusCoinPlay()) {
                        state = FINISH_CHOOSE_LEVEL;
                        worldRenderer.setIChosseLevel(0);
                        world.level = 5;
                    }
                    state = FINISH_CHOOSE_LEVEL;
                    worldRenderer.setIChosseLevel(0);
                    world.level = 5;
                }
            } else if (touchPoint.x > -43 && touchPoint.x < 52 && touchPoint.y > -100 && touchPoint.y < -21) {
                if (Assets.pref.getInteger("level") >= 6) {
                    if (minusCoinPlay()) {
                        state = FINISH_CHOOSE_LEVEL;
                        worldRenderer.setIChosseLevel(0);
                        world.level = 6;
                    }
                }
            } else if (touchPoint.x > 74 && touchPoint.x < 169 && touchPoint.y > -100 && touchPoint.y < -21) {
                if (Assets.pref.getInteger("level") >= 7) {
                    if (minusCoinPlay()) {
                        state = FINISH_CHOOSE_LEVEL;
                        worldRenderer.setIChosseLevel(0);
                        world.level = 7;
                    }
                }
            } else if (touchPoint.x > 191 && touchPoint.x < 286 && touchPoint.y > -100 && touchPoint.y < -21) {
                if (Assets.pref.getInteger("level") >= 8) {
                    if (minusCoinPlay()) {
                        state = FINISH_CHOOSE_LEVEL;
                        worldRenderer.setIChosseLevel(0);
                        world.level = 8;
                    }
                    state = FINISH_CHOOSE_LEVEL;
                    worldRenderer.setIChosseLevel(0);
                    world.level = 8;
                }
            } else if (touchPoint.x > -160 && touchPoint.x < -65 && touchPoint.y > -200 && touchPoint.y < -121) {
                if (Assets.pref.getInteger("level") >= 9) {
                    if (minusCoinPlay()) {
                        state = FINISH_CHOOSE_LEVEL;
                        worldRenderer.setIChosseLevel(0);
                        world.level = 9;
                    }
                    state = FINISH_CHOOSE_LEVEL;
                    worldRenderer.setIChosseLevel(0);
                    world.level = 9;
                }
            } else if (touchPoint.x > -43 && touchPoint.x < 52 && touchPoint.y > -200 && touchPoint.y < -121) {
                if (Assets.pref.getInteger("level") >= 10) {
                    if (minusCoinPlay()) {
                        state = FINISH_CHOOSE_LEVEL;
                        worldRenderer.setIChosseLevel(0);
                        world.level = 10;
                    }
                    state = FINISH_CHOOSE_LEVEL;
                    worldRenderer.setIChosseLevel(0);
                    world.level = 10;
                }
            } else if (touchPoint.x > 74 && touchPoint.x < 169 && touchPoint.y > -200 && touchPoint.y < -121) {
                if (Assets.pref.getInteger("level") >= 11) {
                    if (minusCoinPlay()) {
                        state = FINISH_CHOOSE_LEVEL;
                        worldRenderer.setIChosseLevel(0);
                        world.level = 11;
                    }
                }
            } else if (touchPoint.x > 191 && touchPoint.x < 286 && touchPoint.y > -200 && touchPoint.y < -121) {
                if (Assets.pref.getInteger("level") >= 12) {
                    if (minusCoinPlay()) {
                        state = FINISH_CHOOSE_LEVEL;
                        worldRenderer.setIChosseLevel(0);
                        world.level = 12;
                    }
                }
            }
            // Runs after every tap, whether or not a tile was hit. It applies the velocities for
            // the current world.level, which is the new level if a tile was accepted.
            configLevel();
        }
    }

    /**
     * Cap nhat khi thoat khoi ChooseLevel
     * chuyen qua Playing
     */
    public void updateFinishChooseLevel() {
        // After the exit counter reaches 100, a forward exit goes to the shop before play, and a
        // BACK exit returns to the menu.
        if (worldRenderer.getIFinishChooseLevel() == 100) {
            worldRenderer.setIFinishChooseLevel(0);
            if (stateFinishChooseLv) {
                state = ON_SHOP;
                // Levels 5 to 9 and level 0 use the winter map, and every other level uses autumn.
                // The same rule appears in updateFinishShop.
                if (world.level >= 5 && world.level <= 9) {
                    world.map = World.WINTER;
                } else {
                    world.map = World.AUTUMN;
                }
                if (world.level == 0) {
                    world.map = World.WINTER;
                }
            } else {
                // This is the path taken after BACK in CHOOSE_LEVEL, which sets
                // stateFinishChooseLv to false.
                world.map = World.AUTUMN;
                state = ON_MENU;
                //Kiem tra xem co hien quang cao?
                Main.requestHandle.hideAdmob(true);
            }
        }
    }

    /**
     * Cap nhat khi o trang thai OnShop
     */
    public void updateOnShop() {
        if (Gdx.input.justTouched()) {
            Vector3 touchPoint = new Vector3();
            touchPoint.set((Gdx.input.getX() - Gdx.graphics.getWidth() / 2) / xRatio, (-Gdx.input.getY() + Gdx.graphics.getHeight() / 2) / yRatio, 0);
            // This continue button leaves the shop toward play. The three buy buttons share the x
            // range -320 to -226 and are stacked by y.
            if (touchPoint.x > 104 && touchPoint.x < 365 && touchPoint.y > -204 && touchPoint.y < -103) {
                worldRenderer.shop7 = true;
                worldRenderer.setIOnShop(0);
                state = FINISH_SHOP;
                stateFinishShop = true;
            } else if (touchPoint.x > -320 && touchPoint.x < -226 && touchPoint.y > 20 && touchPoint.y < 114) {
                // This item can be bought any number of times. Each purchase costs 250 and raises
                // both bulletNumber and bulletNumberMax by one. For example, 480 coins allows one
                // purchase and leaves 230.
                if (world.coin >= 250) {
                    worldRenderer.shop1 = true;
                    world.coin -= 250;
                    world.bulletNumber++;
                    world.bulletNumberMax++;
                    Main.requestHandle.setCoinFromAdroid(world.coin);
                    Main.requestHandle.showToastOnShop("You can buy additional items");
                } else {
                    // Shown whenever the balance is below the item's price.
                    Main.requestHandle.comfirmBuyCoin();
                }

            } else if (touchPoint.x > -320 && touchPoint.x < -226 && touchPoint.y > -100 && touchPoint.y < -6) {
                // Costs 200 and sets the static World.scoreCoefficient to 2.
                if (world.coin >= 200) {
                    // The shop3 flag limits this item to one purchase per shop visit. A second tap
                    // with enough coins does nothing. updateFinishShop clears the flag.
                    if (worldRenderer.shop3 == false) {
                        worldRenderer.shop3 = true;
                        world.coin -= 200;
                        World.scoreCoefficient = 2;
                        Main.requestHandle.setCoinFromAdroid(world.coin);
                        Main.requestHandle.showToastOnShop("You can buy additional items");
                    }
                } else {
                    Main.requestHandle.comfirmBuyCoin();
                }

            } else if (touchPoint.x > -320 && touchPoint.x < -226 && touchPoint.y > -220 && touchPoint.y < -126) {
                // Costs 300 and sets the static Turkey.coefficient to 1.5, with the same
                // once-per-visit rule through shop5.
                if (world.coin >= 300) {
                    if (worldRenderer.shop5 == false) {
                        worldRenderer.shop5 = true;
                        world.coin -= 300;
                        Turkey.coefficient = 1.5f;
                        Main.requestHandle.setCoinFromAdroid(world.coin);
                        Main.requestHandle.showToastOnShop("You can buy additional items");
                    }
                } else {
                    Main.requestHandle.comfirmBuyCoin();
                }

            }
        }
    }

    /**
     * Cap nhat khi thoat khoi trang thai OnShop
     */
    public void updateFinishShop() {
        // A forward exit applies the level's velocities and map, then starts play. A BACK exit
        // returns to the menu and zeroes the shop counter.
        if (worldRenderer.getIFinishShop() == 100) {
            if (stateFinishShop) {
                // Run again here because the shop can be reached from the menu's level 0 path or
                // from finish2 after world.level++, and neither route calls configLevel.
                configLevel();
                if (world.level >= 5 && world.level <= 9) {
                    world.map = World.WINTER;
                } else {
                    world.map = World.AUTUMN;
                }
                if (world.level == 0) {
                    world.map = World.WINTER;
                }
                state = ON_PLAYING;
            } else {
                state = ON_MENU;
                worldRenderer.setIOnShop(0);
                Main.requestHandle.hideAdmob(true);
            }
            // Zeroing the counter and clearing all four shop flags lets the next visit start fresh
            // and lets items 3 and 5 be bought again.
            worldRenderer.setIFinishShop(0);
            worldRenderer.shop7 = false;
            worldRenderer.shop1 = false;
            worldRenderer.shop3 = false;
            worldRenderer.shop5 = false;
        }
    }

    /**
     * Cap nhat khi o trang thai OnOption
     */
    public void updateOption() {
        if (Gdx.input.justTouched()) {
            Vector3 touchPoint = new Vector3();
            touchPoint.set((Gdx.input.getX() - Gdx.graphics.getWidth() / 2) / xRatio, (-Gdx.input.getY() + Gdx.graphics.getHeight() / 2) / yRatio, 0);
            // The save button sets worldRenderer.save and starts the exit transition. The three
            // toggles below take effect at once.
            if (touchPoint.x > 153 && touchPoint.x < 400 && touchPoint.y > -190 && touchPoint.y < -109) {
                worldRenderer.setIOption(0);
                worldRenderer.save = true;
                state = FINISH_OPTION;
            } else if (touchPoint.x > -78 && touchPoint.x < 18 && touchPoint.y > -19 && touchPoint.y < 77) {
                // Each toggle reads the current preference and writes its opposite through
                // Setting.
                if (Assets.pref.getBoolean("music")) {
                    Setting.setMusic(false);
                } else {
                    Setting.setMusic(true);
                }
            } else if (touchPoint.x > 41 && touchPoint.x < 137 && touchPoint.y > -19 && touchPoint.y < 77) {
                if (Assets.pref.getBoolean("sound")) {
                    Setting.setSound(false);
                } else {
                    Setting.setSound(true);
                }
            } else if (touchPoint.x > 160 && touchPoint.x < 256 && touchPoint.y > -19 && touchPoint.y < 77) {
                // If either sound or music is on, both are turned off. Otherwise both are turned
                // on. For example, music on with sound off turns both off.
                if (Assets.pref.getBoolean("sound") || Assets.pref.getBoolean("music")) {
                    Setting.setMusic(false);
                    Setting.setSound(false);
                } else {
                    Setting.setMusic(true);
                    Setting.setSound(true);
                }
            }
        }
    }

    /**
     * Cap nhat khi thoat khoi trang thai OnOption
     */
    public void updateFinishOption() {
        // Waits for the option exit counter to reach 100, then returns to the menu and zeroes the
        // counter.
        if (worldRenderer.getIFinishOption() == 100) {
            state = ON_MENU;
            //Kiem tra xem co hien quang cao?
            Main.requestHandle.hideAdmob(true);
            worldRenderer.setIFinishOption(0);
        }
    }

    /**
     * Drawing happens before updating, so the frame on screen shows the state as it was before
     * this frame's input.
     */
    public void render(float delta) {
        draw(delta);
        update(delta);
    }

    /**
     * Empty, so xRatio and yRatio keep the values computed at construction.
     */
    public void resize(int width, int height) {
    }

    public void show() {
        // Registers this object again as the input processor, so BACK keeps reaching keyUp
        // whenever the screen is shown.
        Gdx.input.setInputProcessor(this);
    }

    public void hide() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void dispose() {
        // Only the batch is released here.
        batch.dispose();
    }

    public boolean keyDown(int keycode) {
        return false;
    }

    public boolean keyUp(int keycode) {
        // Only BACK is handled. States without a case, such as FINISH_MENU, still return true and
        // so consume BACK, while every other key returns false.
        if (keycode == Keys.BACK)
            switch (state) {
                case ON_MENU:
                    Main.requestHandle.showFinishDialog();
                    break;
                case ON_PLAYING:
                    Main.requestHandle.showFinishPlayingDialog();
                    // Freezes play under the dialog. Nothing in this class sets stop back to
                    // false.
                    stop = true;
                    break;
                case CHOOSE_LEVEL:
                    // Marks this exit as going back, so updateFinishChooseLevel returns to the
                    // menu instead of the shop.
                    stateFinishChooseLv = false;
                    state = FINISH_CHOOSE_LEVEL;
                    worldRenderer.setIChosseLevel(0);
                    break;
                case ON_OPTION:
                    state = FINISH_OPTION;
                    break;
                case FINISH1:
                    // Skips the result buttons. Unlike the first result button, this path does not
                    // set the complete flags or zero the finish1 counter.
                    state = FINISH2;
                    break;
                case ON_SHOP:
                    stateFinishShop = false;
                    state = FINISH_SHOP;
                    break;
            }
        else {
            return false;
        }
        return true;
    }

    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * Touches are polled in the update methods, so these callbacks return false and do not consume
     * the events.
     */
    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }

    public boolean touchUp(int x, int y, int pointer, int button) {
        return false;
    }

    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    public boolean mouseMoved(int x, int y) {
        return false;
    }

    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}

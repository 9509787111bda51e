/*
 * Base class for game tests. Before each test it puts mocked GL, graphics and input into Gdx,
 * clears stored preferences and resets the static game state, then builds a fresh Main with a
 * mocked Request. Helpers drive the game as a player would: a tap sets what the mocked input
 * reports for one render, frames renders repeatedly, and the navigation helpers chain taps and
 * waits from the menu to the level choice, the shop and play.
 */
package com.quarovex.pocketcatchpixmon;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.quarovex.pocketcatchpixmon.asset.Assets;
import com.quarovex.pocketcatchpixmon.interfacedialog.Request;
import com.quarovex.pocketcatchpixmon.object.Turkey;
import com.quarovex.pocketcatchpixmon.screens.Main;
import com.quarovex.pocketcatchpixmon.screens.MainMenuScreen;
import com.quarovex.pocketcatchpixmon.world.World;
import java.nio.IntBuffer;
import org.junit.Before;

/** Runs the real game headless: GL and the screen are mocks, taps go through a mocked Gdx.input. */
public abstract class GameHarness {

    /**
     * Created once and shared by all tests so that Gdx.app and its preferences exist; the other
     * Gdx fields are replaced for each test.
     */
    static HeadlessApplication application;

    protected Request request;
    protected Main main;
    protected World world;
    /**
     * Frame time returned by the mocked graphics; tests may raise it to jump game time forward.
     */
    protected float delta = 1 / 60f;
    private boolean touched;
    private int touchX, touchY;
    private InputProcessor processor;

    @Before
    public void startGame() {
        if (application == null) application = new HeadlessApplication(new ApplicationAdapter() {});
        GL20 gl = mock(GL20.class, withSettings().stubOnly());
        // Non-zero shader and program ids, together with the status answers below, let shader
        // compile and link checks pass against the mock.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        // Program queries answer 1 only for link status and 0 for any other query.
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, (int) call.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
                .when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = Gdx.gl20 = gl;
        Graphics graphics = mock(Graphics.class, withSettings().stubOnly());
        when(graphics.getWidth()).thenReturn(800);
        when(graphics.getHeight()).thenReturn(480);
        // Answered on each call, so a change to delta takes effect on the next frame.
        when(graphics.getDeltaTime()).thenAnswer(call -> delta);
        Gdx.graphics = graphics;
        Input input = mock(Input.class, withSettings().stubOnly());
        when(input.justTouched()).thenAnswer(call -> touched);
        when(input.getX()).thenAnswer(call -> touchX);
        when(input.getY()).thenAnswer(call -> touchY);
        // Captures the processor the game registers, which back() later calls directly.
        doAnswer(call -> processor = call.getArgument(0)).when(input).setInputProcessor(any());
        Gdx.input = input;

        // Clears the game's stored preferences so earlier tests leave no unlocks, coins or
        // settings.
        Gdx.app.getPreferences("MyFref").clear();
        Gdx.app.getPreferences("MyFref").flush();
        // These statics outlive any Main instance, so each one is reset before a new Main is
        // built.
        MainMenuScreen.state = MainMenuScreen.ON_MENU;
        MainMenuScreen.stop = false;
        World.scoreCoefficient = 1;
        Turkey.coefficient = 1;

        request = mock(Request.class);
        main = new Main(request);
        main.create();
        world = main.mainMenuScreen.world;
    }

    /** Renders n frames. */
    protected void frames(int n) {
        for (int i = 0; i < n; i++) main.render();
    }

    /** A one-frame tap at game point (x, y), the centre of the 800x480 screen being (0, 0). */
    protected void tap(float x, float y) {
        touched = true;
        // Maps game coordinates to screen pixels with y flipped: tap(100, 10) becomes pixel (500,
        // 230).
        touchX = (int) (400 + x);
        touchY = (int) (240 - y);
        main.render();
        // Cleared after the single render so later frames do not see the tap again.
        touched = false;
    }

    protected void back() {
        processor.keyUp(Input.Keys.BACK);
    }

    protected void storeLevel(int level) {
        Assets.pref.putInteger("level", level);
        Assets.pref.flush();
    }

    protected void openLevelChoice() {
        tap(100, 10);
        frames(100);
    }

    /** From the menu, through the level choice, into the shop of the level. */
    protected void openShop(int level) {
        // Unlocks the level first if needed, and never lowers a higher stored unlock.
        if (Assets.pref.getInteger("level") < level) storeLevel(level);
        openLevelChoice();
        // Level buttons sit four to a row, 117 apart, with rows 100 apart. Level 6 gives column 1
        // and row 1, so the tap lands at (5, -60).
        tap(-112 + 117 * ((level - 1) % 4), 40 - 100 * ((level - 1) / 4));
        frames(100);
    }

    protected void playLevel(int level) {
        openShop(level);
        // Tap on the shop's play button; the frames let the slide into play finish.
        tap(200, -150);
        frames(100);
    }
}

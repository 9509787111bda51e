/*
 * libGDX game root that loads assets, builds the main menu screen and shows it. It seeds the coin
 * count from the platform callback, which is kept in a static field for use from anywhere. Coin
 * reads and writes go through the menu screen's world, so they only work after create has run.
 */
package com.quarovex.pocketcatchpixmon.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.FPSLogger;
import com.quarovex.pocketcatchpixmon.MainActivity;
import com.quarovex.pocketcatchpixmon.asset.Assets;
import com.quarovex.pocketcatchpixmon.interfacedialog.Request;

public class Main extends Game {

	public  MainMenuScreen mainMenuScreen;
	public MainActivity context;
	FPSLogger fps;
	public static Request requestHandle;

	public Main(Request requestHandle)
	{
		super();
		Main.requestHandle = requestHandle;
	}

	@Override
	public void create () {
        // Assets must be loaded before the menu screen is built.
        Assets.load();
		mainMenuScreen = new MainMenuScreen(this);
		//get coin from android
		mainMenuScreen.world.coin = requestHandle.getCoinFromAndroid();
		setScreen(mainMenuScreen);
		fps = new FPSLogger();
	}

    @Override
    public void dispose() {
        super.dispose();
        // Game.dispose only hides the current screen, so it is disposed explicitly here.
        getScreen().dispose();
    }
    @Override
	public void render () {
	    super.render();
	}

    public int getCoins() {
        return mainMenuScreen.world.coin;
    }

    public void setCoins(int coinNumber) {
        mainMenuScreen.world.coin = coinNumber;
    }
}

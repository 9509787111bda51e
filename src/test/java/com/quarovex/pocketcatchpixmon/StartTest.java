/*
 * Builds a fresh Main with empty preferences and a stored coin count, then checks the first start.
 * The game is on the menu with coins read from the Request, sound and music on and level 1 stored,
 * and two frames leave it on the menu.
 */
package com.quarovex.pocketcatchpixmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.when;

import com.quarovex.pocketcatchpixmon.asset.Assets;
import com.quarovex.pocketcatchpixmon.screens.Main;
import com.quarovex.pocketcatchpixmon.screens.MainMenuScreen;
import org.junit.Test;

public class StartTest extends GameHarness {

    @Test
    public void startsOnTheMainMenuWithTheStoredCoinsAndFirstSettings() {
        // Cleared so that create() writes its first settings.
        Assets.pref.clear();
        when(request.getCoinFromAndroid()).thenReturn(730);
        main = new Main(request);
        main.create();

        assertEquals(MainMenuScreen.ON_MENU, MainMenuScreen.state);
        assertEquals(730, main.mainMenuScreen.world.coin);
        assertTrue(Assets.pref.getBoolean("sound"));
        assertTrue(Assets.pref.getBoolean("music"));
        assertEquals(1, Assets.pref.getInteger("level"));
        main.render();
        main.render();
        assertEquals(MainMenuScreen.ON_MENU, MainMenuScreen.state);
    }
}

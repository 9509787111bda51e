/*
 * Enters survival through the exist button with level 6 stored, which plays level 0 on the winter
 * map. The tests check that turkeys speed up over time and that the third missed turkey ends the
 * run with the finish panel and a return to the menu.
 */
package com.quarovex.pocketcatchpixmon;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.quarovex.pocketcatchpixmon.object.Turkey;
import com.quarovex.pocketcatchpixmon.screens.MainMenuScreen;
import com.quarovex.pocketcatchpixmon.world.World;
import org.junit.Before;
import org.junit.Test;

public class SurvivalTest extends GameHarness {

    @Before
    public void enterSurvival() {
        storeLevel(6);
        // Exist button, followed later by the shop's play button.
        tap(100, -80);
        frames(100);
        tap(200, -150);
        frames(100);
        assertEquals(MainMenuScreen.ON_PLAYING, MainMenuScreen.state);
        assertEquals(0, world.level);
        assertEquals(World.WINTER, world.map);
    }

    @Test
    public void turkeysSpeedUpAt10And20Seconds() {
        frames(1);
        assertEquals(-3.0f, Turkey.velocity0.x, 0);
        // A single 10 second frame passes the 10 second mark, giving a speed of -6 and 50 steps.
        delta = 10f;
        frames(1);
        assertEquals(-6.0f, Turkey.velocity0.x, 0);
        assertEquals(50, Turkey.steps);
        // Another 10 seconds passes the 20 second mark, giving a speed of -10 and 30 steps.
        delta = 10f;
        frames(1);
        assertEquals(-10.0f, Turkey.velocity0.x, 0);
        assertEquals(30, Turkey.steps);
    }

    @Test
    public void theThirdMissEndsItWithThePanelThenTheMenu() {
        world.addTurkeyState = false;
        for (int miss = 1; miss <= 3; miss++) {
            assertEquals(MainMenuScreen.ON_PLAYING, MainMenuScreen.state);
            // Each turkey placed at the right edge leaves on the next frame and counts as one
            // miss.
            world.turkeys.add(new Turkey(399, 0, 5));
            frames(1);
            assertEquals(miss, world.turkeyMissed);
        }
        // After the third miss, the next frame shows the finish panel.
        frames(1);
        assertEquals(MainMenuScreen.FINISH1, MainMenuScreen.state);
        tap(150, -60);
        frames(100);
        assertEquals(MainMenuScreen.ON_MENU, MainMenuScreen.state);
        // Back on the menu, the map is autumn again and the misses are cleared; survival shows no
        // interstitial.
        assertEquals(World.AUTUMN, world.map);
        assertEquals(0, world.turkeyMissed);
        verify(request).hideAdmob(true);
        verify(request, never()).showInterstitial();
    }
}

/*
 * Covers the level choice screen. Tapping an unlocked level stores it in the world, sets that
 * level's turkey speeds and slides to its shop. A locked level is ignored, and back returns to the
 * menu with the banner shown again.
 */
package com.quarovex.pocketcatchpixmon;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.verify;

import com.quarovex.pocketcatchpixmon.object.Turkey;
import com.quarovex.pocketcatchpixmon.screens.MainMenuScreen;
import org.junit.Test;

public class LevelChoiceTest extends GameHarness {

    @Test
    public void anUnlockedLevelLeadsToItsShopWithItsTurkeySpeeds() {
        storeLevel(6);
        openLevelChoice();
        // Level 6 button, at the grid position used by openShop.
        tap(5, -60);
        assertEquals(MainMenuScreen.FINISH_CHOOSE_LEVEL, MainMenuScreen.state);
        assertEquals(6, world.level);
        assertEquals(-6.0f, Turkey.velocity0.x, 0);
        assertEquals(-2.0f, Turkey.velocity1.y, 0);
        // Level 6 sets a horizontal speed of -6, a rising speed of -2 and 50 steps before the
        // slide even finishes.
        assertEquals(50, Turkey.steps);
        frames(100);
        assertEquals(MainMenuScreen.ON_SHOP, MainMenuScreen.state);
    }

    @Test
    public void aLockedLevelDoesNothing() {
        storeLevel(3);
        openLevelChoice();
        // Column 3 of the first row is level 4, above the stored unlock of 3.
        tap(239, 40);
        frames(100);
        assertEquals(MainMenuScreen.CHOOSE_LEVEL, MainMenuScreen.state);
        assertEquals(0, world.level);
    }

    @Test
    public void backReturnsToTheMenuWithTheBanner() {
        openLevelChoice();
        back();
        frames(100);
        assertEquals(MainMenuScreen.ON_MENU, MainMenuScreen.state);
        verify(request).hideAdmob(true);
    }
}

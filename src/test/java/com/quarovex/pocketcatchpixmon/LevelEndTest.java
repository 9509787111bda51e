/*
 * Checks the end of a level: a first finish panel, then a second panel that either opens the next
 * level's shop or returns to the menu. finishLevel forces the last turkey and a hit count, so each
 * test only varies the level and the number of hits.
 */
package com.quarovex.pocketcatchpixmon;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.quarovex.pocketcatchpixmon.asset.Assets;
import com.quarovex.pocketcatchpixmon.screens.MainMenuScreen;
import org.junit.Test;

public class LevelEndTest extends GameHarness {

    /** Plays the level to its last turkey with the given hits, then takes the finish panel's next button. */
    private void finishLevel(int level, int hits) {
        playLevel(level);
        // For levels 2 and 12, a count of 25 makes the next frame show the first finish panel.
        world.turkeyNumber = 25;
        world.turkeyFired = hits;
        frames(1);
        assertEquals(MainMenuScreen.FINISH1, MainMenuScreen.state);
        // Waits out the panel before its next button is tapped.
        frames(150);
        tap(150, -60);
        assertEquals(MainMenuScreen.FINISH2, MainMenuScreen.state);
        frames(100);
    }

    @Test
    public void enoughHitsUnlockTheNextLevelAndOpenItsShop() {
        // Eight hits are enough to pass level 2; the fail test shows that seven are not.
        finishLevel(2, 8);
        assertEquals(MainMenuScreen.ON_SHOP, MainMenuScreen.state);
        assertEquals(3, world.level);
        assertEquals(3, Assets.pref.getInteger("level"));
        assertEquals(0, world.turkeyFired);
        // One interstitial per finished level, and the banner stays hidden on the way to the next
        // shop.
        verify(request, times(1)).showInterstitial();
        verify(request, never()).hideAdmob(true);
    }

    @Test
    public void passingAnEarlierLevelKeepsTheHigherUnlock() {
        storeLevel(7);
        finishLevel(2, 8);
        assertEquals(7, Assets.pref.getInteger("level"));
    }

    @Test
    public void tooFewHitsFailBackToTheMenu() {
        finishLevel(2, 7);
        assertEquals(MainMenuScreen.ON_MENU, MainMenuScreen.state);
        // The score is back at 200, the value a level starts with in the other tests.
        assertEquals(200, world.score);
        verify(request).hideAdmob(true);
        verify(request, times(1)).showInterstitial();
    }

    @Test
    public void passingLevel12ReturnsToTheMenu() {
        // Level 12 is the last: passing it stores 12, not 13, and goes to the menu.
        finishLevel(12, 25);
        assertEquals(MainMenuScreen.ON_MENU, MainMenuScreen.state);
        assertEquals(12, Assets.pref.getInteger("level"));
        verify(request).hideAdmob(true);
    }

    @Test
    public void theScoreButtonSendsTheScore() {
        playLevel(1);
        world.turkeyNumber = 10;
        frames(1);
        // Score button on the first panel; it sends the score and the panel stays open.
        tap(-50, -70);
        verify(request).sendScore();
        assertEquals(MainMenuScreen.FINISH1, MainMenuScreen.state);
    }
}

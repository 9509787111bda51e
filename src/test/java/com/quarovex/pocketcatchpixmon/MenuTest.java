/*
 * Taps each main menu button and checks where it leads. Play, exist and option slide to their
 * screens after 100 frames and hide the banner, while the four icons call the Request directly.
 */
package com.quarovex.pocketcatchpixmon;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.quarovex.pocketcatchpixmon.screens.MainMenuScreen;
import org.junit.Test;

public class MenuTest extends GameHarness {

    @Test
    public void playLeadsToTheLevelChoiceAfterItsSlide() {
        tap(100, 10);
        verify(request).hideAdmob(false);
        // The slide takes exactly 100 frames, so after 99 it is still finishing.
        frames(99);
        assertEquals(MainMenuScreen.FINISH_MENU, MainMenuScreen.state);
        frames(1);
        assertEquals(MainMenuScreen.CHOOSE_LEVEL, MainMenuScreen.state);
    }

    @Test
    public void existOpensOnlyAfterLevelFive() {
        storeLevel(5);
        // Exist stays locked until the stored level passes 5, so with 5 it only shows a dialog.
        tap(100, -80);
        verify(request).showExistDialog();
        assertEquals(MainMenuScreen.ON_MENU, MainMenuScreen.state);

        storeLevel(6);
        // Set non-zero to show that entering exist resets the level to 0.
        world.level = 3;
        tap(100, -80);
        frames(100);
        assertEquals(MainMenuScreen.ON_SHOP, MainMenuScreen.state);
        assertEquals(0, world.level);
        verify(request).hideAdmob(false);
    }

    @Test
    public void optionLeadsToTheOptions() {
        tap(100, -180);
        verify(request).hideAdmob(false);
        frames(100);
        assertEquals(MainMenuScreen.ON_OPTION, MainMenuScreen.state);
    }

    @Test
    public void theFourIconsCallTheAndroidSide() {
        tap(-345, -180);
        verify(request).onDownload();
        tap(-255, -180);
        verify(request).onInfor();
        tap(-165, -180);
        verify(request).onShare();
        tap(-75, -180);
        verify(request).showFinishDialog();
        // A tap beside the icons does nothing, and none of the icons hides the banner.
        tap(-20, -180);
        assertEquals(MainMenuScreen.ON_MENU, MainMenuScreen.state);
        verify(request, never()).hideAdmob(false);
    }
}

/*
 * Checks what the back key does on each screen by sending Input.Keys.BACK to the game's input
 * processor. On the menu it asks the Request for the leave dialog. While playing it asks for the
 * pause dialog and sets MainMenuScreen.stop. On the finish panel and in the options it starts the
 * slide back to the menu.
 */
package com.quarovex.pocketcatchpixmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import com.quarovex.pocketcatchpixmon.object.Turkey;
import com.quarovex.pocketcatchpixmon.screens.MainMenuScreen;
import org.junit.Test;

public class BackKeyTest extends GameHarness {

    @Test
    public void onTheMenuBackAsksToLeave() {
        back();
        verify(request).showFinishDialog();
        assertEquals(MainMenuScreen.ON_MENU, MainMenuScreen.state);
    }

    @Test
    public void whilePlayingBackPausesTheWorldAndAsks() {
        playLevel(1);
        // Placed by hand at x 300 so its movement can be measured.
        Turkey turkey = new Turkey(300, -230, 0);
        world.turkeys.add(turkey);
        back();
        verify(request).showFinishPlayingDialog();
        assertTrue(MainMenuScreen.stop);
        // With stop set, a hundred frames neither move the turkey nor spawn a new one, so
        // turkeyNumber stays 0.
        frames(100);
        assertEquals(300, turkey.position.x, 0);
        assertEquals(0, world.turkeyNumber);
        MainMenuScreen.stop = false;
        frames(1);
        // One frame after unpausing, the turkey moves from 300 to 295.5, a step of 4.5.
        assertEquals(295.5f, turkey.position.x, 0);
    }

    @Test
    public void onTheFinishPanelBackOpensItsSecondPanel() {
        playLevel(1);
        // For level 1, a count of 10 makes the next frame open the finish panel.
        world.turkeyNumber = 10;
        frames(1);
        back();
        assertEquals(MainMenuScreen.FINISH2, MainMenuScreen.state);
        frames(100);
        assertEquals(MainMenuScreen.ON_MENU, MainMenuScreen.state);
    }

    @Test
    public void inTheOptionsBackLeavesThem() {
        // Tap on the option button; the hundred frames let the slide into the options finish.
        tap(100, -180);
        frames(100);
        back();
        assertEquals(MainMenuScreen.FINISH_OPTION, MainMenuScreen.state);
        frames(100);
        assertEquals(MainMenuScreen.ON_MENU, MainMenuScreen.state);
    }
}

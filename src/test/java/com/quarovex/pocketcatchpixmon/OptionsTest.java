/*
 * Opens the options from the menu and checks that the music, sound and all toggles flip their
 * stored booleans on each tap. Save then slides back to the menu with the banner shown.
 */
package com.quarovex.pocketcatchpixmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import com.quarovex.pocketcatchpixmon.asset.Assets;
import com.quarovex.pocketcatchpixmon.screens.MainMenuScreen;
import org.junit.Test;

public class OptionsTest extends GameHarness {

    @Test
    public void theTogglesFlipAndStoreMusicAndSoundThenSaveReturnsToTheMenu() {
        tap(100, -180);
        frames(100);
        // Music toggle; the settings start on, so the first tap stores false.
        tap(-30, 30);
        assertFalse(Assets.pref.getBoolean("music"));
        tap(-30, 30);
        assertTrue(Assets.pref.getBoolean("music"));
        // Sound toggle, with music still on, which is why the next tap on all turns both off.
        tap(90, 30);
        assertFalse(Assets.pref.getBoolean("sound"));
        // "all" turns both off while either is on, both on when both are off
        tap(210, 30);
        assertFalse(Assets.pref.getBoolean("music"));
        assertFalse(Assets.pref.getBoolean("sound"));
        tap(210, 30);
        assertTrue(Assets.pref.getBoolean("music"));
        assertTrue(Assets.pref.getBoolean("sound"));

        // Save button.
        tap(270, -150);
        assertEquals(MainMenuScreen.FINISH_OPTION, MainMenuScreen.state);
        frames(100);
        assertEquals(MainMenuScreen.ON_MENU, MainMenuScreen.state);
        verify(request).hideAdmob(true);
    }
}

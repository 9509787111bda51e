/*
 * Opens the shop of a level and checks its three items, the not-enough-coins path, the map chosen
 * by the play button, and the back key. Prices seen here are 250 for an extra bullet, 200 for
 * double score and 300 for slow turkeys.
 */
package com.quarovex.pocketcatchpixmon;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.quarovex.pocketcatchpixmon.object.Turkey;
import com.quarovex.pocketcatchpixmon.screens.MainMenuScreen;
import com.quarovex.pocketcatchpixmon.world.World;
import org.junit.Test;

public class ShopTest extends GameHarness {

    @Test
    public void eachItemSpendsItsPriceStoresTheCoinsLeftAndToasts() {
        world.coin = 1000;
        openShop(1);
        // Extra bullet: 250 coins, raising both the count and the maximum from 3 to 4.
        tap(-270, 60);
        assertEquals(750, world.coin);
        assertEquals(4, world.bulletNumber);
        assertEquals(4, world.bulletNumberMax);
        verify(request).setCoinFromAdroid(750);

        // Double score sets the static scoreCoefficient to 2.
        tap(-270, -50);
        assertEquals(550, world.coin);
        assertEquals(2, World.scoreCoefficient);
        verify(request).setCoinFromAdroid(550);

        // Slow turkeys set Turkey.coefficient to 1.5.
        tap(-270, -170);
        assertEquals(250, world.coin);
        assertEquals(1.5f, Turkey.coefficient, 0);
        verify(request).setCoinFromAdroid(250);
        verify(request, times(3)).showToastOnShop("You can buy additional items");

        // special bullets and slow turkeys are bought once a visit
        tap(-270, -50);
        tap(-270, -170);
        assertEquals(250, world.coin);
    }

    @Test
    public void slowTurkeysAlsoSlowTheRisingTurkeys() {
        world.coin = 300;
        openShop(1);
        tap(-270, -170);
        tap(200, -150);
        frames(100);
        assertEquals(MainMenuScreen.ON_PLAYING, MainMenuScreen.state);
        // With slow turkeys bought, level 1 starts with Turkey.steps at 150.
        assertEquals(150, Turkey.steps);
    }

    @Test
    public void tooFewCoinsAskToBuyCoins() {
        // One coin below the cheapest price, so every item asks to buy coins and nothing is spent.
        world.coin = 199;
        openShop(1);
        tap(-270, 60);
        tap(-270, -50);
        tap(-270, -170);
        assertEquals(199, world.coin);
        assertEquals(3, world.bulletNumber);
        verify(request, times(3)).comfirmBuyCoin();
        verify(request, never()).setCoinFromAdroid(199);
    }

    @Test
    public void playStartsTheLevelOnItsMap() {
        // Levels 5 and 9 are played on the winter map, levels 4 and 10 on the autumn map.
        int[][] levelAndMap = {{4, World.AUTUMN}, {5, World.WINTER}, {9, World.WINTER}, {10, World.AUTUMN}};
        for (int[] row : levelAndMap) {
            // Each row starts straight from the shop without going through the menu.
            MainMenuScreen.state = MainMenuScreen.ON_SHOP;
            world.level = row[0];
            tap(200, -150);
            frames(100);
            assertEquals(MainMenuScreen.ON_PLAYING, MainMenuScreen.state);
            assertEquals("level " + row[0], row[1], world.map);
        }
    }

    @Test
    public void backReturnsToTheMenuWithTheBanner() {
        openShop(1);
        back();
        frames(100);
        assertEquals(MainMenuScreen.ON_MENU, MainMenuScreen.state);
        verify(request).hideAdmob(true);
    }
}

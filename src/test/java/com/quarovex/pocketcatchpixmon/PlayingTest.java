/*
 * Starts level 1 before each test and drives play through taps and frames. Turkeys are placed by
 * hand and hit by tapping 64 right of and above them, and the tests check the score, coins,
 * counters and effects each shot leaves. Other tests cover misses, running out of bullets,
 * reloading, and turkeys that leave or stay too long.
 */
package com.quarovex.pocketcatchpixmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import com.quarovex.pocketcatchpixmon.object.GameButton;
import com.quarovex.pocketcatchpixmon.object.Leaf;
import com.quarovex.pocketcatchpixmon.object.Turkey;
import com.quarovex.pocketcatchpixmon.world.World;
import org.junit.Before;
import org.junit.Test;

public class PlayingTest extends GameHarness {

    @Before
    public void play() {
        playLevel(1);
    }

    private Turkey turkeyAt(float x, float y, int type) {
        Turkey turkey = new Turkey(x, y, type);
        world.turkeys.add(turkey);
        return turkey;
    }

    @Test
    public void aTurkeyAppearsEachSecond() {
        // 65 frames at 1/60 s pass one second, so one turkey spawns per 65 frames.
        frames(65);
        assertEquals(1, world.turkeyNumber);
        assertEquals(1, world.turkeys.size());
        frames(65);
        assertEquals(2, world.turkeyNumber);
    }

    @Test
    public void theFourthMapleLeafDriftsLikeTheOthers() {
        world.leaves.clear();
        // A leaf of type 3 moves 2 along x in one frame and is still in the world afterwards.
        Leaf leaf = new Leaf(3);
        world.leaves.add(leaf);
        float x = leaf.position.x;
        frames(1);
        assertTrue(world.leaves.contains(leaf));
        assertEquals(x + 2, leaf.position.x, 0);
    }

    @Test
    public void aHitGivesAPoofFeathersScoreAndStoredCoins() {
        Turkey turkey = turkeyAt(0, 0, 2);
        // A type 2 turkey at the origin is hit by a tap at (64, 64).
        tap(64, 64);
        assertFalse(world.turkeys.contains(turkey));
        assertEquals(1, world.poofs.size());
        assertTrue(world.feathers.size() >= 3 && world.feathers.size() <= 7);
        // The hit adds 100 to the starting 200, earns 10 coins that are stored through the
        // Request, and uses one bullet, leaving 2.
        assertEquals(300, world.score);
        assertEquals(10, world.coin);
        verify(request).setCoinFromAdroid(10);
        assertEquals(1, world.turkeyFired);
        assertEquals(2, world.bulletNumber);

        // With the coefficient at 2, the next hit adds 200 points and 20 coins, giving 500 and 30.
        World.scoreCoefficient = 2;
        turkeyAt(0, 0, 2);
        tap(64, 64);
        assertEquals(500, world.score);
        assertEquals(30, world.coin);
    }

    @Test
    public void everySeventhHitBringsABonusTurkeyWorth150() {
        // Six earlier hits make this the seventh, which adds a bonus turkey of type 7 at the end
        // of the list.
        world.turkeyFired = 6;
        turkeyAt(0, 0, 2);
        tap(64, 64);
        assertEquals(7, world.turkeyFired);
        Turkey bonus = world.turkeys.get(world.turkeys.size() - 1);
        assertEquals(7, bonus.type);
        // The bonus is hit at (64, 54) and gives 150: the score goes from 300 after the first hit
        // to 450, and turkeyFired stays at 7.
        tap(64, 54);
        assertFalse(world.turkeys.contains(bonus));
        assertEquals(450, world.score);
        assertEquals(7, world.turkeyFired);
    }

    @Test
    public void aMissLeavesABuckshotMarkAndCosts20() {
        turkeyAt(0, 0, 2);
        // A tap far from the turkey leaves one buckshot mark, costs 20 and still uses a bullet.
        tap(250, 150);
        assertEquals(1, world.buckShots.size());
        assertEquals(180, world.score);
        assertEquals(2, world.bulletNumber);
        assertEquals(1, world.turkeys.size());
    }

    @Test
    public void withNoBulletLeftATapShowsTheFlashAndFiresNothing() {
        // Without bullets, the tap only turns the flash on; nothing is hit or marked.
        world.bulletNumber = 0;
        turkeyAt(0, 0, 2);
        tap(64, 64);
        assertTrue(world.flash.state);
        assertEquals(1, world.turkeys.size());
        assertEquals(200, world.score);
        assertEquals(0, world.buckShots.size());
        // The flash stays on through 12 steps, one per frame, and turns off on the next frame with
        // its width back at 32.
        frames(11);
        assertTrue(world.flash.state);
        assertEquals(12, world.flash.steps);
        frames(1);
        assertFalse(world.flash.state);
        assertEquals(32, world.flash.width, 0);
    }

    @Test
    public void thePlankReloadsToTheMaximumAndThatTapFiresNothing() {
        world.bulletNumberMax = 4;
        world.bulletNumber = 1;
        // The plank at (-300, -200) refills to bulletNumberMax, and the tap is not taken as a
        // shot.
        tap(-300, -200);
        assertEquals(4, world.bulletNumber);
        assertEquals(200, world.score);
        assertFalse(world.fireState);

        world.bulletNumber = 0;
        // A second after running out, the bullet button shows reload. Tapping it at (-150, -200)
        // refills the bullets and sets it back to restart.
        frames(60);
        assertEquals(GameButton.RELOAD, world.bulletButton.state);
        tap(-150, -200);
        assertEquals(4, world.bulletNumber);
        assertEquals(GameButton.RESTART, world.bulletButton.state);
        assertEquals(200, world.score);
    }

    @Test
    public void aTurkeyThatLeavesOrOutstaysItsTimeCosts20AndCountsAsMissed() {
        // Spawning is turned off so that only the placed turkeys are in play.
        world.addTurkeyState = false;
        // A type 5 turkey at the right edge leaves on the next frame and costs 20.
        Turkey leaving = turkeyAt(399, 0, 5);
        frames(1);
        assertFalse(world.turkeys.contains(leaving));
        assertEquals(1, world.turkeyMissed);
        assertEquals(180, world.score);

        Turkey sitting = turkeyAt(-275, -75, 2);
        // This one stays through 120 frames and is removed within the next 5, costing another 20.
        frames(120);
        assertTrue(world.turkeys.contains(sitting));
        frames(5);
        assertFalse(world.turkeys.contains(sitting));
        assertEquals(2, world.turkeyMissed);
        assertEquals(160, world.score);
    }
}

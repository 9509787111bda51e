/*
 * Replaces the music and sound assets with mocks after the game is built, then checks which ones
 * play. Menu music plays on the menu and play music while playing. Shot and reload sounds each
 * play only while their setting is on.
 */
package com.quarovex.pocketcatchpixmon;

import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.quarovex.pocketcatchpixmon.asset.Assets;
import com.quarovex.pocketcatchpixmon.object.Turkey;
import com.quarovex.pocketcatchpixmon.setting.Setting;
import org.junit.Before;
import org.junit.Test;

public class SoundTest extends GameHarness {

    @Before
    public void listen() {
        Assets.menuMusic = mock(Music.class);
        Assets.playMusic = mock(Music.class);
        // All three shot sounds share one mock, so a shot is seen whichever of them plays.
        Assets.shot1 = Assets.shot2 = Assets.shot3 = mock(Sound.class);
        Assets.reload = mock(Sound.class);
    }

    @Test
    public void menuMusicOnTheMenuScreensPlayMusicWhilePlaying() {
        // The first frame on the menu plays menu music and stops play music.
        frames(1);
        verify(Assets.menuMusic).play();
        verify(Assets.playMusic).stop();
        playLevel(1);
        frames(1);
        verify(Assets.playMusic).play();
        verify(Assets.menuMusic, atLeastOnce()).stop();
    }

    @Test
    public void noMusicWithMusicOff() {
        // With music off, neither track starts, on the menu or in play.
        Setting.setMusic(false);
        playLevel(1);
        frames(1);
        verify(Assets.menuMusic, never()).play();
        verify(Assets.playMusic, never()).play();
    }

    @Test
    public void shotAndReloadSoundsOnlyWithSoundOn() {
        playLevel(1);
        world.turkeys.add(new Turkey(0, 0, 2));
        // A miss and then a plank reload, each with its own sound.
        tap(250, 150);
        tap(-300, -200);
        verify(Assets.shot1).play();
        verify(Assets.reload).play();

        Setting.setSound(false);
        tap(250, 150);
        tap(-300, -200);
        // Still one call each: with sound off, the repeated shot and reload stay silent.
        verify(Assets.shot1).play();
        verify(Assets.reload).play();
    }
}

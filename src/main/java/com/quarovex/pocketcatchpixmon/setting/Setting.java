package com.quarovex.pocketcatchpixmon.setting;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.quarovex.pocketcatchpixmon.asset.Assets;

public class Setting {

    /**
     sound
     use this method when user change the state sound between ON and OFF
     */
    public static void setSound(boolean soundState)
    {
        //true (turn off -> turn on)
        //false (turn on -> turn off)
        Assets.pref.putBoolean("sound", soundState);
        // flush writes the value to storage; without it the change is lost on exit.
        Assets.pref.flush();
    }
    public static void setMusic(boolean musicState)
    {
        //true (turn off -> turn on)
        //false (turn on -> turn off)
        Assets.pref.putBoolean("music", musicState);
        Assets.pref.flush();
    }

    /**
     Init the first state sound
     */
    public static void initSound()
    {
        // First run stores true; a stored false is left unchanged.
        boolean stateSound = Assets.pref.getBoolean("sound", true);
        if(stateSound)
        {
            Assets.pref.putBoolean("sound", true);
            Assets.pref.flush();
        }
    }
    /**
     Init the first state music
     */
    public static void initMusic()
    {
        boolean stateMusic = Assets.pref.getBoolean("music", true);
        if(stateMusic)
        {
            Assets.pref.putBoolean("music", true);
            Assets.pref.flush();
        }
    }

    public static void initCoin() {
    }

    /**
     Init the first state level
     */
    public static void initLevel()
    {
        // A missing or zero level becomes 1.
        int level = Assets.pref.getInteger("level", 0);
        if(level == 0)
        {
            Assets.pref.putInteger("level", 1);
            Assets.pref.flush();
        }
    }

    /**
     * Must run before playSound or playMusic, which read the keys with a default of false.
     */
    public static void config() {
        initSound();
        initMusic();
        initLevel();
        initCoin();
    }

    /**
     play sound: if don't want to play sound, should called with sound.stop
     @param sound: sound
     @see Sound
     */
    public  static void playSound(Sound sound)
    {
        // The lookup has no default, so a missing key counts as off.
        if(Assets.pref.getBoolean("sound"))
        {
            sound.play();
        }
        else
        {
            sound.stop();
        }
    }
    /**
     Play music: if don't want to play music, should called with music.stop
     @param music
     @see Music
     */
    public static void playMusic(Music music)
    {
        if(Assets.pref.getBoolean("music"))
        {
            music.play();
        }
        else
        {
            music.stop();
        }
    }

    public static void setCoin(int coin) {
        Assets.pref.putInteger("coin", coin);
        Assets.pref.flush();
    }
}

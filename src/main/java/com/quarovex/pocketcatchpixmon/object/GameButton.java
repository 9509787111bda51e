/*
 * Plain holder for a button position, a state starting at START and a counter i starting at zero.
 */
package com.quarovex.pocketcatchpixmon.object;

import com.badlogic.gdx.math.Vector2;

public class GameButton {

    public Vector2 position;
    public int state;
    public int i;

    public static final int START = 0,RELOAD = 1,FINISH = 2,RESTART = 3;

    public GameButton(float x, float y){
        position = new Vector2(x,y);
        state = START;
        i = 0;
    }

}

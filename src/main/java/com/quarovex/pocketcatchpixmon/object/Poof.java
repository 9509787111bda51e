/*
 * Holds a puff effect's position, a zero velocity and a bound; nothing here moves it.
 */
package com.quarovex.pocketcatchpixmon.object;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Poof {
    public static final int POOF_WIDTH = 32,POOF_HEIGHT = 32;

    public Vector2 position,velocity;
    public Rectangle bound;

    public float stateTime = 0;

    public Poof(float x,float y) {
        position = new Vector2(x, y);
        // The bound ends at (x, y), making that point its upper-right corner.
        bound = new Rectangle(x - POOF_WIDTH, y - POOF_HEIGHT, POOF_WIDTH, POOF_HEIGHT);
        velocity = new Vector2();
    }
}

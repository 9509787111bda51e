/*
 * Holds one foreground piece's position and size as public fields that other code reads and
 * changes directly.
 */
package com.quarovex.pocketcatchpixmon.object;

import com.badlogic.gdx.math.Vector2;

public class ForeGroundRight {

    public Vector2 position;
    public float width,height;

    public ForeGroundRight(float x, float y, float width, float height){
        position = new Vector2(x,y);
        this.width = width;
        this.height = height;
    }
}

/*
 * A feather that flies along a parabola from its spawn point, drawn with one of three sprites
 * picked by type. update recomputes the position from elapsed time rather than stepping it, so the
 * motion is exact for any frame rate. Sprite and bound are set only in the constructor; update
 * moves position alone.
 */
package com.quarovex.pocketcatchpixmon.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.quarovex.pocketcatchpixmon.asset.Assets;

import java.util.Random;

public class Feather {
    public static final int FEATHER_WIDTH = 32,FEATHER_HEIGHT = 32;
    public static final int LEFT = 0,RIGHT = 1;
    private int direction;

    public Sprite sprite;

    public Vector2 position,originPostion;
    public Vector2 velocity;
    public Rectangle bound;
    public int type;

    public float stateTime = 0;

    public Feather(float x, float y, int featherType){

        Random ran = new Random();

        position = new Vector2(x,y);
        originPostion = new Vector2(position);
        // The rectangle ends at (x, y), so the spawn point is its upper-right corner.
        bound = new Rectangle(x-FEATHER_WIDTH,y-FEATHER_HEIGHT,FEATHER_WIDTH,FEATHER_HEIGHT);
        // Horizontal speed is 0..19 and upward speed is 20..39.
        velocity = new Vector2(ran.nextInt(20),ran.nextInt(20) +20);

        type = featherType;
        direction = ran.nextInt(2);

        // Only types 0 to 2 set a sprite; any other type leaves it null and the next line throws.
        switch (featherType){
            case 0:
                sprite = new Sprite(Assets.featherA);
                break;
            case 1:
                sprite = new Sprite(Assets.featherB);
                break;
            case 2:
                sprite = new Sprite(Assets.featherC);
                break;
        }

        sprite.setPosition(position.x, position.y);
    }

    public void update(){
        // Time runs five units per real second.
        stateTime += Gdx.graphics.getDeltaTime()*5;
        if (direction == LEFT) {
            position.x = originPostion.x - velocity.x * stateTime;//velocity x
            // With upward speed 30 the peak comes at t = 3 (0.6 s) and is 30*3 - 5*9 = 45 units
            // above the origin.
            position.y = originPostion.y + velocity.y * stateTime - 5 * stateTime * stateTime;//gravity factor
        }else {
            position.x = originPostion.x + velocity.x *stateTime;
            position.y = originPostion.y + velocity.y*stateTime - 5*stateTime*stateTime;
        }
    }
}

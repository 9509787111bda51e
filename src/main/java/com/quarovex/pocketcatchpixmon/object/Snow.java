/*
 * A snowflake spawned along the top at a random x, drifting one unit right and one down per update
 * call. Type chooses one of two sprites. Sprite and bound are not moved after construction.
 */
package com.quarovex.pocketcatchpixmon.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.quarovex.pocketcatchpixmon.asset.Assets;

import java.util.Random;

public class Snow {
    public static final int SNOW_WIDTH  = 32,SNOW_HEIGHT  = 32;

    public Sprite sprite;

    private float stateTime = 0;

    public Rectangle bound = new Rectangle();

    public Vector2 position,velocity = new Vector2(1,-1);
    Random ran = new Random();
    public int type;

    public Snow(int snowType){
        type  = snowType;
        // Only types 0 and 1 set position and sprite; any other type leaves them null and the next
        // line throws.
        switch (snowType){
            case 0:
                sprite = new Sprite(Assets.snowA);
                // x falls in -380..319 and y is 240.
                position = new Vector2(ran.nextInt(700) - 380,240);
                break;
            case 1:
                sprite = new Sprite(Assets.snowB);
                position = new Vector2(ran.nextInt(700) - 380,240);
                break;
        }

        sprite.setPosition(position.x, position.y);
    }

    public void update() {
        position.add(velocity);

        stateTime += Gdx.graphics.getDeltaTime();

        if (stateTime > 1.5) {
            stateTime = 0;
            // nextInt(1) always returns 0, so the re-rolled velocity is always (1, -1), the same
            // as the starting one.
            float x = ran.nextInt(1) + 1;
            float y = ran.nextInt(1) + 1;
            velocity = new Vector2(x, -y);
        }
    }
}

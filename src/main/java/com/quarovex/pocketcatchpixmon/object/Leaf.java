/*
 * A maple leaf drifting right and down from a fixed start that depends on its type. It picks a new
 * random drift every 1.5 s. Position moves by a whole velocity each update call, so its speed
 * follows the frame rate. Sprite and bound are not moved here.
 */
package com.quarovex.pocketcatchpixmon.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.quarovex.pocketcatchpixmon.asset.Assets;

import java.util.Random;

public class Leaf {
    public static final int LEAF_WIDTH  = 32,LEAF_HEIGHT  = 32;

    public Sprite sprite;

    private float stateTime = 0;

    public Rectangle bound = new Rectangle();

    public Vector2 position,velocity = new Vector2(2,-2);
    Random ran = new Random();
    public int type;

    public Leaf(int leafType){
        type  = leafType;
        // Only types 0 to 3 set position and sprite; any other type leaves them null and the next
        // line throws.
        switch (leafType){
            case 0:
                sprite = new Sprite(Assets.leafMapleA);
                position = new Vector2(-230,120);
                break;
            case 1:
                position = new Vector2(-340,90);
                sprite = new Sprite(Assets.leafMapleB);
                break;
            case 2:
                position = new Vector2(-60,220);
                sprite = new Sprite(Assets.leafMapleC);
                break;
            case 3:
                sprite = new Sprite(Assets.leafMapleD);
                position = new Vector2(-150,170);
                break;
        }

        sprite.setPosition(position.x, position.y);
    }

    public void update() {
        // Velocity is units per call, not per second.
        position.add(velocity);

        stateTime += Gdx.graphics.getDeltaTime();

        // Every 1.5 s the drift is re-rolled to x of 3 or 4 and y of -1 or -2, replacing the
        // starting (2, -2).
        if (stateTime > 1.5) {
            stateTime = 0;
            float x = ran.nextInt(2) + 3;
            float y = ran.nextInt(2) + 1;
            velocity = new Vector2(x, -y);
        }
    }
}

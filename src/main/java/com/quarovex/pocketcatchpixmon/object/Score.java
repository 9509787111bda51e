/*
 * Floating score popup that rises one unit per update and fades from full opacity.
 */
package com.quarovex.pocketcatchpixmon.object;

import com.badlogic.gdx.math.Vector2;

public class Score {
    public Vector2 position;
    private int step;
    public int score;
    public float alpha;

    public Score(float x, float y, int scoreUp){
        position = new Vector2(x,y);
        score = scoreUp;
        alpha = 1;
        step = 100;
    }

    public void update(){
        position.y +=1;
        // Alpha drops 0.01 for 100 calls, reaching about 0, and then stops while y keeps rising.
        if (step > 0) {
            alpha -= 0.01f;
            step--;
        }
    }
}

/*
 * A turkey target whose motion pattern is chosen by type. update dispatches to one routine per
 * type, and those routines read static velocities, a speed divisor and a step count shared by
 * every turkey. setVelocity must run before updating types 0, 1, 3, 5, 6 or 8, or velocity0 or
 * velocity1 is null. coefficient should be set before setVelocity, because steps is computed from
 * it there.
 */
package com.quarovex.pocketcatchpixmon.object;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Turkey {
    public static final int TURKEY_WIDTH = 128,TURKEY_HEIGHT = 128;

    /**
     * Divides every velocity, so a larger value slows all turkeys; it also scales seconds into
     * steps.
     */
    public static float coefficient = 1;
    public static Vector2 velocity0,velocity1;
    public static int steps;
    public Vector2 position;
    public Rectangle bound;
    public int type;

    public float stateTime = 0;

    // Move variable
    private int i = 0;
    private int j = 0;

    public Turkey(float x, float y, int turkeyType){
        position = new Vector2(x,y);
        // The bound starts at position but is moved separately, and only by some update routines.
        bound = new Rectangle(x, y, TURKEY_WIDTH, TURKEY_HEIGHT);
        type = turkeyType;
    }

    /**
     * Types 2 and 4 stand still, and types outside 0 to 8 do nothing.
     */
    public void update(){
        switch (type){
            case 0:
                update0();
                break;
            case 1:
                update1();
                break;
            case 2:
                update2();
                break;
            case 3:
                update3();
                break;
            case 4:
                update4();
                break;
            case 5:
                update5();
                break;
            case 6:
                update6();
                break;
            case 7:
                update7();
                break;
            case 8:
                update8();
                break;
        }
    }

    public void update0() {
        // Vector2.add changes position itself, so the assignment keeps the same object.
        position = position.add(velocity0.x / coefficient, 0);
        // The bound moves a fixed 10 per call, whatever the velocity.
        bound.x += -10;
    }
    public void update2() {

    }
    public void update1() {
        position = position.add(velocity1.x/coefficient,velocity1.y/coefficient);
        bound.x += -10;
        bound.y += -2;
    }
    // rises along a circular curve for steps frames, falls back for the next steps, then moves off screen
    public void update3() {
        // y runs from -368 at i = 0 to 0 at i = steps and back to -368 at i = 2*steps.
        float a = 368;
        float b = -368;
        float alpha = i/(float)steps;
        position.y = a*Interpolation.circleOut.apply(alpha) + b;
        i++;
        bound.y = position.y;
        // i keeps growing, and past 2*steps the curve gives NaN, so y is forced to -500 on each
        // call.
        if (i >= 2*steps) {
            position.y = -500;
        }
    }
    public void update4() {}

    public void update5() {
        position = position.add(velocity0.x*-1/coefficient,0);
        bound.x += -10;
    }
    public void update6() {
        position = position.add(velocity1.x*-1/coefficient,velocity1.y/coefficient);
    }

    public void update7() {
        // Sinks 5 per call and stops once y is -200 or lower, so it ends between -205 and -200.
        if (position.y > -200)
            position.y -= 5;
    }

    public void update8() {
        position = position.add(velocity0.x*1.5f/coefficient,0);
    }

    /**
     * Stores the given vectors themselves, so later changes to them affect every turkey; with
     * coefficient 2.5 and 3 seconds, steps is 7.
     */
    public static void setVelocity(Vector2 v0, Vector2 v1,int seconds) {
        velocity0 = v0;
        velocity1 = v1;
        steps = (int)(coefficient*seconds);
    }
}

/*
 * Holds the state of one shooting round and advances it once per frame. update() spawns and moves
 * leaves or snow, turkeys, poofs, feathers and floating score labels, animates the reload button
 * and tests taps against turkeys. Touches are mapped into a centred space bounded by about x
 * -400..400 and y -240..240, scaled by the MainMenuScreen ratios. Reloading and shooting share
 * bulletNumber and reloadState: updateInGameButton runs before checkTurkeyCollision, so the tap
 * that reloads is swallowed instead of firing a shot. resetLevel restores the per-level counters
 * and several statics on other classes.
 */
package com.quarovex.pocketcatchpixmon.world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;
import com.quarovex.pocketcatchpixmon.asset.Assets;
import com.quarovex.pocketcatchpixmon.object.Feather;
import com.quarovex.pocketcatchpixmon.object.Flash;
import com.quarovex.pocketcatchpixmon.object.ForeGroundLeft;
import com.quarovex.pocketcatchpixmon.object.ForeGroundRight;
import com.quarovex.pocketcatchpixmon.object.GameButton;
import com.quarovex.pocketcatchpixmon.object.Leaf;
import com.quarovex.pocketcatchpixmon.object.Poof;
import com.quarovex.pocketcatchpixmon.object.Score;
import com.quarovex.pocketcatchpixmon.object.Snow;
import com.quarovex.pocketcatchpixmon.object.Turkey;
import com.quarovex.pocketcatchpixmon.screens.Main;
import com.quarovex.pocketcatchpixmon.screens.MainMenuScreen;
import com.quarovex.pocketcatchpixmon.setting.Setting;
import com.quarovex.pocketcatchpixmon.worldrender.WorldRenderer;

import java.util.ArrayList;
import java.util.Random;

/**
 * Lists are pruned inside for-each loops by a remove followed at once by break, which ends
 * iteration before the iterator can throw ConcurrentModificationException; so each such loop drops
 * at most one item per frame.
 */
public class World {

  // maps
  public static final int AUTUMN = 0;

  public static final int WINTER = 1;

  //trigger
  public boolean addTurkeyState = true;

  // user
  public int coin;


  /**
   * Read only by updateTurkey, where 10 or more enables the rare type 8 turkey.
   */
  public int level;


  // reload
  public int bulletNumber = 3;

  /**
   * The count that every reload tap restores bulletNumber to; resetLevel puts it back to 3.
   */
  public int bulletNumberMax = 3;


  /**
   * Set on each shot that has a bullet; this class never clears it.
   */
  public boolean fireState = false;

  public float fireStateTime = 0;

  /**
   * Set by a reload tap in updateInGameButton and cleared by the next pass of
   * checkTurkeyCollision, which then returns without shooting.
   */
  public boolean reloadState = false;

  // score
  public static int scoreCoefficient = 1;

  //for level
  public int turkeyNumber = 0;

  /**
   * Counts normal hits; every multiple of 7 spawns a bonus turkey, and bonus hits undo their own
   * increment.
   */
  public int turkeyFired = 0;



  /**
   * Starts at 200; resetLevel leaves it unchanged.
   */
  public int score = 200;


  public int turkeyMissed = 0;


  public float buckshotStateTime = 0;


  // main
  public int map;

  public MainMenuScreen mainMenuScreen;

  public boolean buckshotState;

  public ForeGroundLeft foreGroundLeft;

  public ForeGroundRight foreGroundRight;

  /**
   * Winter swaps the sizes of the two sides: here the left piece gets the 288x172 box the autumn
   * right piece uses.
   */
  public ForeGroundLeft winterForeGroundLeft;

  public ForeGroundRight winterForeGroundRight;

  /**
   * Miss marks, each placed 48 units left of and below the tap.
   */
  public ArrayList<Sprite> buckShots;

  /**
   * Starts off screen at x -704 and slides in through the START, RELOAD and RESTART states.
   */
  public GameButton bulletButton;

  public Flash flash;
  // For touching
  Vector3 touchPoint;
  Random ran;
  /**
   * Both spawn timers start at one frame's delta. The coin balance is read from the "coin"
   * preference.
   */
  public World(MainMenuScreen mainMenuScreen) {
    this.mainMenuScreen = mainMenuScreen;
    leaves = new ArrayList<Leaf>();
    snows = new ArrayList<Snow>();
    turkeys = new ArrayList<Turkey>();
    feathers = new ArrayList<Feather>();
    poofs = new ArrayList<Poof>();
    scores = new ArrayList<Score>();
    stateTimeLeaf = Gdx.graphics.getDeltaTime();
    stateTimeTurkey = Gdx.graphics.getDeltaTime();
    buckshotState = false;
    foreGroundLeft = new ForeGroundLeft(-400, -240, 410, 480);
    foreGroundRight = new ForeGroundRight(112, -240, 288, 172);
    winterForeGroundLeft = new ForeGroundLeft(-400, -240, 288, 172);
    winterForeGroundRight = new ForeGroundRight(-10, -240, 410, 480);
    buckShots = new ArrayList<Sprite>();
    bulletButton = new GameButton(- 704,-240);
    flash = new Flash(-250,-160,32,32);
    ran = new Random();
    coin = Assets.pref.getInteger("coin");
  }
  public ArrayList<Leaf> leaves;
  public ArrayList<Snow> snows;
  public ArrayList<Turkey> turkeys;
  public ArrayList<Feather> feathers;
  public ArrayList<Poof> poofs;
  public ArrayList<Score> scores;
  /**
   * Order matters: the button is processed before collision so that reloadState, set by a reload
   * tap, is seen in the same frame and blocks that tap from also firing.
   */
  public void update() {
      updateLeaf();
      updateTurkey();
      updatePoof();
      updateFeather();
      updateScore();
      updateInGameButton();
      checkTurkeyCollision();
      updateFlash();
  }
  // recoil: enlarge and shift the foregrounds
  public void jerk(){
    // Each shot scales every foreground by 1.1 and moves its corner 20 units left and down, e.g.
    // the 410x480 left piece becomes 451x528.
    foreGroundLeft.height *= 1.1f;
    foreGroundLeft.width *= 1.1f;
    foreGroundLeft.position.x += -20;
    foreGroundLeft.position.y += -20;
    foreGroundRight.height *= 1.1f;
    foreGroundRight.width *= 1.1f;
    foreGroundRight.position.x += -20;
    foreGroundRight.position.y += -20;
    winterForeGroundLeft.height *= 1.1f;
    winterForeGroundLeft.width *= 1.1f;
    winterForeGroundLeft.position.x += -20;
    winterForeGroundLeft.position.y += -20;
    winterForeGroundRight.height *= 1.1f;
    winterForeGroundRight.width *= 1.1f;
    winterForeGroundRight.position.x += -20;
    winterForeGroundRight.position.y += -20;
  }
  /**
   * Handles one tap per frame: it either ends a pending reload or fires, scoring the first hit
   * turkey in list order, or else a miss.
   */
  public void checkTurkeyCollision() {
    if (Gdx.input.justTouched()) {
      boolean buckShotState = true; // a miss unless a turkey is hit
      Vector3 touchPoint = new Vector3(); // TOUCH
      // Screen pixels become centred units with y flipped, e.g. an 800x480 screen at ratio 1 maps
      // a tap at (400, 240) to (0, 0) and one at (0, 0) to (-400, 240).
      touchPoint.set(
              (Gdx.input.getX() - Gdx.graphics.getWidth() / 2) / MainMenuScreen.xRatio,
              (-Gdx.input.getY() + Gdx.graphics.getHeight() / 2)
                      / MainMenuScreen.yRatio, 0);
      // the touch that triggered a reload does not shoot
      if(reloadState)
      {
        reloadState = false;
        return;
      }
      if (!reloadState) {
        // Sound shot
        if (bulletNumber > 0) {
          fireState = true;
          jerk();
          int type = ran.nextInt(3) + 1; // 1,2,3
          switch (type) {
            case 1:Setting.playSound(Assets.shot1);break;
            case 2:Setting.playSound(Assets.shot2);break;
            case 3:Setting.playSound(Assets.shot3);break;
            case 4:Setting.playSound(Assets.shot4);break;
          }



        }
        // Flash
        if (bulletNumber == 0) flash.state = true;
        // If touched turkey
        for (Turkey turkey : turkeys) {
          // The hit box is open on every edge, so a tap exactly on a border misses. A hit needs a
          // bullet left.
          if (touchPoint.x > turkey.position.x
                  && touchPoint.x < turkey.position.x + Turkey.TURKEY_WIDTH
                  && touchPoint.y > turkey.position.y
                  && touchPoint.y < turkey.position.y + Turkey.TURKEY_HEIGHT && bulletNumber > 0) {
            // fired turkey
            poofs.add(new Poof(turkey.position.x, turkey.position.y));
            turkeyFired++;
            // every seventh hit spawns a bonus turkey
            if (turkeyFired % 7 == 0) {
              // The bonus turkey (type 7) appears where the hit turkey was.
              turkeys.add(new Turkey(turkey.position.x, turkey.position.y, 7));

            }

            // coefficient
            if (turkey.type == 7) {
              // A bonus hit gives 150 per coefficient; coins use integer division, so coefficient
              // 1 gives 15 coins.
              score += 150 * scoreCoefficient;
              coin += 150 * scoreCoefficient / 10;
              // The new balance is pushed out at once through Main.requestHandle on every scoring
              // hit.
              Main.requestHandle.setCoinFromAdroid(coin);
              // Bonus hits do not count toward the next multiple of 7.
              turkeyFired--;
              scores.add(new Score(turkey.position.x, turkey.position.y,
                      150 * scoreCoefficient));
            } else {
              // A normal hit gives 100 per coefficient and 10 coins at coefficient 1.
              score += 100 * scoreCoefficient;
              coin += 100 * scoreCoefficient / 10;
              Main.requestHandle.setCoinFromAdroid(coin);
              scores.add(new Score(turkey.position.x, turkey.position.y,
                      100 * scoreCoefficient));
            }

            //feather
            int numberFeather = ran.nextInt(5) + 3; // 3-7
            // Three to seven feathers, each given a random type 0, 1 or 2.
            for (int i = 0; i < numberFeather; i++) {
              Feather feather = new Feather(turkey.position.x, turkey.position.y, ran.nextInt(3));
              feathers.add(feather);
            }

            turkeys.remove(turkey);
            // Marks the shot as a hit so the miss penalty below is skipped.
            buckShotState = false;
            break;
          }
        }
        // Buckshot
        if (buckShotState && bulletNumber > 0) {
          // A shot that hits nothing leaves a mark and costs 20 points, shown as a -20 label at
          // the tap.
          Sprite buckShot = new Sprite(Assets.buckshot);
          buckShot.setPosition(touchPoint.x - 48, touchPoint.y - 48);
          buckShots.add(buckShot);
          // Add score
          scores.add(new Score(touchPoint.x, touchPoint.y, -20));
          score += (-20);
        }
        // reduce bullet
        if (bulletNumber > 0)
          bulletNumber--;

      }


    }
  }


  // for time_check
  float lastTimeLeaf = 0;

  /**
   * One clock and one last-spawn time serve both leaves and snow. Only the current map's list
   * advances.
   */
  float stateTimeLeaf = 0;

  /**
   * Turkey spawn timing is separate from the leaf and snow clock.
   */
  float lastTimeTurkey = 0;

  float stateTimeTurkey = 0;

  // create leaves
  public void updateLeaf() {
    // More than one second after the last spawn, two leaves are added (types 0 to 2). For example,
    // clocks at 2.05 and 1.02 spawn and set the last time to 2.05.
    if (map == AUTUMN) {
      stateTimeLeaf = stateTimeLeaf
              + Gdx.graphics.getDeltaTime();
      if (stateTimeLeaf - lastTimeLeaf > 1) {
        int type = ran.nextInt(3);
        leaves.add(new Leaf(type));
        type = ran.nextInt(3);
        leaves.add(new Leaf(type));
        lastTimeLeaf = stateTimeLeaf;
      }
      for (Leaf leaf : leaves) {
        leaf.update();
        //trigger
        if(leaf.position.y <-240 ||leaf.position.x <-400 || leaf.position.x >400)
        {
          // A leaf is dropped once it leaves the bottom or either side of the view.
          leaves.remove(leaf);
          break;
        }
      }
    }
    else{
      stateTimeLeaf = stateTimeLeaf
              + Gdx.graphics.getDeltaTime();
      if (stateTimeLeaf - lastTimeLeaf > 1) {
        // Snow has only types 0 and 1. It spawns two at a time on the same one-second clock.
        int type = ran.nextInt(2);
        snows.add(new Snow(type));
        type = ran.nextInt(2);
        snows.add(new Snow(type));
        lastTimeLeaf = stateTimeLeaf;
      }
      for (Snow snow : snows) {
        snow.update();
        //trigger
        if(snow.position.y <-240 ||snow.position.x <-400 || snow.position.x >400)
        {
          snows.remove(snow);
          break;
        }
      }
    }


  }
  // create Turkey
  public void updateTurkey() {
    // Turkeys spawn and move only while MainMenuScreen.state is ON_PLAYING.
    if (MainMenuScreen.state == MainMenuScreen.ON_PLAYING) {
      stateTimeTurkey = stateTimeTurkey
              + Gdx.graphics.getDeltaTime();
      // At most one spawn tick per second, and each tick can add up to two turkeys.
      if (stateTimeTurkey - lastTimeTurkey > 1) {
        // Create super turkey if level >= 10
        if(level >= 10 && ran.nextInt(10) > 8)
        {
          // nextInt(10) > 8 holds only for 9, a 1 in 10 chance per tick. The type 8 turkey enters
          // at x 400.
          turkeys.add(new Turkey(400,0,8));
          turkeyNumber +=1;
        }
        // Six spawn points, picked uniformly. Roll 4 gives type 5, so autumn uses types 0, 1, 2,
        // 3, 5 and 6.
        if (map == AUTUMN && addTurkeyState) {
          int type = ran.nextInt(6);
          turkeyNumber += 1;
          switch (type) {
            case 0:
              turkeys.add(new Turkey(300, -230, 0));
              break;
            case 1:
              turkeys.add(new Turkey(300, 200, 1));
              break;
            case 2:
              turkeys.add(new Turkey(-275, -75, 2));
              break;
            case 3:
              turkeys.add(new Turkey(200, -200, 3));
              break;
            case 4:
              turkeys.add(new Turkey(-300, -230, 5));
              break;
            case 5:
              turkeys.add(new Turkey(-300, 200, 6));
              break;
          }
        }
        // Winter swaps autumn's type 2 spot for a type 4 at (177, 40) and moves type 3 to (-170,
        // -240).
        if(map == WINTER && addTurkeyState)
        {
          turkeyNumber += 1;
          int type = ran.nextInt(6);
          switch (type) {
            case 0:
              turkeys.add(new Turkey(300, -230, 0));
              break;
            case 1:
              turkeys.add(new Turkey(300, 200, 1));
              break;
            case 2:
              turkeys.add(new Turkey(177, 40, 4));
              break;
            case 3:
              turkeys.add(new Turkey(-170, -240, 3));
              break;
            case 4:
              turkeys.add(new Turkey(-300, -230, 5));
              break;
            case 5:
              turkeys.add(new Turkey(-300, 200, 6));
              break;
          }
        }
        // Also updated when addTurkeyState blocks normal spawns, so timing stays regular.
        lastTimeTurkey = stateTimeTurkey;
      }
      for (Turkey turkey : turkeys) {
        // move
        turkey.update();
        // remove
        if ((turkey.type == 2 || turkey.type ==4 )&& turkey.stateTime > 2) {
          // Types 2 and 4 count as missed after 2 seconds alive: -20 points and a -20 label.
          scores.add(new Score(turkey.position.x,turkey.position.y,-20));
          turkeys.remove(turkey);
          turkeyMissed++;
          score -= 20;
          break;
        }
        // Bonus turkey expires
        if(turkey.type == 7 && turkey.stateTime > 2) {
          // A bonus turkey that is not shot within 2 seconds just vanishes, with no penalty.
          turkeys.remove(turkey);
          break;
        }


        // Leaving past these bounds counts as a miss.
        if (turkey.position.x >= 400 || turkey.position.x <= -528 || turkey.position.y < -368){
          // The label is pulled toward the centre: +150 on the left half, -100 on the right.
          if(turkey.position.x < 0 )
          scores.add(new Score(turkey.position.x+150,turkey.position.y,-20));
          else scores.add(new Score(turkey.position.x-100,turkey.position.y,-20));
          // A turkey below the centre gets a second label 300 units higher; the score still drops
          // by 20 once.
          if(turkey.position.y <0)
            scores.add(new Score(turkey.position.x,turkey.position.y + 300,-20));
          score -= 20;
          turkeyMissed++;
          turkeys.remove(turkey);
          break;
        }
      }
    }
  }
  // Poof
	public void updatePoof() {
    // A poof is dropped once its stateTime passes 0.15.
    for (Poof poof : poofs) {

      if (poof.stateTime > 0.15) {
        poofs.remove(poof);
        break;
      }
    }
  }
  // feather
	public void updateFeather(){
    for (Feather feather : feathers) {
      feather.update();
      // Feathers are dropped once they fall below the bottom edge at -240.
      if (feather.position.y < -240) {
        feathers.remove(feather);
        break;
      }
    }
  }
  // scores
	public void updateScore(){
    for (Score score: scores) {
      // Labels are dropped once they pass the top edge at 240.
      if (score.position.y > 240) {
        scores.remove(score);
        break;
      }
    }
  }
  // Button From Left to Center
  public void updateInGameButton(){
    // The button position is eased by the frame counter bulletButton.i, which each state change
    // resets or keeps.
    switch (bulletButton.state){
      // moving in
      case GameButton.START:
      {
        // Slides in from -704 toward -504 as i goes 0..100 with a bounce ease; at i = 50, alpha is
        // 0.5.
        int steps = 100;
        int size = 200;
        float x = -704;
        float alpha = (float)(bulletButton.i)/steps;
        bulletButton.position.x = size* Interpolation.bounceOut.apply(alpha) + x;
        bulletButton.i ++;
        // An empty gun moves the button to RELOAD and restarts the counter.
        if(bulletNumber ==0)
        {
          //exchange state
          bulletButton.state = GameButton.RELOAD;
          // i to 0
          bulletButton.i = 0;
        }
        // Reload when clicked
        if (Gdx.input.justTouched()) {
          Vector3 touchPoint = new Vector3(); // create a 3d vector (x,y,z)
          touchPoint.set(
                  (Gdx.input.getX() - Gdx.graphics.getWidth() / 2) / MainMenuScreen.xRatio,
                  (-Gdx.input.getY() + Gdx.graphics.getHeight() / 2)
                          / MainMenuScreen.yRatio, 0);
          // The reload area spans x -400..-200 and y -240..-144. Here it refills without a state
          // change.
          if (touchPoint.x > -400 && touchPoint.x < -200 && touchPoint.y > -240 && touchPoint.y < -144) {
            bulletNumber = bulletNumberMax;
            reloadState = true;
            Setting.playSound(Assets.reload);
          }
        }


        break;
      }
      // out of bullets: slide further in
      case GameButton.RELOAD:
      {
        // Slides from -504 to -404 over 50 frames with a circle ease, with i capped at 50.
        int step = 50;
        int size = 100;
        float x = -504;
        float alpha = (float)(bulletButton.i)/step;
        bulletButton.position.x = x + size*Interpolation.circleOut.apply(alpha);
        if(bulletButton.i <step)
          bulletButton.i++;
        // Reload when clicked
        if (Gdx.input.justTouched()) {
          Vector3 touchPoint = new Vector3(); // create a 3d vector (x,y,z)
          touchPoint.set(
                  (Gdx.input.getX() - Gdx.graphics.getWidth() / 2) / MainMenuScreen.xRatio,
                  (-Gdx.input.getY() + Gdx.graphics.getHeight() / 2)
                          / MainMenuScreen.yRatio, 0);
          // While the button sticks out, its hit area widens to x -96.
          if (touchPoint.x > -400 && touchPoint.x < -96 && touchPoint.y > -240 && touchPoint.y < -144) {
            bulletNumber = bulletNumberMax;
            // Refilled: the button starts sliding back.
            bulletButton.state = GameButton.RESTART;
            bulletButton.i = 0;
            reloadState = true;
            Setting.playSound(Assets.reload);
          }
        }
        break;
      }


      // reloaded: slide back
      case GameButton.RESTART:
      {
        // Mirrors RELOAD, from -404 back to -504 over 50 frames.
        int step = 50;
        int size = 100;
        float x = -404;
        float alpha = (float)(bulletButton.i)/step;
        bulletButton.position.x = x - size*Interpolation.circleOut.apply(alpha);
        if(bulletButton.i <step)
          bulletButton.i++;
        // Running empty again sends the button back out.
        if(bulletNumber ==0)
        {
          //exchange state
          bulletButton.state = GameButton.RELOAD;
          // i to 0
          bulletButton.i = 0;
        }
        if (Gdx.input.justTouched()) {
          Vector3 touchPoint = new Vector3(); // create a 3d vector (x,y,z)
          touchPoint.set(
                  (Gdx.input.getX() - Gdx.graphics.getWidth() / 2) / MainMenuScreen.xRatio,
                  (-Gdx.input.getY() + Gdx.graphics.getHeight() / 2)
                          / MainMenuScreen.yRatio, 0);
          // Reloading here keeps the state and counter, so the button stays put.
          if (touchPoint.x > -400 && touchPoint.x < -200 && touchPoint.y > -240 && touchPoint.y < -144) {
            bulletNumber = bulletNumberMax;
            bulletButton.state = GameButton.RESTART;
            reloadState = true;
            Setting.playSound(Assets.reload);
          }
        }
        break;
      }


    }
  }
  // UpdateFlash
  public void updateFlash(){
    // The flash grows by 1.2 for 12 frames, from 32 to about 285 wide, then resets to 32x32 on the
    // next frame.
    if(flash.state) {
      if (flash.steps < 12) {
        flash.height *= 1.2;
        flash.width *= 1.2;
        flash.steps++;
      } else{
        //reset
        flash.steps = 0;
        flash.state = false;
        flash.width = 32;
        flash.height = 32;
      }

    }
  }



  // level reset
  public void resetLevel(){
    // Clears per-level entities and counters. Leaves, snow, score, coin and level keep their
    // values.
    turkeys.clear();
    feathers.clear();
    poofs.clear();
    scores.clear();
    buckShots.clear();
    bulletNumber = 3;
    bulletNumberMax = 3;
    turkeyNumber = 0;
    turkeyFired = 0;
    bulletButton.i = 0;
    bulletButton.state = GameButton.START;
    // Also resets statics on WorldRenderer, Turkey and MainMenuScreen and the screen's
    // existModeStateTime, all shared beyond this instance.
    WorldRenderer.tempScore = 0;
    // Puts the button back off screen to replay the START slide.
    bulletButton.position.x = - 704;
    turkeyMissed = 0;
    mainMenuScreen.existModeStateTime = 0;
    addTurkeyState = true;
    Turkey.coefficient = 1;
    MainMenuScreen.stop = false;
    scoreCoefficient = 1;
  }

}

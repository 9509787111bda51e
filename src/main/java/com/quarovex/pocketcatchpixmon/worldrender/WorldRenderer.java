/*
 * Draws the game world and its menu panels onto one shared SpriteBatch, reading positions,
 * counters and flags from a World instance and images, animations and fonts from Assets. The
 * gameplay methods draw leaves or snow, turkeys, feathers, poofs, floating scores, shots, the
 * foreground, the ammo button, the flash and the life icons, and several of them also advance
 * per-object state as they draw. Each menu method keeps its own frame counter that grows by one
 * per call, and maps counter/100 through a bounce curve to slide a panel in or out. These counters
 * are only reset through the setters, so the caller must zero a counter before its animation
 * starts. Every draw call goes through the SpriteBatch, so these methods must run between its
 * begin and end.
 */
package com.quarovex.pocketcatchpixmon.worldrender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.quarovex.pocketcatchpixmon.asset.Assets;
import com.quarovex.pocketcatchpixmon.object.Feather;
import com.quarovex.pocketcatchpixmon.object.Leaf;
import com.quarovex.pocketcatchpixmon.object.Poof;
import com.quarovex.pocketcatchpixmon.object.Score;
import com.quarovex.pocketcatchpixmon.object.Snow;
import com.quarovex.pocketcatchpixmon.object.Turkey;
import com.quarovex.pocketcatchpixmon.screens.Main;
import com.quarovex.pocketcatchpixmon.world.World;

import java.util.Iterator;
import java.util.Random;

/**
 * Holds the animation counters and display flags for the menus, and reads the rest of its state
 * straight from World and Assets each frame.
 */
public class WorldRenderer
{
	/**
	 * Values for stateMainMenu; renderFinishMenu compares against them to choose which of the
	 * three menu buttons is drawn with its alternate image.
	 */
	public  static final int CLASSIC = 0;
	public  static final int EXIST = 1;
	public  static final int OPTION = 2;

	/**
	 * Chooses between the save2 and save1 images in both option panels; renderFinishOption sets it
	 * back to false on the call where its counter reaches 100.
	 */
	public  boolean save;

	public  boolean option1 ;
	public  boolean option2 ;
	public  boolean option3 ;
	public  boolean option4 ;

	/**
	 * Each shop flag picks the alternate image in displayShopInfor; shop3 and shop5 also pick the
	 * bullet-type and fly-speed text.
	 */
	public  boolean shop1;
	public  boolean shop3;
	public  boolean shop5;
	public  boolean shop7;

	/**
	 * Per-panel frame counters; each render method reads its counter, then increments it, so
	 * counter 0 gives the start position of the slide and counter 100 gives the end.
	 */
	private int iMenu;
	private int iChooseLevel;
	
	private int iOption;
	private int iFinish1;
	private int iFinish2;
	private int iFinishMenu;
	private int iFinishChooseLevel;
	private int iFinishOption;
	private int iOnShop;
	private int iFinishShop;
	OrthographicCamera camera;
	Random ran;
	World world;
	
	SpriteBatch batch;
	
	/**
	 * Limits the interstitial request in finish1 to once until renderOnShop clears it again.
	 */
	boolean showBigAd;
	public int stateMainMenu ;
	
	/**
	 * Static running value for the score count-up in renderFinish1; it persists across instances
	 * and is never reset here.
	 */
	public static int tempScore;
	/**
	 * Flags that pick alternate images on the finish panel; renderFinish2 clears all four when its
	 * slide-out completes.
	 */
	public boolean complete5;
	public boolean complete7;
	public boolean complete3;
	public boolean complete9;
	/**
	 * The batch and world are kept by reference, so later changes to World are picked up on the
	 * next frame.
	 */
	public WorldRenderer(SpriteBatch batch,World world)
	{
		this.batch = batch;
		this.world = world;
		camera = new OrthographicCamera(800, 480);
		ran = new Random();
		showBigAd = false;
	}
	/**
	 * On the AUTUMN map only leaves are drawn, and on any other map only snow. Rotation is added
	 * on every call, so the spin is measured in degrees per frame: leaf types 0 to 3 turn by 3, 5,
	 * 6 and 9 degrees, and both snow types by 3. An object with any other type value is neither
	 * moved nor drawn.
	 */
	public void renderLeaf()
	{
		if(world.map == World.AUTUMN)
		{
			for(Leaf leaf:world.leaves)
			{
				switch(leaf.type)
				{
				case 0:
					leaf.sprite.setPosition(leaf.position.x,leaf.position.y);
					leaf.sprite.setRotation(leaf.sprite.getRotation() + 3);
					leaf.sprite.draw(batch);
					break;
				case 1:
					leaf.sprite.setPosition(leaf.position.x,leaf.position.y );
					leaf.sprite.setRotation(leaf.sprite.getRotation() + 5);
					leaf.sprite.draw(batch);
					break;
				case 2:
					leaf.sprite.setPosition(leaf.position.x,leaf.position.y);
					leaf.sprite.setRotation(leaf.sprite.getRotation() + 6);
					leaf.sprite.draw(batch);
					break;
				case 3:
					leaf.sprite.setPosition(leaf.position.x,leaf.position.y);
					leaf.sprite.setRotation(leaf.sprite.getRotation() + 9);
					leaf.sprite.draw(batch);
					break;
				}
			}
		}
		else
		{
			for(Snow snow:world.snows)
			{
				switch(snow.type)
				{
				case 0:
					snow.sprite.setPosition(snow.position.x,snow.position.y);
					snow.sprite.setRotation(snow.sprite.getRotation() + 3);
					snow.sprite.draw(batch);
					break;
				case 1:
					snow.sprite.setPosition(snow.position.x,snow.position.y );
					snow.sprite.setRotation(snow.sprite.getRotation() + 3);
					snow.sprite.draw(batch);
					break;
					
				}
			}
		}
	}
	/**
	 * Types 0 to 8 each select an animation; type 4 uses turkeyF and type 8 uses turkeyE. The
	 * frame is chosen from the current stateTime, and only then is the frame delta added, so the
	 * next call shows the following frame. A turkey with any other type is skipped, and its
	 * stateTime does not advance.
	 */
	public void renderTurkey()
	{
		for (Turkey turkey : world.turkeys) 
		{
			switch(turkey.type)
			{
				case 0:
					batch.draw(Assets.turkeyA.getKeyFrame(turkey.stateTime,true),turkey.position.x,turkey.position.y);
					turkey.stateTime+= Gdx.graphics.getDeltaTime();
				break;
				case 1:
					batch.draw(Assets.turkeyB.getKeyFrame(turkey.stateTime,true),turkey.position.x,turkey.position.y);
					turkey.stateTime+= Gdx.graphics.getDeltaTime();
				break;
				
				case 2:
					batch.draw(Assets.turkeyC.getKeyFrame(turkey.stateTime,true),turkey.position.x,turkey.position.y);
					turkey.stateTime+= Gdx.graphics.getDeltaTime();
				break;
				
				case 3:
					batch.draw(Assets.turkeyD.getKeyFrame(turkey.stateTime,true),turkey.position.x,turkey.position.y);
					turkey.stateTime+= Gdx.graphics.getDeltaTime();
				break;
				case 4:
					batch.draw(Assets.turkeyF.getKeyFrame(turkey.stateTime,true),turkey.position.x,turkey.position.y);
					turkey.stateTime+= Gdx.graphics.getDeltaTime();
				break;
				case 5:
					batch.draw(Assets.turkeyG.getKeyFrame(turkey.stateTime,true),turkey.position.x,turkey.position.y);
					turkey.stateTime+= Gdx.graphics.getDeltaTime();
				break;
				case 6:
					batch.draw(Assets.turkeyH.getKeyFrame(turkey.stateTime,true),turkey.position.x,turkey.position.y);
					turkey.stateTime+= Gdx.graphics.getDeltaTime();
				break;
				case 7:
					batch.draw(Assets.turkeyI.getKeyFrame(turkey.stateTime,true),turkey.position.x,turkey.position.y);
					turkey.stateTime+= Gdx.graphics.getDeltaTime();
				break;
				case 8:
					batch.draw(Assets.turkeyE.getKeyFrame(turkey.stateTime,true),turkey.position.x,turkey.position.y);
					turkey.stateTime+= Gdx.graphics.getDeltaTime();
				break;
			}
		}
	}
	/**
	 * Feather types 0, 1 and 2 spin by 3, 5 and 10 degrees per call; any other type is not drawn.
	 */
	public void renderFeather()
	{
		for(Feather feather:world.feathers)
		{
			switch(feather.type)
			{
				case 0:
					feather.sprite.setPosition(feather.position.x,feather.position.y);
					feather.sprite.setRotation(feather.sprite.getRotation() + 3);
					feather.sprite.draw(batch);
				break;
				
				case 1:
					feather.sprite.setPosition(feather.position.x,feather.position.y);
					feather.sprite.setRotation(feather.sprite.getRotation() + 5);
					feather.sprite.draw(batch);
				break;
				case 2:	
					feather.sprite.setPosition(feather.position.x,feather.position.y);
					feather.sprite.setRotation(feather.sprite.getRotation() + 10);
					feather.sprite.draw(batch);
					
				break;
			}
		}
	}
	/**
	 * Each poof looks up its looping frame from its own stateTime, then adds the frame delta to
	 * it, so poofs created at different times stay out of step.
	 */
	public void renderPoof()
	{
		  for(Poof poof:world.poofs)
		  {
			  batch.draw(Assets.poof.getKeyFrame(poof.stateTime,true),poof.position.x,poof.position.y);
			  poof.stateTime += Gdx.graphics.getDeltaTime();
		  }
	}
	/**
	 * Calls s.update() from inside rendering, so each floating score moves and fades once per
	 * render call. Text is drawn in red with the score's own alpha. A positive value gets a
	 * leading plus, so 50 shows as "+50", while 0 shows as "0" and -50 as "-50".
	 */
	public void renderScore()
	{
		Assets.font.getData().setScale(0.5f);
		for(Score s:world.scores)
		{
			s.update();
			Assets.scoreFont.setColor(1,0,0,s.alpha);
			if(s.score > 0)
				Assets.scoreFont.draw(batch, "+" + s.score, s.position.x, s.position.y);
			else
				Assets.scoreFont.draw(batch,"" + s.score, s.position.x ,s.position.y);
			
		}
	}
	public void renderBuckshot()
	{
		// only one shot is drawn and removed per frame
		Iterator<Sprite> iterator = world.buckShots.iterator();
		// The shot is removed through the collection after the iterator has returned it, and the
		// iterator is not used again. An empty list draws nothing, and a list of N shots takes N
		// calls to empty.
		if(iterator.hasNext()) 
		{
			Sprite bs = iterator.next();
			bs.draw(batch);
			world.buckShots.remove(bs);
		}
	}
	
	/**
	 * Both backgrounds are drawn at -400,-240 with size 800x480, which fills the whole view around
	 * the origin. The foreground rectangles are then drawn at their current World size and
	 * position.
	 */
	public void renderForeGround()
	{
		if(world.map == World.AUTUMN)
		{
			batch.draw(Assets.background,-400,-240,800,480);
			batch.draw(Assets.foregroundLeft, world.foreGroundLeft.position.x, world.foreGroundLeft.position.y,
						world.foreGroundLeft.width,world.foreGroundLeft.height);
			batch.draw(Assets.foregroundRight, world.foreGroundRight.position.x  , world.foreGroundRight.position.y  ,
					world.foreGroundRight.width,world.foreGroundRight.height);
		}
		else
		{
				batch.draw(Assets.winterBackground,-400,-240,800f,480f);
				batch.draw(Assets.winterForegroundLeft,world.winterForeGroundLeft.position.x,world.winterForeGroundLeft.position.y,
						world.winterForeGroundLeft.width,world.winterForeGroundLeft.height);
				batch.draw(Assets.winterForegroundRight,world.winterForeGroundRight.position.x,world.winterForeGroundRight.position.y,
						world.winterForeGroundRight.width,world.winterForeGroundRight.height);
		}
		// While fireState is set, frame time builds up in fireStateTime. Once it passes 0.1
		// seconds, the flag and timer are cleared and all four foreground rectangles of both maps
		// are set back to fixed sizes and positions, whichever map is showing.
		if(world.fireState)
		{
			world.fireStateTime+= Gdx.graphics.getDeltaTime();
			if(world.fireStateTime > 0.1)
			{
				world.fireStateTime = 0;
				world.fireState = false;
				
				world.foreGroundLeft.height = 480;
				world.foreGroundLeft.width = 410;
				world.foreGroundLeft.position.x = -400;
				world.foreGroundLeft.position.y = -240;
				
				world.foreGroundRight.height = 172;
				world.foreGroundRight.width = 288;
				world.foreGroundRight.position.x = 112f;
				world.foreGroundRight.position.y = -240;
				
				world.winterForeGroundLeft.height = 172;
				world.winterForeGroundLeft.width = 288;
				world.winterForeGroundLeft.position.x = -400;
				world.winterForeGroundLeft.position.y = -240;
				
				world.winterForeGroundRight.height = 480;
				world.winterForeGroundRight.width = 410;
				world.winterForeGroundRight.position.x = -10f;
				world.winterForeGroundRight.position.y = -240;
				
			}
		}
	}
	/**
	 * Lays the ammo widget out relative to bulletButton: a 304x96 plank, the ammo icon 104 units
	 * in and 15 up, and the bullet count 200 units in and 70 up.
	 */
	public void renderInGameButton()
	{
			batch.draw(Assets.plankShortThick ,world.bulletButton.position.x,
					world.bulletButton.position.y,304,96);
			
			batch.draw(Assets.shotgunAmmoIndicator,world.bulletButton.position.x + 104,
					world.bulletButton.position.y + 15,64f,64f);
			Assets.font.getData().scale(0.5f);
			Assets.font.draw(batch, "" + world.bulletNumber, world.bulletButton.position.x + 200 ,
					world.bulletButton.position.y + 70);
	
	}
	public void renderFlash()
	{
		// The flash image is drawn only while world.flash.state is true, at the flash's own size.
		if(world.flash.state)
		{
			batch.draw(Assets.flash,world.flash.position.x,world.flash.position.y,
					world.flash.width,world.flash.height);
		}
	}
	// Menu
	public void renderMainMenu()
	{
		int steps = 100;
		int size = 458;
		
		float y = 240;
		
		float alpha = iMenu / (float)steps;
		float lineY = y - size * Interpolation.bounceOut.apply(alpha);
		iMenu++;
		
		int x = -380;
		
		batch.draw(Assets.mainMenu, -55, lineY,445,458);
		
		batch.draw(Assets.menuPlay1, 94, 202 + lineY);
		batch.draw(Assets.menuPlay2, 94, 98 + lineY);
		batch.draw(Assets.menuPlay3,  80, lineY);
		
		// Only option1 picks between two images for the first icon; the other three icons are
		// always drawn the same.
		if(option1)
			batch.draw(Assets.option12,x,lineY,70,70);
		else
			batch.draw(Assets.option11, x, lineY,70,70);
		
		batch.draw(Assets.option7,-290,lineY,70,70);
		batch.draw(Assets.option9,-200 ,lineY,70,70);
		batch.draw(Assets.option13,-110,lineY,70,70);
	}
	
	/**
	 * Slides the 477-high panel down from lineY 240 to -205 over 100 calls.
	 */
	public void renderChooseLevel() 
	{
		int steps = 100;
		int size = 445;
		
		float y = 240;
		float x = -156;
		
		float alpha = iChooseLevel / (float)steps;
		float lineY = y - size * Interpolation.bounceOut.apply(alpha);
		iChooseLevel++;
		
		batch.draw(Assets.chooseLevel,x,lineY,468,477);
		// Levels 1 to 12 are laid out in 3 rows of 4. For i = 5, line = 1 and col = 1, so level 6
		// is drawn at x = 35 - 156 + 117 = -4 and y = 280 + lineY - 100. Levels up to the saved
		// "level" value use levelFont, and the rest use levelFont1.
		for(int i = 0; i <= 11; ++ i)
		{
			int line = i/4;
			int col = i % 4;
			
			if(i + 1 <= Assets.pref.getInteger("level"))
					Assets.levelFont.draw(batch ,""+ (i+1), 35 + x +col*117, 280 + lineY - line * 100);
			else
					Assets.levelFont1.draw(batch ,""+ (i+1), 35 + x + col*117, 280 + lineY - line * 100);
		}
	}
	/**
	 * Reverses the main menu slide: bounceIn moves lineY from -218 at counter 0 up to 240 at
	 * counter 100. stateMainMenu decides which single button gets its alternate image: menuPlay4,
	 * menuPlay5 or menuPlay6. The first icon is always option11 here, whatever option1 holds.
	 */
	public void renderFinishMenu()
	{
		int steps = 100;
		int size = 458;
		
		float y = -218;
		
		float alpha = iFinishMenu / (float)steps;
		float lineY = y + size * Interpolation.bounceIn.apply(alpha);
		iFinishMenu++;
		
		batch.draw(Assets.mainMenu, -55, lineY,445,458);
		if (stateMainMenu == CLASSIC)
		{
			batch.draw(Assets.menuPlay4, 94, 202 + lineY);
			batch.draw(Assets.menuPlay2, 94, 98 + lineY);
			batch.draw(Assets.menuPlay3,  80, lineY);
		}
		if (stateMainMenu == EXIST)
		{
			batch.draw(Assets.menuPlay1, 94, 202 + lineY);
			batch.draw(Assets.menuPlay5, 94, 98 + lineY);
			batch.draw(Assets.menuPlay3,  80, lineY);
		}
		if (stateMainMenu == OPTION)
		{
			batch.draw(Assets.menuPlay1, 94, 202 + lineY);
			batch.draw(Assets.menuPlay2, 94, 98 + lineY);
			batch.draw(Assets.menuPlay6,  80, lineY);
		}
		
		
		int x = -380;
		
		batch.draw(Assets.option11,x,lineY,70,70);
		
		batch.draw(Assets.option7,-290,lineY,70,70);
		batch.draw(Assets.option9,-200 ,lineY,70,70);
		batch.draw(Assets.option13,-110,lineY,70,70);
	}
	/**
	 * Same grid as renderChooseLevel, but the panel rises from lineY -205 to 240 along bounceIn.
	 */
	public void renderFinishChooseLevel() 
	{
		int steps = 100;
		int size = 445;
		
		float y = -205;
		float x = -156;
		
		float alpha = iFinishChooseLevel / (float)steps;
		float lineY = y + size * Interpolation.bounceIn.apply(alpha);
		iFinishChooseLevel++;
		
		batch.draw(Assets.chooseLevel,x,lineY,468,477);
		
		for(int i = 0; i <= 11; ++ i)
		{
			int line = i/4;
			int col = i % 4;
			
			if(i + 1 <= Assets.pref.getInteger("level"))
					Assets.levelFont.draw(batch ,""+ (i+1), 35 + x + col*117, 280 + lineY - line * 100);
			else
					Assets.levelFont1.draw(batch ,""+ (i+1), 35 + x + col*117, 280 + lineY - line * 100);
		}
	}
	
	/**
	 * Draws the shop panel and its contents relative to (x, lineY), so both shop slide methods can
	 * share it. The coin line uses Assets.font, while the clip, bullet-type and fly-speed lines
	 * use shopFont.
	 */
	public void displayShopInfor(float x, float lineY)
	{
		batch.draw(Assets.shop, x, lineY);
		if(!this.shop7)
			batch.draw(Assets.shop7, x + 520, 60 + lineY);
		else
			batch.draw(Assets.shop8, x + 520, 60 + lineY);
		
		if(!this.shop1)
			batch.draw(Assets.shop1, x + 80, 260 + lineY);
		else
			batch.draw(Assets.shop2,  x +  80, 260 + lineY);
		
		if(!this.shop3)
		{
			batch.draw(Assets.shop3, x + 80, lineY + 140);
			Assets.shopFont.draw(batch,"Bullet type: normal",x + 520,250 + lineY);
		}
		else
		{
			batch.draw(Assets.shop4, x + 80, lineY + 140);
			Assets.shopFont.draw(batch,"Bullet type: special",x + 520,250 + lineY);
		}
		if(!this.shop5)
		{
			batch.draw(Assets.shop5, x + 80, lineY + 20);
			Assets.shopFont.draw(batch,"Fly speed: normal",x + 520,220 +lineY);
		}
		else
		{
			batch.draw(Assets.shop6, x + 80, lineY +  20);
			Assets.shopFont.draw(batch,"Fly speed: slow down",x + 520,220 + lineY);
		}
		Assets.font.draw(batch,"Coin: " + world.coin,x + 520,345 + lineY);	
		Assets.shopFont.draw(batch,"Clip: " + world.bulletNumber,x + 520,280 + lineY);
		
	}
	/**
	 * Drops the panel from lineY 240 to 240 - 480 = -240. It clears showBigAd on every call, so
	 * the next finish panel can request an interstitial again.
	 */
	public void renderOnShop()
	{
		int steps = 100;
		int size = 480;
		float y = 240;
		float x = -400;
		
		float alpha = iOnShop / (float)steps;
		float lineY = y - size * Interpolation.bounceOut.apply(alpha);
		iOnShop++;
		
		displayShopInfor(x, lineY);
		showBigAd = false;
	}
	/**
	 * Raises the shop panel from lineY -240 back to 240 over 100 calls.
	 */
	public void renderFinishShop()
	{
		int steps = 100;
		int size = 480;
		float y = -240;
		float x = -400;
		
		float alpha = iFinishShop / (float)steps;
		float lineY = y + size * Interpolation.bounceIn.apply(alpha);
		iFinishShop++;
		
		displayShopInfor(x, lineY);
	}
	/**
	 * The main panel drops from lineY 240 to 240 - 291 = -51.
	 */
	public void renderOption()
	{
		int steps = 100;
		int size = 291;
		float y =240;
		float x = -174;
		
		float alpha = iOption / (float)steps;
		float lineY = y - size * Interpolation.bounceOut.apply(alpha);
		iOption ++;
		
		batch.draw(Assets.option, x, lineY,502,291);
		
		// The music and sound icons each reflect their saved preference. The third icon shows
		// option6 only when both are off.
		if(Assets.pref.getBoolean("music"))
			batch.draw(Assets.option1, x + 96,lineY + 32 ,96,96);
		else
			batch.draw(Assets.option4, x + 96, lineY + 32 ,96,96);
		
		if(Assets.pref.getBoolean("sound"))
			batch.draw(Assets.option2,96+x + 119 ,lineY + 32,96,96);
		else
			batch.draw(Assets.option5,96+x + 119 ,lineY + 32,96,96);
		
		if(Assets.pref.getBoolean("sound") == false && Assets.pref.getBoolean("music") == false)
			batch.draw(Assets.option6, 96+x + 238,lineY + 32,96,96);
		else
			batch.draw(Assets.option3, 96+x + 238,lineY + 32,96,96);
		
		
		// The save panel reuses the same alpha but slides sideways, from x 400 at counter 0 to 400
		// - 247 = 153 at counter 100, while staying at y -190.
		int x1 = 400;
		int size1 = 247;
		float y1 = -190;
		float lineX = x1 -size1 * Interpolation.bounceOut.apply(alpha);
		
		batch.draw(Assets.save,lineX ,y1);
	
		if(save)
			batch.draw(Assets.save2, 20 + lineX ,20  + y1);
		else
			batch.draw(Assets.save1, 20 + lineX ,20  + y1);
	}
	/**
	 * Mirrors renderOption: the panel rises from lineY -51 to 240, and the save panel moves from x
	 * 153 out to 400 along bounceIn.
	 */
	public void renderFinishOption()
	{
		int steps = 100;
		int size = 291;
		float y = -51;
		float x = -174;
		float alpha = iFinishOption / (float)steps;
		float lineY = y + size * Interpolation.bounceIn.apply(alpha);
		iFinishOption++;
		
		batch.draw(Assets.option, x, lineY,502,291);
		
		if(Assets.pref.getBoolean("music"))
			batch.draw(Assets.option1, x + 96,lineY + 32 ,96,96);
		else
			batch.draw(Assets.option4, x + 96, lineY + 32 ,96,96);
		
		if(Assets.pref.getBoolean("sound"))
			batch.draw(Assets.option2,96+x + 119 ,lineY + 32,96,96);
		else
			batch.draw(Assets.option5,96+x + 119 ,lineY + 32,96,96);
		
		if(Assets.pref.getBoolean("sound") == false && Assets.pref.getBoolean("music") == false)
			batch.draw(Assets.option6, 96+x + 238,lineY + 32,96,96);
		else
			batch.draw(Assets.option3, 96+x + 238,lineY + 32,96,96);
		
		int x1 = 153;
		int size1 = 247;
		float y1 = -190;
		float lineX = x1 + size1 * Interpolation.bounceIn.apply(alpha);
		
		batch.draw(Assets.save,lineX ,y1);
		
		if(save)
			batch.draw(Assets.save2, 20 + lineX ,20  + y1);
		else
			batch.draw(Assets.save1, 20 + lineX ,20  + y1);
		
		// The counter is incremented before this test, so save is cleared on exactly the 100th
		// call after a reset to 0.
		if(iFinishOption == 100)
			save = false;
	}
	/**
	 * If world.turkeyFired is at least the level's threshold, it draws the complete2 panel. At
	 * level 12 the right badge comes from complete9/complete10, and at other levels from
	 * complete7/complete8. Otherwise it draws complete1 with the complete5/complete6 badge. Both
	 * branches request an interstitial only while showBigAd is false and then set it, so one
	 * request is made per cycle. Example: level 3 has threshold 10, so turkeyFired = 10 takes the
	 * first branch and 9 takes the second.
	 */
	public void finish1(int turkeyFired ,float x,float lineY)
	{
			if(world.turkeyFired >= turkeyFired)	
			{
					if(!showBigAd)
					{
						showBigAd = true;
						Main.requestHandle.showInterstitial();
					}
					batch.draw(Assets.complete2, x, lineY);
				
					if(complete3)
						batch.draw(Assets.complete4, 95 + x,14 + lineY);
					else
						batch.draw(Assets.complete3, 95 + x,14 + lineY);
					if(world.level == 12)
					{
						if(this.complete9)
							batch.draw(Assets.complete10,x + 300 , lineY + 34);
						else
							batch.draw(Assets.complete9,x + 300 , lineY + 34);
					}
					else
					{
						if(this.complete7)
							batch.draw(Assets.complete8,x + 300 , lineY + 34);
						else
							batch.draw(Assets.complete7,x + 300 , lineY + 34);
					}
					
			}
			else
			{
				if(!showBigAd)
				{
					showBigAd = true;
					Main.requestHandle.showInterstitial();
				}
				batch.draw(Assets.complete1, x, lineY);
				
				if(complete3)
					batch.draw(Assets.complete4, 95 + x,14 + lineY);
				else
					batch.draw(Assets.complete3, 95 + x,14 + lineY);
				if(this.complete5)
					batch.draw(Assets.complete6,x + 300 , lineY + 34);
				else
					batch.draw(Assets.complete5,x + 300 , lineY + 34);
			}
	}
	public void checkFinish(float x, float lineY)
	{
		// Level 0 draws the complete1 panel directly, with no threshold test and no interstitial.
		// Levels 1 to 12 pass their threshold to finish1, and any other level draws nothing.
		switch(world.level)
		{
			case 0:
					batch.draw(Assets.complete1, x, lineY);
					if(complete3)
						batch.draw(Assets.complete4, 95 + x,14 + lineY);
					else
						batch.draw(Assets.complete3, 95 + x,14 + lineY);
					
					if(this.complete5)
						batch.draw(Assets.complete6,x + 300 , lineY + 34);
					else
						batch.draw(Assets.complete5,x + 300 , lineY + 34);
					
			break;
			case 1:
				finish1(5,x,lineY);
					
				break;
			case 2:
				finish1(8,x,lineY);
					break;
			case 3:
				finish1(10,x,lineY);
					break;
			case 4:
				finish1(12,x,lineY);
					break;
			case 5:
				finish1(15,x,lineY);
					break;
			case 6:
				finish1(12,x,lineY);
					break;
			case 7:
				finish1(15,x,lineY);
					break;
			case 8:
				finish1(18,x,lineY);
					break;
			case 9:
				finish1(20,x,lineY);
					break;
			case 10:
				finish1(20,x,lineY);
					break;
			case 11:
				finish1(22,x,lineY);
					break;
			case 12:
				finish1(25,x,lineY);
					break;
		}
	}
	/**
	 * Drops the result panel from lineY 240 to 240 - 355 = -115. A negative world.score is written
	 * back as 0.
	 */
	public void renderFinish1()
	{
		int steps = 100;
		int size = 355;
		
		float y = 240;
		float x = -219;
		
		float alpha = iFinish1 / (float)steps;
		float lineY = y - size * Interpolation.bounceOut.apply(alpha);
		iFinish1++;
		
		
		this.checkFinish(x,lineY);
		
		
		
		if(world.score < 0)
			world.score = 0;
		// After 100 calls the score counts up. While tempScore is no more than the score,
		// tempScore is shown and then grows by 200. With score 450 and tempScore starting at 0,
		// the display reads 0, 200 and 400, then tempScore becomes 600 and 450 is shown from then
		// on.
		if(iFinish1 >= 100)
		{
			if(tempScore <= world.score)
			{
				Assets.levelFont.draw(batch, "" + tempScore, x + 246 , 245 + lineY);
				tempScore += 200;
			}
			else
				Assets.levelFont.draw(batch, "" + world.score, x + 246 , 245 + lineY);
		}	
	}
	
	/**
	 * Raises the result panel from lineY -115 to 240 and shows the final score at once, without
	 * counting up. On the 100th call it clears all four complete flags.
	 */
	public void renderFinish2()
	{
		int steps = 100;
		int size = 355;
		
		float y = -115;
		float x = -219;
		
		float alpha = iFinish2 / (float)steps;
		float lineY = y + size * Interpolation.bounceIn.apply(alpha);
		
		iFinish2++;
		this.checkFinish(x,lineY);
		
		Assets.levelFont.draw(batch, "" + world.score, 246 + x,245 + lineY);
		if(iFinish2 == 100)
		{
			this.complete5 = false;
			this.complete7 = false;
			this.complete3 = false;
			this.complete9 = false;
		}
	}
	
	public void renderLife()
	{
		// Life icons appear only on level 0. They number 3 - turkeyMissed and sit 60 units apart
		// from x = -390, so once three or more turkeys are missed none are drawn.
		if(world.level == 0)
		{
			for(int i = 0; i < 3 - world.turkeyMissed; ++i)
			{
				batch.draw(Assets.life, i*60 - 390,180,50,50);
			}
		}
	}
	

	
	/**
	 * The setters let the screen code zero a panel's counter before its slide begins; iFinish1 has
	 * a setter here but no getter.
	 */
	public int getIFinishMenu() {
		return iFinishMenu;
	}
	public void setIFinishMenu(int iFinishMenu) {
		this.iFinishMenu = iFinishMenu;
	}
	
	public int getIFinishChooseLevel() {
		return iFinishChooseLevel;
	}
	public void setIFinishChooseLevel(int iFinishChooseLevel) {
		this.iFinishChooseLevel = iFinishChooseLevel;
	}
	public int getIMenu() {
		return iMenu;
	}

	public void setIMenu(int iMenu) {
		this.iMenu = iMenu;
	}

	public int getIChooseLevel() {
		return iChooseLevel;
	}

	/**
	 * Sets iChooseLevel, the counter read by renderChooseLevel.
	 */
	public void setIChosseLevel(int iChosseLevel) {
		this.iChooseLevel = iChosseLevel;
	}
	public int getIOption() {
		return iOption;
	}
	public void setIOption(int iOption) {
		this.iOption = iOption;
	}
	public int getIFinishOption() {
		return iFinishOption;
	}
	public void setIFinishOption(int iFinishOption) {
		this.iFinishOption = iFinishOption;
	}
	public void setIFinish1(int iFinish1) {
		this.iFinish1 = iFinish1;
	}
	public int getIFinish2() {
		return iFinish2;
	}
	public void setIFinish2(int iFinish2) {
		this.iFinish2 = iFinish2;
	}
	public int getIOnShop() {
		return iOnShop;
	}
	public void setIOnShop(int iOnShop) {
		this.iOnShop = iOnShop;
	}
	public int getIFinishShop() {
		return iFinishShop;
	}
	public void setIFinishShop(int iFinishShop) {
		this.iFinishShop = iFinishShop;
	}
}

/*
 * Runs the Android activity under Robolectric at SDK 28 with EGL mocked, then swaps the game's
 * screen and world for mocks so each Request method can be called directly. Dialogs are read and
 * clicked through the shadow alert dialog, and the main looper is idled after each click. Intents,
 * toasts, ads, billing and leaderboard calls are checked through the activity's own fields and
 * Robolectric shadows.
 */
package com.quarovex.pocketcatchpixmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.quarovex.pocketcatchpixmon.asset.Assets;
import com.quarovex.pocketcatchpixmon.screens.Main;
import com.quarovex.pocketcatchpixmon.screens.MainMenuScreen;
import com.quarovex.pocketcatchpixmon.world.World;
import java.util.Arrays;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 28)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainActivityTest {

    /**
     * Static mock of EGLContext, opened for each test and closed in stop() so it does not carry
     * into other tests.
     */
    private MockedStatic<EGLContext> eglContext;
    private MainActivity activity;
    /**
     * The mocked world that the activity reaches through main.mainMenuScreen; tests set and read
     * its public fields.
     */
    private World world;

    @Before
    public void start() {
        // the phone's GPU is not rebuilt: EGL answers that one config fits
        EGL10 egl = mock(EGL10.class);
        when(egl.eglChooseConfig(any(), any(), any(), anyInt(), any())).thenAnswer(call -> {
            ((int[]) call.getArgument(4))[0] = 1;
            return true;
        });
        eglContext = mockStatic(EGLContext.class);
        eglContext.when(EGLContext::getEGL).thenReturn(egl);
        // setup() runs the activity through its create, start and resume steps.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main.create() needs a GL surface; the game's screen and world stand in for what it makes
        Assets.pref = Gdx.app.getPreferences("MyFref");
        // Replaced after setup so the Request methods below act on mocks rather than on a real
        // screen.
        activity.main.mainMenuScreen = mock(MainMenuScreen.class);
        activity.main.mainMenuScreen.world = world = mock(World.class);
        // Starting state for the pause dialog; stop is cleared so no earlier test leaves the game
        // paused.
        MainMenuScreen.state = MainMenuScreen.ON_PLAYING;
        MainMenuScreen.stop = false;
    }

    @After
    public void stop() {
        eglContext.close();
    }

    /**
     * Returns the latest alert dialog and fails the test if it is not showing.
     */
    private AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private String message() {
        return ((ShadowAlertDialog) Shadow.extract(dialog())).getMessage().toString();
    }

    /**
     * Clicks the given button, then idles the main looper so that work posted by the click runs
     * before the asserts.
     */
    private void press(int button) {
        dialog().getButton(button).performClick();
        ((ShadowLooper) Shadow.extract(Looper.getMainLooper())).idle();
    }

    @Test
    public void startsTheGameWithTheBannerInOneLayoutAndCatchesBack() {
        // The activity is both the Gdx application and the Request handle, and main is its
        // listener.
        assertSame(activity, Gdx.app);
        assertSame(activity, Main.requestHandle);
        assertSame(activity.main, activity.getApplicationListener());
        // The banner shares one layout with the game. That layout is the content root's first
        // child and has two children, one of them the banner.
        View layout = (View) activity.banner.getParent();
        assertSame(layout, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(2, ((android.view.ViewGroup) layout).getChildCount());
        // Back is caught so that it reaches the game's input processor and does not close the
        // activity.
        assertTrue(Gdx.input.isCatchKey(Input.Keys.BACK));
    }

    @Test
    public void informationDialogs() {
        activity.showExistDialog();
        // Messages are matched only by a fragment of their text.
        assertTrue(message().contains("level 5"));
        activity.onInfor();
        assertTrue(message().contains("turkeys"));
        activity.showLackOfCoinDialog();
        assertTrue(message().contains("not have enough coins"));
    }

    @Test
    public void theLeaveDialogEndsTheGameOnYesOnly() {
        activity.showFinishDialog();
        // No dismisses the dialog and the activity keeps running; only yes finishes it.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(activity.isFinishing());
        activity.showFinishDialog();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePauseDialogContinuesOrQuitsToTheMenu() {
        MainMenuScreen.stop = true;
        activity.showFinishPlayingDialog();
        // Continue clears stop and leaves the playing state as it was.
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(MainMenuScreen.stop);
        assertEquals(MainMenuScreen.ON_PLAYING, MainMenuScreen.state);

        MainMenuScreen.stop = true;
        // Hides the banner first so the check below proves that quitting shows it again.
        activity.hideAdmob(false);
        // Set above 200 to show that quitting resets the score to 200.
        world.score = 900;
        activity.showFinishPlayingDialog();
        press(AlertDialog.BUTTON_NEGATIVE);
        // what the game's thread runs on its next frame
        for (Runnable runnable : activity.getRunnables()) runnable.run();
        // After the posted work runs, the game is back on the menu, with the level reset and the
        // banner visible.
        assertEquals(MainMenuScreen.ON_MENU, MainMenuScreen.state);
        verify(world).resetLevel();
        assertEquals(200, world.score);
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
    }

    @Test
    public void shareAndDownloadStartTheirIntents() {
        // Share wraps a plain text ACTION_SEND intent in a chooser, and its text holds the store
        // link for this package.
        activity.onShare();
        Intent chooser = ((ShadowActivity) Shadow.extract(activity)).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + activity.getPackageName()));

        // Download opens the market link for this package directly.
        activity.onDownload();
        Intent store = ((ShadowActivity) Shadow.extract(activity)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void theBannerShowsOnlyWhenAsked() {
        // hideAdmob(false) hides the banner and hideAdmob(true) shows it, so the argument means
        // show.
        activity.hideAdmob(false);
        assertEquals(View.GONE, activity.banner.getVisibility());
        activity.hideAdmob(true);
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
    }

    @Test
    public void coinsAreStoredInTheGamesPreferences() {
        // Coins pass through the activity into the same shared preferences file that the game
        // uses.
        activity.setCoinFromAdroid(420);
        assertEquals(420, activity.getCoinFromAndroid());
        assertEquals(420, activity.getSharedPreferences("MyFref", Context.MODE_PRIVATE).getInt("coin", 0));
    }

    @Test
    public void buyingCoinsAsksBillingAndAddsThePackOnlyWhenPaid() {
        // Billing is unpaid at first. No closes the dialog, yes shows the not-enough-coins
        // message, and the coins stay at 50.
        world.coin = 50;
        activity.comfirmBuyCoin();
        press(AlertDialog.BUTTON_NEGATIVE);
        activity.comfirmBuyCoin();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(message().contains("not have enough coins"));
        assertEquals(50, world.coin);

        // Once billing reports paid, yes adds one COIN_PACK both to the world and to the stored
        // coins.
        activity.billing.setPaid(true);
        activity.comfirmBuyCoin();
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(50 + MainActivity.COIN_PACK, world.coin);
        assertEquals(50 + MainActivity.COIN_PACK, activity.getCoinFromAndroid());
    }

    @Test
    public void toastInterstitialAndScoreReachTheirServices() {
        // Each call is checked where it lands: the latest toast, the ads counter and the
        // leaderboard's list of scores.
        activity.showToastOnShop("You can buy additional items");
        assertEquals("You can buy additional items", ShadowToast.getTextOfLatestToast());
        activity.showInterstitial();
        assertEquals(1, activity.ads.interstitialsShown);
        // sendScore takes the score from the world.
        world.score = 1234;
        activity.sendScore();
        assertEquals(Arrays.asList(1234), activity.leaderboard.scores);
    }
}

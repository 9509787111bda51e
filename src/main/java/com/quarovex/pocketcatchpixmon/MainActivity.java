/*
 * Builds one screen that stacks the libGDX game view under a banner pinned to the bottom centre,
 * then answers the game's platform requests with dialogs, toasts, share and store intents, ad
 * calls, purchases and score submission. Dialog, toast, banner and interstitial work is moved onto
 * the UI thread. The pause dialog's Quit action posts its world changes back to the game thread. A
 * purchase adds COIN_PACK to the count held by main and stores the new total through Setting.
 * Methods that read main.mainMenuScreen need onCreate to have built main first.
 */
package com.quarovex.pocketcatchpixmon;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.quarovex.pocketcatchpixmon.asset.Assets;
import com.quarovex.pocketcatchpixmon.interfacedialog.Request;
import com.quarovex.pocketcatchpixmon.screens.Main;
import com.quarovex.pocketcatchpixmon.screens.MainMenuScreen;
import com.quarovex.pocketcatchpixmon.setting.Setting;
import ads.Ads;
import billing.Billing;
import leaderboard.Leaderboard;

/**
 * The game's Android start: runs Main in one layout with the ad banner,
 * and does on Android what the game asks through Request.
 */
public class MainActivity extends AndroidApplication implements Request {

    /**
     * Coins granted for each successful purchase; with 1000, a player holding 250 coins ends at
     * 1250.
     */
    public static final int COIN_PACK = 1000;

    public Main main;
    public Ads ads = new Ads();
    public Billing billing = new Billing();
    public Leaderboard leaderboard = new Leaderboard();
    public View banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Main receives this activity so the game can call the Request methods below.
        main = new Main(this);
        RelativeLayout layout = new RelativeLayout(this);
        // The game view is added first, so the banner added after it draws on top.
        layout.addView(initializeForView(main, new AndroidApplicationConfiguration()));
        banner = ads.newBanner(this);
        // WRAP_CONTENT keeps the banner at its own size instead of stretching it over the game
        // view.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(banner, params);
        setContentView(layout);
        // BACK goes to MainMenuScreen.keyUp instead of closing the game
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
    }

    /** Shows a dialog on the UI thread; a null button is left out, a null action only closes it. */
    private void showDialog(final String title, final String message, final String yes, final Runnable onYes,
                            final String no, final Runnable onNo) {
        // AlertDialog has to be built on the UI thread, and these requests may come from the game
        // thread.
        runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this)
                        .setTitle(title).setMessage(message).setPositiveButton(yes, click(onYes));
                if (no != null) builder.setNegativeButton(no, click(onNo));
                builder.show();
            }
        });
    }

    private DialogInterface.OnClickListener click(final Runnable action) {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (action != null) action.run();
            }
        };
    }

    @Override
    public void showExistDialog() {
        showDialog("Exist mode", "Exist mode opens once you pass level 5.", "OK", null, null, null);
    }

    @Override
    public void onInfor() {
        showDialog("Pocket Catch Pixmon",
                "Shoot the turkeys before they fly away: tap one to hit it, tap the plank to reload. "
                        + "Hit enough turkeys to pass each of the 12 levels, spend your coins in the shop, "
                        + "and survive as long as you can in Exist mode.", "OK", null, null, null);
    }

    @Override
    public void onShare() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Building the link from getPackageName keeps it pointing at whichever package is
        // installed.
        intent.putExtra(Intent.EXTRA_TEXT, "Catch the turkeys with me in Pocket Catch Pixmon: "
                + "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void onDownload() {
        // The market scheme hands the link to a store app rather than a web page.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    @Override
    public void hideAdmob(final boolean show) {
        runOnUiThread(new Runnable() {
            public void run() {
                // Despite the method's name, true shows the banner and false removes it; GONE,
                // unlike INVISIBLE, also frees its space in the layout.
                banner.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void showFinishDialog() {
        showDialog("Exit", "Do you want to leave the game?", "Yes", new Runnable() {
            public void run() {
                Gdx.app.exit();
            }
        }, "No", null);
    }

    @Override
    public void showFinishPlayingDialog() {
        showDialog("Pause", "The game is paused.", "Continue", new Runnable() {
            public void run() {
                // Continue only clears MainMenuScreen.stop and touches nothing else in the game.
                MainMenuScreen.stop = false;
            }
        }, "Quit", new Runnable() {
            public void run() {
                // the world belongs to the game's thread
                Gdx.app.postRunnable(new Runnable() {
                    public void run() {
                        // Score is set to 200 after resetLevel, so it overrides whatever the reset
                        // leaves there.
                        MainMenuScreen.state = MainMenuScreen.ON_MENU;
                        main.mainMenuScreen.world.resetLevel();
                        main.mainMenuScreen.world.score = 200;
                    }
                });
                // This runs on the UI thread straight away, so the banner can reappear before the
                // posted world changes have run.
                hideAdmob(true);
            }
        });
    }

    @Override
    public void comfirmBuyCoin() {
        showDialog("Coins", "Buy a pack of " + COIN_PACK + " coins?", "Yes", new Runnable() {
            public void run() {
                // Runs on the UI thread after Yes; a true result raises the count by COIN_PACK,
                // e.g. 40 coins become 1040, and a false result shows the lack-of-coin dialog
                // instead.
                if (billing.buy()) {
                    main.setCoins(main.getCoins() + COIN_PACK);
                    // Reads the total back from main after setting it, so the stored value matches
                    // what main now holds.
                    setCoinFromAdroid(main.getCoins());
                } else {
                    showLackOfCoinDialog();
                }
            }
        }, "No", null);
    }

    @Override
    public int getCoinFromAndroid() {
        // Reads the stored "coin" integer straight from Assets.pref rather than asking main.
        return Assets.pref.getInteger("coin");
    }

    @Override
    public void setCoinFromAdroid(int coin) {
        Setting.setCoin(coin);
    }

    @Override
    public void showLackOfCoinDialog() {
        showDialog("Coins", "You do not have enough coins.", "OK", null, null, null);
    }

    @Override
    public void showToastOnShop(final String toast) {
        runOnUiThread(new Runnable() {
            public void run() {
                // LENGTH_SHORT keeps shop messages brief, so quick taps do not queue long toasts.
                Toast.makeText(MainActivity.this, toast, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void showInterstitial() {
        runOnUiThread(new Runnable() {
            public void run() {
                ads.showInterstitial();
            }
        });
    }

    @Override
    public void sendScore() {
        // Sends the world's current score, so it needs the game to have created its menu screen
        // and world.
        leaderboard.submitScore(main.mainMenuScreen.world.score);
    }
}

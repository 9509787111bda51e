/*
 * Stand-in for the ad service (banner and interstitial ads), which is not rebuilt here:
 * the banner is a plain empty view and an interstitial is only counted.
 */
package ads;

import android.content.Context;
import android.view.View;

public class Ads {

    public int interstitialsShown;

    public View newBanner(Context context) {
        return new View(context);
    }

    public void showInterstitial() {
        interstitialsShown++;
    }
}

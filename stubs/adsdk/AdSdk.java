package adsdk;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the ad service, which is not rebuilt here. It shows no ad: banner and feed slots stay
 * empty, and an interstitial reports itself closed at once.
 */
public class AdSdk {

    public static void showBanner(View... slots) {
    }

    public static void showFeed(View slot) {
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }
}

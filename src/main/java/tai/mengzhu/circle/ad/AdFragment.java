/*
 * Gives each tab a fixed setup order: inflate the layout, bind its views, store context and
 * activity, then run initContent. setupAdView and loadAd pass work to the ad SDK, and subclasses
 * override onAdFinished to act after the interstitial.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import adsdk.AdSdk;
import butterknife.ButterKnife;

/**
 * Base of the tabs: inflates getLayoutId(), binds its views and calls initContent(). loadAd() shows
 * an interstitial, and onAdFinished() runs once it has closed.
 */
public abstract class AdFragment extends Fragment {

    protected Context context;
    protected Activity activity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        activity = getActivity();
        // This runs before the view is returned, so getView() is still null inside initContent;
        // use the bound fields instead.
        initContent();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initContent();

    protected void setupAdView(FrameLayout feedView) {
        AdSdk.showFeed(feedView);
    }

    protected void loadAd() {
        AdSdk.showInterstitial(activity, this::onAdFinished);
    }

    protected void onAdFinished() {
    }
}

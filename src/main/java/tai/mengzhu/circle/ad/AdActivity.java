/*
 * Gives each screen one setup order: the layout from getLayoutId is set, its views are bound, then
 * initView runs with them ready. showBanner hands both views to the ad SDK.
 */
package tai.mengzhu.circle.ad;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import adsdk.AdSdk;
import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets getLayoutId()'s layout, binds its views and calls initView().
 */
public abstract class AdActivity extends AppCompatActivity {

    protected AdActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the content view set first, and initView needs the bound views.
        ButterKnife.bind(this);
        activity = this;
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void showBanner(FrameLayout bannerView, View bannerView2) {
        AdSdk.showBanner(bannerView, bannerView2);
    }
}

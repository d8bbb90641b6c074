/*
 * Builds a home screen from generated comic data: a ten-item banner, a horizontal menu of the
 * remaining items and a three-column grid filled from a second list. Taps do not open an article
 * at once. Each tap records the choice in pendingBannerIndex or pendingModel and calls loadAd.
 * When the ad base class calls onAdFinished, openPendingArticle starts the detail screen for
 * whatever is pending and then clears it. initContent must have run first, because
 * openPendingArticle reads homeList.
 */
package tai.mengzhu.circle.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cxzf.zsfaerwg.yt.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;

import java.util.List;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.BannerAdapter;
import tai.mengzhu.circle.adapter.HomeContentAdapter;
import tai.mengzhu.circle.adapter.HomeMenuAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.ManHuaModel;
import tai.mengzhu.circle.palette.DataProvider;

public class HomeFragment extends AdFragment {

    @BindView(R.id.menu)
    RecyclerView menu;

    @BindView(R.id.content)
    RecyclerView content;

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    private List<ManHuaModel> homeList;
    private List<ManHuaModel> contentList;

    private HomeMenuAdapter menuAdapter;

    private HomeContentAdapter contentAdapter;

    /**
     * -1 means no banner tap is waiting; any other value indexes homeList.subList(0, 10), the same
     * ten items the banner shows.
     */
    private int pendingBannerIndex = -1;

    /**
     * Set by both the menu and the grid, so a later tap overwrites an earlier one that is still
     * waiting for its ad.
     */
    private ManHuaModel pendingModel;

    @BindView(R.id.banner)
    Banner mBanner;

    private BannerAdapter bannerAdapter;


    @Override
    protected void onAdFinished() {
        // Posting defers the navigation to the view's message queue, so it runs after the ad
        // callback has returned.
        fl_feed.post(this::openPendingArticle);
    }

    private void openPendingArticle() {
        if (pendingBannerIndex != -1) {
            // The index is resolved against the same first-ten sublist the banner adapter was
            // given, so position 3 opens homeList.get(3); this assumes homeList holds at least ten
            // items.
            ArticleDetailActivity.startFromHome(context, homeList.subList(0, 10).get(pendingBannerIndex));
        }
        // Cleared whether or not it was used, so an ad that finishes after an unrelated loadAd
        // does not reopen the same article.
        pendingBannerIndex = -1;

        // 处理菜单点击等传来的数据
        if (pendingModel != null) {
            ArticleDetailActivity.startFromHome(context, pendingModel);
        }
        pendingModel = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initContent() {
        // ===== 初始化广告 View =====
        setupAdView(fl_feed);
        loadAd();

        // The banner takes items 0 to 9 of this list and the menu takes index 10 to the end, so
        // the two never show the same item.
        homeList = DataProvider.getManHuaList(200,100);


        // Banner
        bannerAdapter = new BannerAdapter(homeList.subList(0,10));
        mBanner.setAdapter(bannerAdapter);
        mBanner.setBannerGalleryEffect(60, 12);
        // With looping off and the banner stopped, it moves only when the user swipes.
        mBanner.isAutoLoop(false);
        mBanner.stop();
        mBanner.setOnBannerListener((data, position) -> {
            pendingBannerIndex = position;
            loadAd();
        });

        menu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        menuAdapter = new HomeMenuAdapter(R.layout.item_home_menu, homeList.subList(10, homeList.size()));
        menu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            pendingModel = menuAdapter.getItem(position);
            loadAd();
        });

        // The grid uses its own list, separate from homeList, so grid taps set pendingModel rather
        // than an index.
        contentList = DataProvider.getManHuaList(300,100);
        content.setLayoutManager(new GridLayoutManager(context, 3));
        // The two spacing values are converted from dp to pixels; the second is zero.
        content.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(context, 16), QMUIDisplayHelper.dp2px(context, 0)));
        contentAdapter = new HomeContentAdapter(R.layout.item_home_content, contentList);
        content.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            pendingModel = contentAdapter.getItem(position);
            loadAd();
        });
    }
}

/*
 * Shows avatars by type. A horizontal menu is built from the first avatar of each type, and a
 * banner shows the avatars of the chosen type. imageUrls is rebuilt in the same order as the
 * banner's list, so a banner position also indexes the URL list. A banner tap stores its position
 * and calls loadAd. When the ad finishes, openImagePreview passes a message, a callback and the
 * storage permission name to a.a; only the callback's b branch passes the position and the URLs to
 * the preview object.
 */
package tai.mengzhu.circle.fragment;

import android.os.Build;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cxzf.zsfaerwg.yt.R;
import com.quexin.pickmedialib.e.b.a;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.Tab3BannerAdapter;
import tai.mengzhu.circle.adapter.Tab3MenuAdapter;
import tai.mengzhu.circle.entity.TouXiangModel;
import tai.mengzhu.circle.palette.DataProvider;

public class Tab3Fragment extends AdFragment {

    @BindView(R.id.menu)
    RecyclerView menu;

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    @BindView(R.id.banner)
    Banner mBanner;

    /**
     * avatarList is what the banner currently shows; allAvatars is used only to derive the menu
     * entries.
     */
    private List<TouXiangModel> avatarList, allAvatars;

    private Tab3MenuAdapter menuAdapter;

    private List<TouXiangModel> typeList;

    private Tab3BannerAdapter bannerAdapter;

    /**
     * Index into both avatarList and imageUrls, so the two must stay the same length and order.
     */
    private int selectedBannerIndex = -1;

    private List<String> imageUrls;

    @Override
    protected void onAdFinished() {
        // ===== 广告结束 -> 处理动作 =====
        fl_feed.post(this::openImagePreview);
    }

    /**
     * Runs only after an ad finishes. The index is read inside the callbacks, so it must still be
     * set when either one runs.
     */
    private void openImagePreview() {
        // -1 means no banner tap is waiting, so nothing opens.
        if (selectedBannerIndex != -1)
            a.a(activity, "需要存储权限，用于图片，文件的获取和保存，实现功能",
                    new a.a_2() {
                @Override
                public void a() {
                    // Clears the index without opening anything, so no later ad completion retries
                    // this tap.
                    selectedBannerIndex = -1;
                }

                @Override
                public void b() {
                    // The selected index is passed to the preview before it is reset below, so the
                    // reset must stay after these calls.
                    cc.shinichi.library.a preview = cc.shinichi.library.a.l();
                    preview.F(getContext());
                    preview.H(selectedBannerIndex);
                    preview.G(imageUrls);
                    preview.I(true);
                    preview.J(true);
                    preview.K();
                    // Cleared once used, so a later ad completion does not reopen the preview.
                    selectedBannerIndex = -1;
                }
            }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initContent() {

        // ===== 初始化广告 View =====
        setupAdView(fl_feed);
        loadAd();

        allAvatars = DataProvider.getTouXiangList(0,200);
        // Keep the first avatar of each type as a menu entry
        Map<String, TouXiangModel> map = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                allAvatars.stream().collect(Collectors.toMap(TouXiangModel::getType, t -> t, (t, t2) -> t, LinkedHashMap::new)) : null;
        // Below Android N neither branch runs, and typeList is left null when handed to
        // Tab3MenuAdapter. toMap's merge keeps the first avatar seen, and LinkedHashMap keeps
        // first-seen order, so the types A, B, A, C give menu entries A, B, C.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            typeList = map.values().stream().collect(Collectors.toList());


        menu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        menuAdapter = new Tab3MenuAdapter(R.layout.item_tab3_menu, typeList);
        menu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            menuAdapter.setSelectedPosition(position);
            menuAdapter.notifyDataSetChanged();
            // Each of positions 0 to 3 loads a fixed type name, while the menu's labels come from
            // data order. Any other position leaves avatarList unchanged, so the banner reloads
            // the list it already had.
            if (position == 0) avatarList = DataProvider.getTouXiangByType("动态头像",0, 100);
            if (position == 1) avatarList = DataProvider.getTouXiangByType("节日头像",0, 100);
            if (position == 2) avatarList = DataProvider.getTouXiangByType("动物头像",0, 100);
            if (position == 3) avatarList = DataProvider.getTouXiangByType("手绘头像",0, 100);
            bannerAdapter.setDatas(avatarList);

            // Build imageUrls
            imageUrls = new ArrayList<>();
            // Rebuilt after every menu tap, so a preview opened later gets the URLs of the type
            // now shown.
            for (TouXiangModel model : avatarList)
                imageUrls.add(model.getImg());
        });

        // The initial banner loads the same type that menu position 0 loads.
        avatarList = DataProvider.getTouXiangByType("动态头像",0,100);
        bannerAdapter = new Tab3BannerAdapter(avatarList);
        mBanner.setAdapter(bannerAdapter);
        mBanner.setBannerGalleryEffect(30, 0);
        mBanner.isAutoLoop(false);
        mBanner.stop();

        // Build imageUrls
        imageUrls = new ArrayList<>();
        // Built once here for the initial list; after that, only the menu listener rebuilds it.
        for (TouXiangModel model : avatarList)
            imageUrls.add(model.img);

        mBanner.setOnBannerListener((data, position) -> {
            // The banner position is kept until the ad finishes, then used as the starting index
            // into imageUrls.
            selectedBannerIndex = position;
            loadAd();
        });
    }
}

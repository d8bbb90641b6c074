/*
 * Shows a category screen: a vertical list of eight fixed genre labels beside a two-column grid of
 * comics. Picking a label replaces the grid's data. Index 0 loads the unfiltered list, and every
 * other index filters by the label's own text. A grid tap stores the item in pendingModel and
 * calls loadAd. When the ad finishes, openPendingArticle opens the detail screen through
 * startFromCategory and clears the pending item.
 */
package tai.mengzhu.circle.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cxzf.zsfaerwg.yt.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.Tab2ContentAdapter;
import tai.mengzhu.circle.adapter.Tab2MenuAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.ManHuaModel;
import tai.mengzhu.circle.palette.DataProvider;

public class Tab2Fragment extends AdFragment {

    @BindView(R.id.menu)
    RecyclerView menu;

    @BindView(R.id.content)
    RecyclerView content;

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    private Tab2MenuAdapter menuAdapter;
    private List<ManHuaModel> contentList;

    private Tab2ContentAdapter contentAdapter;

    /**
     * Holds at most one waiting item; a second tap before the ad ends replaces the first.
     */
    private ManHuaModel pendingModel = null;

    @Override
    protected void onAdFinished() {
        fl_feed.post(this::openPendingArticle);
    }

    private void openPendingArticle() {
        // Cleared whether or not an item was waiting, so a later ad completion cannot open a stale
        // choice.
        if (pendingModel != null) ArticleDetailActivity.startFromCategory(context, pendingModel);
        pendingModel = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initContent() {
        // ===== 初始化广告 View =====
        setupAdView(fl_feed);
        loadAd();

        contentList = DataProvider.getManHuaList(0,100);

        // A label's position is also its filter key: "全部" at index 0 loads everything and is never
        // passed to getManHuaByType, while for example index 2 filters by "科幻".
        List<String> menuStr = Arrays.asList("全部", "恋爱", "科幻", "校园", "热血", "冒险", "奇幻", "悬疑");
        menu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        menuAdapter = new Tab2MenuAdapter(R.layout.item_tab2_menu, menuStr);
        menu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            menuAdapter.setSelectedPosition(position);
            // The whole list is redrawn so the highlight moves from the previous label to the new
            // one.
            menuAdapter.notifyDataSetChanged();
            contentList = position == 0 ? DataProvider.getManHuaList(0,100) :
                    DataProvider.getManHuaByType(menuStr.get(position),0,100);
            // contentAdapter is assigned further down in initContent, but this listener runs only
            // on a later tap, so the adapter exists by then.
            contentAdapter.setList(contentList);
        });

        // Uses a column count of 2, matching the 2 passed to GridSpaceItemDecoration below; the
        // two should change together.
        content.setLayoutManager(new GridLayoutManager(context, 2));
        content.addItemDecoration(new GridSpaceItemDecoration(2,
                QMUIDisplayHelper.dp2px(context, 19), QMUIDisplayHelper.dp2px(context, 0)));
        contentAdapter = new Tab2ContentAdapter(R.layout.item_tab2_content, contentList);
        content.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            pendingModel = contentAdapter.getItem(position);
            loadAd();
        });
    }

}

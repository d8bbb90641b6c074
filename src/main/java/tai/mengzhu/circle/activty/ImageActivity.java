/*
 * Shows a two-column grid of images and opens EditImageActivity for the tapped one. The int "type"
 * extra set by start() picks the top-bar title in initView, and only type 3 also fills the grid
 * from ImageModel.getDatas(). Types 4 and 5 only set a title, and any other value leaves the
 * default title, so each of these shows an empty grid. initView then hands the list to the
 * adapter, wires the back button and item clicks, and passes both banner containers to the
 * inherited showBanner.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cxzf.zsfaerwg.yt.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.ImageAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.ImageModel;

public class ImageActivity extends AdActivity {

    private ImageAdapter adapter;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Starts empty and is replaced only for type 3, so the setList call below gets an empty list
     * for every other type.
     */
    private List<String> images = new ArrayList<>();

    /**
     * The "type" key must match the one initView reads; only 3, 4 and 5 change the screen.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, ImageActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initView() {
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        rv1.setLayoutManager(new GridLayoutManager(activity, 2));
        // The span count of 2 matches the GridLayoutManager above; the 15dp and 20dp spacings are
        // converted to pixels for this screen's density.
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 20)));
        // A missing extra yields 0, which matches no case, so the title stays unchanged and the
        // grid stays empty.
        int type = getIntent().getIntExtra("type", 0);
        // Built with no data and filled once after the switch, so whichever list the switch leaves
        // in images is the one shown.
        adapter = new ImageAdapter(null);
        rv1.setAdapter(adapter);
        switch (type) {
            case 3:
                topBar.setTitle("线描绘画").setTextColor(Color.BLACK);
                images = ImageModel.getDatas();
                break;
            case 4:
                topBar.setTitle("临摹绘画").setTextColor(Color.BLACK);
                break;
            case 5:
                topBar.setTitle("水彩画").setTextColor(Color.BLACK);
                break;
        }
        adapter.setList(images);
        adapter.setOnItemClickListener(this::onItemClick);
        // bannerView2 has no binding, so it is looked up directly.
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    /**
     * The adapter parameter is the same adapter as the field; the field is used to get the tapped
     * string.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EditImageActivity.start(activity, this.adapter.getItem(position));
    }
}

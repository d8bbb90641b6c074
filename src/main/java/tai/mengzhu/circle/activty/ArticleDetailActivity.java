/*
 * Shows one comic handed over in the launching intent. Both public start methods go through start,
 * which stores the model under "model". initView reads that extra back and fills the top bar
 * title, the cover image and the title text from it.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cxzf.zsfaerwg.yt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ManHuaModel;

/**
 * Detail of one comic: its cover and its title.
 */
public class ArticleDetailActivity extends AdActivity {

    public static void startFromHome(Context context, ManHuaModel model) {
        start(context, model);
    }

    public static void startFromCategory(Context context, ManHuaModel model) {
        start(context, model);
    }

    /**
     * The extra key written here must match the one initView reads.
     */
    private static void start(Context context, ManHuaModel model) {
        Intent starter = new Intent(context, ArticleDetailActivity.class);
        starter.putExtra("model", model);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        // The screen must be started through start: without the extra, model is null and
        // model.title throws.
        ManHuaModel model = (ManHuaModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> finish());
        topBar.setTitle(model.title);
        // The launcher icon shows as a placeholder while Glide loads the cover.
        Glide.with(this).load(model.image).placeholder(R.mipmap.ic_launcher).into((ImageView) findViewById(R.id.img));
        ((TextView) findViewById(R.id.title)).setText(model.title);
    }
}

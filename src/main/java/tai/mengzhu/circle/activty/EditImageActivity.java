/*
 * Lets the user draw coloured strokes and place text over one image whose URL arrives in the
 * intent. A tab strip switches between a graffiti panel and a text panel. The graffiti colour list
 * feeds DrawView directly, while the text colour and font lists only record a checked position
 * that addText reads when the button is pressed.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cxzf.zsfaerwg.yt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.BaseCheckPositionAdapter;
import tai.mengzhu.circle.adapter.ColorAdapter;
import tai.mengzhu.circle.adapter.EditImageTabAdapter;
import tai.mengzhu.circle.adapter.GraffitiColorAdapter;
import tai.mengzhu.circle.adapter.TypefaceAdapter;
import tai.mengzhu.circle.view.DrawView;

/**
 * Editor for one drawing: graffiti strokes in a picked colour, and text in a picked colour and font.
 */
public class EditImageActivity extends AdActivity {

    /**
     * The image string goes to Glide unchanged, so an asset URL such as those from ImageModel
     * works.
     */
    public static void start(Context context, String image) {
        Intent starter = new Intent(context, EditImageActivity.class);
        starter.putExtra("image", image);
        context.startActivity(starter);
    }

    private FrameLayout picture;
    private DrawView drawView;
    private EditText etText;
    private GraffitiColorAdapter graffitiAdapter;
    private ColorAdapter colorAdapter;
    private TypefaceAdapter typefaceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_image;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> finish());
        picture = findViewById(R.id.fl_picture);
        drawView = findViewById(R.id.draw_view);
        etText = findViewById(R.id.et_text);
        Glide.with(this).load(getIntent().getStringExtra("image")).into((ImageView) findViewById(R.id.iv_picture));

        View graffitiPanel = findViewById(R.id.rv_graffiti);
        View textPanel = findViewById(R.id.ll_text);
        // Tab 0 shows only the graffiti panel and tab 1 only the text panel, so exactly one is
        // visible after a tap.
        EditImageTabAdapter tabAdapter = new EditImageTabAdapter(Arrays.asList(R.drawable.ic_tab_graffiti, R.drawable.ic_tab_text));
        setup(R.id.rv_tab, tabAdapter, (adapter, view, position) -> {
            graffitiPanel.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            textPanel.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        });

        graffitiAdapter = new GraffitiColorAdapter();
        // Seeds the draw view with whichever colour the adapter starts checked, so strokes drawn
        // before any tap match the mark.
        drawView.setColor(graffitiAdapter.getItem(graffitiAdapter.checkPosition));
        setup(R.id.rv_graffiti, graffitiAdapter, (adapter, view, position) -> {
            check(graffitiAdapter, position);
            // Strokes already on the view keep their own paint; only the next stroke takes this
            // colour.
            drawView.setColor(graffitiAdapter.getItem(position));
        });
        colorAdapter = new ColorAdapter();
        // Colour and font taps only move the mark; addText reads the checked item when text is
        // added.
        setup(R.id.rv_color, colorAdapter, (adapter, view, position) -> check(colorAdapter, position));
        typefaceAdapter = new TypefaceAdapter(fonts());
        setup(R.id.rv_typeface, typefaceAdapter, (adapter, view, position) -> check(typefaceAdapter, position));
        findViewById(R.id.btn_add_text).setOnClickListener(v -> addText());
    }

    private void setup(int id, BaseQuickAdapter<?, ?> adapter, OnItemClickListener listener) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);
    }

    private void check(BaseCheckPositionAdapter<?, ?> adapter, int position) {
        adapter.checkPosition = position;
        // Redraws every row, so the old mark clears as the new one appears.
        adapter.notifyDataSetChanged();
    }

    /**
     * "默认字体", then each font under assets/typeface.
     */
    private List<String> fonts() {
        // The default entry sits at position 0, so positions from 1 up map to files under
        // assets/typeface; for example, position 1 is the first name listed.
        List<String> fonts = new ArrayList<>();
        fonts.add("默认字体");
        try {
            for (String name : getAssets().list("typeface")) fonts.add("typeface/" + name);
        } catch (IOException e) {
            // Only the default font is offered.
        }
        return fonts;
    }

    private void addText() {
        String text = etText.getText().toString();
        // Empty input adds nothing and leaves the frame unchanged.
        if (text.isEmpty()) return;
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(24);
        // Colour and font are read now, so changing them later leaves earlier text as it was.
        textView.setTextColor(colorAdapter.getItem(colorAdapter.checkPosition));
        textView.setTypeface(typefaceAdapter.getTypeface(typefaceAdapter.checkPosition));
        // Each text is centred in the frame, so several additions stack on the same spot.
        picture.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Clears the input, so pressing the button again without typing adds nothing.
        etText.setText("");
    }
}

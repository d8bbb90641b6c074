/*
 * Shows text labels over a background image, drawing the row at selectedPosition with the selected
 * background and a darker text color. Every row is first drawn in the normal style and only the
 * selected row is then overdrawn. setSelectedPosition only stores the index, so the caller must
 * notify the adapter before rows redraw.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cxzf.zsfaerwg.yt.R;

import java.util.List;

public class Tab2MenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedPosition = 0;

    public Tab2MenuAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String data) {
        holder.setText(R.id.item_title, data);

        // The normal background and color are applied on every bind, so a recycled row that was
        // selected loses that look.
        Glide.with(getContext())
                .load(R.mipmap.tab2_menu_btn_nor)
                .centerCrop()
                .into((ImageView) holder.findView(R.id.item_bg));

        holder.setTextColor(R.id.item_title, Color.parseColor("#FFDADF"));

        // The index is found by label equality, so with duplicate labels only the first one's
        // index can match.
        if (selectedPosition == getItemPosition(data)) {
            Glide.with(getContext())
                    .load(R.mipmap.tab2_menu_btn_sel)
                    .centerCrop()
                    .into((ImageView) holder.findView(R.id.item_bg));

            holder.setTextColor(R.id.item_title, Color.parseColor("#B84C5B"));
        }
    }

    /**
     * Stores the index only; no rows are redrawn here.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}

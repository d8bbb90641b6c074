/*
 * Each row shows the model's img center-cropped with the launcher icon as placeholder, and writes
 * the model's type as the title. The layout passed in must contain item_img, item_sel and
 * item_title. selectedPosition starts at 0, so the first row is marked until a caller changes it
 * and refreshes.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cxzf.zsfaerwg.yt.R;

import java.util.List;

import tai.mengzhu.circle.entity.TouXiangModel;

/**
 * Avatar type menu whose selected entry shows the item_sel marker.
 */
public class Tab3MenuAdapter extends BaseQuickAdapter<TouXiangModel, BaseViewHolder> {

  public int selectedPosition = 0;

  public Tab3MenuAdapter(int layoutResId, @Nullable List<TouXiangModel> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, TouXiangModel data) {
    Glide.with(getContext())
        .load(data.img)
        .centerCrop()
        .placeholder(R.mipmap.ic_launcher)
        .into((ImageView) holder.findView(R.id.item_img));

    // The marker is hidden first on every bind so that a recycled row does not keep it from a
    // previous selection.
    holder.getView(R.id.item_sel).setVisibility(View.GONE);

    holder.setText(R.id.item_title, data.type);
    // The position comes from looking up the model in the list, so equal models share the first
    // match's index.
    if (selectedPosition==getItemPosition(data)) {
      holder.getView(R.id.item_sel).setVisibility(View.VISIBLE);
    }
  }

  /**
   * Stores the index only; the caller must notify the adapter for the marker to move.
   */
  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }
}

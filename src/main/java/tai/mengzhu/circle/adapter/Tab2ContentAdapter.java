/*
 * Binds ManHuaModel items into a layout chosen by the caller, which must provide item_img and
 * item_title. The image is center-cropped with the launcher icon as placeholder, and the title
 * goes into the text view.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cxzf.zsfaerwg.yt.R;

import java.util.List;

import tai.mengzhu.circle.entity.ManHuaModel;

public class Tab2ContentAdapter extends BaseQuickAdapter<ManHuaModel, BaseViewHolder> {

  public Tab2ContentAdapter(int layoutResId, @Nullable List<ManHuaModel> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, ManHuaModel data) {
    // The request is made with the adapter's context, which ties its lifecycle to that context.
    Glide.with(getContext())
        .load(data.image)
        .centerCrop()
        .placeholder(R.mipmap.ic_launcher)
        .into((ImageView) holder.findView(R.id.item_img));

    holder.setText(R.id.item_title, data.title);
  }
}

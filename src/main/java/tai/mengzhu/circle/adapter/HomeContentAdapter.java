/*
 * Binds ManHuaModel items into a layout chosen by the caller, which must contain item_img and
 * item_title. Each row loads the model's image center-cropped, shows the launcher icon while it
 * loads, and writes the title.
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

public class HomeContentAdapter extends BaseQuickAdapter<ManHuaModel, BaseViewHolder> {

  public HomeContentAdapter(int layoutResId, @Nullable List<ManHuaModel> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, ManHuaModel data) {
    // The request is tied to the adapter's context, so Glide follows that context's lifecycle.
    Glide.with(getContext())
        .load(data.image)
        .centerCrop()
        .placeholder(R.mipmap.ic_launcher)
        .into((ImageView) holder.findView(R.id.item_img));

    holder.setText(R.id.item_title, data.title);
  }
}

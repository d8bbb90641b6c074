/*
 * Fills a grid cell's img view by loading each string through Glide, showing ic_empty until the
 * load finishes. The list may be null at construction; ImageActivity does this and supplies data
 * later with setList.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cxzf.zsfaerwg.yt.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  public ImageAdapter(List<String> datas) {
    super(R.layout.item_image, datas);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    // Glide resolves the string itself, so any source Glide accepts as a string can be used here.
    Glide.with(getContext())
        .load(item)
        .placeholder(R.mipmap.ic_empty)
        .into((ImageView) helper.findView(R.id.img));
  }
}

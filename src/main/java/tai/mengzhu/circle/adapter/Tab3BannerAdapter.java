/*
 * Binds TouXiangModel items to banner pages inflated from item_tab3_banner. Each page shows only
 * the model's img with rounded corners and has no title.
 */
package tai.mengzhu.circle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cxzf.zsfaerwg.yt.R;

import java.util.List;

import tai.mengzhu.circle.entity.TouXiangModel;

public class Tab3BannerAdapter extends com.youth.banner.adapter.BannerAdapter<TouXiangModel, Tab3BannerAdapter.Tab3BannerViewHolder> {

  public Tab3BannerAdapter(List<TouXiangModel> datas) {
    super(datas);
  }

  @Override
  public Tab3BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    // The view is inflated with the parent's layout params but not attached, since the banner adds
    // it.
    return new Tab3BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab3_banner, parent, false));
  }

  @Override
  public void onBindView(Tab3BannerViewHolder holder, TouXiangModel data, int position, int size) {
    // Skipping the memory cache while keeping all disk caching means each rebind reloads from
    // disk. RoundedCorners(10) applies a 10-pixel corner radius to the bitmap.
    Glide.with(holder.image)
        .load(data.img)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
        .into(holder.image);
  }

  /**
   * Holds the single image view, found once when the holder is created.
   */
  class Tab3BannerViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public Tab3BannerViewHolder(@NonNull View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.item_img);
    }
  }

}

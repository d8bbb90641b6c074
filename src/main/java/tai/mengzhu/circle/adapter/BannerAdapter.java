/*
 * Binds ManHuaModel items to banner pages. Each page is inflated from item_banner, its image is
 * loaded with rounded corners, and its title is set from the model.
 */
package tai.mengzhu.circle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cxzf.zsfaerwg.yt.R;

import java.util.List;

import tai.mengzhu.circle.entity.ManHuaModel;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<ManHuaModel, BannerAdapter.BannerViewHolder> {

  public BannerAdapter(List<ManHuaModel> datas) {
    super(datas);
  }

  @Override
  public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the banner adds the returned view itself.
    return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
  }

  @Override
  public void onBindView(BannerViewHolder holder, ManHuaModel data, int position, int size) {
    // With the memory cache skipped and DiskCacheStrategy.ALL, each rebind reloads from the disk
    // cache rather than from memory. RoundedCorners(10) rounds the bitmap by 10 pixels.
    Glide.with(holder.image)
        .load(data.image)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
        .into(holder.image);
    holder.title.setText(data.title);
  }

  /**
   * Looks up the image and title views once per holder, so onBindView does no view searches.
   */
  class BannerViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView title;

    public BannerViewHolder(@NonNull View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.item_img);
      title = itemView.findViewById(R.id.item_title);
    }
  }

}

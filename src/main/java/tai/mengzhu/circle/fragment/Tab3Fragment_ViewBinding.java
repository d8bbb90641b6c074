/*
 * Butter Knife binding for Tab3Fragment. The constructor looks up the feed container, menu list
 * and banner by id and assigns them to the fragment's fields, throwing if a view is missing or has
 * the wrong type. unbind nulls the same three fields and releases the fragment.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cxzf.zsfaerwg.yt.R;
import com.youth.banner.Banner;

public class Tab3Fragment_ViewBinding implements Unbinder {
  private Tab3Fragment target;

  @UiThread
  public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
    this.target = target;
    target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    Tab3Fragment target = this.target;
    // The reference is read into a local before it is cleared, so the three fields can still be
    // nulled after it.
    this.target = null;
    target.fl_feed = null;
    target.menu = null;
    target.mBanner = null;
  }
}

/*
 * Butter Knife binding for HomeFragment. The constructor looks up four views in the inflated
 * layout by id and assigns each one to the matching fragment field; a missing view or one of the
 * wrong type makes the lookup throw. unbind sets those fields back to null and drops the fragment
 * reference.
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

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;
    target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The target is copied to a local first, so its fields can still be cleared after the
    // reference is dropped.
    this.target = null;
    target.fl_feed = null;
    target.mBanner = null;
    target.menu = null;
    target.content = null;
  }
}

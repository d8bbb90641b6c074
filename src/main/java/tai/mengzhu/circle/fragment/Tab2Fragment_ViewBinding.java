/*
 * Butter Knife binding for Tab2Fragment. The constructor finds three views by id and assigns them
 * to the fragment's fields, and the lookup throws if a view is missing or has the wrong type.
 * unbind nulls those fields and drops the reference to the fragment.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cxzf.zsfaerwg.yt.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
  private Tab2Fragment target;

  @UiThread
  public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
    this.target = target;
    target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Tab2Fragment target = this.target;
    // The fragment is copied to a local before the field is cleared, so its views can still be
    // nulled.
    this.target = null;
    target.fl_feed = null;
    target.menu = null;
    target.content = null;
  }
}

package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cxzf.zsfaerwg.yt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Fills the activity's three view fields by id from a source view and clears them again in unbind.
 * Each lookup fails at once if the id is missing from the layout or the view has a different type.
 */
public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  @UiThread
  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    this.target = target;
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields are nulled, so the binding keeps no reference to the
    // activity.
    ImageActivity target = this.target;
    this.target = null;
    target.rv1 = null;
    target.topBar = null;
    target.bannerView = null;
  }
}

package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cxzf.zsfaerwg.yt.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Font picker. Items are asset paths, apart from the entry "默认字体".
 */
public class TypefaceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

  /**
   * Cache keyed by asset path, so each font is loaded once.
   */
  private final Map<String, Typeface> typefaces = new ConcurrentHashMap<>();

  public TypefaceAdapter(List<String> list) {
    super(R.layout.item_typeface, list);
    checkPosition = 0;
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    TextView textView = helper.getView(R.id.tv_item);
    textView.setTag(item);
    // The label drops the extension and the "typeface/" prefix, so "typeface/abc.ttf" becomes
    // "abc". A dot at index 0, or no dot at all, keeps the whole name.
    int index = item.lastIndexOf(".");
    textView.setText(index > 0 ? item.substring(0, index).replace("typeface/", "")
        : item.replace("typeface/", ""));
    if (!typefaces.containsKey(item)) {
      // This entry maps to the system default and needs no asset.
      if (item.equals("默认字体")) {
        typefaces.put(item, Typeface.DEFAULT);
        textView.setTypeface(typefaces.get(item));
      } else {
        new Thread(() -> loadTypeface(item, textView)).start();
      }
    } else {
      textView.setTypeface(typefaces.get(item));
    }
    if (checkPosition == getItemPosition(item)) {
      textView.setBackgroundColor(Color.parseColor("#7834E9"));
    } else {
      // Clears the highlight left on a recycled row.
      textView.setBackgroundColor(Color.TRANSPARENT);
    }
  }

  // Runs on a worker thread; the loaded font is applied on the main thread, to the row only if it
  // still shows this path.
  private void loadTypeface(String path, TextView textView) {
    // Concurrent loads of one path wait for the first, so each font is created once.
    typefaces.computeIfAbsent(path, p -> Typeface.createFromAsset(getContext().getAssets(), p));
    new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (path.equals(textView.getTag())) textView.setTypeface(typefaces.get(path));
      }
    }.sendEmptyMessage(0);
  }

  /**
   * Returns null for a font that has not finished loading.
   */
  public Typeface getTypeface(int position) {
    return typefaces.get(getItem(position));
  }
}

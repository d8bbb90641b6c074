package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Stand-in for an outside image previewer that no registry serves, written from its one caller: K()
 * shows the images full screen, one a page, from the start index.
 */
public class a {

    private Context context;
    private int index;
    private List<String> images;

    public static a l() {
        return new a();
    }

    public void F(Context context) {
        this.context = context;
    }

    public void G(List<String> images) {
        this.images = images;
    }

    public void H(int index) {
        this.index = index;
    }

    /** An option of the previewer's that the stand-in does not offer. */
    public void I(boolean on) {
    }

    /** An option of the previewer's that the stand-in does not offer. */
    public void J(boolean on) {
    }

    public void K() {
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(images.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        pager.setCurrentItem(index, false);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(pager);
        dialog.show();
    }
}

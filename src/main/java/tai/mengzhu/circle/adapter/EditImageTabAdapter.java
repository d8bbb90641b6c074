/*
 * Shows one icon per drawable resource id in the given list, each row setting iv_item from its id
 * in the item_edit_image_tab layout.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cxzf.zsfaerwg.yt.R;

import java.util.List;

public class EditImageTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public EditImageTabAdapter(List<Integer> pics) {
        super(R.layout.item_edit_image_tab, pics);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);

    }
}

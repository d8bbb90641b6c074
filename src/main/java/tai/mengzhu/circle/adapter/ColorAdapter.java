/*
 * Lists the swatches from ColorPalette.getColors(). Each row fills qiv2_item2 with its color int
 * and shows qiv2_item1 only on the row at checkPosition, which starts on the first color.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cxzf.zsfaerwg.yt.R;

import tai.mengzhu.circle.palette.ColorPalette;

public class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color, ColorPalette.getColors());
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundColor(R.id.qiv2_item2, item);
        // The row index is found by looking the color value up in the list, so if two equal colors
        // are present both resolve to the first one's index.
        helper.setVisible(R.id.qiv2_item1, getItemPosition(item) == checkPosition);
    }
}

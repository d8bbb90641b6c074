package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cxzf.zsfaerwg.yt.R;

import tai.mengzhu.circle.palette.ColorPalette;

/**
 * Lists the swatches from ColorPalette.getGraffitiColors(). Each row paints v_item with its color
 * int and shows qiv2_item only on the row at checkPosition, which starts at the first color.
 */
public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, ColorPalette.getGraffitiColors());
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundColor(R.id.v_item, item);
        // The position comes from a value lookup, so duplicate colors share the first match's
        // index.
        helper.setVisible(R.id.qiv2_item, getItemPosition(item) == checkPosition);
    }
}

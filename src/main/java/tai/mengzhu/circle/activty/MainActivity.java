/*
 * Hosts the three tabs in one container and opens the drawing grids. A radio button's index in the
 * group picks the fragment at the same index, and each of the three drawing buttons passes its own
 * type number to ImageActivity.
 */
package tai.mengzhu.circle.activty;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.cxzf.zsfaerwg.yt.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.fragment.HomeFragment;
import tai.mengzhu.circle.fragment.Tab2Fragment;
import tai.mengzhu.circle.fragment.Tab3Fragment;

/**
 * The start screen: the bottom bar switches the three tabs in one container, and the three drawing
 * buttons open ImageActivity with their type.
 */
public class MainActivity extends AdActivity {

    /**
     * There is one instance per tab, reused on every switch; the array order must match the order
     * of the radio buttons.
     */
    private final Fragment[] fragments = {new HomeFragment(), new Tab2Fragment(), new Tab3Fragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        RadioGroup tabs = findViewById(R.id.tabs);
        tabs.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        // Shows the first tab at start, since no check change has fired yet.
        showTab(0);
        findViewById(R.id.btn_line).setOnClickListener(v -> ImageActivity.start(this, 3));
        findViewById(R.id.btn_copy).setOnClickListener(v -> ImageActivity.start(this, 4));
        findViewById(R.id.btn_water).setOnClickListener(v -> ImageActivity.start(this, 5));
    }

    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragments[index]).commit();
    }
}

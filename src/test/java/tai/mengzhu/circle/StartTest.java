/*
 * Checks the home screen from a real launch: each tab shows its own fragment, and each of three
 * home buttons opens ImageActivity with its own "type" extra.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cxzf.zsfaerwg.yt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.ImageActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.fragment.HomeFragment;
import tai.mengzhu.circle.fragment.Tab2Fragment;
import tai.mengzhu.circle.fragment.Tab3Fragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnHomeTabSwitchesTabsAndOpensDrawings() {
        MainActivity main = Ui.launch();
        assertTrue(Ui.tab(main, R.id.tab_category) instanceof Tab2Fragment);
        assertTrue(Ui.tab(main, R.id.tab_avatar) instanceof Tab3Fragment);
        assertTrue(Ui.tab(main, R.id.tab_home) instanceof HomeFragment);

        int[] buttons = {R.id.btn_line, R.id.btn_copy, R.id.btn_water};
        // The buttons map in order to types 3, 4 and 5; for example, the third button (i = 2) must
        // send type 3 + 2 = 5.
        for (int i = 0; i < 3; i++) {
            main.findViewById(buttons[i]).performClick();
            // Each click's intent is taken off the queue here, so the next pass reads only the
            // intent from its own click.
            Intent started = Ui.started(main);
            assertEquals(ImageActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(3 + i, started.getIntExtra("type", 0));
        }
    }
}

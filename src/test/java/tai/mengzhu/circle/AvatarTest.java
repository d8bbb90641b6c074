/*
 * Checks the avatar tab end to end. The menu lists four types in data order and marks one, the
 * banner follows the marked type, and a banner tap shows a preview only once storage permission is
 * granted.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cxzf.zsfaerwg.yt.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.adapter.Tab3MenuAdapter;
import tai.mengzhu.circle.entity.TouXiangModel;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    @Test
    public void menuSwitchesTypesAndBannerTapPreviewsOncePermitted() {
        MainActivity main = Ui.launch();
        View tab3 = Ui.tab(main, R.id.tab_avatar).getView();
        RecyclerView menu = tab3.findViewById(R.id.menu);
        Banner banner = tab3.findViewById(R.id.banner);
        // This is the same type order the data holds, as DataProviderTest also checks.
        String[] types = {"动态头像", "节日头像", "动物头像", "手绘头像"};
        Tab3MenuAdapter menuAdapter = (Tab3MenuAdapter) menu.getAdapter();
        assertEquals(types.length, menuAdapter.getItemCount());
        for (int i = 0; i < types.length; i++) assertEquals(types[i], menuAdapter.getItem(i).type);
        assertMarked(menu, 0);
        assertBannerType(banner, types[0]);

        // Selecting the second type must move the mark and reload the banner with that type.
        Ui.tap(menu, 1);
        assertMarked(menu, 1);
        assertBannerType(banner, types[1]);

        Ui.tap(banner, 2);
        // Without permission, only a toast explains the need and no dialog opens.
        assertEquals("需要存储权限，用于图片，文件的获取和保存，实现功能", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Granting the permission through Robolectric's shadow application lets the same tap go on
        // to the preview.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.tap(banner, 2);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The preview's content view holds a ViewPager2 opened at the tapped banner position, with
        // one page per banner item.
        ViewPager2 pages = (ViewPager2) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pages.getCurrentItem());
        assertEquals(banner.getRealCount(), pages.getAdapter().getItemCount());

        // Leaving and re-entering the tab must not open another dialog.
        preview.dismiss();
        Ui.tab(main, R.id.tab_home);
        Ui.tab(main, R.id.tab_avatar);
        assertSame(preview, ShadowDialog.getLatestDialog());
    }

    /**
     * Only the item at position shows its item_sel mark; every other mark is gone.
     */
    private static void assertMarked(RecyclerView menu, int position) {
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View mark = menu.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_sel);
            assertEquals(i == position ? View.VISIBLE : View.GONE, mark.getVisibility());
        }
    }

    private static void assertBannerType(Banner banner, String type) {
        // There must be more than one item, so the type check covers several rows.
        assertTrue(banner.getRealCount() > 1);
        for (int i = 0; i < banner.getRealCount(); i++)
            assertEquals(type, ((TouXiangModel) banner.getAdapter().getData(i)).type);
    }
}

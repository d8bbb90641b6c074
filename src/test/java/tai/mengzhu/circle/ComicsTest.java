/*
 * Checks the comic screens against DataProvider. The home tab shows rows from 200 onward split
 * among banner, menu and content, and the category tab filters the content by the tapped category.
 * The detail screen must show the comic it was started with. The helpers read the started intent's
 * model and the adapters' data.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cxzf.zsfaerwg.yt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.entity.ManHuaModel;
import tai.mengzhu.circle.palette.DataProvider;

@RunWith(RobolectricTestRunner.class)
public class ComicsTest {

    @Test
    public void homeTabShowsPagesAndOpensTheTappedComic() {
        MainActivity main = Ui.launch();
        View home = Ui.tab(main, R.id.tab_home).getView();
        // This page holds rows 200 to 299: the banner holds its first 10 and the menu the other
        // 90, while the content shows the next page, rows 300 to 399.
        List<ManHuaModel> page = DataProvider.getManHuaList(200, 100);
        Banner banner = home.findViewById(R.id.banner);
        RecyclerView menu = home.findViewById(R.id.menu);
        RecyclerView content = home.findViewById(R.id.content);
        List<String> bannerTitles = new ArrayList<>();
        for (int i = 0; i < banner.getRealCount(); i++) bannerTitles.add(((ManHuaModel) banner.getAdapter().getData(i)).title);
        assertEquals(titles(page.subList(0, 10)), bannerTitles);
        assertEquals(titles(page.subList(10, 100)), titles(data(menu)));
        assertEquals(titles(DataProvider.getManHuaList(300, 100)), titles(data(content)));

        Ui.tap(banner, 3);
        assertEquals(page.get(3).title, opened(main).title);
        Ui.tap(menu, 2);
        // Menu position 2 is page item 12, since the menu starts 10 items into the page.
        assertEquals(page.get(12).title, opened(main).title);
        Ui.tap(content, 4);
        assertEquals(data(content).get(4).title, opened(main).title);
    }

    @Test
    public void categoryTabFiltersByTheTappedCategoryAndOpensTheTappedComic() {
        MainActivity main = Ui.launch();
        View tab2 = Ui.tab(main, R.id.tab_category).getView();
        RecyclerView menu = tab2.findViewById(R.id.menu);
        RecyclerView content = tab2.findViewById(R.id.content);
        assertEquals("全部", label(menu, 0).getText().toString());
        // The first category, the unfiltered one, starts checked in this colour and shows the
        // first 100 comics.
        assertEquals(Color.parseColor("#B84C5B"), label(menu, 0).getCurrentTextColor());
        assertEquals(titles(DataProvider.getManHuaList(0, 100)), titles(data(content)));

        Ui.tap(menu, 2);
        assertEquals(Color.parseColor("#B84C5B"), label(menu, 2).getCurrentTextColor());
        // After a tap, only the tapped label takes the checked colour and the others turn to the
        // unchecked one.
        assertEquals(Color.parseColor("#FFDADF"), label(menu, 0).getCurrentTextColor());
        List<ManHuaModel> sciFi = data(content);
        // The filtered list has more than 50 rows, and every one belongs to the tapped category.
        assertTrue(sciFi.size() > 50);
        for (ManHuaModel model : sciFi) assertEquals("科幻", model.type);

        Ui.tap(content, 5);
        assertEquals(sciFi.get(5).title, opened(main).title);
    }

    @Test
    public void detailShowsTheComicAndGoesBack() {
        MainActivity main = Ui.launch();
        View tab2 = Ui.tab(main, R.id.tab_category).getView();
        Ui.tap((RecyclerView) tab2.findViewById(R.id.content), 1);
        Intent intent = Ui.started(main);
        // The model read from this intent is the one the detail screen must show.
        ManHuaModel model = (ManHuaModel) intent.getSerializableExtra("model");
        Activity detail = Ui.open(intent);
        assertEquals(model.title, ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals(model.title, ((QMUITopBarLayout) detail.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        // The top bar's back button must finish the screen.
        detail.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(detail.isFinishing());
    }

    /**
     * Checks that the started intent targets ArticleDetailActivity and returns the model it
     * carries.
     */
    private static ManHuaModel opened(MainActivity main) {
        Intent intent = Ui.started(main);
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        return (ManHuaModel) intent.getSerializableExtra("model");
    }

    private static TextView label(RecyclerView menu, int position) {
        return menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_title);
    }

    @SuppressWarnings("unchecked")
    private static List<ManHuaModel> data(RecyclerView list) {
        return ((BaseQuickAdapter<ManHuaModel, ?>) list.getAdapter()).getData();
    }

    /**
     * DataProviderTest also uses this to compare lists by title.
     */
    static List<String> titles(List<ManHuaModel> models) {
        List<String> titles = new ArrayList<>();
        for (ManHuaModel model : models) titles.add(model.title);
        return titles;
    }
}

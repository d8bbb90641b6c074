/*
 * Checks DataProvider's paging rules: count rows from offset in id order, a short or empty last
 * page, and the same rules within one type. It also checks the avatar type order.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.TouXiangModel;
import tai.mengzhu.circle.palette.DataProvider;

@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {

    @Test
    public void comicsAreCountRowsFromOffsetInTheDataOrder() {
        List<String> all = ComicsTest.titles(DataProvider.getManHuaList(0, 1000));
        // There are 400 comics in all, so the later calls reach the end of the data.
        assertEquals(400, all.size());
        assertEquals(all.subList(250, 260), ComicsTest.titles(DataProvider.getManHuaList(250, 10)));
        // Asking for 10 from 395 returns only the last 5; asking from 400 returns none.
        assertEquals(all.subList(395, 400), ComicsTest.titles(DataProvider.getManHuaList(395, 10)));
        assertTrue(DataProvider.getManHuaList(400, 10).isEmpty());
    }

    @Test
    public void comicsOfATypeKeepTheRulesWithinThatType() {
        List<String> horror = ComicsTest.titles(DataProvider.getManHuaByType("悬疑", 0, 1000));
        List<String> expected = new ArrayList<>();
        for (String title : ComicsTest.titles(DataProvider.getManHuaList(0, 1000)))
            if (title.startsWith("悬疑")) expected.add(title);
        assertEquals(expected, horror);
        assertEquals(horror.subList(3, 8), ComicsTest.titles(DataProvider.getManHuaByType("悬疑", 3, 5)));
        // No row carries this category label, so filtering by it returns nothing.
        assertTrue(DataProvider.getManHuaByType("全部", 0, 100).isEmpty());
    }

    @Test
    public void avatarsComeInTypeOrderAndFilterByType() {
        List<TouXiangModel> all = DataProvider.getTouXiangList(0, 200);
        List<String> types = new ArrayList<>();
        for (TouXiangModel model : all) if (!types.contains(model.type)) types.add(model.type);
        assertEquals(List.of("动态头像", "节日头像", "动物头像", "手绘头像"), types);
        List<TouXiangModel> animals = DataProvider.getTouXiangByType("动物头像", 1, 100);
        // Offset 1 within the type drops exactly one row.
        assertEquals(all.stream().filter(t -> t.type.equals("动物头像")).count() - 1, animals.size());
        for (TouXiangModel model : animals) assertEquals("动物头像", model.type);
        assertEquals(all.get(1).img, DataProvider.getTouXiangList(1, 1).get(0).img);
    }
}

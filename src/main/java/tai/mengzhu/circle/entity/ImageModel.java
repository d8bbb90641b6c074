/*
 * Lists the URLs of the five bundled drawings, asset drawing/1.png through drawing/5.png, in that
 * order.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawings of the 线描绘画 category.
 */
public class ImageModel {

    public static List<String> getDatas() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 5; i++) list.add("file:///android_asset/drawing/" + i + ".png");
        return list;
    }
}

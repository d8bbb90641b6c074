package tai.mengzhu.circle.entity;

import java.io.Serializable;

/**
 * One comic: its cover image, title and category.
 */
public class ManHuaModel implements Serializable {

    public String image;
    public String title;
    public String type;

    public ManHuaModel(String image, String title, String type) {
        this.image = image;
        this.title = title;
        this.type = type;
    }
}

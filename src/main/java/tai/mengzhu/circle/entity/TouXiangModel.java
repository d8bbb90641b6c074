package tai.mengzhu.circle.entity;

/**
 * One avatar: its image and its type.
 */
public class TouXiangModel {

    public String img;
    public String type;

    public TouXiangModel(String img, String type) {
        this.img = img;
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }
}

package tai.mengzhu.circle.palette;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

/**
 * The colours offered for text and for graffiti. Each list holds a colour once.
 */
public class ColorPalette {

    public static List<Integer> getColors() {
        return Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
    }

    public static List<Integer> getGraffitiColors() {
        return Arrays.asList(Color.RED, Color.BLACK, Color.BLUE, Color.GREEN, Color.MAGENTA);
    }
}

/*
 * Checks the drawing flow. Each main-screen button opens a two-column grid with its title, only
 * the first grid has drawings, and tapping one opens the editor with that drawing. The editor must
 * draw and add text in the checked colour and font.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cxzf.zsfaerwg.yt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.EditImageActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.adapter.TypefaceAdapter;
import tai.mengzhu.circle.entity.ImageModel;
import tai.mengzhu.circle.palette.ColorPalette;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {

    @Test
    public void drawingButtonsOpenTheirTitledGridsAndADrawingOpensTheEditor() {
        MainActivity main = Ui.launch();
        String[] titles = {"线描绘画", "临摹绘画", "水彩画"};
        int[] buttons = {R.id.btn_line, R.id.btn_copy, R.id.btn_water};
        for (int i = 0; i < 3; i++) {
            // Each pass opens one grid, checks it and closes it with the back button.
            main.findViewById(buttons[i]).performClick();
            Activity grid = Ui.open(Ui.started(main));
            assertEquals(titles[i], ((QMUITopBarLayout) grid.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
            RecyclerView rv1 = grid.findViewById(R.id.rv1);
            assertEquals(2, ((GridLayoutManager) rv1.getLayoutManager()).getSpanCount());
            // Only the first grid has data, the drawings from ImageModel; the other two are empty.
            assertEquals(i == 0 ? ImageModel.getDatas().size() : 0, rv1.getAdapter().getItemCount());
            if (i == 0) {
                Ui.tap(rv1, 1);
                Intent editor = Ui.started(grid);
                assertEquals(EditImageActivity.class.getName(), editor.getComponent().getClassName());
                // The editor receives the tapped drawing's URL, here the second one.
                assertEquals(ImageModel.getDatas().get(1), editor.getStringExtra("image"));
            }
            grid.findViewById(R.id.qmui_topbar_item_left_back).performClick();
            assertTrue(grid.isFinishing());
        }
    }

    @Test
    public void editorDrawsInTheCheckedColourAndAddsTextInTheCheckedColourAndFont() throws Exception {
        Activity editor = Ui.open(new Intent(Ui.launch(), EditImageActivity.class).putExtra("image", ImageModel.getDatas().get(0)));
        // Graffiti colour 2 is picked before drawing, so the stroke must take it.
        Ui.tap((RecyclerView) editor.findViewById(R.id.rv_graffiti), 2);
        View draw = editor.findViewById(R.id.draw_view);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            draw.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20, action == MotionEvent.ACTION_DOWN ? 20 : 60, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(draw.getWidth(), draw.getHeight(), Bitmap.Config.ARGB_8888));
        draw.draw(canvas);
        // Drawing the view onto a test canvas must record exactly one path, in graffiti colour 2.
        assertEquals(1, shadowOf(canvas).getPathPaintHistoryCount());
        assertEquals((int) ColorPalette.getGraffitiColors().get(2), shadowOf(canvas).getDrawnPathPaint(0).getColor());

        FrameLayout pictureFrame = editor.findViewById(R.id.fl_picture);
        int views = pictureFrame.getChildCount();
        Ui.tap((RecyclerView) editor.findViewById(R.id.rv_tab), 1);
        // Tab 1 must show the text panel and hide the graffiti list.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_text).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.rv_graffiti).getVisibility());
        editor.findViewById(R.id.btn_add_text).performClick();
        // With the input empty, pressing the button adds no view.
        assertEquals(views, pictureFrame.getChildCount());

        Ui.tap((RecyclerView) editor.findViewById(R.id.rv_color), 2);
        RecyclerView fonts = editor.findViewById(R.id.rv_typeface);
        TypefaceAdapter typefaces = (TypefaceAdapter) fonts.getAdapter();
        // The count is the default entry plus the two fonts under assets/typeface.
        assertEquals(3, typefaces.getItemCount());
        Ui.tap(fonts, 1);
        // Polls up to 100 times, 20 ms apart, until font 1 is available, so the added text can
        // carry it.
        for (int i = 0; i < 100 && typefaces.getTypeface(1) == null; i++) Thread.sleep(20);
        ((EditText) editor.findViewById(R.id.et_text)).setText("你好");
        editor.findViewById(R.id.btn_add_text).performClick();
        // The new text view is the first child after those counted before.
        TextView text = (TextView) pictureFrame.getChildAt(views);
        assertEquals("你好", text.getText().toString());
        assertEquals((int) ColorPalette.getColors().get(2), text.getCurrentTextColor());
        Typeface font = typefaces.getTypeface(1);
        // The text must hold the same Typeface object, not just an equal one.
        assertTrue(font != null && font == text.getTypeface());
    }
}

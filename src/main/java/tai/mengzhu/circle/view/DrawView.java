/*
 * Records finger strokes and redraws all of them. A down event starts a new path with its own
 * paint, capturing the current colour, and move events extend the newest path. onDraw paints each
 * path with the paint at the same index.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the strokes that a finger draws on it, each in the colour set when the stroke began.
 */
public class DrawView extends View {

    /**
     * Runs parallel to paints: path i is drawn with paint i.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private int color = Color.BLACK;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new Paint per stroke keeps earlier strokes in their old colour after setColor.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(12);
            paint.setColor(color);
            Path path = new Path();
            path.moveTo(event.getX(), event.getY());
            paths.add(path);
            paints.add(paint);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Relies on a preceding ACTION_DOWN; up events add no point.
            paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) canvas.drawPath(paths.get(i), paints.get(i));
    }
}

// Stand-in for BubbleLayout (com.daasuu.bl): a FrameLayout drawn as a rounded speech bubble in the bubble colour,
// with a small arrow on its left edge (children are inset by the arrow width).
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float arrow;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        arrow = 8 * getResources().getDisplayMetrics().density;
        paint.setColor(0xFFFFFFFF);
        setPadding(getPaddingLeft() + (int) arrow, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    public void setBubbleColor(int bubbleColor) {
        paint.setColor(bubbleColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float radius = Math.min(arrow, h / 2);
        canvas.drawRoundRect(new RectF(arrow, 0, getWidth(), h), radius, radius, paint);
        Path path = new Path();
        float cy = Math.min(h / 2, arrow * 2);
        path.moveTo(arrow, cy - arrow / 2);
        path.lineTo(0, cy);
        path.lineTo(arrow, cy + arrow / 2);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}

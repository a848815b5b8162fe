// Stand-in for FlycoTabLayout (com.flyco.tablayout.SegmentTabLayout): a segmented control, one segment per title,
// the current segment shown by a block in the indicator colour behind its text, inside a frame of that colour.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.util.Arrays;

/**
 * Sets a block indicator (style 2) with a corner radius of 4. Selected text is white, and
 * unselected text, the indicator and the frame share the dark colour. After the strip is drawn, a
 * 1 dp stroke frame is inset by half a stroke across the tabs' width.
 */
public class SegmentTabLayout extends TabStrip {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorStyle = 2;
        indicatorCornerRadius = 4;
        textSelectColor = android.graphics.Color.WHITE;
        indicatorColor = android.graphics.Color.parseColor("#222831");
        textUnselectColor = indicatorColor;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(dp(1));
    }

    public void setTabData(String[] titles) {
        setTitles(Arrays.asList(titles));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        framePaint.setColor(indicatorColor);
        float half = dp(0.5f);
        canvas.drawRoundRect(new RectF(half, half, tabs.getWidth() - half, getHeight() - half),
                dp(indicatorCornerRadius), dp(indicatorCornerRadius), framePaint);
    }

    public void setIndicatorAnimEnable(boolean indicatorAnimEnable) {
        this.indicatorAnimEnable = indicatorAnimEnable;
    }

    public void setIndicatorBounceEnable(boolean indicatorBounceEnable) {
        this.indicatorBounceEnable = indicatorBounceEnable;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorMargin(float left, float top, float right, float bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        invalidate();
    }
}

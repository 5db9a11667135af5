/*
 * Lets the gallery draw its rows, then draws two full-width lines one row apart around the padded
 * centre, framing the selected row.
 */
package com.synono.trtb.baby.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Wheel picker: a TosGallery with lines marking the centred, selected row.
 */
public class WheelView extends TosGallery {

    private final Paint mLinePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The lines come after the children are drawn, so they sit on top of the item views.
        super.dispatchDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        // The row height comes from the first child, which TosGallery lays out at the shared item
        // height.
        int rowHeight = getChildAt(0).getHeight();
        int center = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;
        float top = center - rowHeight / 2f;
        float bottom = center + rowHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, mLinePaint);
    }
}

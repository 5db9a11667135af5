/*
 * LinearLayout whose children can size themselves as a share of it. XML-inflated children get
 * LayoutParams that read layout_widthPercent and layout_heightPercent. On every measure pass,
 * PercentLayoutHelper.adjustChildren first writes their width and height from those shares, and
 * then LinearLayout lays them out as usual.
 */
package com.synono.trtb.baby.widget.percent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose children may take their width or height as a percentage of it.
 */
public class PercentLinearLayout extends LinearLayout {

    public PercentLinearLayout(Context context) {
        super(context);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs before super.onMeasure so the written sizes are used. Example: 30% of a 500px-tall
        // layout with 20px of padding top and bottom gives round(460 * 0.3) = 138.
        PercentLayoutHelper.adjustChildren(this, widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams implements PercentLayoutHelper.PercentParams {
        /**
         * -1 means no percentage. Params built in code through (width, height) keep -1, so their
         * sizes are left as given.
         */
        private float widthPercent = -1;
        private float heightPercent = -1;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // readPercent turns "25%" into 0.25 and gives -1 for an absent or unparsable value.
            widthPercent = PercentLayoutHelper.readPercent(attrs, "layout_widthPercent");
            heightPercent = PercentLayoutHelper.readPercent(attrs, "layout_heightPercent");
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        @Override
        public float getWidthPercent() {
            return widthPercent;
        }

        @Override
        public float getHeightPercent() {
            return heightPercent;
        }
    }
}

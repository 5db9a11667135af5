package com.synono.trtb.baby.widget.percent;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the children of the percent layouts: a child whose params carry a width or height
 * percentage (attributes layout_widthPercent / layout_heightPercent, e.g. "50%") gets that share
 * of its parent's size.
 */
public class PercentLayoutHelper {

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    /**
     * Params that may carry percentages; -1 means none.
     */
    public interface PercentParams {
        float getWidthPercent();

        float getHeightPercent();
    }

    /**
     * Reads a percentage attribute such as "50%" as 0.5, or -1 when it is absent.
     */
    public static float readPercent(AttributeSet attrs, String name) {
        String value = attrs == null ? null : attrs.getAttributeValue(NS, name);
        if (value == null) {
            return -1;
        }
        try {
            return Float.parseFloat(value.trim().replace("%", "")) / 100f;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Sets the children's sizes from their percentages before the host measures them.
     */
    public static void adjustChildren(ViewGroup host, int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft() - host.getPaddingRight();
        int height = View.MeasureSpec.getSize(heightMeasureSpec) - host.getPaddingTop() - host.getPaddingBottom();
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams lp = host.getChildAt(i).getLayoutParams();
            if (lp instanceof PercentParams) {
                PercentParams p = (PercentParams) lp;
                if (p.getWidthPercent() >= 0) {
                    lp.width = Math.round(width * p.getWidthPercent());
                }
                if (p.getHeightPercent() >= 0 && View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
                    lp.height = Math.round(height * p.getHeightPercent());
                }
            }
        }
    }
}

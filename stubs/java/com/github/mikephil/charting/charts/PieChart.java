// Stand-in for MPAndroidChart 2.x PieChart: a View that keeps its data, legend, texts and listener,
// draws the slices with Canvas.drawArc, reports a tapped slice and can be turned by dragging.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Legend legend = new Legend();
    private PieData data;
    private OnChartValueSelectedListener listener;
    private String description = "";
    private String centerText = "";
    private int centerTextColor = Color.BLACK;
    private boolean holeTransparent;
    private boolean drawHole = true;
    private float holeRadius = 50f;              // percent of the radius
    private float transparentCircleRadius = 55f; // percent of the radius
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    private float phase = 1f;                    // animation progress, 0..1
    private float touchAngle;
    private boolean dragged;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
        invalidate();
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText == null ? "" : centerText;
        invalidate();
    }

    public String getCenterText() {
        return centerText;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public void setHoleColorTransparent(boolean transparent) {
        holeTransparent = transparent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Slices grow from nothing to their full angle over the longer of the two durations. */
    public void animateXY(int durationX, int durationY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationX, durationY));
        animator.addUpdateListener(a -> {
            phase = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        PieDataSet set = data == null ? null : data.getDataSet();
        float total = set == null ? 0f : set.getYValueSum();
        // Without data, or with a zero sum, no slices are drawn and no message is shown in this
        // stub, whereas the library's chart draws its no-data text instead.
        if (total > 0f && radius > 0f) {
            // With a hole the slices are drawn as a ring (thick arcs), so a transparent hole shows
            // what is behind the chart.
            boolean hole = drawHole && holeRadius > 0f;
            float ring = hole ? radius * (1f - holeRadius / 100f) : 0f;
            float r = hole ? radius - ring / 2f : radius;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            paint.setStyle(hole ? Paint.Style.STROKE : Paint.Style.FILL);
            paint.setStrokeWidth(ring);
            List<Entry> entries = set.getYVals();
            float angle = rotationAngle;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = Math.abs(entries.get(i).getVal()) / total * 360f * phase;
                float space = Math.min(set.getSliceSpace(), sweep / 2f);
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle + space / 2f, sweep - space, !hole, paint);
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, entries.get(i), total, cx, cy, radius * 0.7f, angle + sweep / 2f);
                }
                angle += sweep;
            }
            if (hole && !holeTransparent) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
            }
            if (transparentCircleRadius > holeRadius && drawHole) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.argb(100, 255, 255, 255));
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            }
            // The legend always runs along the bottom edge over the pie's area in this stub,
            // whereas the library places it by the legend's position and pulls the pie in to leave
            // it room.
            if (legend.isEnabled()) {
                drawLegend(canvas, set);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(radius > 0f ? Math.max(12f, radius / 8f) : 12f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(centerTextColor);
        String[] lines = centerText.split("\n");
        float lineHeight = paint.getFontSpacing();
        float y = cy - lineHeight * (lines.length - 1) / 2f - (paint.ascent() + paint.descent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line, cx, y, paint);
            y += lineHeight;
        }
        if (!description.isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(Color.BLACK);
            canvas.drawText(description, getWidth() - 8f, getHeight() - 8f, paint);
        }
    }

    private void drawValue(Canvas canvas, Entry e, float total, float cx, float cy, float r, float angle) {
        double rad = Math.toRadians(angle);
        String text = usePercentValues ? String.format("%.1f %%", Math.abs(e.getVal()) / total * 100f)
                : String.valueOf(e.getVal());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, cx + (float) (r * Math.cos(rad)), cy + (float) (r * Math.sin(rad)), paint);
    }

    /** A colour box and the x label of each slice along the bottom edge. */
    private void drawLegend(Canvas canvas, PieDataSet set) {
        List<String> labels = data.getXVals();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(24f);
        paint.setTextAlign(Paint.Align.LEFT);
        float x = 8f;
        float y = getHeight() - 8f;
        for (int i = 0; i < set.getYVals().size(); i++) {
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y - 20f, x + 20f, y, paint);
            x += 28f;
            String label = i < labels.size() ? labels.get(i) : "";
            paint.setColor(Color.BLACK);
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + 16f;
        }
    }

    /** Angle of a point around the centre, in the chart's drawing degrees (0 = right, clockwise). */
    private float angleOf(float x, float y) {
        float a = (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        return (a + 360f) % 360f;
    }

    /** The slice under a point, or -1 outside the pie or in its hole. */
    private int sliceAt(float x, float y) {
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || set.getYValueSum() <= 0f) {
            return -1;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        float distance = (float) Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) {
            return -1;
        }
        float offset = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float total = set.getYValueSum();
        float angle = 0f;
        for (int i = 0; i < set.getYVals().size(); i++) {
            angle += Math.abs(set.getYVals().get(i).getVal()) / total * 360f;
            if (offset < angle) {
                return i;
            }
        }
        return set.getYVals().size() - 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchAngle = angleOf(event.getX(), event.getY());
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float a = angleOf(event.getX(), event.getY());
                if (rotationEnabled && Math.abs(a - touchAngle) > 2f) {
                    rotationAngle = (rotationAngle + a - touchAngle + 360f) % 360f;
                    touchAngle = a;
                    dragged = true;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    performClick();
                    select(sliceAt(event.getX(), event.getY()));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * A tapped slice is only reported here, never drawn highlighted, and a second tap on the same
     * slice reports it again; the library highlights the slice and clears the selection, calling
     * onNothingSelected, when it is tapped again.
     */
    private void select(int index) {
        if (listener == null) {
            return;
        }
        if (index < 0) {
            listener.onNothingSelected();
        } else {
            Entry e = data.getDataSet().getYVals().get(index);
            listener.onValueSelected(e, 0, new Highlight(e.getXIndex(), 0));
        }
    }
}

/*
 * Draws a two-state switch on the canvas: a pill-shaped track whose colour follows the checked
 * state, and a white circle at the left or right end. The constructor drops the default button
 * drawable and background, so only this drawing shows. onMeasure asks for 50x30 dp plus padding,
 * and onDraw fits a track with a 1.6 width-to-height ratio into the padded area. Toggling and
 * listener calls stay with CompoundButton.
 */
package com.synono.trtb.baby.widget.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch drawn as a rounded track with a round thumb; a tap toggles it. Checked state and
 * listener come from CompoundButton.
 */
public class SwitchButton extends CompoundButton {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable lets a tap reach CompoundButton's click handling, which toggles the checked
        // state.
        setClickable(true);
        setButtonDrawable(null);
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (30 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The track fits whichever side is tighter: a 100x30 area gives min(30, 62.5) = 30, so the
        // track is 48 wide with 26 px left on each side.
        float trackH = Math.min(h, w / 1.6f);
        float trackW = trackH * 1.6f;
        float left = getPaddingLeft() + (w - trackW) / 2;
        float top = getPaddingTop() + (h - trackH) / 2;
        mRect.set(left, top, left + trackW, top + trackH);
        mPaint.setColor(isChecked() ? Color.rgb(0xFF, 0x8A, 0x00) : Color.rgb(0xDD, 0xDD, 0xDD));
        if (!isEnabled()) {
            // setColor resets alpha, so the half alpha lasts only for this draw, and the later
            // setColor(WHITE) draws the thumb opaque.
            mPaint.setAlpha(0x80);
        }
        canvas.drawRoundRect(mRect, trackH / 2, trackH / 2, mPaint);
        // The thumb is 8% of the track height smaller than half the track, which leaves a margin.
        // Its centre sits half a track height in from the chosen end.
        float radius = trackH / 2 - trackH * 0.08f;
        float cx = isChecked() ? mRect.right - trackH / 2 : mRect.left + trackH / 2;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, mRect.centerY(), radius, mPaint);
    }
}

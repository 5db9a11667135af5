/*
 * Shows one drawable through an image matrix that the view manages itself. fitImage resets that
 * matrix to fit and centre whenever the drawable or the view size changes. Touch input then edits
 * the same matrix: a ScaleGestureDetector handles pinch zoom, and onTouchEvent tracks one pointer
 * for dragging. Both paths end in applyMatrix, which clamps the translation before the matrix is
 * applied, while mFitScale serves as the zoom floor and four times it as the ceiling.
 */
package com.synono.trtb.baby.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Full-view image that starts fitted and centred, and can be dragged with one finger and zoomed
 * with two (1x to 4x of the fitted size).
 */
public class DragImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix mMatrix = new Matrix();
    /**
     * Scratch array for reading the matrix. Only the X scale and the two translations are read,
     * because the matrix is only ever scaled equally on both axes and translated.
     */
    private final float[] mValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;
    private float mFitScale = 1f;
    private float mLastX;
    private float mLastY;
    /**
     * Id of the pointer whose movement drives dragging; it is -1 until the first touch.
     */
    private int mPointerId = -1;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                // Clamps the pinch factor so the new scale stays between mFitScale and four times
                // it. For example, with fit 0.5, current scale 1.8 and a pinch of 1.2, the factor
                // becomes min(1.2, 2/1.8≈1.11)=1.11, which lands exactly on 2.0.
                float factor = Math.max(mFitScale / scale, Math.min(detector.getScaleFactor(), mFitScale * MAX_ZOOM / scale));
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * Shows the drawable, fitted to the view and centred.
     */
    public void setmDrawable(Drawable drawable) {
        setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        Drawable d = getDrawable();
        // The width is 0 before the first layout, and drawables with no intrinsic size report -1,
        // so neither case can be fitted. onSizeChanged calls this again once the view has a size.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio makes the whole image fit. For example, a 1000x500 image in a 500x800
        // view gets min(0.5, 1.6)=0.5, so it is drawn 500x250 and shifted down by (800-250)/2=275.
        mFitScale = Math.min(getWidth() / (float) d.getIntrinsicWidth(), getHeight() / (float) d.getIntrinsicHeight());
        mMatrix.setScale(mFitScale, mFitScale);
        mMatrix.postTranslate((getWidth() - d.getIntrinsicWidth() * mFitScale) / 2,
                (getHeight() - d.getIntrinsicHeight() * mFitScale) / 2);
        setImageMatrix(mMatrix);
    }

    private float currentScale() {
        mMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /**
     * Keeps the image covering the view where it is larger than it, centred where smaller.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        mMatrix.getValues(mValues);
        float scale = mValues[Matrix.MSCALE_X];
        float dx = limit(mValues[Matrix.MTRANS_X], d.getIntrinsicWidth() * scale, getWidth());
        float dy = limit(mValues[Matrix.MTRANS_Y], d.getIntrinsicHeight() * scale, getHeight());
        // Only the difference between the clamped and the current translation is posted, so the
        // scale stays as it was.
        mMatrix.postTranslate(dx - mValues[Matrix.MTRANS_X], dy - mValues[Matrix.MTRANS_Y]);
        setImageMatrix(mMatrix);
    }

    /**
     * Works on one axis at a time. Content no larger than the view is centred; larger content may
     * only move between view-content and 0, so no gap opens at either edge. For example, content
     * 1200 in a 500 view keeps its translation within -700..0.
     */
    private static float limit(float trans, float content, float view) {
        if (content <= view) {
            return (view - content) / 2;
        }
        return Math.max(view - content, Math.min(0, trans));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            // Without a drawable the touch is not consumed and can reach views underneath.
            return false;
        }
        // The detector sees every event first, so its in-progress state is current by the time the
        // move branch checks it.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPointerId = event.getPointerId(0);
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                // 手指数变化时重新取拖动起点
                int keep = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
                // When the pointer at index 0 lifts, index 1 takes over; otherwise index 0 is
                // used. Either way the drag continues from a finger that is still down, without a
                // jump.
                mPointerId = event.getPointerId(keep);
                mLastX = event.getX(keep);
                mLastY = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(mPointerId);
                // Moves are ignored while a pinch is under way, so zooming does not also pan. An
                // index below 0 means the tracked pointer is no longer in the event.
                if (index < 0 || mScaleDetector.isInProgress()) {
                    break;
                }
                mMatrix.postTranslate(event.getX(index) - mLastX, event.getY(index) - mLastY);
                mLastX = event.getX(index);
                mLastY = event.getY(index);
                applyMatrix();
                break;
            default:
                break;
        }
        // Returning true after ACTION_DOWN is what keeps the rest of the gesture coming to this
        // view.
        return true;
    }
}

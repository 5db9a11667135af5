/*
 * Vertical scroller over a SpinnerAdapter that keeps one pixel offset, mScroll, and draws item p
 * centred at the view centre plus p*mItemHeight - mScroll. While dragging, touch moves mScroll
 * directly. On release, a target item is chosen from fling velocity or tap position, and a
 * Scroller animates mScroll to target*mItemHeight, with computeScroll passing each frame to
 * layoutItems. onScrollEnd settles mSelectedPosition and notifies the listener only when it
 * changed. Children are rebuilt on every layout pass and reused through mRecycler.
 */
package com.synono.trtb.baby.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;

/**
 * Vertical list of items that scrolls by drag or fling and snaps the nearest item to the centre,
 * which becomes the selected one. Tapping an item scrolls it to the centre.
 */
public class TosGallery extends TosAdapterView<SpinnerAdapter> {

    /**
     * Layout params for the item views.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // wrap_content 时显示的行数
    private static final int VISIBLE_ITEMS = 5;

    /**
     * Holds views taken off by layoutItems, plus the onMeasure sample; obtainView passes them back
     * to the adapter as convertView.
     */
    private final ArrayList<View> mRecycler = new ArrayList<>();
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    /**
     * A 36 dp floor for the row height. It is used when the adapter is empty or when its first
     * view measures smaller.
     */
    private final int mMinItemHeight;
    private int mItemHeight;
    /** Scroll offset in pixels: item i is centred when it equals i * mItemHeight. */
    private int mScroll;
    /**
     * The item the running animation is heading for; onScrollEnd turns it into the selection.
     */
    private int mTarget;
    /**
     * Adapter position of child 0, so child index = position - mFirstPosition.
     */
    private int mFirstPosition;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Clamps the selection to the new count: with 10 items shrinking to 4 and item 7
            // selected, the selection becomes 3. Forcing the scroller to finish lets the next
            // onLayout rebuild mScroll from it.
            int count = getCount();
            if (count == 0) {
                mSelectedPosition = INVALID_POSITION;
            } else if (mSelectedPosition < 0) {
                mSelectedPosition = 0;
            } else if (mSelectedPosition >= count) {
                mSelectedPosition = count - 1;
            }
            mScroller.forceFinished(true);
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public TosGallery(Context context) {
        this(context, null);
    }

    public TosGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMinItemHeight = (int) (36 * getResources().getDisplayMetrics().density);
        mItemHeight = mMinItemHeight;
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        if (mAdapter != null) {
            // Unregisters from the old adapter so that adapter's later changes no longer reach
            // this view.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        // Recycled views belong to the old adapter, so they are dropped instead of handed to the
        // new one.
        mRecycler.clear();
        removeAllViewsInLayout();
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        mSelectedPosition = getCount() > 0 ? 0 : INVALID_POSITION;
        mScroller.forceFinished(true);
        mScroll = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Moves straight to the item at position without telling the listener.
     */
    @Override
    public void setSelection(int position) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        // Clamps the position: setSelection(20) with 5 items selects 4 and sets mScroll to
        // 4*mItemHeight.
        mSelectedPosition = Math.max(0, Math.min(position, count - 1));
        mScroller.forceFinished(true);
        mScroll = mSelectedPosition * mItemHeight;
        // Shows the item at once. Before the view has a height, layoutItems returns early and
        // onLayout places the item later.
        layoutItems();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        int index = mSelectedPosition - mFirstPosition;
        return index >= 0 && index < getChildCount() ? getChildAt(index) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int itemHeight = mMinItemHeight;
        if (getCount() > 0) {
            // Only position 0 is measured, at the padded width with unbounded height, so every row
            // takes that height. The sample then goes to the recycler for the first layout to
            // reuse.
            View sample = obtainView(0);
            sample.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = Math.max(itemHeight, sample.getMeasuredHeight());
            mRecycler.add(sample);
        }
        mItemHeight = itemHeight;
        // With wrap_content the height is five rows plus padding, so 40 px rows and no padding
        // give 200 px.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Outside a drag or an animation, the offset is rebuilt from the selection, which also
        // keeps it right after mItemHeight changes in onMeasure.
        if (!mDragging && mScroller.isFinished() && mSelectedPosition >= 0) {
            mScroll = mSelectedPosition * mItemHeight;
        }
        layoutItems();
    }

    private View obtainView(int position) {
        View convert = mRecycler.isEmpty() ? null : mRecycler.remove(mRecycler.size() - 1);
        return mAdapter.getView(position, convert, this);
    }

    /**
     * Lays out the items that show at the current scroll offset.
     */
    private void layoutItems() {
        // Every pass moves all children to the recycler and rebuilds them, so the children always
        // match mScroll.
        for (int i = 0; i < getChildCount(); i++) {
            mRecycler.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        int count = getCount();
        if (count == 0 || getHeight() == 0) {
            return;
        }
        int center = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;
        // The first row starts one before the row at the top edge, clamped to 0. With center 100,
        // rows of 40 and mScroll 400, first = 300/40 - 1 = 6, and its top is 100+240-400-20 = -80.
        int first = Math.max(0, (mScroll - center) / mItemHeight - 1);
        // The row nearest the centre is drawn opaque and the others at 0.4 alpha; for example
        // 420/40 = 10.5 rounds to 11.
        int nearest = Math.round(mScroll / (float) mItemHeight);
        mFirstPosition = first;
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        for (int p = first; p < count; p++) {
            int top = center + p * mItemHeight - mScroll - mItemHeight / 2;
            // Tops grow with p, so once one row starts below the bottom edge all later rows do
            // too.
            if (top > getHeight()) {
                break;
            }
            View child = obtainView(p);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // With preventRequestLayout set, adding children from inside layout or a scroll frame
            // does not request another layout pass.
            addViewInLayout(child, -1, lp == null ? generateDefaultLayoutParams() : lp, true);
            child.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY));
            child.layout(left, top, right, top + mItemHeight);
            child.setAlpha(p == nearest ? 1f : 0.4f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCount() == 0 || !isEnabled()) {
            // Returning false here leaves the rest of the gesture undelivered to this view.
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float y = event.getY();
        // The offset that centres the last item. A drag may overshoot it, or 0, by half a row.
        int max = (getCount() - 1) * mItemHeight;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownY = y;
                mLastY = y;
                mDragging = false;
                if (getParent() != null) {
                    // Keeps the parent from intercepting, so vertical drags stay with the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // A finger moving down gives a positive delta, which lowers mScroll and brings
                    // earlier items to the centre.
                    mScroll = Math.max(-mItemHeight / 2, Math.min(max + mItemHeight / 2, mScroll - (int) (y - mLastY)));
                    layoutItems();
                    invalidate();
                }
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target;
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    // 惯性：按速度多滚一段再对齐
                    float projected = mScroll - mVelocityTracker.getYVelocity() * 0.2f;
                    target = Math.round(projected / mItemHeight);
                } else {
                    int center = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;
                    // A tap picks the touched row: with center 100, mScroll 400 and y 180,
                    // (400+180-100)/40 = 12.
                    target = Math.round((mScroll + y - center) / mItemHeight);
                }
                mDragging = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                scrollToItem(Math.max(0, Math.min(target, getCount() - 1)));
                break;
            default:
                break;
        }
        return true;
    }

    private void scrollToItem(int position) {
        mTarget = position;
        int dy = position * mItemHeight - mScroll;
        // Already aligned, so there is no animation and the selection settles at once.
        if (dy == 0) {
            onScrollEnd();
            return;
        }
        // The duration is 150 ms plus half the distance, capped at 600 ms, so 200 px takes 250 ms.
        mScroller.startScroll(0, mScroll, 0, dy, Math.min(600, 150 + Math.abs(dy) / 2));
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScroll = mScroller.getCurrY();
            layoutItems();
            // The last frame hands over to onScrollEnd, which snaps mScroll exactly to the row.
            if (mScroller.isFinished()) {
                onScrollEnd();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void onScrollEnd() {
        int old = mSelectedPosition;
        // Clamped again because the adapter may have shrunk during the animation.
        mSelectedPosition = Math.max(0, Math.min(mTarget, getCount() - 1));
        mScroll = mSelectedPosition * mItemHeight;
        layoutItems();
        invalidate();
        // Only a real change plays the click and notifies the listener, so tapping the selected
        // row stays silent.
        if (old != mSelectedPosition) {
            playSoundEffect(SoundEffectConstants.CLICK);
            fireOnSelected();
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any non-null params are accepted, so item views keep their own params.
        return p != null;
    }
}

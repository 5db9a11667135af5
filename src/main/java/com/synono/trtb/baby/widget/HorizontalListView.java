/*
 * Lays out adapter item views side by side and scrolls them horizontally using the view's own
 * scrollX. Every adapter change rebuilds the whole child list through rebuildChildren. onMeasure
 * sizes each child from its layout params with no width limit, and onLayout places the children
 * left to right and records mContentWidth, which maxScroll uses to bound all scrolling. A touch
 * becomes a drag once it passes the touch slop, and on release an OverScroller fling is stepped
 * frame by frame in computeScroll.
 */
package com.synono.trtb.baby.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * AdapterView that lays its items out in one row and scrolls sideways by drag or fling. Meant for
 * short lists (photo strips): every item is kept as a child.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;
    /**
     * Width of the laid-out row including left and right padding. It is set in onLayout and is 0
     * before the first layout.
     */
    private int mContentWidth;

    /**
     * Data changes and invalidation are handled the same way: every child is fetched again from
     * the adapter.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildChildren();
        }

        @Override
        public void onInvalidated() {
            rebuildChildren();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering the old adapter means its later changes no longer rebuild this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        // Old children are dropped first, so the new adapter is never handed the previous
        // adapter's views as convert views, and the scroll returns to the start.
        removeAllViewsInLayout();
        scrollTo(0, 0);
        rebuildChildren();
    }

    /**
     * Gets the item views again from the adapter, reusing the old ones as convert views.
     */
    private void rebuildChildren() {
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // Convert views are matched by position only: the old child at index i is offered for
            // item i, whatever its view type.
            View child = mAdapter.getView(i, i < old.size() ? old.get(i) : null, this);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Passing true for preventRequestLayout avoids a layout request per child; the single
            // requestLayout after the loop covers all of them.
            addViewInLayout(child, -1, lp == null ? generateDefaultLayoutParams() : lp, true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int available = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // A fixed lp.width is used exactly. Any other value, MATCH_PARENT included, lets the
            // child choose its own width with no limit.
            int widthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightSpec;
            if (lp.height >= 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (heightMode == MeasureSpec.UNSPECIFIED) {
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else {
                // Under an EXACTLY or AT_MOST height, MATCH_PARENT children get exactly the height
                // inside the padding, and WRAP_CONTENT children get at most that height.
                heightSpec = MeasureSpec.makeMeasureSpec(available, lp.height == ViewGroup.LayoutParams.MATCH_PARENT
                        ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            child.measure(widthSpec, heightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // The width is whatever the parent offers. The height is the tallest child plus padding,
        // limited by the height spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        mContentWidth = x + getPaddingRight();
        // Pulls the scroll back when the row gets shorter. For example, content shrinking from
        // 1500 to 900 in a 600-wide view caps scrollX at 300.
        scrollTo(Math.min(getScrollX(), maxScroll()), 0);
    }

    private int maxScroll() {
        // Zero when the whole row fits inside the view, which locks scrolling at 0.
        return Math.max(0, mContentWidth - getWidth());
    }

    @Override
    public View getSelectedView() {
        // No selection is tracked; setSelection only scrolls.
        return null;
    }

    @Override
    public void setSelection(int position) {
        if (position >= 0 && position < getChildCount()) {
            // Scrolls so the item's left edge meets the padding edge. Items near the end are
            // capped at maxScroll, so they may end up further right.
            scrollTo(Math.min(getChildAt(position).getLeft() - getPaddingLeft(), maxScroll()), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mLastX = mDownX;
                // A touch that lands during a fling stops it and is taken as a drag at once, so
                // the list can be caught mid-flight.
                mDragging = !mScroller.isFinished();
                mScroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercepting only after the slop lets taps and small moves reach the children.
                // mLastX is reset here so the first drag step does not include the slop distance.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mLastX = ev.getX();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving 10 px to the left gives dx 10 and raises scrollX by 10, clamped
                // to 0..maxScroll.
                int dx = (int) (mLastX - ev.getX());
                mLastX = ev.getX();
                if (getParent() != null) {
                    // Once dragging, parent views are stopped from taking over the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scrollTo(Math.max(0, Math.min(getScrollX() + dx, maxScroll())), 0);
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000);
                // Velocity is in pixels per second. It is negated because scrollX grows as the
                // finger moves left, and the fling is bounded to 0..maxScroll.
                mScroller.fling(getScrollX(), 0, (int) -mVelocityTracker.getXVelocity(), 0, 0, maxScroll(), 0, 0);
                postInvalidateOnAnimation();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // The tracker is recycled after both UP and CANCEL and obtained again on the next
                // event.
                mDragging = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs during drawing. Each step scrolls to the scroller's position and asks for another
        // frame until the fling is finished.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}

/*
 * ListView with a code-built header whose height follows the finger, and a footer text that asks
 * for more data. onTouchEvent tracks raw Y between events. Pulling down at position 0 grows the
 * header at 1/1.8 of finger travel, and on release past 60 dp a refresh starts; otherwise the
 * header collapses. Pulling up at the last item adds to mPullUp, and on release past 50 dp
 * startLoadMore runs, as the footer tap also does. The busy flags block repeat requests until
 * stopRefresh or stopLoadMore.
 */
package com.synono.trtb.baby.widget.xlistview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with pull-to-refresh (drag the top down) and load-more (tap the footer or drag the
 * bottom up). Header and footer are built in code.
 */
public class XListView extends ListView {

    /**
     * Receives the refresh and load-more requests.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    // 拖动阻尼
    private static final float OFFSET_RADIO = 1.8f;

    private IXListViewListener mListener;
    /**
     * -1 means no previous Y, so the next move starts from its own position with zero delta.
     */
    private float mLastY = -1;
    /**
     * Upward finger travel gathered at the list end during the current gesture.
     */
    private float mPullUp;

    private LinearLayout mHeaderContent;
    private TextView mHeaderHint;
    private TextView mHeaderTime;
    /**
     * Release threshold for the header; a running refresh holds the header at this height.
     */
    private int mHeaderHeight;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    private TextView mFooterHint;
    private int mLoadMoreDistance;
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;
    private boolean mFooterAdded = false;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density);
        mLoadMoreDistance = (int) (50 * density);

        LinearLayout header = new LinearLayout(context);
        mHeaderContent = new LinearLayout(context);
        mHeaderContent.setOrientation(LinearLayout.VERTICAL);
        mHeaderContent.setGravity(Gravity.CENTER);
        mHeaderHint = newText(context, 14, "下拉刷新");
        mHeaderTime = newText(context, 12, "");
        mHeaderTime.setVisibility(GONE);
        mHeaderContent.addView(mHeaderHint);
        mHeaderContent.addView(mHeaderTime);
        // The inner content starts at height 0, so the header is collapsed; only this inner height
        // changes later.
        header.addView(mHeaderContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        // Added in the constructor, before any adapter is set, as a non-selectable header.
        addHeaderView(header, null, false);

        mFooterHint = newText(context, 14, "查看更多");
        int pad = (int) (12 * density);
        mFooterHint.setPadding(0, pad, 0, pad);
        // Hidden until setPullLoadEnable(true), so the footer takes no height at first.
        mFooterHint.setVisibility(GONE);
        // A footer tap goes through the same checks as a pull-up.
        mFooterHint.setOnClickListener(v -> startLoadMore());
    }

    private TextView newText(Context context, int sp, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.GRAY);
        tv.setText(text);
        return tv;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // 底部只加一次，且在数据之后
        if (!mFooterAdded) {
            mFooterAdded = true;
            LinearLayout footer = new LinearLayout(getContext());
            footer.addView(mFooterHint, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            addFooterView(footer, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // Disabling only hides the text and stops new pulls; a refresh already running still waits
        // for stopRefresh.
        mHeaderContent.setVisibility(enable ? VISIBLE : INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!enable) {
            // Clearing the busy flag lets a later re-enable load at once.
            mPullLoading = false;
        }
        mFooterHint.setText("查看更多");
        mFooterHint.setVisibility(enable ? VISIBLE : GONE);
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            mHeaderHint.setText("下拉刷新");
            // Collapses the header; with no refresh running, nothing changes.
            setHeaderHeight(0);
        }
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            mFooterHint.setText("查看更多");
        }
    }

    /**
     * Shows the last refresh time under the header hint.
     */
    public void setRefreshTime(String time) {
        mHeaderTime.setText("最近更新：" + time);
        mHeaderTime.setVisibility(time == null ? GONE : VISIBLE);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    private int getHeaderHeight() {
        return mHeaderContent.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderContent.getLayoutParams();
        // Negative heights clamp to 0, so pushing up past closed keeps the header closed.
        lp.height = Math.max(0, height);
        mHeaderContent.setLayoutParams(lp);
    }

    private void startLoadMore() {
        // Skipped while disabled, already loading, or refreshing.
        if (!mEnablePullLoad || mPullLoading || mPullRefreshing) {
            return;
        }
        mPullLoading = true;
        mFooterHint.setText("正在加载...");
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPullUp = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (getHeaderHeight() > 0 || deltaY > 0)) {
                    setHeaderHeight((int) (getHeaderHeight() + deltaY / OFFSET_RADIO));
                    mHeaderHint.setText(getHeaderHeight() > mHeaderHeight ? "松开刷新数据" : "下拉刷新");
                    setSelection(0);
                    return true;
                }
                if (getLastVisiblePosition() == getCount() - 1 && deltaY < 0) {
                    // deltaY is negative here, so subtracting it adds the upward distance.
                    mPullUp -= deltaY;
                    if (mEnablePullLoad && !mPullLoading && mPullUp > mLoadMoreDistance) {
                        mFooterHint.setText("松开载入更多");
                    }
                }
                break;
            default:
                // Release or cancel ends the gesture; the header and the pull-up are settled here.
                mLastY = -1;
                if (getHeaderHeight() > 0 && !mPullRefreshing) {
                    // At density 2 the threshold is 120 px, so a header at 130 px starts a refresh
                    // and settles back to 120 px.
                    if (mEnablePullRefresh && getHeaderHeight() > mHeaderHeight) {
                        mPullRefreshing = true;
                        mHeaderHint.setText("正在刷新...");
                        setHeaderHeight(mHeaderHeight);
                        if (mListener != null) {
                            mListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                } else if (mPullUp > mLoadMoreDistance && getLastVisiblePosition() == getCount() - 1) {
                    startLoadMore();
                }
                mPullUp = 0;
                break;
        }
        // Every event still goes to ListView unless the header pull returned above.
        return super.onTouchEvent(ev);
    }
}

package com.synono.trtb.baby.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Looping banner pages. With more than one view the pages are: a copy of the last view, the views,
 * a copy of the first; when the pager comes to rest on a copy it jumps to the real page, so page
 * i + 1 always shows view i.
 */
public class HomeLoopingViewPagerAdapter extends PagerAdapter {

    private final List<View> mViews;
    /** The page each view is currently shown at, since the copies reuse the same views. */
    private final Map<View, Integer> mShownAt = new HashMap<>();

    public HomeLoopingViewPagerAdapter(final ViewPager pager, List<View> views) {
        mViews = views;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != ViewPager.SCROLL_STATE_IDLE || pager.getAdapter() != HomeLoopingViewPagerAdapter.this || !isLooping()) {
                    return;
                }
                int current = pager.getCurrentItem();
                if (current == 0) {
                    pager.setCurrentItem(mViews.size(), false);
                } else if (current == mViews.size() + 1) {
                    pager.setCurrentItem(1, false);
                }
            }
        });
    }

    private boolean isLooping() {
        return mViews.size() > 1;
    }

    /**
     * Index in the views list of the view shown at a page.
     */
    public int getRealPosition(int position) {
        if (!isLooping()) {
            return position;
        }
        int n = mViews.size();
        return ((position - 1) % n + n) % n;
    }

    @Override
    public int getCount() {
        return isLooping() ? mViews.size() + 2 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(getRealPosition(position));
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        mShownAt.put(view, position);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // 副本页与真实页共用一个 View：已移到别的页时不要移除
        Integer shownAt = mShownAt.get(view);
        if (shownAt != null && shownAt == position) {
            container.removeView(view);
            mShownAt.remove(view);
        }
    }
}

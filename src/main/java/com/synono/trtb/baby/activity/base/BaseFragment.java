/*
 * Base for fragments hosted by a BaseFragmentActivity. onCreateView inflates the content view only
 * once and keeps it, so later view recreations reuse that view, rebind ButterKnife and re-register
 * on the EventBus. The first creation runs the SurfaceStandard hooks in order: values, views,
 * adapter, control. onDestroyView detaches the view and undoes both bindings, and onResume calls
 * updateData.
 */
package com.synono.trtb.baby.activity.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import org.simple.eventbus.EventBus;

/**
 * 所有Fragment的基类
 */
public abstract class BaseFragment extends Fragment implements SurfaceStandard {

    protected abstract View getContentView(LayoutInflater inflater);

    /**
     * Static, so it holds the activity of whichever fragment was created most recently, shared by
     * all fragments.
     */
    public static Context context;

    private BaseFragmentActivity activity;
    private View content;
    private Bundle savedInstanceState;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // content is null only on first creation; afterwards the cached view is returned instead
        // of inflating again, and the init hooks do not run again.
        if (content == null) {
            content = getContentView(inflater);
            ButterKnife.bind(this, content);
            context = getActivity();
            initValues();
            initViews();
            initViewAdapter();
            initControl();
        } else {
            ButterKnife.bind(this, content);
            // Registers again here because initValues, which does the first registration, is
            // skipped on reuse, while onDestroyView unregisters every time.
            EventBus.getDefault().register(this);
        }
        return content;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The kept view must leave its old parent before it can be returned and attached again by
        // the next onCreateView.
        if (content != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a BaseFragmentActivity; any other activity makes this cast throw
        // ClassCastException.
        this.activity = (BaseFragmentActivity) activity;
    }

    public BaseFragmentActivity getMyActivity() {
        return activity;
    }

    @Override
    public void initValues() {
        // Overrides must call super, or the fragment is never registered on the EventBus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initViewAdapter() {
    }

    @Override
    public void initControl() {
    }

    @Override
    public void recovery() {
    }

    @Override
    public void updateData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateData();
    }

    public View getContent() {
        return content;
    }

    public void setSavedInstanceState(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }
}

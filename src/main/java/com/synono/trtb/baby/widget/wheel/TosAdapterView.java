/*
 * Abstract base for the wheel views that holds the adapter, the selected position and one
 * selection listener. Subclasses implement setAdapter, setSelection and getSelectedView and keep
 * mSelectedPosition current. The position lookups check bounds against getCount, so an
 * out-of-range position or INVALID_POSITION gives null or -1 without reaching the adapter.
 * fireOnSelected reports mSelectedPosition and calls onNothingSelected when it is negative.
 */
package com.synono.trtb.baby.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Base of the wheel views: holds the adapter, the selected position and the selection listener.
 */
public abstract class TosAdapterView<T extends Adapter> extends ViewGroup {

    public static final int INVALID_POSITION = -1;

    /**
     * Told when the user scrolls a wheel onto another item (not on setSelection).
     */
    public interface OnItemSelectedListener {
        void onItemSelected(TosAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(TosAdapterView<?> parent);
    }

    protected T mAdapter;
    protected int mSelectedPosition = INVALID_POSITION;
    private OnItemSelectedListener mOnItemSelectedListener;

    public TosAdapterView(Context context) {
        super(context);
    }

    public TosAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(T adapter);

    public abstract void setSelection(int position);

    public abstract View getSelectedView();

    public int getCount() {
        // A null adapter counts as empty, so the bound checks below also cover the case with no
        // adapter.
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    public int getSelectedItemPosition() {
        return mSelectedPosition;
    }

    public Object getSelectedItem() {
        return getItemAtPosition(mSelectedPosition);
    }

    public Object getItemAtPosition(int position) {
        return position < 0 || position >= getCount() ? null : mAdapter.getItem(position);
    }

    public long getItemIdAtPosition(int position) {
        // Out of range, the id is INVALID_POSITION widened to long, that is -1.
        return position < 0 || position >= getCount() ? INVALID_POSITION : mAdapter.getItemId(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return mOnItemSelectedListener;
    }

    /**
     * Tells the listener about the current selection.
     */
    protected void fireOnSelected() {
        if (mOnItemSelectedListener == null) {
            return;
        }
        if (mSelectedPosition >= 0) {
            // getSelectedView may return null, for example in TosGallery when the selected item is
            // not among the laid-out children.
            mOnItemSelectedListener.onItemSelected(this, getSelectedView(), mSelectedPosition,
                    getItemIdAtPosition(mSelectedPosition));
        } else {
            mOnItemSelectedListener.onNothingSelected(this);
        }
    }
}

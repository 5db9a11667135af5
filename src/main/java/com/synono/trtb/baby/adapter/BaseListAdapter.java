package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the list adapters: holds the context and the item list; subclasses write getView.
 */
public abstract class BaseListAdapter extends BaseAdapter {

    protected Context context;
    protected List<?> mList;

    public BaseListAdapter(Context context, List<?> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Shows the given list (it is kept, not copied) and refreshes the rows.
     */
    public void changeDataList(List<?> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

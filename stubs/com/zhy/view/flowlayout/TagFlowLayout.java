// Stands in for hongyang's TagFlowLayout: a FlowLayout whose tags come from a TagAdapter; a click toggles a tag's selected state, then reports it.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> mAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mAdapter = adapter;
        adapter.mLayout = this;
        onChanged();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /** Rebuilds the tag views from the adapter's data and selection. */
    public void onChanged() {
        removeAllViews();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) addView(tagView(mAdapter, i));
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        View view = adapter.getView(this, position, adapter.getItem(position));
        view.setSelected(adapter.mSelected.contains(position));
        view.setOnClickListener(v -> {
            if (!adapter.mSelected.remove(position)) adapter.mSelected.add(position);
            v.setSelected(adapter.mSelected.contains(position));
            if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(v, position, this);
        });
        return view;
    }
}

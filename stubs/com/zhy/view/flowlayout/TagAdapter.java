// Stands in for hongyang's TagAdapter: the tag data, the view for each tag, and which tags are selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> mDatas;
    final Set<Integer> mSelected = new HashSet<>();
    TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mDatas = datas;
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Makes exactly these positions the selected ones and rebuilds the tags. */
    public void setSelectedList(int... positions) {
        mSelected.clear();
        for (int p : positions) mSelected.add(p);
        if (mLayout != null) mLayout.onChanged();
    }
}

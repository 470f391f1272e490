/*
 * Lists praise entries by name only, copying each PraiseBean's name into the row's user_name view.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.base.PraiseBean;

public class PraiseAdapter extends BaseRecyclerViewAdapter<PraiseBean,PraiseAdapter.PraiseHolder> {
    public PraiseAdapter(Context context) {
        super(context);
    }

    @Override
    public PraiseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PraiseHolder(parent,R.layout.item_praise_layout);
    }

    @Override
    public void onBindViewHolder(PraiseHolder holder, int position) {
        PraiseBean item=getItem(position);
        holder.praiseName.setText(item.getName());
    }

    /**
     * The holder looks up its single name view once when it is created.
     */
    class PraiseHolder extends ViewHolder {
            TextView praiseName;
        public PraiseHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            praiseName=findViewById(R.id.user_name);
        }
    }
}

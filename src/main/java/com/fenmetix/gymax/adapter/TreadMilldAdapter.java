/*
 * Lists device models, each row showing the model's image, loaded with Glide from its img value,
 * and its name.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.DeviceModleBean;

public class TreadMilldAdapter extends BaseRecyclerViewAdapter<DeviceModleBean, TreadMilldAdapter.ViewHolder> {
    /**
     * Kept so that Glide can be bound to this context in onBindViewHolder.
     */
    Context mContext;

    public TreadMilldAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_treadmill);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DeviceModleBean bean = getItem(position);
        Glide.with(mContext).load(bean.getImg()).into(holder.iv);
        holder.tv.setText(bean.getName());
    }

    class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
        /**
         * These initializers run after the base constructor returns, so the layout passed as res
         * is already in place when findViewById is called.
         */
        ImageView iv = findViewById(R.id.item_treadmill_iv);
        TextView tv = findViewById(R.id.item_treadmill_tv);

        public ViewHolder(ViewGroup viewGroup, int res) {
            super(viewGroup, res);
        }
    }
}

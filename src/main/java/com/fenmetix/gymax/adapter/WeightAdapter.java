/*
 * Lists weight history records, one row per WeightFatReportDtosBean, filling weight, BMI and
 * update time into the views found by WeightHolder.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.BodyHistoryBean;

public class WeightAdapter extends BaseRecyclerViewAdapter<BodyHistoryBean.WeightFatReportDtosBean, WeightAdapter.WeightHolder> {

    public WeightAdapter(Context context) {
        super(context);
    }

    @Override
    public WeightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeightHolder(parent, R.layout.item_weight);
    }

    @Override
    public void onBindViewHolder(WeightHolder holder, int position) {
        BodyHistoryBean.WeightFatReportDtosBean item = getItem(position);
        // Weight gets a "kg" suffix; BMI is joined with an empty string so setText receives text
        // and not a number it would treat as a resource id.
        holder.tvWeight.setText(item.getWeight() + "kg");
        holder.tvBmi.setText(item.getBmi() + "");
        // The update time is shown exactly as the bean returns it, with no formatting.
        holder.tvTime.setText(item.getUpdateTime());
    }

    class WeightHolder extends BaseRecyclerViewAdapter.ViewHolder {
        TextView tvWeight, tvTime, tvBmi;

        public WeightHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
            tvWeight = (TextView) findViewById(R.id.tv_weight);
            tvTime = (TextView) findViewById(R.id.tv_time);
            tvBmi = (TextView) findViewById(R.id.tv_bmi);
        }
    }
}

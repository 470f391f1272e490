/*
 * Binds sport session records into rows showing time, a type label, distance, duration, calories
 * and either pace or speed. For type code "001" the pace is computed from total time and mileage,
 * and the source code picks the label. Any other type code shows the record's average speed and
 * one fixed label. Each row also shows or hides two line views, depending on whether it is the
 * first or the last row.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.DataDBean;
import com.fenmetix.gymax.utils.AppUtils;

public class SportDataAdapter extends BaseRecyclerViewAdapter<DataDBean.ListBean, SportDataAdapter.ViewHolder> {
    private Context mContext;

    public SportDataAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_sport_data);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The typeface is reapplied on every bind, so a recycled holder is set up the same way as
        // a new one.
        AppUtils.setTextTypeface(mContext, holder.sportMileage);
        // Each branch sets both visibilities, so a recycled holder never keeps the state from an
        // earlier position. line1 is hidden on the first row and line2 on the last, so a one-row
        // list hides both.
        if (position == 0) {
            holder.line1.setVisibility(View.INVISIBLE);
        } else {
            holder.line1.setVisibility(View.VISIBLE);
        }
        if (position == getData().size() - 1) {
            holder.line2.setVisibility(View.INVISIBLE);
        } else {
            holder.line2.setVisibility(View.VISIBLE);
        }

        DataDBean.ListBean dataBean = getItem(position);
        holder.sportTime.setText(dataBean.getEndTime());
        // Both strings must parse as numbers, or parseDouble throws. The values are cut to whole
        // ints for the distance and duration formatters, so a mileage of 5000.9 is formatted as
        // 5000.
        double minute = Double.parseDouble(dataBean.getTotalTime());
        double runmileage = Double.parseDouble(dataBean.getMileage());
        holder.sportMileage.setText(AppUtils.formatToDistance((int) runmileage));
        holder.runTime.setText(AppUtils.formatTiming((int) minute));
        holder.runkcal.setText(dataBean.getCalorie());
        if (dataBean.getTypeCode().equals("001")){
            // Pace per 1000 mileage units, split into minutes and seconds. For example, minute
            // 1800 and runmileage 5000 give rundo 360, shown as 6'0". Seconds are not zero-padded.
            // If runmileage is 0, rundo is 0, shown as 0'0".
            double rundo = runmileage > 0 ? (minute/(runmileage/1000)) : 0;
            int m = (int) (rundo/60);
            int s = (int) (rundo%60);
            holder.runspeed.setText(m + "'" + s + "\"");
            // Source codes not listed here fall through to the same label as source "1".
            if (dataBean.getSource().equals("1")) {
                holder.sportType.setText("自由跑");
            } else if (dataBean.getSource().equals("2")) {
                holder.sportType.setText("计划跑");
            } else if (dataBean.getSource().equals("3")) {
                holder.sportType.setText("pk赛");
            } else if (dataBean.getSource().equals("7")) {
                holder.sportType.setText("目标跑");
            } else if (dataBean.getSource().equals("10")) {
                holder.sportType.setText("返现奖励");
            } else if (dataBean.getSource().equals("11")) {
                holder.sportType.setText("视频跑");
            } else if (dataBean.getSource().equals("99")) {
                holder.sportType.setText("补数据");
            }else {
                holder.sportType.setText("自由跑");
            }
        }else {
            // The speed is shown as the raw string from the record, with none of the pace
            // arithmetic used for type "001".
            holder.runspeed.setText(dataBean.getAverageSpeed());
            holder.sportType.setText("动感单车");
        }
    }

    class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
        TextView sportTime = findViewById(R.id.item_sport_time);
        TextView sportType = findViewById(R.id.item_sport_type);
        TextView sportMileage = findViewById(R.id.item_sport_mileage);
        TextView runTime = findViewById(R.id.item_run_time);
        TextView runkcal = findViewById(R.id.item_run_kcal);
        TextView runspeed = findViewById(R.id.item_run_speed);
        TextView line1 = findViewById(R.id.item_sport_line1);
        TextView line2 = findViewById(R.id.item_sport_line2);

        public ViewHolder(ViewGroup viewGroup, int res) {
            super(viewGroup, res);
        }
    }
}

/*
 * Shows course plan steps as item_course_detail rows. Each plan entry's time, content and
 * suggested speed are copied into three text views that the holder finds once.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.CoursePlanBean;

public class CoursePlanAdapter extends BaseRecyclerViewAdapter<CoursePlanBean, CoursePlanAdapter.CoursePlanHolder> {

    public CoursePlanAdapter(Context context) {
        super(context);
    }

    @Override
    public CoursePlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoursePlanHolder(parent, R.layout.item_course_detail);
    }

    @Override
    public void onBindViewHolder(CoursePlanHolder holder, int position) {
        // Each value is passed to setText as it is, so the row text is exactly what the plan entry
        // holds.
        CoursePlanBean planBean = getItem(position);
        holder.tvTime.setText(planBean.getPlanTime());
        holder.tvContext.setText(planBean.getContent());
        holder.tvSpeed.setText(planBean.getProposalSpeed());
    }

    class CoursePlanHolder extends ViewHolder {
        TextView tvTime;
        TextView tvContext;
        TextView tvSpeed;
        /**
         * Looks up the views by ID only here, so rebinding a recycled holder reuses them.
         */
        public CoursePlanHolder(@NonNull ViewGroup parent, int layoutID) {
            super(parent, layoutID);
            tvTime = findViewById(R.id.item_time);
            tvContext = findViewById(R.id.item_context);
            tvSpeed = findViewById(R.id.item_speed);
        }
    }
}

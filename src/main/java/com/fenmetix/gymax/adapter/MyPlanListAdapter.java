/*
 * Binds the user's chosen training plans. Each row shows the plan name, a last-trained line chosen
 * from getLastSportDay, and a progress line of completed stages over total stages.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.MyPlanListBean;

/**
 * 首页选中的我的训练
 */
public class MyPlanListAdapter extends BaseRecyclerViewAdapter<MyPlanListBean, MyPlanListAdapter.PlanHodler> {

    public MyPlanListAdapter(Context context) {
        super(context);
    }

    @Override
    public PlanHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanHodler(parent, R.layout.layout_item_plan);
    }

    @Override
    public void onBindViewHolder(PlanHodler hodler, int position) {
                MyPlanListBean item = getItem(position);
                hodler.tvTitle.setText(item.getName());
                // A value of -1 shows the start prompt and 0 shows "trained today". Any other
                // value, for example 3, becomes the text "3" and is inserted into the trained_time
                // format string.
                if (item.getLastSportDay() ==-1) {
                    hodler.tvTime.setText(R.string.start_train);
                }else if (item.getLastSportDay() == 0) {
                    hodler.tvTime.setText(R.string.trained_today);
                }else {
                    hodler.tvTime.setText(String.format(getResources().getString(R.string.trained_time), item.getLastSportDay() + ""));
                }
                // The progress line is the plan_finish label followed by completed/total, so 2 of
                // 5 stages gives the label followed by "2/5".
                hodler.tvStage.setText(getResources().getString(R.string.plan_finish)+item.getCompleteStage()+"/"+item.getStage());

    }

    class PlanHodler extends ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvStage;

        public PlanHodler(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            tvTitle=findViewById(R.id.item_plan_name);
            tvTime=findViewById(R.id.item_plan_time);
            tvStage=findViewById(R.id.item_plan_stage);
        }
    }
}

/*
 * Inflates a screen with three tab labels (plan, free, PK) and switches which of three sections is
 * visible, tinting the chosen label with the main colour and the other two grey. All buttons route
 * through clickView. The tab labels change only local visibility, while the others forward to one
 * optional OnButtonClickListener. A plan list adapter opens each item's detail URL in a web
 * activity on tap, and setPlanData chooses between showing the list and showing the empty-plan
 * layout.
 */
package com.fenmetix.gymax.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.CommonWebActivity;
import com.fenmetix.gymax.adapter.MyPlanListAdapter;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.MyPlanListBean;
import com.fenmetix.gymax.utils.AppUtils;

import java.util.List;

public class TreadLayout extends LinearLayout implements BaseRecyclerViewAdapter.OnItemClickListener,
        View.OnClickListener {
    TextView tvPlan;
    TextView tvFree;
    TextView tvPk;
    TextView tvSetTarget;
    RelativeLayout layoutTarget;
    LinearLayout layoutPk;
    LinearLayout layoutPlan;
    RecyclerView planList;
    NestedScrollView plan;
    RelativeLayout rlPlan;

    /**
     * Created and attached in the constructor; item clicks come back to onItemClick through this
     * layout.
     */
    private final MyPlanListAdapter adapter;
    Context context;
    public TreadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.fragment_tread, this);
        layoutPlan = findViewById(R.id.layout_plan);
        layoutTarget = findViewById(R.id.rl_set_target);
        layoutPk = findViewById(R.id.rl_pk);
        tvSetTarget = findViewById(R.id.tv_set_target);
        tvPlan = findViewById(R.id.tv_plan);
        tvFree = findViewById(R.id.tv_free);
        tvPk = findViewById(R.id.tv_pk);
        planList = findViewById(R.id.plan_list);
        plan = findViewById(R.id.plan);
        rlPlan = findViewById(R.id.rl_plan);

        // Method references send these clicks straight to clickView; onClick only delegates there
        // too, so both paths behave the same.
        findViewById(R.id.more_plan).setOnClickListener(this::clickView);
        findViewById(R.id.add_plan).setOnClickListener(this::clickView);
        findViewById(R.id.tv_start_target).setOnClickListener(this::clickView);
        findViewById(R.id.tv_auto_pk).setOnClickListener(this::clickView);
        findViewById(R.id.tv_comin_pk).setOnClickListener(this::clickView);
        tvPlan.setOnClickListener(this::clickView);
        tvFree.setOnClickListener(this::clickView);
        tvPk.setOnClickListener(this::clickView);
        tvSetTarget.setOnClickListener(this::clickView);

        adapter = new MyPlanListAdapter(context);
        adapter.setOnItemClickListener(this);
        planList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        clickView(v);
    }
    /**
     * The three tab cases each set exactly one of rlPlan, layoutTarget and layoutPk to VISIBLE and
     * the rest to GONE, so only one section shows at a time. The remaining cases only call the
     * listener, and do nothing when none is set.
     */
    public void clickView(View v){
        switch (v.getId()) {
            case R.id.tv_plan:
                // The plan tab shows rlPlan; the free tab shows layoutTarget, found from
                // rl_set_target; the PK tab shows layoutPk.
                rlPlan.setVisibility(VISIBLE);
                layoutTarget.setVisibility(GONE);
                layoutPk.setVisibility(GONE);
                tvPlan.setTextColor(AppUtils.getColor(R.color.main_color));
                tvFree.setTextColor(AppUtils.getColor(R.color.gray_color_999));
                tvPk.setTextColor(AppUtils.getColor(R.color.gray_color_999));
                break;
            case R.id.tv_free:
                rlPlan.setVisibility(GONE);
                layoutTarget.setVisibility(VISIBLE);
                layoutPk.setVisibility(GONE);
                tvPlan.setTextColor(AppUtils.getColor(R.color.gray_color_999));
                tvFree.setTextColor(AppUtils.getColor(R.color.main_color));
                tvPk.setTextColor(AppUtils.getColor(R.color.gray_color_999));
                break;
            case R.id.tv_pk:
                rlPlan.setVisibility(GONE);
                layoutTarget.setVisibility(GONE);
                layoutPk.setVisibility(VISIBLE);
                tvPlan.setTextColor(AppUtils.getColor(R.color.gray_color_999));
                tvFree.setTextColor(AppUtils.getColor(R.color.gray_color_999));
                tvPk.setTextColor(AppUtils.getColor(R.color.main_color));
                break;
            case R.id.tv_set_target:
                if (listener != null) {
                    listener.onTarget();
                }
                break;
            // Both the "more" and "add" buttons lead to the same onAddPlan callback.
            case R.id.more_plan:
            case R.id.add_plan:
                if (listener != null) {
                    listener.onAddPlan();
                }
                break;
            case R.id.tv_start_target:
                if (listener != null) {
                    listener.onTargetStart();
                }
                break;
            case R.id.tv_auto_pk:
                if (listener != null) {
                    listener.onPkAuto();
                }
                break;
            case R.id.tv_comin_pk:
                if (listener != null) {
                    listener.onPkComin();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Stays null until setOnButtonClickListener is called; each callback site checks for null
     * first.
     */
    private  OnButtonClickListener listener;
    public interface OnButtonClickListener {

        void onAddPlan(); // 添加训练计划
        void onTarget(); // 设置目标
        void onTargetStart(); // 开始目标跑步
        void onPkAuto(); // 自动匹配PK
        void onPkComin(); // 已有PK码进入PK

    }

    public void setOnButtonClickListener(OnButtonClickListener listener){
        this.listener = listener;
    }


    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        // Starts the activity from the context given to the constructor and passes the tapped
        // item's detail URL under the "url" extra.
        Intent intent =  new Intent(context,CommonWebActivity.class);
        intent.putExtra("url", adapter.getItem(position).getDetailUrl());
        context.startActivity(intent);
    }

    /**
     * With a non-empty list, the adapter is cleared and refilled and the scroll area is shown.
     * With an empty list, the adapter keeps its old rows but is hidden, and layoutPlan is shown in
     * its place.
     */
    public void setPlanData(List<MyPlanListBean> list){

        if (list.size()>0){
            layoutPlan.setVisibility(GONE);
            plan.setVisibility(VISIBLE);
            adapter.clearData();
            adapter.setData(list);

        }else {
            layoutPlan.setVisibility(VISIBLE);
            plan.setVisibility(GONE);
        }
    }
}

/*
 * Shows this week's weight and body-fat history as a paged list and a line chart. initData sends a
 * type 1 request with page size 10 for page 1, and the presenter calls onSavaSportData with each
 * result. Each page's reports are appended to weekList for the list, while meanWeekList is
 * replaced and drawn. The chart's x-axis starts at the value for the first day of the week, and
 * its length comes from getSize, which cuts the week short at the end of the month. Refresh,
 * load-more and error handling share pageIndex.
 */
package com.fenmetix.gymax.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.WeightResultActivity;
import com.fenmetix.gymax.adapter.WeightAdapter;
import com.fenmetix.gymax.base.BaseMVPFragment;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.BodyHistoryBean;
import com.fenmetix.gymax.body.BodyHistoryBody;
import com.fenmetix.gymax.contract.BodyFatHistoryContract;
import com.fenmetix.gymax.presener.BodyHistoryPresener;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.ChartUtils;
import com.fenmetix.gymax.utils.DateUtil;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryWeekFragment extends BaseMVPFragment<BodyHistoryPresener> implements BodyFatHistoryContract.View, OnRefreshLoadMoreListener, BaseRecyclerViewAdapter.OnItemClickListener {


    private LineChart chart;
    private TextView tvWeight;
    private RecyclerView historyRv;
    private SmartRefreshLayout refreshLayout;

    private BodyHistoryBody body;
    /**
     * Chart points, replaced in full by each response.
     */
    private List<BodyHistoryBean.WeightFatListBean> meanWeekList = new ArrayList<>();
    /**
     * Rows from every page loaded since the last refresh, in arrival order.
     */
    private List<BodyHistoryBean.WeightFatReportDtosBean> weekList = new ArrayList<>();
    private WeightAdapter adapter;
    /**
     * One-based page number, written into body by loadData before each request.
     */
    private int pageIndex = 1;


    @Override
    protected BodyHistoryPresener createPresenter() {
        return new BodyHistoryPresener();
    }


    @Override
    protected void initData() {
        super.initData();
        body = new BodyHistoryBody();
        String userId = SharedPreferenceUtil.getString("userid", "");
        body.setUserId(userId);
        body.setType(1);
        body.setPageSize(10);
        loadData();

    }

    private void loadData() {
        body.setPageNumber(pageIndex);
        presenter.saveSport(body);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_week;
    }

    @Override
    protected void initView() {
        chart = (LineChart) getRootView().findViewById(R.id.chart);
        tvWeight = (TextView) getRootView().findViewById(R.id.tv_weight);
        historyRv = getRootView().findViewById(R.id.history_rv);
        refreshLayout = getRootView().findViewById(R.id.refreshlayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        AppUtils.setTextTypeface(mActivity, tvWeight);
        adapter = new WeightAdapter(mActivity);
        adapter.setOnItemClickListener(this);
        historyRv.setAdapter(adapter);
        tvWeight.setText(SharedPreferenceUtil.getString("historyweight", "0.0"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String msg) {
        // Rolls back a failed load-more so that the same page is asked for next time; page 1 stays
        // at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void onSavaSportData(BodyHistoryBean bean) {
        if (bean != null && bean.getWeightFatReportDtos() != null) {
            weekList.addAll(bean.getWeightFatReportDtos());
            meanWeekList.clear();
            meanWeekList.addAll(bean.getWeightFatList());
            adapter.setData(weekList);
            // The x-axis starts at the value DateUtil.getIntTime gives for the first day of this
            // week.
            int intTime = DateUtil.getIntTime(DateUtil.getBeginDayOfWeek());
            int sizeDay=getSize();
            ChartUtils.initLineChart(1, mActivity, chart, intTime, sizeDay, meanWeekList);
        }
    }


    //获取x轴数值,周跨月末时截到月底
    private int getSize() {
        // Same start value that onSavaSportData computes; it is worked out again here rather than
        // passed in.
        int intTime = DateUtil.getIntTime(DateUtil.getBeginDayOfWeek());
        Date beginDayOfMonth = DateUtil.getBeginDayOfMonth();
        Date endDayOfMonth = DateUtil.getEndDayOfMonth();
        // dayNum is compared below with 28 to 31, so each branch covers one month length.
        int dayNum = DateUtil.getDiffDays(beginDayOfMonth, endDayOfMonth);
        // In every branch the cut applies once the week start is within five of dayNum, and the
        // result is dayNum + 1 - intTime. For example, dayNum 30 with intTime 27 gives 31 - 27 = 4
        // points, while intTime 24 falls through to 7.
        if (dayNum == 28) {
            if (intTime >= 23) {
                return 29 - intTime;
            }
        } else if (dayNum == 29) {
            if (intTime >= 24) {
                return 30 - intTime;
            }
        } else if (dayNum == 30) {
            if (intTime >= 25) {
                return 31 - intTime;
            }
        } else if (dayNum == 31) {
            if (intTime >= 26) {
                return 32 - intTime;
            }
        }
        // Any other dayNum or an earlier start day gives a full week.
        return 7;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Closes the refresh indicator immediately instead of waiting for the reply.
        refreshLayout.finishRefresh();
        pageIndex = 1;
        // Clearing the rows first makes page 1 replace the list instead of adding to it;
        // meanWeekList is replaced when the reply arrives.
        weekList.clear();
        loadData();

    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent(mActivity, WeightResultActivity.class);
        // position indexes weekList, the list the adapter was given.
        intent.putExtra("id",weekList.get(position).getId());
        intent.putExtra("time",weekList.get(position).getUpdateTime());
        startActivity(intent);
    }
}

/*
 * Shows the current month's weight and body-fat history as a paged list and a line chart. initData
 * builds one request body with type 2 and page size 10, then loads page 1. The presenter answers
 * through onSavaSportData, which appends each page to monthList for the list and replaces
 * meanMonthList for the chart. Pull-to-refresh restarts at page 1, load-more asks for the next
 * page, and onError steps the page back so that a failed page is requested again.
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

public class HistoryMonthFragment extends BaseMVPFragment<BodyHistoryPresener> implements BodyFatHistoryContract.View, OnRefreshLoadMoreListener, BaseRecyclerViewAdapter.OnItemClickListener {


    private LineChart chart;
    private TextView tvWeight;
    private RecyclerView historyRv;

    private BodyHistoryBody body;
    /**
     * Chart points; replaced as a whole on every response rather than built up page by page.
     */
    private List<BodyHistoryBean.WeightFatListBean> meanMonthList = new ArrayList<>();
    /**
     * Every list row loaded so far, across all pages; both the adapter and onItemClick index into
     * it.
     */
    private List<BodyHistoryBean.WeightFatReportDtosBean> monthList = new ArrayList<>();
    private WeightAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * One-based number of the page to request next.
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
        body.setType(2);
        body.setPageSize(10);
        loadData();

    }

    private void loadData() {
        // body is reused between calls, so the page number has to be written into it before each
        // request.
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
        // A failed load-more undoes its increment: if page 3 fails, pageIndex goes back to 2 and
        // the next load-more asks for 3 again. Page 1 is never lowered to 0.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void onSavaSportData(BodyHistoryBean bean) {
        if (bean != null && bean.getWeightFatReportDtos() != null) {
            monthList.addAll(bean.getWeightFatReportDtos());
            meanMonthList.clear();
            meanMonthList.addAll(bean.getWeightFatList());
            adapter.setData(monthList);

            Date beginDayOfMonth = DateUtil.getBeginDayOfMonth();
            Date endDayOfMonth = DateUtil.getEndDayOfMonth();
            // The day span between the first and last day of this month becomes the chart's x-axis
            // size, with the axis starting at 1.
            int monthSize = DateUtil.getDiffDays(beginDayOfMonth, endDayOfMonth);
            ChartUtils.initLineChart(2, mActivity, chart, 1, monthSize, meanMonthList);

        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The loading indicator is closed at once, not when the response arrives.
        refreshLayout.finishLoadMore();
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        pageIndex = 1;
        // Only the rows are cleared here; meanMonthList is replaced anyway when the response comes
        // in.
        monthList.clear();
        loadData();
    }


    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent(mActivity, WeightResultActivity.class);
        // position indexes monthList, the same list handed to the adapter, so the tapped row and
        // the opened record agree.
        intent.putExtra("id", monthList.get(position).getId());
        intent.putExtra("time", monthList.get(position).getUpdateTime());
        startActivity(intent);
    }
}

/*
 * Shows the weight and body-fat history for the year as a paged list and a line chart. initData
 * sends a type 3 request with page size 10 for page 1 through the presenter, and onSavaSportData
 * receives each result. Each page's reports are added to yearList for the list, while meanYearList
 * holds the chart points. Load-more and refresh move pageIndex and call loadData again, and
 * onError moves it back after a failed load-more.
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
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryYearFragment extends BaseMVPFragment<BodyHistoryPresener> implements BodyFatHistoryContract.View, OnRefreshLoadMoreListener, BaseRecyclerViewAdapter.OnItemClickListener {


    private LineChart chart;
    private TextView tvWeight;
    private RecyclerView historyRv;
    private SmartRefreshLayout refreshLayout;

    private BodyHistoryBody body;
    /**
     * Chart points from the latest response only.
     */
    private List<BodyHistoryBean.WeightFatListBean> meanYearList = new ArrayList<>();
    /**
     * Rows accumulated from every page since the last refresh; onItemClick indexes into it.
     */
    private List<BodyHistoryBean.WeightFatReportDtosBean> yearList = new ArrayList<>();
    private WeightAdapter adapter;
    /**
     * One-based page counter shared by loadData, the refresh callbacks and onError.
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
        body.setType(3);
        body.setPageSize(10);
        loadData();

    }

    private void loadData() {
        // The single body object is reused, so the page number must be set before every request.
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
    public void onSavaSportData(BodyHistoryBean bean) {
        if (bean != null && bean.getWeightFatReportDtos() != null) {
            // yearList grows with every page; the averages are replaced on every response.
            yearList.addAll(bean.getWeightFatReportDtos());
            meanYearList.clear();
            meanYearList.addAll(bean.getWeightFatList());
            adapter.setData(yearList);
            // The year chart uses a fixed x-axis of 12 points starting at 1, which does not depend
            // on the current date.
            ChartUtils.initLineChart(3, mActivity, chart, 1, 12, meanYearList);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The indicator is closed before the request is sent, not when the data arrives.
        refreshLayout.finishLoadMore();
        pageIndex++;
        loadData();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        pageIndex = 1;
        // Page 1 replaces the lists only because the lists are emptied here first.
        yearList.clear();
        // With the averages emptied too, no points from before the refresh are left in
        // meanYearList while page 1 is loading.
        meanYearList.clear();
        loadData();
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent(mActivity, WeightResultActivity.class);
        // position refers to yearList, the same list passed to the adapter.
        intent.putExtra("id",yearList.get(position).getId());
        intent.putExtra("time",yearList.get(position).getUpdateTime());
        startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String msg) {
        // If page 2 fails, pageIndex returns to 1, so the next load-more asks for page 2 again; a
        // failure on page 1 leaves it at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }
}

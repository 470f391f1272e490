/*
 * Shows a paged list of recommended videos, fetched ten at a time through VideoListPresener, in a
 * RecyclerView inside a SmartRefreshLayout. initData builds the request body once, and loadData
 * writes the current pageNumber into it before each call. Results come back through onVideoList,
 * which appends them to the list field and hands the whole list to the adapter. Pull-to-refresh
 * goes back to page one and load-more moves on one page. Tapping a row opens a detail screen, and
 * tapping its play area opens the video player after a GPS check.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.CourseListAdapter;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.RecommendVideoBean;
import com.fenmetix.gymax.body.VideoListBody;
import com.fenmetix.gymax.contract.VideoListContract;
import com.fenmetix.gymax.presener.VideoListPresener;
import com.fenmetix.gymax.utils.SportOpenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐视频列表页
 */
public class CourseListActivity extends BaseMVPActivity<VideoListPresener> implements VideoListContract.View, BaseRecyclerViewAdapter.OnChildClickListener, BaseRecyclerViewAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    private RecyclerView rvCourse;
    private CourseListAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    private VideoListBody body;
    List<RecommendVideoBean> list = new ArrayList<>();
    /**
     * A page counter starting at 1, shared by loadData, onLoadMore, onRefresh and onError;
     * loadData writes it into body just before each request.
     */
    private int pageNumber = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_course_list;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {
        rvCourse = (RecyclerView) findViewById(R.id.rv_course_list);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshlayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new CourseListAdapter(mContext);
        adapter.setOnChildClickListener(R.id.rl_play, this);
        adapter.setOnItemClickListener(this);
        rvCourse.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        body = new VideoListBody();
        // The page size is set once here, and only the page number changes between requests, so
        // the same body object is reused.
        body.setPageSize(10);
        loadData();
    }

    private void loadData() {
        body.setPageNumber(pageNumber);
        presenter.getVideoList(body);
    }

    @Override
    protected VideoListPresener createPresenter() {
        return new VideoListPresener();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String msg) {
        // A failed load-more gives its page back so the next load-more asks for it again.
        if (pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void onChildClick(RecyclerView rv, View childView, int position) {
        // If checkGps returns false the tap is ignored and the player does not open.
        if (!new SportOpenUtils(this).checkGps()) {
            return;
        }
        Intent intent = new Intent(CourseListActivity.this, VideoPlayActivity.class);
        intent.putExtra("videoName", adapter.getItem(position).getTitle());
        intent.putExtra("videoUrl", adapter.getItem(position).getVideoUrl());
        intent.putExtra("imgUrl", adapter.getItem(position).getImgUrl());
        startActivity(intent);
    }

    @Override
    public void onItemClick(RecyclerView rv, View itemView, int position) {
        Intent intent = new Intent(CourseListActivity.this, CourseDetailActivity.class);
        intent.putExtra("courseId", adapter.getItem(position).getId());
        intent.putExtra("videoName", adapter.getItem(position).getTitle());
        startActivity(intent);
    }

    @Override
    public void onVideoList(List<RecommendVideoBean> data) {
        // Appends rather than replaces, so page 3 lands after pages 1 and 2, and the adapter
        // always gets the full accumulated list.
        list.addAll(data);
        adapter.setData(list);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request is sent; onError moves it back if the request fails.
        pageNumber++;
        loadData();
        // Ends the footer animation after a 1000 ms delay without waiting for the reply; the new
        // rows appear whenever onVideoList runs.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        // Cleared before the request goes out so the returning first page does not pile onto the
        // old rows.
        list.clear();
        loadData();
        refreshLayout.finishRefresh(1000);
    }
}

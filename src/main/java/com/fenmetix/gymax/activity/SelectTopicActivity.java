/*
 * Lets the user pick a topic. A horizontal row of topic types filters a paged topic list, and
 * tapping a topic or the no-topic button posts the chosen TopicBean.TopicDtos on the default
 * EventBus and closes the screen. initData builds the single TopicBody query and asks the
 * presenter for the types and the first page, and the answers come back through onTopicTop and
 * onTopicList. Type switches, refreshes and load-more all change that one TopicBody and send it
 * again, so its pageNumber tracks the page being requested.
 */
package com.fenmetix.gymax.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.SelectTopicAdapter;
import com.fenmetix.gymax.adapter.TopicTypeAdapter;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.TopicBean;
import com.fenmetix.gymax.bean.TopicTypeBean;
import com.fenmetix.gymax.body.TopicBody;
import com.fenmetix.gymax.contract.TopicContract;
import com.fenmetix.gymax.presener.TopicPresener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTopicActivity extends BaseMVPActivity<TopicPresener> implements TopicContract.View {
    RecyclerView topicTypeRv,topicRv;
    SmartRefreshLayout topicRefresh;
    List<TopicTypeBean> topicTypeBeanList;
    TopicTypeAdapter topicTypeAdapter;
    SelectTopicAdapter adapter;
    List<TopicBean.TopicDtos> list;
    TopicBody topicBody;
    /**
     * Copied from each TopicBean response and compared with pageNumber to decide whether more
     * pages exist, so it is used as a page count.
     */
    int totalNumber;

    @Override
    protected void initView() {
        topicTypeRv = findViewById(R.id.topic_type_rv);
        topicRv = findViewById(R.id.topic_rv);
        topicRefresh = findViewById(R.id.topic_refresh);
        findViewById(R.id.topic_no_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The no-topic choice is sent as an entry of the same type as a real topic, with
                // id 0 and a localized title, so subscribers need only one handler.
                TopicBean.TopicDtos topicDtos=new TopicBean.TopicDtos();
                topicDtos.setTitle(getResources().getString(R.string.no_join_topic));
                topicDtos.setId(0);
                EventBus.getDefault().post(topicDtos);
                finish();
            }
        });
        adapter=new SelectTopicAdapter(this);
        list=new ArrayList<>();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                // Posts the element of the same list the adapter displays, so the position indexes
                // straight into it.
                EventBus.getDefault().post(list.get(position));
                finish();
            }
        });
        topicRv.setAdapter(adapter);
        // The adapter gets the live list here; onTopicList later clears or appends to this same
        // instance and then calls setData again.
        adapter.setData(list);

        topicTypeBeanList=new ArrayList<>();
        topicTypeAdapter=new TopicTypeAdapter(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topicTypeRv.setLayoutManager(linearLayoutManager);
        topicTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                // Tapping the type that is already selected does nothing, so no duplicate request
                // is sent and the loaded pages stay.
                if (topicTypeBeanList.get(position).getId() != topicBody.getTopicTypeId()){
                    topicBody.setPageNumber(1);
                    // Type id 0 is treated as the recommended tab and is requested with
                    // isRecommend 1; every other type id is requested with 0.
                    if (topicTypeBeanList.get(position).getId() != 0 ){
                        topicBody.setIsRecommend(0);
                    }else {
                        topicBody.setIsRecommend(1);
                    }
                    topicBody.setTopicTypeId(topicTypeBeanList.get(position).getId());
                    presenter.getTopicList(topicBody);
                    for (int i=0;i<topicTypeBeanList.size();i++){
                        topicTypeBeanList.get(i).setCheck(false);
                    }
                    topicTypeBeanList.get(position).setCheck(true);
                    topicTypeAdapter.setData(topicTypeBeanList);
                }
            }
        });
        topicTypeRv.setAdapter(topicTypeAdapter);

        topicRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the shared page before the request. If that page fails, onError rolls
                // it back, so the next pull asks for the same page again.
                topicBody.setPageNumber(topicBody.getPageNumber()+1);
                presenter.getTopicList(topicBody);
                // The load-more spinner stops at once rather than when the response arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                topicBody.setPageNumber(1);
                presenter.getTopicList(topicBody);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The types and the first page are requested separately. topicBody must exist before
        // getTopicList, and the listeners set in initView also read it.
        presenter.getTopicTypeList();
        topicBody=new TopicBody();
        topicBody.setIsRecommend(1);
        topicBody.setPageNumber(1);
        // Page 1 with 15 items per page, type id 0 and isRecommend 1 form the starting query.
        topicBody.setPageSize(15);
        topicBody.setTopicTypeId(0);
        presenter.getTopicList(topicBody);
    }

    @Override
    protected TopicPresener createPresenter() {
        return new TopicPresener();
    }

    @Override
    public void onTopicTop(List<TopicTypeBean> topicTypeBeans) {
        topicTypeBeanList.addAll(topicTypeBeans);
        if (topicTypeBeanList.size() > 0 ){
            // The first type is checked to match the initial query.
            topicTypeBeanList.get(0).setCheck(true);
        }
        // When exactly four types arrive, their names are replaced by the app's localized strings
        // in list order. Any other count keeps the names as received.
        if (topicTypeBeanList.size() == 4 ){
            topicTypeBeanList.get(0).setName(getResources().getString(R.string.topic_type1));
            topicTypeBeanList.get(1).setName(getResources().getString(R.string.topic_type2));
            topicTypeBeanList.get(2).setName(getResources().getString(R.string.topic_type3));
            topicTypeBeanList.get(3).setName(getResources().getString(R.string.topic_type4));
        }
        topicTypeAdapter.setData(topicTypeBeanList);
    }

    @Override
    public void onTopicList(TopicBean topicBean) {
        totalNumber=topicBean.getTotalNumber();
        // A first-page response replaces the list and any later page is appended. This is why
        // refresh and type changes reset pageNumber to 1.
        if (topicBody.getPageNumber()==1){
            list.clear();
        }
        // Load-more is switched off only when the current page equals totalNumber. For example,
        // page 3 with totalNumber 3 disables it, while page 2 of 3 enables it.
        if (topicBody.getPageNumber()==totalNumber){
            topicRefresh.setEnableLoadMore(false);
        }else {
            topicRefresh.setEnableLoadMore(true);
        }
        list.addAll(topicBean.getTopicDtos());
        adapter.setData(list);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_topic;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String msg) {
        // Only a failed page after the first is rolled back. The null check is needed because
        // getTopicTypeList is issued before initData creates topicBody.
        if (topicBody != null && topicBody.getPageNumber() > 1){
            topicBody.setPageNumber(topicBody.getPageNumber()-1);
        }
        showToast(msg);
    }
}

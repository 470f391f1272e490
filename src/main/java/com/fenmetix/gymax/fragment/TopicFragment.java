/*
 * Topic screen with a horizontal strip of topic types above a paged topic list that supports
 * pull-to-refresh and load-more. topicBody holds the shared request state (type id, recommend
 * flag, page number, page size 6). Each handler changes that state and then calls
 * presenter.getTopicList, and onTopicList replaces the list for page 1 or appends to it for later
 * pages. When started offline, initDb fills both lists from LitePal tables, which onTopicTop and
 * the recommended first page of onTopicList overwrite. onError steps the page back so a failed
 * load-more can be retried.
 */
package com.fenmetix.gymax.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.TopicDetailActivity;
import com.fenmetix.gymax.adapter.FragmentTopicAdapter;
import com.fenmetix.gymax.adapter.TopicTypeAdapter;
import com.fenmetix.gymax.base.BaseMVPFragment;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.TopicBean;
import com.fenmetix.gymax.bean.TopicTypeBean;
import com.fenmetix.gymax.body.TopicBody;
import com.fenmetix.gymax.contract.TopicContract;
import com.fenmetix.gymax.db.TopicDtosDb;
import com.fenmetix.gymax.db.TopicTypeDataDb;
import com.fenmetix.gymax.event.RefreshEvent;
import com.fenmetix.gymax.presener.TopicPresener;
import com.fenmetix.gymax.utils.NetworkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class TopicFragment extends BaseMVPFragment<TopicPresener> implements TopicContract.View, BaseRecyclerViewAdapter.OnItemClickListener {
    RecyclerView topicTypeRv;
    RecyclerView topicRv;
    SmartRefreshLayout topicRefresh;
    FragmentTopicAdapter adapter;
    List<TopicBean.TopicDtos> list;
    TopicTypeAdapter topicTypeAdapter;
    List<TopicTypeBean> topicTypeBeanList;
    /**
     * Taken from the latest response and compared with the current page number to decide whether
     * more pages exist.
     */
    int totalNumber;
    /**
     * Created in initData; the click and refresh handlers set up in initView all use it, so they
     * depend on initData having run first.
     */
    TopicBody topicBody;


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected TopicPresener createPresenter() {
        return new TopicPresener();
    }

    @Override
    public void onError(int errConde, String msg) {
        // Undoes the load-more increment so the next attempt asks for the same page: if page 3
        // fails it goes back to 2, and the next load-more asks for 3 again. Page 1 is never
        // lowered.
        if (topicBody != null && topicBody.getPageNumber() > 1) {
            topicBody.setPageNumber(topicBody.getPageNumber() - 1);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_topic;
    }

    @Override
    protected void initView() {
        topicTypeRv = getRootView().findViewById(R.id.topic_type_rv);
        topicRv = getRootView().findViewById(R.id.topic_rv);
        topicRefresh = getRootView().findViewById(R.id.topic_refresh);
        adapter = new FragmentTopicAdapter(mActivity);
        adapter.setOnItemClickListener(this);
        topicRv.setAdapter(adapter);
        list = new ArrayList<>();
        adapter.setData(list);
        topicTypeBeanList = new ArrayList<>();
        topicTypeAdapter = new TopicTypeAdapter(mActivity);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topicTypeRv.setLayoutManager(manager);
        topicTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Tapping the type that is already selected does nothing and sends no request.
                if(topicTypeBeanList.get(position).getId()==topicBody.getTopicTypeId()){
                    return;
                }
                topicBody.setPageNumber(1);
                // Type id 0 is the recommended tab, so it sets isRecommend to 1, matching the
                // initData defaults; every other id sets it to 0.
                if (topicTypeBeanList.get(position).getId() != 0) {
                    topicBody.setIsRecommend(0);
                } else {
                    topicBody.setIsRecommend(1);
                }
                topicBody.setTopicTypeId(topicTypeBeanList.get(position).getId());
                // The request goes out before the checks are redrawn; the list is replaced when
                // onTopicList sees page 1.
                presenter.getTopicList(topicBody);
                // Clears every check so only the tapped type stays selected.
                for (int i = 0; i < topicTypeBeanList.size(); i++) {
                    topicTypeBeanList.get(i).setCheck(false);
                }
                topicTypeBeanList.get(position).setCheck(true);
                topicTypeAdapter.setData(topicTypeBeanList);
            }
        });
        topicTypeRv.setAdapter(topicTypeAdapter);
        topicRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request; onError puts it back if the request fails.
                topicBody.setPageNumber(topicBody.getPageNumber() + 1);
                presenter.getTopicList(topicBody);
                // The spinner is closed right away rather than when the data arrives; the same
                // applies to finishRefresh below.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the type strip and the first page of the current type.
                presenter.getTopicTypeList();
                topicBody.setPageNumber(1);
                presenter.getTopicList(topicBody);
                refreshLayout.finishRefresh();
            }
        });
        initDb();
    }

    private void initDb() {
        // Returns early whenever a network is available, so the cached tables are only shown when
        // starting offline.
        if (NetworkUtils.isNetWorkAvailable(getActivity())) {
            return;
        }
        try {
            List<TopicTypeDataDb> topicTypeDataDb = LitePal.findAll(TopicTypeDataDb.class);
            for (TopicTypeDataDb d : topicTypeDataDb) {
                TopicTypeBean t = new TopicTypeBean();
                t.setImgUrl(d.getImgUrl());
                t.setId(d.getTypeId());
                t.setName(d.getName());
                t.setCheck(d.isCheck());
                topicTypeBeanList.add(t);
            }
            // Restores the stored check flags, so the type that was selected when the cache was
            // written shows as selected.
            topicTypeAdapter.setData(topicTypeBeanList);
            List<TopicDtosDb> topicDtosDb = LitePal.findAll(TopicDtosDb.class);
            for (TopicDtosDb r : topicDtosDb) {
                TopicBean.TopicDtos t = new TopicBean.TopicDtos();
                t.setContext(r.getContext());
                t.setCount(r.getCount());
                t.setImgUrl(r.getImgUrl());
                t.setSubtitle(r.getSubtitle());
                t.setTitle(r.getTitle());
                t.setId(r.getTopicDtosId());
                t.setTopicTypeId(r.getTopicTypeId());
                list.add(t);
            }
            adapter.setData(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initData() {
        super.initData();

        presenter.getTopicTypeList();
        topicBody = new TopicBody();
        topicBody.setTopicTypeId(0);
        topicBody.setIsRecommend(1);
        topicBody.setPageNumber(1);
        topicBody.setPageSize(6);
        presenter.getTopicList(topicBody);
    }


    @Override
    public void onTopicTop(List<TopicTypeBean> topicTypeBean) {
        topicTypeBeanList.clear();
        topicTypeBeanList.addAll(topicTypeBean);
        for (TopicTypeBean t : topicTypeBeanList) {
            // Marks the type held in topicBody again, so the selection survives a refresh of the
            // strip.
            if (t.getId() == topicBody.getTopicTypeId()) {
                t.setCheck(true);
            }
        }
        if (topicTypeBeanList.size() > 0) {
            // The first type gets a local label. addAll shares the same objects, so this name and
            // the check flags set above are also what gets written to the cache below.
            topicTypeBeanList.get(0).setName(getResources().getString(R.string.topic_type1));
        }
        try {
            // The cache is replaced as a whole rather than merged.
            LitePal.deleteAll(TopicTypeDataDb.class);
            List<TopicTypeDataDb> list = new ArrayList<>();
            for (TopicTypeBean t : topicTypeBean) {
                TopicTypeDataDb t0 = new TopicTypeDataDb();
                t0.setImgUrl(t.getImgUrl());
                t0.setTypeId(t.getId());
                t0.setName(t.getName());
                t0.setCheck(t.isCheck());
                list.add(t0);
            }
            LitePal.saveAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        topicTypeAdapter.setData(topicTypeBeanList);
    }

    @Override
    public void onTopicList(TopicBean topicBean) {
        totalNumber = topicBean.getTotalNumber();
        // Page 1 clears the list before appending; later pages only append.
        if (topicBody.getPageNumber() == 1) {
            list.clear();
            // Only the first recommended page is cached, which is what initDb shows when starting
            // offline.
            if (topicBody.getIsRecommend() == 1) {
                try {
                    LitePal.deleteAll(TopicDtosDb.class);
                    // This local list hides the field of the same name; the field still holds the
                    // displayed topics.
                    List<TopicDtosDb> list = new ArrayList<>();
                    for (TopicBean.TopicDtos t : topicBean.getTopicDtos()) {
                        TopicDtosDb t0 = new TopicDtosDb();
                        t0.setContext(t.getContext());
                        t0.setCount(t.getCount());
                        t0.setImgUrl(t.getImgUrl());
                        t0.setSubtitle(t.getSubtitle());
                        t0.setTitle(t.getTitle());
                        t0.setTopicDtosId(t.getId());
                        t0.setTopicTypeId(t.getTopicTypeId());
                        list.add(t0);
                    }
                    LitePal.saveAll(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // With totalNumber 3, loading page 3 turns off load-more; any other page turns it back on.
        if (topicBody.getPageNumber() == totalNumber) {
            topicRefresh.finishLoadMoreWithNoMoreData();
        } else {
            topicRefresh.resetNoMoreData();
        }
        list.addAll(topicBean.getTopicDtos());
        adapter.setData(list);

    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent(mActivity, TopicDetailActivity.class);
        // position indexes into the same list that was given to the adapter.
        int topicId = list.get(position).getId();
        String toptitle = list.get(position).getTitle();
        intent.putExtra("topicId", topicId + "");
        intent.putExtra("topicName", toptitle);
        startActivity(intent);
        // The view count is raised locally after opening the topic, so the row shows the new count
        // without a reload.
        list.get(position).setCount(list.get(position).getCount() + 1);
        adapter.setData(list);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(RefreshEvent event) {
        int position = event.getPosition();
        switch (position) {
            // Only position 1 reloads the first page of the current type; any other value is
            // ignored.
            case 1:
                topicBody.setPageNumber(1);
                presenter.getTopicList(topicBody);
                break;
        }
    }
}

/*
 * Shows the posts list one page at a time and keeps each row's praise state in step with the
 * server. One DynamicListBody is reused for every page request, and its page number tells
 * getDynamic whether a reply replaces the list or extends it. A praise tap queues the post in
 * praisingBeans before the presenter is called, so the reply can find that post and update it in
 * place. EventBus events either reload page 1 or copy changes from the detail screen into matching
 * rows, and onError undoes the bookkeeping of a request that failed.
 */
package com.fenmetix.gymax.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.PublishTreadActivity;
import com.fenmetix.gymax.activity.TrendsDetailActivity;
import com.fenmetix.gymax.adapter.TrendsAdapter;
import com.fenmetix.gymax.base.BaseMVPFragment;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.body.DynamicListBody;
import com.fenmetix.gymax.body.DynamicPraisedBody;
import com.fenmetix.gymax.contract.TrendsConatact;
import com.fenmetix.gymax.event.RefreshEvent;
import com.fenmetix.gymax.presener.TrendsPresener;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态: everyone's posts, paged, with praise, detail and publish.
 */
public class TrendsFragment extends BaseMVPFragment<TrendsPresener> implements TrendsConatact.View, BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnChildClickListener, OnRefreshLoadMoreListener {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    View ivLoadding;
    private TrendsAdapter adapter;
    /**
     * The adapter's backing list; click positions index into it.
     */
    private List<BynamIcBean.DynamicDtosBean> list = new ArrayList<>();
    /**
     * The page number stored here is the page most recently requested; onLoadMore, onRefresh and
     * getEvent change it before they call the presenter.
     */
    DynamicListBody body;
    /**
     * Set from each reply and compared with the page number in onLoadMore, so it acts as a page
     * count.
     */
    int totalNumber;
    /**
     * True only while a next-page request is pending, so onError knows whether the page number
     * must step back.
     */
    boolean loadingMore;
    /**
     * Row of the last praise tap.
     */
    int pos;
    /**
     * Posts whose praise requests are in flight, oldest first; each reply in onPraisedDynamic
     * takes the oldest.
     */
    private final List<BynamIcBean.DynamicDtosBean> praisingBeans = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_trends;
    }

    @Override
    protected void initView() {
        recyclerView = getRootView().findViewById(R.id.recyclerview);
        refreshLayout = getRootView().findViewById(R.id.refreshlayout);
        ivLoadding = getRootView().findViewById(R.id.iv_loadding);
        adapter = new TrendsAdapter(mActivity);
        adapter.setOnItemClickListener(this);
        adapter.setOnChildClickListener(R.id.item_praised_count, this);
        adapter.setOnChildClickListener(R.id.item_comment_count, this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        getRootView().findViewById(R.id.ib_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, PublishTreadActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        body = new DynamicListBody();
        body.setPageNumber(1);
        body.setPageSize(10);
        // The user id comes from the stored "userid" value and is an empty string when none is
        // stored.
        body.setUserId(SharedPreferenceUtil.getString("userid", ""));
        presenter.getDynamicPage(body);
    }

    @Override
    protected TrendsPresener createPresenter() {
        return new TrendsPresener();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with totalNumber 3, page 2 requests page 3, and page 3 shows the no-more-data
        // footer.
        if (body.getPageNumber() < totalNumber) {
            body.setPageNumber(body.getPageNumber() + 1);
            loadingMore = true;
            presenter.getDynamicPage(body);
            // The footer is closed as soon as the request is sent, without waiting for the reply.
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadingMore = false;
        // Going back to page 1 makes getDynamic clear the list, and clearing loadingMore stops a
        // failed refresh from moving the page number below 1.
        body.setPageNumber(1);
        presenter.getDynamicPage(body);
        refreshLayout.finishRefresh();
    }

    /**
     * Page 1 replaces the list and later pages append to it.
     */
    @Override
    public void getDynamic(BynamIcBean bean) {
        ivLoadding.setVisibility(View.GONE);
        totalNumber = bean.getTotalNumber();
        // Success clears the flag, so a later error does not roll back a page that has already
        // loaded.
        loadingMore = false;
        if (body.getPageNumber() == 1) {
            list.clear();
            // resetNoMoreData turns load-more back on after an earlier refresh reached the last
            // page.
            refreshLayout.resetNoMoreData();
        }
        list.addAll(bean.getDynamicDtos());
        adapter.setData(list);
    }

    /**
     * Flips the row's praise state and count in place.
     */
    @Override
    public void onPraisedDynamic(String data) {
        // A reply that arrives after onError has emptied the queue has no post to update and is
        // ignored.
        if (praisingBeans.isEmpty()) {
            return;
        }
        BynamIcBean.DynamicDtosBean bean = praisingBeans.remove(0);
        // The queued object itself is changed, and it is the same object held in the list.
        if (bean.getIsMyPraised() == 0) {
            bean.setIsMyPraised(1);
            bean.setPraisedCount(bean.getPraisedCount() + 1);
        } else {
            bean.setIsMyPraised(0);
            bean.setPraisedCount(bean.getPraisedCount() - 1);
        }
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // If a reload has replaced the list in the meantime, the post may not be found (index -1),
        // and then no row is redrawn.
        int index = list.indexOf(bean);
        if (index >= 0) {
            adapter.notifyItemChanged(index, R.id.item_praised_count);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        openDetail(position, 0);
    }

    @Override
    public void onChildClick(RecyclerView parent, View view, int position) {
        if (view.getId() == R.id.item_comment_count) {
            // type 1 opens the detail with the comment input raised.
            openDetail(position, 1);
            return;
        }
        pos = position;
        BynamIcBean.DynamicDtosBean bean = list.get(position);
        // The post is queued before the request goes out, so the reply always has an entry to
        // take.
        praisingBeans.add(bean);
        DynamicPraisedBody praisedBody = new DynamicPraisedBody();
        praisedBody.setDynamicId(bean.getId());
        praisedBody.setDynamicUserId(bean.getUserId());
        // Asks for the opposite of the current state: 1 praise, 0 withdraw.
        praisedBody.setFlag(bean.getIsMyPraised() == 0 ? 1 : 0);
        praisedBody.setPraisedUserId(SharedPreferenceUtil.getString("userid", ""));
        presenter.doPraisedDynamic(praisedBody);
    }

    private void openDetail(int position, int type) {
        Intent intent = new Intent(mActivity, TrendsDetailActivity.class);
        // The detail screen receives the post id, the owner's id and the open type.
        intent.putExtra("dynamicId", list.get(position).getId());
        intent.putExtra("dynamicUserId", list.get(position).getUserId());
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * A post was published or deleted: reload page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(RefreshEvent event) {
        // This handler reacts only to position 1 and ignores every other value.
        if (event.getPosition() == 1) {
            body.setPageNumber(1);
            presenter.getDynamicPage(body);
        }
    }

    /**
     * TrendsDetailActivity posts the post it changed; the matching rows take its praise and
     * comments (at most three).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(BynamIcBean.DynamicDtosBean dyname) {
        // Each row whose id matches is updated, not just the first one.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == dyname.getId()) {
                list.get(i).setIsMyPraised(dyname.getIsMyPraised());
                list.get(i).setPraisedCount(dyname.getPraisedCount());
                list.get(i).setCommentCount(dyname.getCommentCount());
                // Example: a comment count of 5 keeps only the first three comments, and a count
                // of 2 keeps the sender's list as it is.
                if (dyname.getCommentCount() < 3) {
                    list.get(i).setDynamicCommentDtos(dyname.getDynamicCommentDtos());
                } else {
                    list.get(i).setDynamicCommentDtos(dyname.getDynamicCommentDtos().subList(0, 3));
                }
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String msg) {
        // A failure drops every pending praise and, if a next page failed, steps the page back so
        // the next load-more asks for it again (for example, a failed page 3 leaves page 2).
        ivLoadding.setVisibility(View.GONE);
        praisingBeans.clear();
        if (loadingMore) {
            loadingMore = false;
            body.setPageNumber(body.getPageNumber() - 1);
        }
    }
}

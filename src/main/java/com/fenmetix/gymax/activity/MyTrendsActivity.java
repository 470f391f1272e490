/*
 * Shows the posts of the user id stored under "userid" as a paged, pull-to-refresh list, and lets
 * that user open a post, toggle its praise or delete it from a popup menu. Each request goes
 * through the presenter, and its reply comes back through getDynamic, onPraisedDynamic, onDelete
 * or onError, which update the shared list and the adapter. body holds the current page number: it
 * is advanced before a load-more request and stepped back in onError if that request fails. Praise
 * taps queue their posts in praisingBeans so that each success reply flips the oldest one, and a
 * delete keeps its post in deleteBean until onDelete removes it.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.TrendsAdapter;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.body.DynamicDeleteBody;
import com.fenmetix.gymax.body.DynamicListBody;
import com.fenmetix.gymax.body.DynamicPraisedBody;
import com.fenmetix.gymax.contract.MyTrendsConatact;
import com.fenmetix.gymax.event.RefreshEvent;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.presener.MyTrendsPresener;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的趋势
 */
public class MyTrendsActivity extends BaseMVPActivity<MyTrendsPresener> implements MyTrendsConatact.View, BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnChildClickListener, OnRefreshLoadMoreListener {
    private LinearLayout noData;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TrendsAdapter adapter;
    /**
     * Backing list for the adapter, which is handed to it again after every change; page 1
     * replaces its contents and later pages append to it.
     */
    private List<BynamIcBean.DynamicDtosBean> list = new ArrayList<>();
    /**
     * One paging request reused for every list request, so its page number is always the last page
     * asked for.
     */
    DynamicListBody body;
    /**
     * Taken from each list reply and compared with the page number, so load-more stops once the
     * page number reaches it.
     */
    int totalNumber;
    /**
     * Item position of the last praise tap.
     */
    int pos;
    /**
     * Posts whose praise requests are in flight, oldest first; each reply in onPraisedDynamic
     * takes the oldest.
     */
    private final List<BynamIcBean.DynamicDtosBean> praisingBeans = new ArrayList<>();
    /**
     * Item position saved when the more menu opens; the delete request uses it.
     */
    int deletePos;
    /**
     * Item whose delete request was sent; onDelete removes it.
     */
    BynamIcBean.DynamicDtosBean deleteBean;
    /**
     * True only while a load-more request is pending, so that onError knows to undo the page
     * increment.
     */
    boolean loadingMore;
    PopupWindow popupWindow;
    /**
     * Measured once when the popup is built and reused to place it on every later show.
     */
    private int mShowMorePopupWindowWidth;
    private int mShowMorePopupWindowHeight;

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshlayout);
        noData = findViewById(R.id.no_data);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new TrendsAdapter(this, true);
        adapter.setOnItemClickListener(this);
        // Both the more button and the praise count of a row are routed to onChildClick, which
        // switches on the view id.
        adapter.setOnChildClickListener(R.id.more_item_topic, this);
        adapter.setOnChildClickListener(R.id.item_praised_count, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        body = new DynamicListBody();
        // Paging starts at page 1 with 10 posts per page.
        body.setPageNumber(1);
        body.setPageSize(10);
        body.setUserId(SharedPreferenceUtil.getString("userid", ""));
        presenter.getDynamicPage(body);
    }

    @Override
    protected MyTrendsPresener createPresenter() {
        return new MyTrendsPresener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_trends;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    public void onError(int code, String message) {
        // Any failure drops every queued praise, so a later success cannot flip a post whose
        // request failed.
        praisingBeans.clear();
        if (loadingMore) {
            loadingMore = false;
            // A failed load-more from page 2 to 3 sets the page back to 2, so the next load-more
            // asks for page 3 again.
            body.setPageNumber(body.getPageNumber() - 1);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent(this, TrendsDetailActivity.class);
        // The position indexes list directly, so the adapter rows follow the order of list.
        intent.putExtra("dynamicId", list.get(position).getId());
        intent.putExtra("dynamicUserId", list.get(position).getUserId());
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With page 2 and totalNumber 3, page 3 is requested; once the page reaches 3, the footer
        // shows that there is no more data.
        if (body.getPageNumber() < totalNumber) {
            body.setPageNumber(body.getPageNumber() + 1);
            loadingMore = true;
            presenter.getDynamicPage(body);
            // The footer is closed as soon as the request is sent, not when its reply arrives.
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the flag means an error reply after a refresh cannot step page 1 back to 0.
        loadingMore = false;
        body.setPageNumber(1);
        presenter.getDynamicPage(body);
        refreshLayout.finishRefresh();
    }

    @Override
    public void getDynamic(BynamIcBean bean) {
        totalNumber = bean.getTotalNumber();
        loadingMore = false;
        // Only a page 1 reply clears the list, so a refresh replaces the posts while later pages
        // are added to the end.
        if (body.getPageNumber() == 1) {
            list.clear();
        }
        list.addAll(bean.getDynamicDtos());
        adapter.setData(list);
        if (list.size() == 0) {
            // 显示无数据的图
            noData.setVisibility(View.VISIBLE);
        } else {
            // 隐藏无数据的图
            noData.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the item whose delete request was sent. The RefreshEvent lets other
     * screens reload.
     */
    @Override
    public void onDelete(String message) {
        // The post is removed as an object rather than by deletePos, so the post sent for deletion
        // is the one removed even if positions have shifted since.
        list.remove(deleteBean);
        adapter.setData(list);
        if (list.size() == 0) {
            // 显示无数据的图
            noData.setVisibility(View.VISIBLE);
        } else {
            // 隐藏无数据的图
            noData.setVisibility(View.GONE);
        }
        showToast(R.string.delete_success);
        EventBusHelper.post(new RefreshEvent(1));
    }

    @Override
    public void onPraisedDynamic(String message) {
        // An empty queue, for example after onError cleared it, means the reply has no post to
        // apply to and is ignored.
        if (praisingBeans.isEmpty()) {
            return;
        }
        BynamIcBean.DynamicDtosBean bean = praisingBeans.remove(0);
        // The state is flipped only after the server confirms it: a post not yet praised with a
        // count of 4 becomes praised with 5, and the reverse goes from 5 to 4.
        if (bean.getIsMyPraised() == 0) {
            bean.setIsMyPraised(1);
            bean.setPraisedCount(bean.getPraisedCount() + 1);
        } else {
            bean.setIsMyPraised(0);
            bean.setPraisedCount(bean.getPraisedCount() - 1);
        }
        // With the item animator removed, the row redraws without the default change animation;
        // this stays in effect for the rest of the list's life.
        recyclerView.setItemAnimator(null);
        // The index is looked up again because a refresh may have moved or replaced the post; if
        // the post is gone, no row is notified.
        int index = list.indexOf(bean);
        if (index >= 0) {
            adapter.notifyItemChanged(index, R.id.item_praised_count);
        }
    }

    @Override
    public void onChildClick(RecyclerView parent, View view, int position) {
        switch (view.getId()) {
            case R.id.more_item_topic:
                // Saved here and read only when Delete is tapped, because one popup listener
                // serves every row.
                deletePos = position;
                showMore(view);
                break;
            case R.id.item_praised_count:
                pos = position;
                BynamIcBean.DynamicDtosBean bean = list.get(position);
                // The post is queued before the request is sent, so the reply always finds it in
                // the queue.
                praisingBeans.add(bean);
                DynamicPraisedBody body = new DynamicPraisedBody();
                body.setDynamicId(bean.getId());
                body.setDynamicUserId(bean.getUserId());
                // Flag 1 asks to praise a post that is not yet praised, and flag 0 asks to remove
                // an existing praise.
                if (bean.getIsMyPraised() == 0) {
                    body.setFlag(1);
                } else {
                    body.setFlag(0);
                }
                body.setPraisedUserId(SharedPreferenceUtil.getString("userid", ""));
                presenter.doPraisedDynamic(body);
                break;
        }
    }

    private void showMore(View view) {
        // The popup and its listener are built only on the first tap; later taps reuse them.
        if (popupWindow == null) {
            // 加载弹出菜单的布局文件
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_delete, null, false);
            popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // 这句不设置点击外围不能主动消失
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置允许在外点击消失
            popupWindow.setOutsideTouchable(true);
            // 设置可触摸
            popupWindow.setTouchable(true);
            // 测量菜单view
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // 测量后确认宽度
            mShowMorePopupWindowWidth = contentView.getMeasuredWidth();
            // 测量后确认高度
            mShowMorePopupWindowHeight = contentView.getMeasuredHeight();
            TextView delete = contentView.findViewById(R.id.delete_topic);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DynamicDeleteBody body = new DynamicDeleteBody();
                    // The post is read at click time from the position saved by the last more tap.
                    deleteBean = list.get(deletePos);
                    body.setDynamicId(deleteBean.getId());
                    body.setUserId(SharedPreferenceUtil.getString("userid", ""));
                    presenter.onDelete(body);
                    // 隐藏弹出菜单
                    popupWindow.dismiss();
                }
            });
        }
        // Tapping a more button while the popup is open closes it instead of moving it.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            int height = view.getHeight();
            // 弹出的窗口在显示在向左边偏移个自身宽度，向上偏移与锚点垂直居中
            popupWindow.showAsDropDown(view, -mShowMorePopupWindowWidth, -((mShowMorePopupWindowHeight + height) / 2));
        }
    }

}

/*
 * Shows one topic: a header with its image, text and post count, and a paged list of its posts,
 * both loaded through the presenter. Pull to refresh reloads the header and page 1, and load more
 * raises the page number, which onError steps back if that request fails. A praise tap queues the
 * tapped post and sends a toggle request; each reply pops the oldest queued post and flips its
 * praise flag and count locally. EventBus events on the main thread either reload everything or
 * copy praise and comment state from a post changed elsewhere. A scroll listener fades the title
 * bar from transparent to white over the header image.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.TrendsAdapter;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.bean.TopicDetailBean;
import com.fenmetix.gymax.body.DynamicListBody;
import com.fenmetix.gymax.body.DynamicPraisedBody;
import com.fenmetix.gymax.body.TopicDetailBody;
import com.fenmetix.gymax.contract.TopicDetailContract;
import com.fenmetix.gymax.event.RefreshEvent;
import com.fenmetix.gymax.presener.TopicDetailPersener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.view.ObserveNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题详情
 */
public class TopicDetailActivity extends BaseMVPActivity<TopicDetailPersener> implements TopicDetailContract.View, BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnChildClickListener {

    RecyclerView recyclerView;
    LinearLayout topView;
    ObserveNestedScrollView scrollview;
    ImageView ivTop;
    TextView tvTitle;
    TextView tvTopicContext;
    ImageView ivBack;
    LinearLayout layoutEmpty;
    TextView tvInjoine;
    SmartRefreshLayout refreshlayout;
    TextView tvTopicName;
    TextView tvTopicNumber;
    RelativeLayout rlTop;
    private TrendsAdapter adapter;
    /**
     * Backing data for the adapter: page 1 replaces it, later pages are appended.
     */
    private List<BynamIcBean.DynamicDtosBean> list = new ArrayList<>();
    /**
     * Scroll distance over which the title bar fades; it stays 0 until the first layout pass.
     */
    private int ivHeight = 0;
    private String topicId;
    /**
     * Shared paging request, whose page number is changed by initData, refresh, load more, onError
     * and RefreshEvent.
     */
    DynamicListBody body;
    /**
     * Compared with the page number in getDynamic, so it is used as the number of pages.
     */
    int totalNumber;
    /**
     * True only between a load-more request and its reply or error, so onError knows whether to
     * undo the page increment.
     */
    boolean loadingMore;
    TopicDetailBody topicDetailbody;
    /**
     * Row of the last praise tap.
     */
    int pos;
    /**
     * Posts whose praise requests are in flight, oldest first; each reply in onPraisedDynamic
     * takes the oldest.
     */
    private final List<BynamIcBean.DynamicDtosBean> praisingBeans = new ArrayList<>();
    private String topicName;
    /**
     * Known only after onTopicDetail, so a join tap before then passes a null topicTypeId.
     */
    private String topicTypeId;

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        topView = (LinearLayout) findViewById(R.id.top_view);
        scrollview = (ObserveNestedScrollView) findViewById(R.id.scrollview);
        ivTop = (ImageView) findViewById(R.id.iv_top);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTopicContext = (TextView) findViewById(R.id.tv_topic_context);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        layoutEmpty = (LinearLayout) findViewById(R.id.layout_empty);
        tvInjoine = (TextView) findViewById(R.id.tv_injoine);
        refreshlayout = (SmartRefreshLayout) findViewById(R.id.refreshlayout);
        tvTopicName = (TextView) findViewById(R.id.topic_name);
        tvTopicNumber = (TextView) findViewById(R.id.topic_number);
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        // Back closes the screen; both join buttons open the publish screen with the topic's id,
        // name and type id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.tv_injoine:
                    case R.id.tv_participation:
                        Intent intent = new Intent(TopicDetailActivity.this, PublishTreadActivity.class);
                        intent.putExtra("topicId", topicId);
                        intent.putExtra("topicName", topicName);
                        intent.putExtra("topicTypeId", topicTypeId);
                        startActivity(intent);
                        break;
                }
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        findViewById(R.id.tv_injoine).setOnClickListener(listener);
        findViewById(R.id.tv_participation).setOnClickListener(listener);

        adapter = new TrendsAdapter(mContext, 1);
        adapter.setOnItemClickListener(this);
        // Taps on a row's praise count go to onChildClick, and taps elsewhere on a row go to
        // onItemClick.
        adapter.setOnChildClickListener(R.id.item_praised_count, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);

        //获取话题
        topicId = getIntent().getStringExtra("topicId");
        // topicId and topicName are read here in initView, so they are set before initData builds
        // its requests with them.
        topicName = getIntent().getStringExtra("topicName");
        tvTitle.setText(topicName);
        tvTopicName.setText("#" + topicName + "#");

        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The page is raised before the request; the footer spinner is closed after 1000
                // ms whether or not the reply has arrived.
                body.setPageNumber(body.getPageNumber() + 1);
                loadingMore = true;
                presenter.getDynamicPage(body);
                layout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                presenter.getTopicDetail(topicDetailbody);
                // Cleared before reloading page 1, so an error on this request does not step the
                // page back to 0.
                loadingMore = false;
                body.setPageNumber(1);
                presenter.getDynamicPage(body);
                refreshlayout.finishRefresh();
            }
        });
        initScrollview();
    }

    private void initScrollview() {
        // Heights are 0 before layout, so the fade range is measured in a global layout callback
        // that removes itself and runs once.
        ivTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ivTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The fade ends when the bar reaches the image's bottom; e.g. image 600 px and bar
                // 150 px give ivHeight 450.
                ivHeight = ivTop.getHeight() - topView.getHeight();
                scrollview.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {

                    if (y <= 0) {   //设置标题的背景颜色
                        topView.setBackgroundColor(AppUtils.getColor(R.color.transparent));
                        tvTitle.setTextColor(AppUtils.getColor(R.color.transparent));
                        ivBack.setImageResource(R.mipmap.bar_icon_back_white);
                    } else if (y > 0 && y <= ivHeight) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                        // E.g. y 225 with ivHeight 450 gives scale 0.5 and alpha 127, a
                        // half-opaque white bar and gray title. If ivHeight is 0 or less, this
                        // branch is never taken for any y, so there is no division by zero. The
                        // back icon is not changed here and keeps the last one set.
                        float scale = (float) y / ivHeight;
                        float alpha = (255 * scale);
                        topView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        tvTitle.setTextColor(Color.argb((int) alpha, 51, 51, 51));

                    } else if (y > ivHeight) {    //滑动到banner下面设置普通颜色
                        topView.setBackgroundColor(AppUtils.getColor(R.color.white));
                        tvTitle.setTextColor(AppUtils.getColor(R.color.gray_color_333));
                        ivBack.setImageResource(R.mipmap.bar_icon_back_black);
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The header and page 1 are requested together with page size 10 and the stored user id.
        topicDetailbody = new TopicDetailBody();
        topicDetailbody.setTopicId(topicId);
        presenter.getTopicDetail(topicDetailbody);

        body = new DynamicListBody();
        body.setPageNumber(1);
        body.setTopicId(topicId);
        body.setPageSize(10);
        body.setUserId(SharedPreferenceUtil.getString("userid", ""));
        presenter.getDynamicPage(body);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected TopicDetailPersener createPresenter() {
        return new TopicDetailPersener();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onTopicDetail(TopicDetailBean data) {
        String context = data.getContext();
        topicTypeId = data.getTopicTypeId();
        // The post count is shown with a leading space.
        tvTopicNumber.setText(" " + data.getCount());
        if (!AppUtils.isNullString(context)) {
            tvTopicContext.setText(context);
        }
        String detailImgUrl = data.getDetailImgUrl();
        ImageLoadUtils.loadTopPic(ivTop, detailImgUrl);
    }

    @Override
    public void onError(int code, String msg) {
        // Any error drops every pending praise post, so later praise replies find an empty queue
        // and are ignored.
        praisingBeans.clear();
        if (loadingMore) {
            loadingMore = false;
            // Undoes the load-more increment, e.g. a failed page 3 sets the page back to 2 so the
            // next pull asks for page 3 again.
            body.setPageNumber(body.getPageNumber() - 1);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDynamic(BynamIcBean data) {
        totalNumber = data.getTotalNumber();
        loadingMore = false;
        // Page 1 replaces the list. The footer shows no more data when the page reaches
        // totalNumber, e.g. page 3 of 3, and is re-enabled otherwise.
        if (body.getPageNumber() == 1) {
            list.clear();
        }
        if (body.getPageNumber() == totalNumber) {
            refreshlayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshlayout.resetNoMoreData();//恢复上拉状态
        }
        list.addAll(data.getDynamicDtos());
        adapter.setData(list);

        // With an empty list the join button is hidden. It is shown again once items appear.
        if (list.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
            tvInjoine.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
            tvInjoine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPraisedDynamic(String result) {
        // The result text is not inspected. A reply with nothing queued, for example after onError
        // cleared the queue, changes nothing.
        if (praisingBeans.isEmpty()) {
            return;
        }
        BynamIcBean.DynamicDtosBean dynamicDtosBean = praisingBeans.remove(0);
        // Toggles locally: a post with flag 0 and count 4 becomes flag 1 and count 5, and a
        // praised one goes back to flag 0 and one fewer.
        if (dynamicDtosBean.getIsMyPraised() == 0) {
            dynamicDtosBean.setIsMyPraised(1);
            dynamicDtosBean.setPraisedCount(dynamicDtosBean.getPraisedCount() + 1);
        } else {
            dynamicDtosBean.setIsMyPraised(0);
            dynamicDtosBean.setPraisedCount(dynamicDtosBean.getPraisedCount() - 1);
        }
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The row is found by the post object rather than the tapped position, since the list may
        // have been reloaded in between; with no match, no row is redrawn.
        int index = list.indexOf(dynamicDtosBean);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        // Opens the post's detail screen with the post id and its author's id.
        Intent intent = new Intent(this, TrendsDetailActivity.class);
        intent.putExtra("dynamicId", list.get(position).getId());
        intent.putExtra("dynamicUserId", list.get(position).getUserId());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(RefreshEvent event) {
        // Reloads page 1 and the header, for example after a post is published from the join
        // screen.
        body.setPageNumber(1);
        presenter.getDynamicPage(body);
        presenter.getTopicDetail(topicDetailbody);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(BynamIcBean.DynamicDtosBean dyname) {
        ALogger.e(dyname.getId() + " " + dyname.getNickName());
        for (int i = 0; i < list.size(); i++) {
            // Every row with the same id gets the praise flag, praise count and comment count. Its
            // comment list is limited to the first three when the count is 3 or more, e.g. a count
            // of 5 keeps entries 0 to 2.
            if (list.get(i).getId() == dyname.getId()) {
                list.get(i).setIsMyPraised(dyname.getIsMyPraised());
                list.get(i).setPraisedCount(dyname.getPraisedCount());
                list.get(i).setCommentCount(dyname.getCommentCount());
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
    public void onChildClick(RecyclerView parent, View view, int position) {
        // The post is queued before the request, because the reply does not say which post it was
        // for.
        pos = position;
        // The request carries the opposite of the current flag: 1 to praise an unpraised post, 0
        // to remove a praise. The local state changes only when onPraisedDynamic runs.
        BynamIcBean.DynamicDtosBean bean = list.get(position);
        praisingBeans.add(bean);
        // This local body is the praise request and hides the paging field of the same name inside
        // this method.
        DynamicPraisedBody body = new DynamicPraisedBody();
        body.setDynamicId(bean.getId());
        body.setDynamicUserId(bean.getUserId());
        if (bean.getIsMyPraised() == 0)
            body.setFlag(1);
        else body.setFlag(0);
        body.setPraisedUserId(SharedPreferenceUtil.getString("userid", ""));
        presenter.doPraisedDynamic(body);
    }

    public void setViewHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The height is the status bar height plus 160 dp converted to pixels.
        layoutParams.height = AppUtils.getStatusHeight(this) + AppUtils.dip2px(this, 160.0F);
        view.setLayoutParams(layoutParams);
    }
}

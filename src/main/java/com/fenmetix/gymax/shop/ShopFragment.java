/*
 * Shows a shop home screen: a banner carousel above a two-column grid of recommended goods, inside
 * a scroll view with pull-to-refresh and paged load-more. initData sends the first goods request
 * and the banner request through the presenter, which answers through onRecommendGoods,
 * bannerResult or onError. The shared field type records which gesture started the current goods
 * request, and body carries the page number that refresh, load-more and onError change. Taps on a
 * banner page or a grid item both go through onclickGoods, which reports the click and opens the
 * goods link with an ACTION_VIEW intent.
 */
package com.fenmetix.gymax.shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPFragment;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.shop.adapter.ShopAdapter;
import com.fenmetix.gymax.shop.adapter.ShopViewHolder;
import com.fenmetix.gymax.shop.bean.BannerBean;
import com.fenmetix.gymax.shop.bean.RecommendData;
import com.fenmetix.gymax.shop.body.ClickBody;
import com.fenmetix.gymax.shop.body.SearchGoodsBody;
import com.fenmetix.gymax.shop.contract.ShopContract;
import com.fenmetix.gymax.shop.presnter.ShopPresnter;
import com.fenmetix.gymax.shop.view.HomeDecoration;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.view.ObserveNestedScrollView;
import com.example.mzbanner.MZBannerView;
import com.example.mzbanner.holder.MZHolderCreator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseMVPFragment<ShopPresnter> implements ShopContract.View {
    RelativeLayout shopHomeTop;
    MZBannerView shopBanner;
    RecyclerView shopRv;
    SmartRefreshLayout shopRefresh;
    TextView shopNoGoods;
    TextView shopTitle;
    ImageView shopGoTop;
    /**
     * Which gesture started the pending goods request: 0 for the first load from initData, 1 for
     * pull-to-refresh, 2 for load-more. The result callbacks read it to decide which spinner to
     * finish.
     */
    int type = 0;
    List<RecommendData.ListBean> list;
    List<BannerBean> listBanner;
    ShopAdapter shopAdapter;
    ObserveNestedScrollView scrollView;
    SearchGoodsBody body;
    /**
     * Time of the last accepted goods click, used by onclickGoods to ignore repeat taps.
     */
    private long timeMillis;
    /**
     * Created on the thread that builds the fragment, so the delayed runnables posted in onError
     * and onRecommendGoods run on that thread's looper.
     */
    Handler handler = new Handler();

    @Override
    protected void initView() {
        scrollView = (ObserveNestedScrollView) getRootView().findViewById(R.id.scrollView);
        shopHomeTop = (RelativeLayout) getRootView().findViewById(R.id.shop_home_top);
        shopBanner = (MZBannerView) getRootView().findViewById(R.id.shop_banner);
        shopRv = (RecyclerView) getRootView().findViewById(R.id.shop_rv);
        shopRefresh = (SmartRefreshLayout) getRootView().findViewById(R.id.shop_refresh);
        shopNoGoods = (TextView) getRootView().findViewById(R.id.shop_no_goods);
        shopTitle = (TextView) getRootView().findViewById(R.id.shop_title);
        shopGoTop = (ImageView) getRootView().findViewById(R.id.shop_go_top);
        shopGoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping any running fling first keeps it from carrying the view away from the
                // top while the smooth scroll runs.
                scrollView.fling(0);
                scrollView.smoothScrollTo(0,0);
            }
        });
        list = new ArrayList<>();
        shopAdapter = new ShopAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        shopRv.setLayoutManager(gridLayoutManager);
        shopAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                // The position indexes the fragment's own list, which is the list handed to the
                // adapter in onRecommendGoods, so the two must stay in step.
                onclickGoods(list.get(position).getId(),list.get(position).getGoodsUrl());
            }
        });
        shopRv.setAdapter(shopAdapter);
        shopRv.setEnabled(false);
        shopRv.addItemDecoration(new HomeDecoration(getActivity(), AppUtils.dpToPx(4, getActivity()), R.color.shop_bg));
        listBanner = new ArrayList<>();
        shopBanner.setIndicatorRes(R.mipmap.shop_indicator_nomal, R.mipmap.shop_indicator_select);
        shopBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                onclickGoods(listBanner.get(position).getId(),listBanner.get(position).getGoodsUrl());
            }
        });
        // The scroll listener is attached only after the first layout pass, so
        // shopHomeTop.getHeight() returns a measured height instead of 0.
        shopHomeTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once, so the scroll listener is registered a single time even though
                // global layout fires again on later layouts.
                shopHomeTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollView.setScrollViewListener(new ObserveNestedScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ObserveNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                        if (y <= shopHomeTop.getHeight()) {//滑动距离未超过顶部区域时隐藏回到顶部按钮
                            shopGoTop.setVisibility(View.GONE);
                        } else {
                            shopGoTop.setVisibility(View.VISIBLE);
                        }

                    }
                });
            }

        });
        shopRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                type = 2;
                // The page moves forward before the request is sent; onError moves it back if the
                // request fails.
                body.setPage(body.getPage() + 1);
                presenter.getRecommendGoods(body);
            }

            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                type = 1;
                // Resetting to page 1 makes onRecommendGoods clear the old items before it adds
                // the new ones.
                body.setPage(1);
                presenter.getRecommendGoods(body);
                presenter.banner();
            }

        });
    }
    /**
     * Only URLs that contain "http" are opened; anything else shows a "data error" toast. Accepted
     * clicks are throttled to one per 2000 ms: with a first click at t=0, a second at t=1500 is
     * ignored, but a click at t=2100 is handled. Each accepted click first sends a click count for
     * the goods id, then starts the viewer.
     */
    public void onclickGoods(String goodId,String url) {
        if (url.contains("http")||url.contains("https")){
            // timeMillis starts at 0, so the first click always passes this check.
            if (System.currentTimeMillis()-timeMillis>2000){
                timeMillis = System.currentTimeMillis();
                ClickBody clickBody = new ClickBody(goodId);
                presenter.clickNum(clickBody);
                Uri uri1 = Uri.parse(url);
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
                startActivity(intent1);
            }
        }else {
            showToast("data error");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // body must exist before any refresh or load-more, because both listeners change its page
        // number.
        body = new SearchGoodsBody();
        body.setSize(10);
        body.setPage(1);
        presenter.getRecommendGoods(body);
        presenter.banner();
    }

    @Override
    protected ShopPresnter createPresenter() {
        return new ShopPresnter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(int code, String msg) {
        // Waits 1500 ms before stopping the spinner, the same delay a successful refresh gets.
        // When type is 0 nothing is finished. A failed load-more steps back to the page it came
        // from, so the next load-more asks for the same page again.
        if (type == 2 && body != null && body.getPage() > 1) {
            body.setPage(body.getPage() - 1);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    shopRefresh.finishRefresh();
                } else if (type == 2) {
                    shopRefresh.finishLoadMore();
                }
            }
        }, 1500);
    }

    @Override
    public void onRecommendGoods(final RecommendData data) {
        // Only a refresh waits 1500 ms before its result is shown; the first load and load-more
        // results are shown right away.
        long time = 0;
        if (type == 1) {
            time = 1500;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    shopRefresh.finishRefresh();
                } else if (type == 2) {
                    shopRefresh.finishLoadMore();
                }
                // The spinner is finished before this check, so a null result still ends the
                // refresh or load-more.
                if (data == null) return;
                // Page 1 comes from initData or a refresh and replaces the list; any higher page
                // is appended to it.
                if (body.getPage() == 1) {
                    list.clear();
                }
                // When the returned page is the last one, for example pageNum 3 of pages 3,
                // load-more is turned off and the no-more-goods text is shown; otherwise load-more
                // stays on.
                if (data.getPageNum() == data.getPages()) {
                    shopNoGoods.setVisibility(View.VISIBLE);
                    shopRefresh.setEnableLoadMore(false);
                } else {
                    shopNoGoods.setVisibility(View.GONE);
                    shopRefresh.setEnableLoadMore(true);
                }
                list.addAll(data.getList());
                shopAdapter.setData(list);
            }
        }, time);
    }

    @Override
    public void bannerResult(List<BannerBean> data) {
        // A null result leaves the current banner pages unchanged.
        if (data == null) return;
        listBanner.clear();
        listBanner.addAll(data);
        shopBanner.setPages(listBanner, new MZHolderCreator<ShopViewHolder>() {
            @Override
            public ShopViewHolder createViewHolder() {
                return new ShopViewHolder();
            }
        });
        // The banner advances to the next page every 5000 ms once started.
        shopBanner.setDelayedTime(5000);
        shopBanner.start();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shop_fragment;
    }


}

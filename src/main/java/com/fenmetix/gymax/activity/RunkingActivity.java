/*
 * Shows a paged leaderboard for one of two machine types, treadmill (type 1) or bicycle (type 2),
 * along with the current user's own name, avatar, distance and rank. The type comes from the
 * launching intent and can be switched from a pop-up under the title. A day/total toggle sets the
 * request's type code to "1" or "0". loadData writes the current type's page index into one shared
 * request body and asks the presenter for that page. The presenter's callbacks append into two
 * separate lists that both feed a single adapter, while pull-to-refresh restarts at page 1 and
 * load-more advances the index.
 */
package com.fenmetix.gymax.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.commonlibrary.view.CircleImageView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.HomeRunkAdapter;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.HomeRankBean;
import com.fenmetix.gymax.bean.HomeRankUserBean;
import com.fenmetix.gymax.body.HomeRankBody;
import com.fenmetix.gymax.contract.RunkingContract;
import com.fenmetix.gymax.presener.RunkingListPresener;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.NetworkUtils;
import com.fenmetix.gymax.utils.PopupWindowUtil;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑步机排行
 */

public class RunkingActivity extends BaseMVPActivity<RunkingListPresener> implements RunkingContract.View,OnRefreshLoadMoreListener {

    private CircleImageView meHead;
    private TextView meName;
    private TextView meKmNumber;
    private TextView meParse;
    private TextView tvTitle;
    private TextView tvTotal;
    private TextView tvDay;
    private TextView meRunkNumber;
    private RecyclerView recyclerView;//排行榜recycleview
    private HomeRunkAdapter adapter;
    /**
     * One request body is reused for every call. It is created in initData with page size 10 and
     * type code "0", so the tab and refresh listeners rely on initData having already run.
     */
    HomeRankBody homeRankBody;
    /**
     * 1 selects treadmill and 2 bicycle. It is -1 when the intent carries no extra, and then
     * loadData sends no request until the user picks an item from the pop-up.
     */
    private int type;
    private PopupWindowUtil popupWindowUtil;
    private SmartRefreshLayout refreshLayout;
    private View viewNoData;
    /**
     * Page numbers start at 1 and are kept per type, so each list keeps its own position.
     * loadData(true) resets both of them.
     */
    int treadIndex=1;
    int bicycleIndex = 1;
    private List<HomeRankUserBean> treadmillList = new ArrayList<>();
    private List<HomeRankUserBean> bicycleList = new ArrayList<>();

    private TextView runDistanceUnit;
    /**
     * Read once in initView, so a change to the preference while this screen is open has no effect
     * until it is reopened.
     */
    private boolean isUK;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_runking;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        //RecycleView
        recyclerView = (RecyclerView) findViewById(R.id.recyleview);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTotal = (TextView) findViewById(R.id.tv_total);
        tvDay = (TextView) findViewById(R.id.tv_day);
        meRunkNumber = (TextView) findViewById(R.id.me_runk_number);
        meHead = (CircleImageView) findViewById(R.id.me_head);
        meName = (TextView) findViewById(R.id.me_name);
        meKmNumber = (TextView) findViewById(R.id.me_km_number);
        meParse = (TextView) findViewById(R.id.me_parse);
        refreshLayout = findViewById(R.id.refreshlayout);
        viewNoData = findViewById(R.id.view_nodata);

        runDistanceUnit = findViewById(R.id.run_distance_unit);

        //点击网络图标时刷新页面
        findViewById(R.id.agentweb_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        //返回
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //跑步机切换
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pop-up and its two item listeners are built on the first tap and reused
                // after that.
                if(popupWindowUtil==null){
                    popupWindowUtil = new PopupWindowUtil(mContext,R.layout.layout_pop_runk);
                    popupWindowUtil.getView().findViewById(R.id.tv_treadmill).setOnClickListener(clickListener);
                    popupWindowUtil.getView().findViewById(R.id.tv_bicycle).setOnClickListener(clickListener);
                }
                popupWindowUtil.showAsDropDown(tvTitle,R.id.pop_runk);
            }
        });


        //今日切换
        findViewById(R.id.tv_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDay.setTextColor(AppUtils.getColor(R.color.gray_color_666));
                tvTotal.setTextColor(AppUtils.getColor(R.color.white));
                tvDay.setBackgroundResource(R.drawable.shape_runk_left_select);
                tvTotal.setBackgroundResource(R.drawable.shape_runk_right_nomal);
                // A new day/total code makes the pages already loaded stale, so the load is a full
                // refresh from page 1.
                homeRankBody.setTypeCode("1");
                loadData(true);
            }
        });

        //总榜切换
        findViewById(R.id.tv_total).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDay.setTextColor(AppUtils.getColor(R.color.white));
                tvTotal.setTextColor(AppUtils.getColor(R.color.gray_color_666));
                tvDay.setBackgroundResource(R.drawable.shape_runk_left_nomal);
                tvTotal.setBackgroundResource(R.drawable.shape_runk_right_select);
                homeRankBody.setTypeCode("0");
                loadData(true);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Only 1 and 2 change the title here. Any other value keeps the layout's default title.
        type = getIntent().getIntExtra("type", -1);
        if(type==1){
            tvTitle.setText(R.string.tread);
        }else if(type ==2){
            tvTitle.setText(R.string.biycle);
        }

        adapter = new HomeRunkAdapter(mContext,1);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(RunkingActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonnts/chaletcomprimecolognesevet.ttf");
        meKmNumber.setTypeface(typeface);

        //判断是公制还是英制
        isUK = SharedPreferenceUtil.getBoolean("is_UK", false);
        if(isUK){
            runDistanceUnit.setText("mile");
        }else{
            runDistanceUnit.setText("km");
        }
    }

    @Override
    protected void initData() {
        super.initData();

        homeRankBody = new HomeRankBody();
        // Page size 10 must match the users.size()!=10 checks in the list callbacks, which treat
        // any shorter page as the last one.
        homeRankBody.setPageSize(10);
        homeRankBody.setTypeCode("0");

        loadData(false);
    }

    /**
     * With isRefresh true, it shows the loading dialog, empties both cached lists and sets both
     * page indices back to 1 before requesting. With false, it requests the page index that
     * onLoadMore has already advanced. The network check only swaps in the no-data view, and the
     * request is still sent.
     */
    private void loadData(boolean isRefresh) {
        if(!NetworkUtils.isNetWorkAvailable(mContext)){
            viewNoData.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
        if(isRefresh){
            showDialogLoading(getString(R.string.refresh_loading));
            treadmillList.clear();
            bicycleList.clear();
            treadIndex = 1;
            bicycleIndex = 1;
        }
        // The page number is written into the shared body right before the presenter call. The
        // callbacks read it back to decide whether to clear their list.
        if(type==1){
            homeRankBody.setPageNumber(treadIndex);
            presenter.getRunkingList(homeRankBody);
        }else if(type ==2){
            homeRankBody.setPageNumber(bicycleIndex);
            presenter.getBicycleRunkingList(homeRankBody);
        }
    }

    @Override
    protected RunkingListPresener createPresenter() {
        return new RunkingListPresener();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(popupWindowUtil!=null){
            popupWindowUtil = null;
        }
    }

    /**
     * Handles both pop-up items the same way: dismiss the pop-up, change the title and type, then
     * reload from page 1. The reload also clears the other type's list.
     */
    private View.OnClickListener clickListener = (View view)->{
        switch (view.getId()){
            case R.id.tv_treadmill:
                //跑步机
                popupWindowUtil.dismiss();
                tvTitle.setText(R.string.tread);
                type = 1;
                loadData(true);
                break;
            case R.id.tv_bicycle:
                //单车
                popupWindowUtil.dismiss();
                tvTitle.setText(R.string.biycle);
                type = 2;
                loadData(true);
                break;
        }
    };

    /**
     * Any error, including one on a load-more page, hides the list and shows the no-data view,
     * whose refresh icon calls loadData(true).
     */
    @Override
    public void onError(int code, String msg) {
        dismissDialogLoading();
        viewNoData.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRunkingList(HomeRankBean respon) {
        dismissDialogLoading();
        // Page 1 means the list starts over, and later pages are appended. For example, after
        // onLoadMore raises treadIndex to 3, the 10 users from page 3 are added to the 20 already
        // held.
        if(homeRankBody.getPageNumber()==1){
            treadmillList.clear();
        }
        if(respon!=null){
            List<HomeRankUserBean> users = respon.getUsers();
            // A full page of exactly 10 keeps load-more enabled. A null or shorter list, such as 7
            // users, marks the end so the footer stops asking for more.
            if(users==null||users.size()!=10){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.resetNoMoreData();
            }
            // The list view is shown only when users is non-null. A response with no user list
            // leaves the current visibility as it was.
            if(users!=null){
                treadmillList.addAll(users);
                viewNoData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
            // The adapter is always given the whole accumulated list, not only the page that just
            // arrived.
            adapter.setData(treadmillList);
            String account = respon.getAccount();
            String face = respon.getFace();
            String mileage = respon.getMileage();
            String ranking = respon.getRanking();
            // Each field of the user's own row is updated only when it is non-empty, so a missing
            // value keeps what an earlier response showed.
            if(!AppUtils.isNullString(account)){
                meName.setText(account);
            }
            if(!AppUtils.isNullString(face)){
                ImageLoadUtils.loadHeadPic(meHead,face);
            }
            if(!AppUtils.isNullString(mileage)){
                // mileage must be an integer string. Anything else makes parseInt throw
                // NumberFormatException.
                int distance = Integer.parseInt(mileage);

                // The treadmill distance follows the metric/imperial setting. The bicycle distance
                // below follows it too.
                meKmNumber.setText(AppUtils.formatToUnit(distance,isUK));
            }
            if(!AppUtils.isNullString(ranking)){
                // A rank of "0" is shown as "--" instead of as a position.
                if(ranking.equals("0")){
                    meRunkNumber.setText("--");
                }else{
                    meRunkNumber.setText(ranking);
                }
            }
        }
    }

    @Override
    public void onBicycleRunkingList(HomeRankBean bean) {
        dismissDialogLoading();
        // Load-more follows the same full-page rule as the treadmill list.
        if(homeRankBody.getPageNumber()==1){
            bicycleList.clear();
        }
        if(bean!=null){
            List<HomeRankUserBean> users = bean.getUsers();
            if(users==null||users.size()!=10){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.resetNoMoreData();
            }
            if(users!=null){
                bicycleList.addAll(users);
                viewNoData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
            adapter.setData(bicycleList);
            String account = bean.getAccount();
            String face = bean.getFace();
            String mileage = bean.getMileage();
            String ranking = bean.getRanking();
            if(!AppUtils.isNullString(account)){
                meName.setText(account);
            }
            if(!AppUtils.isNullString(face)){
                ImageLoadUtils.loadHeadPic(meHead,face);
            }
            if(!AppUtils.isNullString(mileage)){
                int distance = Integer.parseInt(mileage);
                meKmNumber.setText(AppUtils.formatToUnit(distance,isUK));
            }
            if(!AppUtils.isNullString(ranking)){
                if(ranking.equals("0")){
                    meRunkNumber.setText("--");
                }else{
                    meRunkNumber.setText(ranking);
                }
            }
        }
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer is closed at once, and loadData(false) shows no dialog. The current type's
        // index is raised first so that loadData requests the next page number.
        refreshLayout.finishLoadMore();
        if(type==1){
            treadIndex++;
        }else if(type ==2){
            bicycleIndex++;
        }
        loadData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // loadData(true) resets both indices again anyway, so this reset is repeated there.
        refreshLayout.finishRefresh();
        if(type==1){
            treadIndex=1;
        }else if(type ==2){
            bicycleIndex=1;
        }
        loadData(true);
    }
}

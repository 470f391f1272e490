/*
 * Cycling home screen built in MVP form: createPresenter supplies a BicyclePersener, and each
 * onResume or pull-to-refresh calls loadNetData to fire five requests. Results return through the
 * BicycleFragmentContact.View callbacks, and each callback redraws its own section: activities,
 * health articles, total mileage, nearby goods, and a top-three ranking with the user's own row.
 * initData binds adapters to views that initView has looked up. The start button checks GPS and
 * then Bluetooth. If Bluetooth is off, it asks for it with request code 1, and onActivityResult
 * opens BicycleSportsActivity when that succeeds.
 */
package com.fenmetix.gymax.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.clj.fastble.BleManager;
import com.fenmetix.commonlibrary.view.CircleImageView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.BicycleSportsActivity;
import com.fenmetix.gymax.activity.CommonWebActivity;
import com.fenmetix.gymax.activity.RunkingActivity;
import com.fenmetix.gymax.activity.SetTargetActivity;
import com.fenmetix.gymax.adapter.AmbitusAdapter;
import com.fenmetix.gymax.adapter.HomeRunkAdapter;
import com.fenmetix.gymax.base.BaseMVPFragment;
import com.fenmetix.gymax.bean.AllSeeBean;
import com.fenmetix.gymax.bean.AmbitusGoodsBean;
import com.fenmetix.gymax.bean.CommonActivityBean;
import com.fenmetix.gymax.bean.HomeRankBean;
import com.fenmetix.gymax.bean.HomeRankUserBean;
import com.fenmetix.gymax.bean.SportsTotalMileage;
import com.fenmetix.gymax.body.ActivityBody;
import com.fenmetix.gymax.body.HomeRankBody;
import com.fenmetix.gymax.body.TotalMileageBody;
import com.fenmetix.gymax.body.UserIdBody;
import com.fenmetix.gymax.contract.BicycleFragmentContact;
import com.fenmetix.gymax.http.WebUrl;
import com.fenmetix.gymax.presener.BicyclePersener;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.LanguageUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.SportOpenUtils;
import com.fenmetix.gymax.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own refresh listener, so pulling down reruns the same requests that onResume
 * sends.
 */
public class BicycleFragment extends BaseMVPFragment<BicyclePersener> implements BicycleFragmentContact.View, OnRefreshListener {

    LinearLayout layoutExrcise;

    RecyclerView recyclerView;

    TextView tvSportTime;

    TextView tvName;

    RecyclerView rvAmbitus;
    LinearLayout layoutEalth;

    TextView meRunkNumber;
    CircleImageView meHead;
    TextView meName;
    TextView meKmNumber;

    SmartRefreshLayout refreshlayout;

    private HomeRunkAdapter adapter;
    ActivityBody activityBody;
    /**
     * Mirrors the goods shown by ambitusAdapter, so a click at index i reads the introduce URL of
     * the same goods item.
     */
    List<AmbitusGoodsBean> ambitusGoodsBeanList;
    AmbitusAdapter ambitusAdapter;

    LinearLayout ambitusLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bicycle;
    }

    @Override
    protected BicyclePersener createPresenter() {
        return new BicyclePersener();
    }

    @Override
    protected void initView() {
        layoutExrcise = getRootView().findViewById(R.id.layout_exercise);
        recyclerView = getRootView().findViewById(R.id.recyclerview);
        tvSportTime = getRootView().findViewById(R.id.tv_sport_time);
        tvName = getRootView().findViewById(R.id.tv_name);
        rvAmbitus = getRootView().findViewById(R.id.rv_ambitus);
        layoutEalth = getRootView().findViewById(R.id.layout_ealth);
        meRunkNumber = getRootView().findViewById(R.id.me_runk_number);
        meHead = getRootView().findViewById(R.id.me_head);
        meName = getRootView().findViewById(R.id.me_name);
        meKmNumber = getRootView().findViewById(R.id.me_km_number);
        refreshlayout = getRootView().findViewById(R.id.refreshlayout);
        ambitusLayout = getRootView().findViewById(R.id.ambitus_layout);
        // Passes sportType 2, the same number that loadNetData uses as the etype code for cycling
        // data.
        getRootView().findViewById(R.id.tv_set_target_bicycle).setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, SetTargetActivity.class);
            intent.putExtra("sportType", 2);
            startActivity(intent);
        });
        getRootView().findViewById(R.id.tv_start_target_bicycle).setOnClickListener(view -> {
            SportOpenUtils sportOpenUtils = new SportOpenUtils(mActivity);
            if (!sportOpenUtils.checkGps()) {
                return;
            }
            if (!BleManager.getInstance().isBlueEnable()) {//打开蓝牙
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Request code 1 is the value onActivityResult checks before it opens the cycling
                // screen.
                startActivityForResult(enableBtIntent, 1);
                return;
            }

            startActivity(new Intent(mActivity, BicycleSportsActivity.class));
        });
        getRootView().findViewById(R.id.rl_my_data).setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, CommonWebActivity.class);
            // Reads the page URL from the stored "sports" key, with WebUrl.sportsData as the
            // fallback value.
            intent.putExtra("url", SharedPreferenceUtil.getString("sports", WebUrl.sportsData));
            startActivity(intent);
        });
        getRootView().findViewById(R.id.tv_exercise_more).setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, CommonWebActivity.class);
            intent.putExtra("url", SharedPreferenceUtil.getString("challenge_bicycle", WebUrl.challenge));
            startActivity(intent);
        });
        getRootView().findViewById(R.id.tv_see_runking).setOnClickListener(view -> startActivity(new Intent(mActivity, RunkingActivity.class).putExtra("type", 2)));

        // The nearby-goods section is shown only when the language is not English.
        if (LanguageUtils.isEnglish(getActivity())){
            ambitusLayout.setVisibility(View.GONE);
        }else {
            ambitusLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        refreshlayout.setOnRefreshListener(this);
        adapter = new HomeRunkAdapter(mActivity);
        recyclerView.setAdapter(adapter);

        ambitusGoodsBeanList = new ArrayList<>();
        ambitusAdapter = new AmbitusAdapter(mActivity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvAmbitus.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
        rvAmbitus.setFocusable(false);
        // i indexes ambitusGoodsBeanList, which onAmbitusGoods refills before it hands the list to
        // the adapter.
        ambitusAdapter.setOnItemClickListener((parent, view, i) -> {
            Intent intent = new Intent(mActivity, CommonWebActivity.class);
            intent.putExtra("url", ambitusGoodsBeanList.get(i).getIntroduceUrl());
            startActivity(intent);
        });
        rvAmbitus.setAdapter(ambitusAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.SetHeadTv(getActivity(), tvName);
        loadNetData();
    }

    /**
     * Builds every request body fresh on each call. The user id comes from preferences and falls
     * back to an empty string. Mileage uses the integer etype 2, while activities use the string
     * "002". The ranking asks for page 1 with 3 entries and type code "0", which fills the
     * top-three list.
     */
    private void loadNetData() {
        TotalMileageBody totalMileageBody = new TotalMileageBody();
        totalMileageBody.setEtypeCode(2);
        UserIdBody userIdBody = new UserIdBody();
        userIdBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
        activityBody = new ActivityBody();
        activityBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
        activityBody.setEtypeCode("002");
        presenter.getCommActivity(activityBody);
        presenter.getHealth();
        presenter.getTotalMileage(totalMileageBody);
        presenter.getAmbitusGoods();
        HomeRankBody homeRankBody = new HomeRankBody();
        homeRankBody.setPageSize(3);
        homeRankBody.setPageNumber(1);
        homeRankBody.setTypeCode("0");
        presenter.getRunkingList(homeRankBody);
    }

    @Override
    public void onHealthWiki(List<AllSeeBean> allSeeBean) {
        // Clearing first means repeated resumes or refreshes replace the rows instead of adding
        // duplicates.
        layoutEalth.removeAllViews();
        for (int i = 0; i < allSeeBean.size(); i++) {
            // With a null parent, the item layout's own layout_ attributes are dropped and the
            // LinearLayout's defaults apply.
            View childView = LayoutInflater.from(mActivity).inflate(R.layout.layout_item_health, null);
            ImageView imageView = childView.findViewById(R.id.iv_see_left);
            TextView tvFristName = childView.findViewById(R.id.tv_see_title);
            TextView secondeView = childView.findViewById(R.id.tv_see_subtitle);
            AllSeeBean seeBean = allSeeBean.get(i);
            tvFristName.setText(seeBean.getTitle());
            secondeView.setText(seeBean.getSubtitle());
            Glide.with(mActivity).load(seeBean.getImgUrl()).into(imageView);
            childView.setOnClickListener(view -> {
                Intent intent = new Intent(mActivity, CommonWebActivity.class);
                intent.putExtra("url", seeBean.getDetailUrl());
                startActivity(intent);
            });
            layoutEalth.addView(childView);
        }

    }

    @Override
    public void OnCommonActivity(List<CommonActivityBean> activityBeanList) {
        // When AppUtils.isNullList is true, the whole section is hidden and no child is added. A
        // later non-empty result shows it again.
        layoutExrcise.removeAllViews();
        if (AppUtils.isNullList(activityBeanList)) {
            layoutExrcise.setVisibility(View.GONE);
            return;
        }
        layoutExrcise.setVisibility(View.VISIBLE);
        for (int i = 0; i < activityBeanList.size(); i++) {
            View childView = LayoutInflater.from(mActivity).inflate(R.layout.layout_item_exercise, null);
            ImageView imageView = childView.findViewById(R.id.iv_background);
            TextView tvFristName = childView.findViewById(R.id.tv_title);
            TextView secondeView = childView.findViewById(R.id.tv_desc);
            View mView = childView.findViewById(R.id.view);
            CommonActivityBean commonActivityBean = activityBeanList.get(i);
            tvFristName.setText(commonActivityBean.getTitle());
            secondeView.setText(commonActivityBean.getSubtitle());
            // The divider is hidden on the first card, so for three activities only the second and
            // third show one.
            if (i == 0){
                mView.setVisibility(View.GONE);
            }else {
                mView.setVisibility(View.VISIBLE);
            }

            ImageLoadUtils.loadRoundedPic(imageView, commonActivityBean.getImgUrl());
            // Only the image opens the activity URL; a health row takes clicks anywhere on its
            // view.
            imageView.setOnClickListener(view -> {
                Intent intent = new Intent(mActivity, CommonWebActivity.class);
                intent.putExtra("url", commonActivityBean.getUrl());
                startActivity(intent);
            });
            layoutExrcise.addView(childView);
        }
    }

    @Override
    public void onTotalMileage(SportsTotalMileage mileageBean) {
        // The mileage string goes through Integer.parseInt, which throws on non-numeric text. The
        // formatted distance is then inserted into the bicycle_km format string.
        String totalTime = AppUtils.formatToDistance(Integer.parseInt(mileageBean.getMileage()));
        tvSportTime.setText(String.format(getResources().getString(R.string.bicycle_km), totalTime));
    }

    @Override
    public void onAmbitusGoods(List<AmbitusGoodsBean> bean) {
        // Copies the results into the fragment's own list, so later changes to the passed list do
        // not affect click lookups.
        ambitusGoodsBeanList.clear();
        ambitusGoodsBeanList.addAll(bean);
        ambitusAdapter.setData(ambitusGoodsBeanList);
    }

    //    -----------------------------------排行
    @Override
    public void onRankBean(HomeRankBean homeRankBean) {
        // A null result leaves the ranking list as it was, and the next check stops before the
        // user's own row is touched.
        if (homeRankBean != null) {
            List<HomeRankUserBean> rankUserBeans = homeRankBean.getUsers();
            adapter.setData(rankUserBeans);
        }
        if (homeRankBean == null) {
            return;
        }

        String userName = homeRankBean.getAccount();
        String userFace = homeRankBean.getFace();
        String topMiu = homeRankBean.getMileage();
        String topRank = homeRankBean.getRanking();

        if (!AppUtils.isNullString(userName)) {//账号
            meName.setText(userName);
        }

        if (!AppUtils.isNullString(userFace)) {//头像
            ImageLoadUtils.loadHeadPic(meHead, userFace);
        }

        if (!AppUtils.isNullString(topMiu)) {//里程

            int am = Integer.parseInt(topMiu);
            String formatToKM = AppUtils.formatToDistance(am);
            meKmNumber.setText(formatToKM);


            // The typeface is loaded from the assets file each time a ranking with mileage
            // arrives.
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonnts/chaletcomprimecolognesevet.ttf");
            meKmNumber.setTypeface(typeface);

        }

        if (!AppUtils.isNullString(topRank)) {//排行

            // A rank value of "0" is shown as "--", and any other value is shown as received.
            if (topRank.equals("0")) {
                meRunkNumber.setText("--");
            } else {
                meRunkNumber.setText(topRank);
            }


        }


    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Errors and loading states are ignored, so each section keeps whatever it last displayed.
     */
    @Override
    public void onError(int i, String msg) {

    }

    /**
     * Creates the fragment without an arguments bundle.
     */
    public static BicycleFragment newInstance() {
        BicycleFragment bicycleFragment = new BicycleFragment();
        return bicycleFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK continues. This reaches the same screen the start button
        // opens directly when Bluetooth is already on.
        if (resultCode == mActivity.RESULT_OK && requestCode == 1) {
            startActivity(new Intent(mActivity, BicycleSportsActivity.class));
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // finishRefresh runs right after loadNetData returns rather than from the result
        // callbacks.
        loadNetData();
        refreshlayout.finishRefresh();
    }
}

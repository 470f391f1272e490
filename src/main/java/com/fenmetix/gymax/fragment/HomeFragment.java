/*
 * Builds the home screen's tabbed pager from the device types the presenter returns. initData
 * reads the stored user id and asks the presenter for the home types and the supported Bluetooth
 * name list. onHomeTypeResult rebuilds three parallel lists (pages, tab entries, titles), so index
 * i in each refers to the same page, and then installs a fresh adapter over them. Main-thread
 * EventBus handlers either jump to a device tab (SelectTabEvent) or re-request the types and
 * remember which tab to open once they arrive (RefreshDeviceEvent). A tab-select listener and a
 * page-change callback keep the tab bar and the pager on the same index.
 */
package com.fenmetix.gymax.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseFragment;
import com.fenmetix.gymax.base.BaseMVPFragment;
import com.fenmetix.gymax.bean.BleNameBean;
import com.fenmetix.gymax.bean.HomeTypeBean;
import com.fenmetix.gymax.bean.TabEntity;
import com.fenmetix.gymax.body.UserIdBody;
import com.fenmetix.gymax.contract.DeviceConrtact;
import com.fenmetix.gymax.event.RefreshDeviceEvent;
import com.fenmetix.gymax.event.SelectTabEvent;
import com.fenmetix.gymax.presener.DevicePresener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.JsonUtil;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMVPFragment<DevicePresener> implements DeviceConrtact.View {

    private static final String TAG = "HomeFragment";
    private MyPagerAdapter mAdapter;
    /**
     * Pages of the pager, replaced on every home-type result; the adapter reads this list
     * directly, so it is null until the first result arrives.
     */
    private List<BaseFragment> fragmentList;
    CommonTabLayout mTabLayout;
    ViewPager2 mViewPager;
    TextView tvMidle;
    ImageView ivLoadinng;
    /**
     * Tab entries, parallel to fragmentList and title; setTabData receives the whole list each
     * time it is rebuilt.
     */
    private ArrayList<CustomTabEntity> mTabEntities;
    private FancyShowCaseView fancyShowCaseView;
    private int hintNum;
    /**
     * Device selector taken from the last RefreshDeviceEvent, using the same numbering as
     * setCurrent; 0 means no jump, and setCurrent resets it to 0 after use.
     */
    int refreshFlag;
    private UserIdBody body;
    /**
     * Tab labels in page order; setCurrent finds a device page's index by looking up its label
     * here.
     */
    private ArrayList<String> title;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        mTabLayout = getRootView().findViewById(R.id.home_tab);
        mViewPager = getRootView().findViewById(R.id.viewpager);
        tvMidle = getRootView().findViewById(R.id.tv_midle);
        ivLoadinng = getRootView().findViewById(R.id.iv_loading);
        ALogger.e(TAG, "initView");
        // Swiping is turned off, so pages change only through the tab bar or setCurrent.
        mViewPager.setUserInputEnabled(false);
        // Keeps up to four pages on each side of the current one alive, so device pages are not
        // torn down when the user moves between tabs.
        mViewPager.setOffscreenPageLimit(4);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Log.e(TAG, "onTabSelect: " + position + " " + title.indexOf(getResources().getString(R.string.tread)));
                // Passing false jumps straight to the page with no scroll animation.
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.e(TAG, "onPageSelected: " + position);
                // Moves the tab indicator when the page changes from code, for example through
                // setCurrent.
                mTabLayout.setCurrentTab(position);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        body = new UserIdBody();
        // Falls back to an empty id when none is stored; the same body is sent again by eventClick
        // on every refresh.
        body.setUserId(SharedPreferenceUtil.getString("userid",""));
        presenter.getHomeType(body);
        presenter.getBluetoothList();
    }

    @Override
    protected DevicePresener createPresenter() {
        return new DevicePresener();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onHomeTypeResult(List<HomeTypeBean> typeBeans) {
        // All three lists are recreated, so a refresh replaces the earlier pages instead of adding
        // to them.
        fragmentList = new ArrayList<>();
        mTabEntities = new ArrayList<>();
        title = new ArrayList<>();
        //先加一个开始页
        fragmentList.add(StartAndTreadFragment.newInstance(typeBeans));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.start), R.drawable.device_line, 0));
        title.add(getResources().getString(R.string.start));

        // For "001" and "002", isUsed 0 stores false in that device's preference flag and adds no
        // page, while any other value stores true and adds a page. "003" adds a page only when
        // isUsed is exactly 1 and writes no flag. Other codes are ignored. Example: [001 used 1,
        // 002 used 0, 003 used 1] gives the titles [start, tread, bodyfat] at indices 0, 1, 2.
        for (int i = 0; i < typeBeans.size(); i++) {
            HomeTypeBean bean = typeBeans.get(i);
            switch (bean.getCode()) {
                //跑步机
                case "001":
                    if (bean.getIsUsed() == 0) {
                        SharedPreferenceUtil.putBoolean("isbindtreadmill", false);
                    } else {
                        SharedPreferenceUtil.putBoolean("isbindtreadmill", true);
                        fragmentList.add(TreadMillFragment.newInstance());
                        mTabEntities.add(new TabEntity(getResources().getString(R.string.tread), R.drawable.device_line, 0));
                        title.add(getResources().getString(R.string.tread));
                    }
                    break;
                //动感单车
                case "002":
                    if (bean.getIsUsed() == 0) {
                        SharedPreferenceUtil.putBoolean("isbindbicycle", false);
                    } else {
                        SharedPreferenceUtil.putBoolean("isbindbicycle", true);
                        fragmentList.add(BicycleFragment.newInstance());
                        mTabEntities.add(new TabEntity(getResources().getString(R.string.biycle), R.drawable.device_line, 0));
                        title.add(getResources().getString(R.string.biycle));
                    }
                    break;
                //体脂称
                case "003":
                    if (bean.getIsUsed() == 1) {
                        fragmentList.add(BodyfatFragment.newInstance());
                        mTabEntities.add(new TabEntity(getResources().getString(R.string.bodyfat), R.drawable.device_line, 0));
                        title.add(getResources().getString(R.string.bodyfat));
                    }
                    break;
            }
        }
        mTabLayout.setTabData(mTabEntities);
        // A new adapter is created so the pager shows the rebuilt fragmentList.
        mAdapter = new MyPagerAdapter(this);
        mViewPager.setAdapter(mAdapter);
        // When only the start page exists, the tab bar is hidden and the middle text is shown in
        // its place.
        if (fragmentList.size() > 1) {
            tvMidle.setVisibility(View.GONE);
            mTabLayout.setVisibility(View.VISIBLE);
        } else {
            tvMidle.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.GONE);
        }
        ivLoadinng.setVisibility(View.GONE);
        //外圈刷新数据
        if (refreshFlag > 0) {
            setCurrent(refreshFlag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTab(SelectTabEvent event) {
        // The event type uses setCurrent's numbering: 1 treadmill, 2 bicycle, 3 body fat.
        setCurrent(event.getType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventClick(RefreshDeviceEvent event) {
        if (event == null) {
            return;
        }
        // Stored rather than applied now; onHomeTypeResult uses it after the new list arrives.
        refreshFlag = event.getRefresh();
        presenter.getHomeType(body);
    }

    /**
     * Maps 1, 2 and 3 to the index of the treadmill, bicycle or body-fat title; any other value
     * stays 0, the start page. If the device has no tab, indexOf returns -1, which ViewPager2
     * clamps to 0 and the tab bar is explicitly given 0. Example: with titles [start, bicycle],
     * position 1 lands on 0 and position 2 lands on 1.
     */
    private void setCurrent(int position) {
        int current = 0;

        if (position == 1) {
            current = title.indexOf(getResources().getString(R.string.tread));
        } else if (position == 2) {
            current = title.indexOf(getResources().getString(R.string.biycle));
        } else if (position == 3) {
            current = title.indexOf(getResources().getString(R.string.bodyfat));
        }
        ALogger.e(TAG, position + "  selectTab " + mTabLayout.getTabCount() + " " + current);
        mViewPager.setCurrentItem(current);
        mTabLayout.setCurrentTab(current < 0 ? 0 : current);
        // Cleared so that later home-type results do not repeat the jump.
        refreshFlag = 0;
    }


    @Override
    public void onError(int code, String error) {

    }

    @Override
    public void onBluetoothNameList(List<BleNameBean> list) {
        // Stores the names as a JSON array only when the list is non-empty; a null or empty list
        // keeps whatever was stored before.
        if (list != null && list.size() > 0) {
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                strings.add(list.get(i).getName());
            }
            SharedPreferenceUtil.putString("sp_support_ble_name", JsonUtil.listToJson(strings));
        }
        Log.e("ttttttttttttt", SharedPreferenceUtil.getString("sp_support_ble_name", ""));
    }

    private class MyPagerAdapter extends FragmentStateAdapter {

        public MyPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance already built in onHomeTypeResult instead of creating a new
            // one.
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

    /**
     * 跳转到引导界面
     */
    private void showMaterialIntro(View view) {
        // Shows a guide overlay that highlights the given view with a rounded rectangle.
        // closeOnTouch(false) means only the inflated button dismisses it; that button stores
        // hintNum + 1 under "sportsCashbackKnow" and then hides the overlay.
        fancyShowCaseView = new FancyShowCaseView.Builder(getActivity())
                .focusOn(view)
                .disableFocusAnimation()//禁用焦点动画
                .roundRectRadius(5)
                .closeOnTouch(false)
                .fitSystemWindows(true)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .customView(R.layout.custom_layout_main, new OnViewInflateListener() {
                    @Override
                    public void onViewInflated(View view) {
                        ImageView sportKnow = view.findViewById(R.id.sports_cashback_know);
                        sportKnow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SharedPreferenceUtil.putInt("sportsCashbackKnow", hintNum + 1);
                                fancyShowCaseView.hide();
                            }
                        });
                    }
                })
                .build();
        fancyShowCaseView.show();
    }

}

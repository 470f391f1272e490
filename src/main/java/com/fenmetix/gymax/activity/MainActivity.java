/*
 * Hosts the app's four-tab main screen and starts its network work. initView builds a ViewPager2
 * of four ready-made fragments and keeps it in step with a bottom tab bar. initData sends
 * configuration, equipment, URL and notice requests through the presenter, and the view callbacks
 * write the results into SharedPreferences for other screens. In the non-English path a system
 * notice comes first, and the update check runs only once the notice is skipped, fails with code
 * -1 or is closed. onResume uploads sport records stored locally and may show a height dialog,
 * while a Handler loop sends heartbeats until onDestroy.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseApplication;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.ConfigurationBean;
import com.fenmetix.gymax.bean.DownApkBean;
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.bean.MoreUrlBean;
import com.fenmetix.gymax.bean.NoticeBean;
import com.fenmetix.gymax.bean.RunData;
import com.fenmetix.gymax.bean.TabEntity;
import com.fenmetix.gymax.bean.UserEquipment;
import com.fenmetix.gymax.body.ConfigurationBody;
import com.fenmetix.gymax.body.DeviceTypeBody;
import com.fenmetix.gymax.body.NewVersionBody;
import com.fenmetix.gymax.body.SaveSportBody;
import com.fenmetix.gymax.contract.MainContract;
import com.fenmetix.gymax.event.DviceEvent;
import com.fenmetix.gymax.event.RefreshDeviceEvent;
import com.fenmetix.gymax.event.TokenEvent;
import com.fenmetix.gymax.fragment.BBSFragment;
import com.fenmetix.gymax.fragment.FoudFragment;
import com.fenmetix.gymax.fragment.HomeFragment;
import com.fenmetix.gymax.fragment.MineFragment;
import com.fenmetix.gymax.helper.AppManager;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.presener.MainPresener;
import com.fenmetix.gymax.shop.ShopFragment;
import com.fenmetix.gymax.treadmill.wifi.IotUtils;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.LanguageUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.UpdateDialog;
import com.fenmetix.gymax.wiget.HeightChangeDialog;
import com.fenmetix.gymax.wiget.SystemDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class MainActivity extends BaseMVPActivity<MainPresener> implements MainContract.View {
    private ViewPager2 mVpContent;
    private CommonTabLayout tabLayout;
    /**
     * Tab entries, whose order must match mFragments index for index, because both the tab
     * listener and the page callback pass the same position straight across.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Pages in tab order: home, shop, BBS, mine. The adapter hands out these same instances rather
     * than creating new ones.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private static final String TAG = "MainActivity";
    private NewVersionBody newVersionBody;
    private int versionCode;
    FoudFragment foudFragment;
    private HeightChangeDialog mHeightChangeDialog;

    @Override
    protected MainPresener createPresenter() {
        return new MainPresener();
    }

    @Override
    protected void initView() {
        mVpContent = (ViewPager2) findViewById(R.id.vp_content);
        tabLayout = (CommonTabLayout) findViewById(R.id.tab_layout);
        // Closes every other activity tracked by AppManager, so this screen becomes the root after
        // login or launch.
        AppManager.getAppManager().finishAllBesides(MainActivity.class);
        mFragments.add(new HomeFragment());
        mFragments.add(new ShopFragment());
        mFragments.add(new BBSFragment());
        mFragments.add(new MineFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this,mFragments);
        mVpContent.setAdapter(fragmentAdapter);
        // Swiping is off, so the tab bar is the only way to change pages.
        mVpContent.setUserInputEnabled(false);
        // A limit of 4 covers all four pages, so none is dropped when the user leaves it.
        mVpContent.setOffscreenPageLimit(4);
        mTabEntities.add(new TabEntity(getString(R.string.main_home), R.mipmap.icon_tab1_select, R.mipmap.icon_tab1_unselect));
        mTabEntities.add(new TabEntity("Mall", R.mipmap.icon_tab3_select, R.mipmap.icon_tab3_unselect));
        mTabEntities.add(new TabEntity(getString(R.string.main_bbs), R.mipmap.icon_tab4_select, R.mipmap.icon_tab4_unselect));
        mTabEntities.add(new TabEntity(getString(R.string.main_mine), R.mipmap.icon_tab5_select, R.mipmap.icon_tab5_unselect));
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps to the page without a scroll animation.
                mVpContent.setCurrentItem(position, false);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
        mVpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Syncs in the other direction, keeping the highlighted tab correct when the page
                // changes from code.
                tabLayout.setCurrentTab(position);
            }
        });
        // An optional dynamicId extra opens that post's detail screen on top of this one as soon
        // as the main screen is built.
        dynamicId=getIntent().getStringExtra("dynamicId");
        if (!TextUtils.isEmpty(dynamicId)){
            Intent trentsDetail=new Intent(this, TrendsDetailActivity.class);
            trentsDetail.putExtra("dynamicId",dynamicId);
            startActivity(trentsDetail);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Stored so that onDownApk can compare it with the server's latest version.
        versionCode = BaseApplication.getApplication().getPackageInfo().versionCode;

        userId = SharedPreferenceUtil.getString("userid", "");
        configurationBody = new ConfigurationBody();
        configurationBody.setUserId(userId);
        configurationBody.setAppType("4");
        configurationBody.setType("1");
        // The same formatted timestamp goes into both the body and the signature, so the server
        // can rebuild the secret from userId and sendDate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeStr = sdf.format(new Date());
        configurationBody.setSendDate(timeStr);
        String sign=IotUtils.getSercretStr(userId,timeStr);
        configurationBody.setSecret(sign);
        presenter.Configuration(configurationBody);

        deviceTypeBody = new DeviceTypeBody();
        deviceTypeBody.setUserId(userId);
        deviceTypeBody.setEtypeCode("001");
        // The same deviceTypeBody is reused later by getDeviceType when a refresh event arrives.
        presenter.UserEquipment(deviceTypeBody);

        newVersionBody = new NewVersionBody();
        newVersionBody.setOs(1);
        newVersionBody.setRegion(1);
        newVersionBody.setSource(4);
        newVersionBody.setVersion(versionCode);

        presenter.getAllUrl();

        // Starts the heartbeat loop right away. The runnable then reposts itself.
        mHandler.post(runnable);
        // English locales skip the system notice and check for updates directly. Other locales
        // fetch the notice first, and the update check is triggered from getNotice, onError or the
        // dialog's close callback.
        if (LanguageUtils.isEnglish(this)) {
            presenter.downApk(newVersionBody);
        } else {
            presenter.newNotice(newVersionBody);
            systemDialog = new SystemDialog(mContext, R.style.customdialog);
            systemDialog.setOnCloseClickListener(new SystemDialog.OnCloseClickListener() {
                @Override
                public void closeSystemNotice(boolean isChecked) {
                    presenter.downApk(newVersionBody);
                    if (isChecked) {
                        // Storing the notice version hides this notice later: getNotice shows a
                        // notice only when its version is greater than this stored value.
                        SharedPreferenceUtil.putInt("systemVersion", notice.getVersion());
                    }

                }
            });

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each record saved locally is sent again on every resume. A record leaves the database
        // only in onSavaSportData, after the server answers for its sportId.
        List<SaveSportBody> all = LitePal.findAll(SaveSportBody.class);
        for (SaveSportBody bean : all) {
            ALogger.e("LitePal.findAll",bean.toString() + "\n" + "aaaa" + SharedPreferenceUtil.getString(bean.getSportId(), ""));
            presenter.saveSport(bean);
        }
        // compareTo returning 1 means strictly greater, so a stored height of exactly 50 does not
        // trigger the dialog. A missing value defaults to "0" and is skipped.
        if (new BigDecimal(SharedPreferenceUtil.getString("height","0")).compareTo(new BigDecimal("50")) == 1) {
            // Only one dialog is created per activity instance, so later resumes never show it
            // again, even if it was dismissed.
            if (mHeightChangeDialog == null) {
                mHeightChangeDialog = new HeightChangeDialog(MainActivity.this, R.style.customdialog);
                mHeightChangeDialog.setContent();
                mHeightChangeDialog.setYesClickListener(new HeightChangeDialog.OnYesClickListener() {
                    @Override
                    public void onYes() {

                        loginBean = new LoginBean();

                        String height = SharedPreferenceUtil.getString("height", "");
                        String weight = SharedPreferenceUtil.getString("weight", "");
                                //weight is max 200
                                if (new BigDecimal(weight).compareTo(new BigDecimal("200")) == 1){
                                    weight = String.valueOf(200);
                                }
                                // Worked example: 200 × 2.20462 = 440.924, truncated by DOWN to
                                // 440. A weight of 90 gives 198.4158, which becomes 198.
                                loginBean.setWeight(new BigDecimal(weight).multiply(new BigDecimal("2.20462")).setScale(0, RoundingMode.DOWN).toString());
                                // Worked example: 175 × 0.0328084 = 5.741470, rounded HALF_UP to
                                // two places gives 5.74.
                                loginBean.setHeight(new BigDecimal(height).multiply(new BigDecimal("0.0328084")).setScale(2, RoundingMode.HALF_UP).toString());

                        // The converted values go into SharedPreferences only when onBasicData
                        // confirms. A saved height such as 5.74 is no longer above 50, so the
                        // dialog condition stays false afterwards.
                        presenter.saveBasic(loginBean);
                    }
                });

                if (!mHeightChangeDialog.isShowing()) {
                    mHeightChangeDialog.show();
                }
            }


        }


    }

    Handler mHandler = new Handler();
    private SystemDialog systemDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDeviceType(RefreshDeviceEvent event) {
        // Only a refresh code of 1 re-requests the equipment. Other codes are ignored.
        if (event.getRefresh() == 1) {
            presenter.UserEquipment(deviceTypeBody);
        }
    }

    /**
     * Each call starts a new thread for presenter.heart(). The runnable calls this from the
     * main-thread Handler.
     */
    private void requestHeart() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                presenter.heart();
            }
        }.start();
    }

    /**
     * Holds the last notice received, so the dialog's close callback can store its version.
     */
    NoticeBean notice;

    /**
     * Time of the previous back press in milliseconds. It starts at 0, so the first press always
     * shows the hint.
     */
    long time;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the tab bar is hidden through setmBottomBarLayout(false), the back key goes to
        // foudFragment.back() and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && tabLayout.getVisibility()==View.GONE){
            foudFragment.back();
            return true;
        }

        // Double press to exit: a press at t=0 shows the hint and records 0, and a press at t=1500
        // exits the app. A second press at t=2500 would instead show the hint again and restart
        // the window.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - time < 2000) {
                AppManager.getAppManager().AppExit(mContext);
            } else {
                time = System.currentTimeMillis();
                showToast(R.string.home_exit_hint);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    /**
     * Hides or shows the bottom tab bar. While it is GONE, onKeyDown sends the back key elsewhere.
     */
    public void setmBottomBarLayout(boolean isShow) {
        if (isShow) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    public class FragmentAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter{

        private List<Fragment> list;

        public FragmentAdapter(@NonNull FragmentActivity fragmentActivity,List<Fragment> list) {
            super(fragmentActivity);
            this.list = list;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prepared instance at the page index.
            return list.get(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onAllUrl(MoreUrlBean bean) {
        // Stores each URL under a fixed key, where other screens read it. A later response
        // overwrites the earlier values.
        SharedPreferenceUtil.putString("cashback", bean.getHistoryActivityResult());
        SharedPreferenceUtil.putString("activity", bean.getMoreMyActivityUrl());
        SharedPreferenceUtil.putString("challenge", bean.getMoreChallengeActivityUrl());
        SharedPreferenceUtil.putString("challenge_bicycle", bean.getMoreBikeChallengeActivityUrl());
        SharedPreferenceUtil.putString("challenge_TreadMill", bean.getMoreRunningChallengeActivityUrl());
        SharedPreferenceUtil.putString("find", bean.getDiscoverHomeUrl());
        SharedPreferenceUtil.putString("plan", bean.getMoreAllPlanUrl());
        SharedPreferenceUtil.putString("recommend", bean.getMoreRecommendUrl());
        SharedPreferenceUtil.putString("sports", bean.getSportDataUrl());
    }

    @Override
    public void onDownApk(DownApkBean bean) {
        if (bean == null) {
            return;
        }
        // An update is offered only when the server version is strictly newer than the installed
        // versionCode. An isReplace value of 1 makes the dialog a forced update.
        if (bean.getVersion() > versionCode) {
            boolean isReplace = bean.getIsReplace() == 1;
            new UpdateDialog.Builder(MainActivity.this)
                    .setVersionName(bean.getVersion() + "")
                    .setForceUpdate(isReplace)
                    .setUpdateLog(bean.getLog())
                    .setDownloadUrl(bean.getDownloadUrl())
                    .show();
        }
    }

    @Override
    public void onSavaSportData(RunData runData) {
        // Deletes the uploaded record from the local table using its sportId, so onResume stops
        // sending it again.
        String whereArgs[] = new String[]{"sportId = ?", runData.getSportId()};
        int rows = LitePal.deleteAll(SaveSportBody.class, whereArgs);
        ALogger.e("LitePal.deleteAll", rows + "");
    }
    String userId ;
    private LoginBean loginBean;


    @Override
    public void getNotice(NoticeBean notice) {
        this.notice = notice;
        // A missing or disabled notice goes straight to the update check. Example: with
        // systemVersion 3 stored, a notice of version 4 is shown and version 3 is skipped.
        if (notice == null || notice.getIsEnable().equals("0")) {
            presenter.downApk(newVersionBody);
        } else {
            int version = SharedPreferenceUtil.getInt("systemVersion", 0);
            if (this.notice.getVersion() > version) {
                systemDialog.setText(notice.getNotice(), notice.getIsReplace());
                systemDialog.show();
            } else {
                presenter.downApk(newVersionBody);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getUserEquipment(UserEquipment userEquipment) {

        // Any value other than 0 counts as an active user.
        if (userEquipment.getIsActivityUser() == 0) {
            SharedPreferenceUtil.putBoolean("isActivity", false);
        } else {
            SharedPreferenceUtil.putBoolean("isActivity", true);
        }
        SharedPreferenceUtil.putString("equipmentId", userEquipment.getEquipmentId());
        SharedPreferenceUtil.putString("device_type", userEquipment.getAgreementType());
        if (!TextUtils.isEmpty(userEquipment.getControllType())) {
            // Maps the control type to a connection mode. A non-empty value other than 1, 3 or 4
            // leaves the stored connect_type unchanged, and an empty value falls back to BLE.
            switch (userEquipment.getControllType()) {
                case "1": //bluetooth
                    SharedPreferenceUtil.putString("connect_type", "connect_ble");
                    break;
                case "3":  //wifi
                    SharedPreferenceUtil.putString("connect_type", "connect_wifi");
                    break;
                case "4":    //server tcp
                    SharedPreferenceUtil.putString("connect_type", "connect_tcp");
                    break;
            }
        } else {
            SharedPreferenceUtil.putString("connect_type", "connect_ble");
        }
        // is_UK is true only when the mileage unit is exactly "1".
        SharedPreferenceUtil.putBoolean("is_UK", userEquipment.getMileageUnit().equals("1"));

        // Tells subscribers the agreement type after all preferences above have been written.
        EventBusHelper.post(new DviceEvent(userEquipment.getAgreementType()));

    }

    @Override
    public void hideLoading() {

    }

    private ConfigurationBody configurationBody;
    private DeviceTypeBody deviceTypeBody;

    private String dynamicId;

    @Override
    public void getConfiguration(ConfigurationBean configurationBean) {
        // Saves the message-queue connection settings under the mq_ keys for later use elsewhere.
        SharedPreferenceUtil.putString("mq_Account", configurationBean.getAccount());
        SharedPreferenceUtil.putString("mq_Password", configurationBean.getPassword());
        SharedPreferenceUtil.putString("mq_VirtualHost", configurationBean.getVirtualhost());
        SharedPreferenceUtil.putString("mq_Host", configurationBean.getHost());
        SharedPreferenceUtil.putInt("mq_Port", configurationBean.getPort());
    }

    @Override
    public void onMainData(String s) {

    }

    @Override
    public void onBasicData(String s) {
        // loginBean is set only by the height dialog's onYes. Without it there is nothing to write
        // back.
        if (loginBean != null) {
            SharedPreferenceUtil.putString("height", loginBean.getHeight());
            SharedPreferenceUtil.putString("weight", loginBean.getWeight());
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Error code -1 is the no-notice case, which still has to continue to the update check.
        // Other errors are ignored here.
        if (errorCode == -1) {
            ALogger.e("没有系统通知");
            presenter.downApk(newVersionBody);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(TokenEvent event) {
        Log.e(TAG, "getEvent: " + System.currentTimeMillis() );
        // Code 524 logs the user out: it clears the login flag, opens the login screen and
        // finishes every other activity.
        if (event.getCode() == 524) {
            SharedPreferenceUtil.putBoolean("islogin",false);
            startActivity(new Intent(this, LoginEnActivity.class));
            AppManager.getAppManager().finishAllBesides(LoginEnActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callback ends the heartbeat loop, because otherwise the runnable would keep
        // reposting itself after the activity is gone.
        mHandler.removeCallbacks(runnable);
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //send a heartbeat, then repost itself to repeat every 10 minutes
            requestHeart();
            // Passing this reposts the same instance, so onDestroy can remove it by reference.
            mHandler.postDelayed(this, 600000);
        }
    };

}

/*
 * Lets the user set a distance, time or calorie target on three tabs and then starts a treadmill
 * or bicycle workout with it. The selected tab is mirrored in index. The start button reads the
 * matching fragment's value, rejects zero, and passes the type and value to the sport screen
 * chosen by the sportType extra. GPS must pass its check and Bluetooth must be enabled before any
 * of this happens.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.base.BaseFragment;
import com.fenmetix.gymax.base.BaseTabPagerAdapter;
import com.fenmetix.gymax.fragment.HeatFragment;
import com.fenmetix.gymax.fragment.MileFragment;
import com.fenmetix.gymax.fragment.TimeFragment;
import com.fenmetix.gymax.helper.CustomViewPager;
import com.fenmetix.gymax.utils.SportOpenUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置运动目标
 */
public class SetTargetActivity extends BaseActivity implements OnTabSelectListener {
    SlidingTabLayout mTabLayout;
    CustomViewPager mViewPager;
    TextView tvStart;
    private List<String> title = new ArrayList<>();
    private MileFragment mileFragment;
    private TimeFragment timeFragment;
    private HeatFragment heatFragment;
    private int sportType;
    /**
     * Tab positions are 0 for mile, 1 for time and 2 for heat. The field starts at 1 to match
     * setCurrentTab(1).
     */
    private int index = 1;

    @Override
    protected void initView() {
        mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        tvStart = findViewById(R.id.tv_start);
        findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SportOpenUtils sport = new SportOpenUtils(SetTargetActivity.this);
                if (!sport.checkGps()) {
                    return;
                }

                BleManager bleManager = BleManager.getInstance();
                if (!bleManager.isBlueEnable()) {
                    // If Bluetooth is off, the system enable request is shown and this start
                    // attempt stops here.
                    Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                    startActivityForResult(intent, 1);
                    return;
                }
                Intent intent = getSportIntent();
                // The sport screen receives the tab position as "type" and the target as "value";
                // for example, type 1 carries the value from TimeFragment.getTimeInt().
                intent.putExtra("type", index);
                if (index == 0) {
                    int mileInt = mileFragment.getMileInt();
                    // A zero target is rejected with a prompt instead of starting the workout.
                    if (mileInt == 0) {
                        showToast(R.string.select_km);
                        return;
                    }
                    intent.putExtra("value", mileInt);
                } else if (index == 1) {
                    int timeInt = timeFragment.getTimeInt();
                    if (timeInt == 0) {
                        showToast(R.string.select_time);
                        return;
                    }
                    intent.putExtra("value", timeInt);
                } else if (index == 2) {
                    int kcalInt = heatFragment.getKcalInt();
                    if (kcalInt == 0) {
                        showToast(R.string.select_kacl);
                        return;
                    }
                    intent.putExtra("value", kcalInt);
                }

                startActivity(intent);
            }
        });

        sportType = getIntent().getIntExtra("sportType", 0);
        // sportType 1 labels the button for running; any other value, including the default 0,
        // uses the riding label.
        if (sportType == 1) {
            tvStart.setText(R.string.start_running);
        } else {
            tvStart.setText(R.string.start_triding);
        }

        title.add(getResources().getString(R.string.mile));
        title.add(getResources().getString(R.string.time));
        title.add(getResources().getString(R.string.heat));
        List<BaseFragment> list = new ArrayList<>();
        mileFragment = new MileFragment();
        timeFragment = new TimeFragment();
        heatFragment = new HeatFragment();
        list.add(mileFragment);
        list.add(timeFragment);
        list.add(heatFragment);
        BaseTabPagerAdapter adapter = new BaseTabPagerAdapter(getSupportFragmentManager(), title, list);
        mViewPager.setAdapter(adapter);
        // Swiping is disabled, so tabs change only through the tab layout. An offscreen limit of 3
        // keeps all three fragments retained for the getters used by the start button.
        mViewPager.setScrollable(false);
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setCurrentTab(1);
        mTabLayout.setOnTabSelectListener(this);
    }

    private Intent getSportIntent() {
        // sportType 1 opens TreadRunningActivity and 2 opens BicycleSportsActivity.
        if (sportType == 1) {
            return new Intent(this, TreadRunningActivity.class);
        } else if (sportType == 2) {
            return new Intent(this, BicycleSportsActivity.class);
        }
        return null;
    }

    @Override
    public void onTabSelect(int position) {
        // Keeps index in step with the visible tab, because the start handler reads index rather
        // than querying the tab layout.
        this.index = position;
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_target;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }
}

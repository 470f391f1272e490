/*
 * Shows history in three tabs, week, month and year, each backed by its own fragment. The title
 * and fragment lists are filled in the same order and passed together to one pager adapter.
 * TabLayout is then linked to that pager, and setScrollable(false) is called on it before the
 * adapter is set.
 */
package com.fenmetix.gymax.activity;

import android.view.View;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.base.BaseFragment;
import com.fenmetix.gymax.base.BaseTabPagerAdapter;
import com.fenmetix.gymax.fragment.HistoryMonthFragment;
import com.fenmetix.gymax.fragment.HistoryWeekFragment;
import com.fenmetix.gymax.fragment.HistoryYearFragment;
import com.fenmetix.gymax.helper.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity {
    private TabLayout tablayout;
    private CustomViewPager mViewPager;
    private List<String> title = new ArrayList<>();
    private HistoryWeekFragment weekFragment;
    private HistoryMonthFragment monthFragment;
    private HistoryYearFragment yearFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_history;
    }

    @Override
    protected int getTitleId() {
        // Returns 0 instead of a title bar id.
        return 0;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView() {
        tablayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The order of the titles must match the order the fragments are added below, or the tabs
        // would show the wrong pages.
        title.add(getResources().getString(R.string.week));
        title.add(getResources().getString(R.string.month));
        title.add(getResources().getString(R.string.year));

        List<BaseFragment> fragments = new ArrayList<>();
        weekFragment = new HistoryWeekFragment();
        monthFragment = new HistoryMonthFragment();
        yearFragment = new HistoryYearFragment();
        // Fixed mode gives the three tabs equal width.
        tablayout.setTabMode(TabLayout.MODE_FIXED);

        fragments.add(weekFragment);
        fragments.add(monthFragment);
        fragments.add(yearFragment);

        BaseTabPagerAdapter adapter = new BaseTabPagerAdapter(getSupportFragmentManager(), title, fragments);
        mViewPager.setScrollable(false);
        mViewPager.setAdapter(adapter);
        // Links the tabs to the pager, so they follow the adapter's page order.
        tablayout.setupWithViewPager(mViewPager);
    }
}

/*
 * Two-tab screen that builds its pages lazily on the first onResume. It creates a TrendsFragment
 * and a TopicFragment and places them in a ViewPager2 with swiping turned off. It then links a
 * CommonTabLayout in both directions: tapping a tab moves the pager, and a page change highlights
 * the matching tab. fragmentList is shared with the inner adapter, which serves pages by index.
 * Its order must therefore match the order of the tab titles.
 */
package com.fenmetix.gymax.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseFragment;
import com.fenmetix.gymax.bean.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * bbs
 */

public class BBSFragment extends BaseFragment {

    ViewPager2 mViewPager;
    CommonTabLayout mTabLayout;


    private List<BaseFragment> fragmentList;
    private MyPagerAdapter mAdapter;
    private ArrayList<CustomTabEntity> mTabEntities;


    // 这里写一个布尔值记录是否是第一次进入
    private boolean isFirstLoad = true;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bbs;
    }

    @Override
    protected void initView() {
        mViewPager = (ViewPager2) getRootView().findViewById(R.id.viewpager);
        mTabLayout = (CommonTabLayout) getRootView().findViewById(R.id.tablayout);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // 只在第一次进入时加载子fragment
        if (isFirstLoad) {
            // Running this on every resume would create new page fragments and a new adapter each
            // time, so the flag limits it to the first resume.
            loadFragment();

            isFirstLoad = false;
        }


    }

    private void loadFragment() {

        fragmentList = new ArrayList<>();

        fragmentList.add(new TrendsFragment());
        fragmentList.add(new TopicFragment());

        //   viewpage与fragment关联
        mViewPager.setUserInputEnabled(false);
        // Passing this fragment ties the pages to its lifecycle, and FragmentStateAdapter manages
        // them with the child fragment manager.
        mAdapter = new MyPagerAdapter(this);
        mViewPager.setAdapter(mAdapter);

        mTabEntities = new ArrayList<>();

        // Index 0 is trends and index 1 is topic, matching the order of fragmentList above.
        mTabEntities.add(new TabEntity(getResources().getString(R.string.bbs_trends), 0, 0));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.bbs_topic), 0, 0));

        mTabLayout.setTabData(mTabEntities);
        // 用tablayout控制切换
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches to the page at once with no smooth-scroll animation.
                mViewPager.setCurrentItem(position, false);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // 页面切换时同步tablayout
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping is disabled, so page changes come through setCurrentItem; this keeps the
                // highlighted tab in step with the page.
                mTabLayout.setCurrentTab(position);
            }
        });

    }

    // Viewpage综合切换页面的adapter
    private class MyPagerAdapter extends FragmentStateAdapter {


        public MyPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }


        @NonNull
        @Override
        public Fragment createFragment(int position) {

            // Returns the instance built in loadFragment. Positions run from 0 to getItemCount() -
            // 1, which is 0 to 1 here.
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }

    }


}

/*
 * A two-tab messages screen in which each tab is a MsgFragment placed in a ViewPager. Tab clicks
 * move the pager and page swipes move the tab, keeping SegmentTabLayout and the pager in step. The
 * title bar's right action opens MsgReadDialog, and its confirm opens PraiseActivity.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.fragment.MsgFragment;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.MsgUtils;
import com.fenmetix.gymax.wiget.MsgReadDialog;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity implements MsgReadDialog.OnYesClickListener {
    /**
     * Index-aligned with mFragments: position 0 and 1 give both the tab label and the fragment for
     * that page.
     */
    private String[] mTitles = {"\u8bc4\u8bba", "\u70b9\u8d5e"};

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private SegmentTabLayout tablayout;
    private ViewPager msgVp;
    MsgReadDialog msgReadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {
        tablayout = (SegmentTabLayout) findViewById(R.id.tablayout);
        msgVp = (ViewPager) findViewById(R.id.msg_vp);
        msgReadDialog=new MsgReadDialog(mContext,R.style.customdialog);
        msgReadDialog.setYesClickListener(this);
        // Fragments are added in the same order as mTitles, so tab, page and title share one
        // index.
        mFragments.add(MsgFragment.getInstance("\u8bc4\u8bba"));
        mFragments.add(MsgFragment.getInstance("\u70b9\u8d5e"));
        tablayout.setTabData(mTitles);
        tablayout.setMsgMargin(0, 0, 10);
        tablayout.setMsgMargin(1, 0, 10);
        // getMsgView can return null, so a badge is styled only when it exists.
        MsgView rtv = tablayout.getMsgView(0);
        if (rtv != null) {
            rtv.setBackgroundColor(Color.parseColor("#F33E35"));
            rtv.setStrokeWidth(0);
        }
        MsgView rtv1 = tablayout.getMsgView(1);
        if (rtv1 != null) {
            rtv1.setBackgroundColor(Color.parseColor("#F33E35"));
            rtv1.setStrokeWidth(0);
        }
        MsgUtils.show(rtv, 6);
        MsgUtils.show(rtv1, 66);
        msgVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Tab selection moves the pager, and reselecting the current tab does nothing.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                msgVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Page changes from swiping move the tab highlight back, the other half of the two-way
        // sync.
        msgVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Opens on the first tab.
        msgVp.setCurrentItem(0);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        msgReadDialog.show();
        ALogger.e("aaaaaaaaa");
    }

    /**
     * Returns the prebuilt fragments from mFragments, so the page count follows that list (two
     * entries) and titles come from mTitles at the same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public void onYes() {
        ALogger.e("\u786e\u5b9a");
        Intent intent=new Intent(this, PraiseActivity.class);
        startActivity(intent);
    }
}

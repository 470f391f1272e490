/*
 * Pages a fixed list of prebuilt views. Each page adds its view to the container and uses that
 * view itself as the page key, then removes the view when the pager drops the page.
 */
package com.fenmetix.gymax.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuideViewPagerAdatper extends PagerAdapter {
    private List<View> mViewList;

    public GuideViewPagerAdatper(List<View> pViewList) {
        mViewList = pViewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}

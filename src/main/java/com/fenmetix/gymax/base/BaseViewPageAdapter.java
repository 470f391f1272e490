/*
 * Pages a ViewPager through a fixed list of fragments, adding each fragment to the FragmentManager
 * the first time it is shown and placing its root view in the pager. The object returned for a
 * page is the fragment's view itself, which isViewFromObject compares by identity. destroyItem
 * only takes the view out of the pager and leaves the fragment added, so returning to a page
 * reuses the same fragment and view.
 */
package com.fenmetix.gymax.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class BaseViewPageAdapter extends PagerAdapter {

    private List<BaseFragment> fragmets;
    private FragmentManager mFragmentManager;

    public BaseViewPageAdapter(List<BaseFragment> fragmets,FragmentManager mFragmentManager){
        this.fragmets = fragmets;
        this.mFragmentManager = mFragmentManager;
    }

    @Override
    public int getCount() {
        return fragmets.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager pViewPager = ((ViewPager) container);
        // Only the view is removed; the fragment stays in the FragmentManager.
        pViewPager.removeView(fragmets.get(position).getView());
    }

    /**
     * 这个方法用来实例化页卡
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragmets.get(position);
        if (!fragment.isAdded()) { // 如果fragment还没有added
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            // The tag is the class's simple name, so two fragments of the same class would share a
            // tag.
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commit();
            /**
             * 在用FragmentTransaction.commit()方法提交FragmentTransaction对象后
             * 会在进程的主线程中,用异步的方式来执行。
             * 如果想要立即执行这个等待中的操作,就要调用这个方法(只能在主线程中调用)。
             * 要注意的是,所有的回调和相关的行为都会在这个调用中被执行完成,因此要仔细确认这个方法的调用位置。
             */
            mFragmentManager.executePendingTransactions();
        }

        // A view that still has a parent is not added again, since ViewGroup.addView rejects a
        // child that already has a parent.
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }

        return fragment.getView();
    }

}

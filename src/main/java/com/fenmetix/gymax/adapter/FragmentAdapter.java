/*
 * Pages a fixed list of fragments in a ViewPager. Pages are kept alive by showing and hiding them
 * instead of letting the state pager adapter remove them.
 */
package com.fenmetix.gymax.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Position i maps directly to list index i, and getCount is the list size.
     */
    private List<Fragment> mFragments;

    private FragmentManager fragmentManager;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        //每次都show
        fragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Because super is not called, the base adapter neither removes this fragment nor saves
        // its state. A later instantiateItem can then return the same instance for show to reveal.
        Fragment fragment = (Fragment) object;
        //只hide不destory
        fragmentManager.beginTransaction().hide(fragment).commit();
    }

}

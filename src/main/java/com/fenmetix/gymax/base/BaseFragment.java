/*
 * Base for the app's fragments. onCreateView inflates getLayoutResId(), calls initView then
 * initData, and optionally registers with EventBus. The host must be a BaseActivity, kept in
 * mActivity for toasts.
 */
package com.fenmetix.gymax.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {
    protected BaseActivity mActivity;

    private View rootView;

    protected abstract int getLayoutResId();

    protected abstract void initData();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is set before initView so subclasses can find views through getRootView()
        // there.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        initView();
        initData();

        if (useEventBus()) {
            // onCreateView can run again for the same fragment when its view is rebuilt, while
            // unregistering happens only in onDestroy, so the check avoids registering twice.
            if (!EventBus.getDefault().isRegistered(this))
                EventBusHelper.register(this);
        }
        return rootView;

    }


    protected boolean useEventBus() {
        return false;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity is not a BaseActivity.
        mActivity = (BaseActivity) activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBusHelper.unregister(this);
        }
    }

    public void showToast(String name) {
        ToastUtils.showToast(mActivity, name);
    }

    public void showToast(int strId) {
        ToastUtils.showToast(mActivity, strId);
    }
}

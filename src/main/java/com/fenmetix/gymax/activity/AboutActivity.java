/*
 * Screen that fills one text view with the app's version name, prefixed with V, taken from the
 * package info that BaseApplication provides. The layout and title bar ids reach BaseActivity
 * through the two getters.
 */
package com.fenmetix.gymax.activity;

import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.base.BaseApplication;

/**
 * 关于我们: shows the installed version name.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void initView() {
        TextView tvVersionName = findViewById(R.id.tv_version_name);
        tvVersionName.setText("V" + BaseApplication.getApplication().getPackageInfo().versionName);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }
}

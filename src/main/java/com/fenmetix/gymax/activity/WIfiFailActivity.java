/*
 * Shows the Wi-Fi failure screen: retry just closes it, returning to the screen beneath.
 */
package com.fenmetix.gymax.activity;

import android.view.View;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.helper.AppManager;

public class WIfiFailActivity extends BaseActivity {


    @Override
    protected void initView() {
        findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wifi_fail;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    public void onRightClick(View view) {
        // The title bar's right action returns to the home screen by closing every activity except
        // MainActivity.
        super.onRightClick(view);
        AppManager.getAppManager().finishAllBesides(MainActivity.class);
    }
}

/*
 * Intermediate tip screen that carries the password and WifiInfo extras from WifiConnectActivity
 * on to WifiConfigingActivity without changing them.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.view.View;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;

public class WifiTipActivity extends BaseActivity {

    WifiInfo wifiInfo;
    String pwd;

    @Override
    protected void initView() {
        // Extras are read once in initView. A missing extra leaves the field null, and that null
        // is forwarded.
        wifiInfo=getIntent().getParcelableExtra("wifiInfo");
        pwd=getIntent().getStringExtra("pwd");
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(WifiTipActivity.this,WifiConfigingActivity.class);
                intent.putExtra("pwd",pwd);
                intent.putExtra("wifiInfo",wifiInfo);
                startActivity(intent);
                // Finishing after the forward means Back from the configuring screen skips this
                // tip.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wifi_tip;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

}

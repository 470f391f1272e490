/*
 * Waiting screen for when Wi-Fi is not connected. Its button opens the system Wi-Fi settings.
 * Every time the screen resumes, including on return from settings, it checks the connection and,
 * once connected, reopens WifiConnectActivity.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.utils.ALogger;

public class WifiDisconnectActivity extends BaseActivity {
    TextView setWifi;

    @Override
    protected void initView() {
        setWifi=(TextView) findViewById(R.id.set_wifi);
        setWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        ALogger.e("isWifiConnected",isWifiConnected(this)+"");
        if(isWifiConnected(this)){
            startActivity(new Intent(this,WifiConnectActivity.class));
            // Finishing here keeps this screen off the back stack behind the connect screen.
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wifi_disconnect;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }
}

/*
 * Lets the user pick Wi-Fi or Bluetooth for connecting the device with type code "001". With a
 * non-empty "source" extra a choice only opens the matching screen, and Bluetooth opens the search
 * with type 1. Without it the choice is sent to the server with agreement type "2" for Wi-Fi or
 * "1" for Bluetooth. The reply in onDeviceType posts the choice, stores it as connect_type and
 * closes the screen.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.body.DeviceTypeBody;
import com.fenmetix.gymax.contract.SelectConnectContract;
import com.fenmetix.gymax.event.DviceTypeEvent;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.presener.SelectConnectPersener;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

public class SelectConnectStyleActivity extends BaseMVPActivity<SelectConnectPersener> implements SelectConnectContract.View {
    /**
     * Set by the click before the request, 2 for Wi-Fi and 1 for Bluetooth; onDeviceType reads it
     * to choose what to post and to store.
     */
    int type;
    String source;
    DeviceTypeBody deviceTypeBody;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_connect_style;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {
        // Read once: a non-empty source makes both buttons navigate only, while an empty or
        // missing one makes them update the server.
        source = getIntent().getStringExtra("source");
        findViewById(R.id.rl_wifi).setOnClickListener(v -> {
            if(!TextUtils.isEmpty(source)){
                startActivity(new Intent(SelectConnectStyleActivity.this, WifiConnectActivity.class));
            }else{
                type = 2;
                deviceTypeBody = new DeviceTypeBody();
                deviceTypeBody.setUserId(SharedPreferenceUtil.getString("userid",""));
                deviceTypeBody.setEtypeCode("001");
                deviceTypeBody.setArgeementType("2");
                presenter.updateDeviceType(deviceTypeBody);
            }
        });
        findViewById(R.id.rl_ble).setOnClickListener(v -> {
            if(!TextUtils.isEmpty(source)){
                Intent intent = new Intent(SelectConnectStyleActivity.this, SearchTreadMillActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }else{
                type = 1;
                deviceTypeBody = new DeviceTypeBody();
                deviceTypeBody.setUserId(SharedPreferenceUtil.getString("userid",""));
                deviceTypeBody.setEtypeCode("001");
                deviceTypeBody.setArgeementType("1");
                presenter.updateDeviceType(deviceTypeBody);
            }
        });
    }


    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        finish();
    }

    @Override
    protected SelectConnectPersener createPresenter() {
        return new SelectConnectPersener();
    }

    @Override
    public void onDeviceType(String code) {
        EventBusHelper.post(new DviceTypeEvent(type));
        if(type == 2){
            SharedPreferenceUtil.putString("connect_type", "connect_wifi");
        }else{
            SharedPreferenceUtil.putString("connect_type", "connect_ble");
        }
        showToast("Success");
        finish();
    }

    /**
     * Errors leave the screen open with no message, so the user can pick again.
     */
    @Override
    public void onError(int code, String err) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}

/*
 * Lets the user confirm the connected Wi-Fi network and enter its password before moving on to
 * WifiTipActivity. Startup runs in order. Location services must be on, otherwise a dialog sends
 * the user to location settings. Wi-Fi must then be connected, otherwise WifiDisconnectActivity
 * takes over. On Android 9 and later fine location permission must also be granted, and only then
 * is a receiver registered. Each network or location-provider broadcast re-reads the current
 * WifiInfo, fills the name and any password saved under that name, and enables Next, which saves
 * or clears the password and forwards it with the WifiInfo.
 */
package com.fenmetix.gymax.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.LanguageUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.wiget.LocationDialog;

public class WifiConnectActivity extends BaseActivity {
    EditText wifiName;
    EditText wifiPassword;
    ImageView wifiPasswordIv;
    TextView tvNext;
    CheckBox savePwd;
    TextView wifiHine;

    /**
     * Last connection info set by onWifiChanged. It stays null until the receiver first fires and
     * is passed on as a Parcelable extra by Next.
     */
    private WifiInfo wifiInfo;
    private boolean mDestroyed = false;
    /**
     * Guards unregisterReceiver in onDestroy, which throws if the receiver was never registered,
     * as when Wi-Fi is off or permission is refused.
     */
    private boolean mReceiverRegistered = false;

    @Override
    protected void initView() {
        wifiName=(EditText) findViewById(R.id.wifi_name);
        wifiPassword=(EditText) findViewById(R.id.wifi_password);
        wifiPasswordIv=(ImageView) findViewById(R.id.wifi_password_iv);
        tvNext=(TextView) findViewById(R.id.tv_next);
        savePwd=(CheckBox) findViewById(R.id.save_pwd);
        wifiHine=(TextView) findViewById(R.id.wifi_hine);
        wifiPasswordIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isHidden becomes true the password is shown in plain text with the open
                // icon. When it becomes false the text is masked again.
                isHidden = !isHidden;
                if (isHidden) {
                    //设置为密码是可见的
                    wifiPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    wifiPasswordIv.setImageResource(R.mipmap.icon_pwd_open);
                } else {
                    //设置为密码不可见
                    wifiPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    wifiPasswordIv.setImageResource(R.mipmap.icon_pwd_hint);
                }
            }
        });

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is stored with the network name as its key. Leaving the box
                // unchecked writes an empty string, which replaces any password saved earlier for
                // that name.
                if(savePwd.isChecked()){
                    SharedPreferenceUtil.putString(wifiName.getText().toString(),wifiPassword.getText().toString());
                }else{
                    SharedPreferenceUtil.putString(wifiName.getText().toString(),"");
                }

                Intent intent=new Intent(WifiConnectActivity.this, WifiTipActivity.class);
                intent.putExtra("pwd",wifiPassword.getText().toString());
                intent.putExtra("wifiInfo",wifiInfo);
                startActivity(intent);
            }
        });

        locationDialog=new LocationDialog(this, R.style.customdialog);
        locationDialog.setOnButtonClickListener(new LocationDialog.OnButtonClickListener() {
            @Override
            public void onSureWarn() {
                locationDialog.dismiss();
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Request code 666 is matched in onActivityResult, which checks location again
                // after the user comes back from settings.
                startActivityForResult(intent,666);

            }
        });

        // Wi-Fi setup waits until location is on. With location off, initWifi runs later from
        // onActivityResult instead.
        if(!AppUtils.isLocationEnabled(this)){
            locationDialog.show();
        }else{
            initWifi();
        }

    }

    private void initWifi() {
        // 检测是否已经连接WIFI
        if (!isWifiConnected(this)) {
            // The disconnected screen reopens this activity once Wi-Fi is up.
            startActivity(new Intent(this, WifiDisconnectActivity.class));
            finish();
        } else {
            // 判断是否>=Android 9.0(API 28)
            if (isSDKAtLeastP()) {
                // On Android 9 and later the receiver is registered only once fine location is
                // granted. If the user refuses, nothing is registered and the fields are never
                // filled.
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            1000);
                } else {
                    registerBroadcastReceiver();
                }
            } else {
                registerBroadcastReceiver();
            }

        }

        // In non-English locales, hint characters 5 to 7 (end index 8 is exclusive) are coloured
        // black, so the hint must be at least 8 characters long or setSpan throws. This also runs
        // after the disconnected branch has finished the activity.
        if(!((LanguageUtils.isEnglish(this)))){
            SpannableStringBuilder spanStr =new SpannableStringBuilder();
            spanStr.append(wifiHine.getText());
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),5,8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            wifiHine.setText(spanStr);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back with location still off closes the screen rather than showing the dialog
        // again.
        if(requestCode==666){
            if(!AppUtils.isLocationEnabled(this)){
                finish();
            }else{
                initWifi();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A result arriving after onDestroy must not register a receiver that nothing
                // would unregister.
                if (!mDestroyed) {
                    registerBroadcastReceiver();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private boolean isSDKAtLeastP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Both actions take the same path: the connection info is re-read from WifiManager rather than
     * from the intent. This lets a location-provider change also refresh an SSID that was
     * unreadable before.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            switch (action) {
                case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    onWifiChanged(wifiManager.getConnectionInfo());
                    break;
            }
        }
    };

    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        if (isSDKAtLeastP()) {
            intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        }
        registerReceiver(mReceiver, intentFilter);
        mReceiverRegistered = true;
    }

    private void onWifiChanged(WifiInfo info) {
        wifiInfo=info;
        // The connection counts as lost when there is no info, the network id is -1, or the SSID
        // is the placeholder "<unknown ssid>". Each case clears both fields and disables Next.
        boolean disconnected = (info == null || info.getNetworkId() == -1 ||
                "<unknown ssid>".equals(info.getSSID()));
        ALogger.e("WifiInfo",String.valueOf(info));
        if (disconnected) {
            wifiName.setText("");
            wifiPassword.setText("");
            tvNext.setEnabled(false);
        } else {
            String ssid = info.getSSID();
            // A quoted SSID loses its surrounding quote characters, so the SSID Lab wrapped in
            // double quotes becomes Lab. An unquoted name is kept as it is.
            if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            wifiName.setText(ssid);
            // The saved password is looked up by the unquoted name, the same key Next stores
            // under. The field is left empty if nothing is saved.
            wifiPassword.setText(SharedPreferenceUtil.getString(ssid,""));
            tvNext.setEnabled(true);

        }
    }

    private LocationDialog locationDialog;
    boolean isHidden = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDestroyed = true;
        if (mReceiverRegistered) {
            unregisterReceiver(mReceiver);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wifi_connect;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }
}

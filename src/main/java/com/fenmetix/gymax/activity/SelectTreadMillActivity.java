/*
 * Lists treadmill models from the presenter and starts the connection flow that matches the tapped
 * model's agreement type. For type 4 it requests storage and camera permissions, scans a QR code,
 * checks the user id inside it and opens a TCP session through SocketConnectManager. Once the
 * session is connected, the device-info reply is turned into a UsedDeviceBody and saved through
 * the presenter. The socket manager is the shared state: releaseSocket runs before a new manager
 * is created and again on save success, on error and on disconnect.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.TreadMilldAdapter;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.DeviceModleBean;
import com.fenmetix.gymax.body.DeviceBody;
import com.fenmetix.gymax.body.UsedDeviceBody;
import com.fenmetix.gymax.contract.SelectContract;
import com.fenmetix.gymax.event.RefreshDeviceEvent;
import com.fenmetix.gymax.helper.AppManager;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.presener.SelectPresenter;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.SportOpenUtils;
import com.fenmetix.gymax.utils.ToastUtils;
import com.fenmetix.gymax.wiget.DeviceErrDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lanvedor.library_equipment.socket.SocketConnectManager;
import com.lanvedor.library_equipment.socket.callback.CommandCallback;
import com.lanvedor.library_equipment.socket.callback.SocketConnectCallback;
import com.lanvedor.library_equipment.socket.command.TreadmillInfo;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectTreadMillActivity extends BaseMVPActivity<SelectPresenter> implements SelectContract.View {
    RecyclerView treadMillRv;
    TreadMilldAdapter adapter;
    List<DeviceModleBean> list;
    private UsedDeviceBody body;
    private DeviceErrDialog deviceErrDialog;
    /**
     * Non-null only from a passed QR check until the binding attempt ends; releaseSocket sets it
     * back to null.
     */
    private SocketConnectManager mSocketConnectManager;
    private SocketConnectCallback connectCallback = new SocketConnectCallback() {
        @Override
        public void connectState(ConnectionState state) {
            Log.d("Client", state.toString());

            switch (state) {
                case CONNECTED:
                    // The reply to this query arrives in commandCallback.onTreadmillInfo, which
                    // performs the save.
                    mSocketConnectManager.queryDeviceInfo();
                    break;
                case CONNECT_ERROR:
                    String description = "TCP 连接失败" +
                            "连接失败" +
                            "连接失败" +
                            "连接失败";
                    Log.e("TCP", description);
                    Toast.makeText(SelectTreadMillActivity.this, "Make sure your phone is connected to the same WiFi as your treadmill", Toast.LENGTH_SHORT).show();
                    // falls through so the loading dialog is dismissed as well
                case DISCONNECTED:
                    showToast("Make sure your phone is connected to the same WiFi as your treadmill");
                    dismissDialogLoading();
                    // Dropping the manager here lets a later scan start a fresh connection.
                    releaseSocket();
                    break;
            }
        }
    };
    private CommandCallback commandCallback = new CommandCallback() {
        @Override
        public void onTreadmillInfo(TreadmillInfo treadmill) {
            super.onTreadmillInfo(treadmill);
            Log.d("Client onTreadmillInfo", treadmill.toString() + " ");
            // A new body is built for each info reply, and the user id is read from preferences.
            body=new UsedDeviceBody();
            body.setUserId(SharedPreferenceUtil.getString("userid",""));
            body.setEtypeCode("001");
            body.setAgreementType("4");
            // Each reported field is copied only when it is non-empty or non-zero, so a zero from
            // the device leaves that field unset. Numbers are sent as decimal strings; for
            // example, model 12 becomes "12".
            if (!TextUtils.isEmpty(treadmill.getDeviceId())){
                body.setEquipmentId(treadmill.getDeviceId());
            }
            if (treadmill.getManufacturerCode()!=0){
                body.setManufacturerCode(treadmill.getManufacturerCode()+"");
            }
            if (treadmill.getDeviceModel()!=0){
                // The device model number fills both the model field and the code field.
                body.setEquipmentModel(treadmill.getDeviceModel()+"");
                body.setEquipmentCode(treadmill.getDeviceModel()+"");
            }
            body.setBluetoothMac("");
            if (treadmill.getSoftwareVersion()!=0){
                body.setSoftwareVersion(treadmill.getSoftwareVersion()+"");
            }
            if (treadmill.getSoftwareSubVersion()!=0){
                body.setSoftwareSubVersion(treadmill.getSoftwareSubVersion()+"");
            }
            if (treadmill.getProtocolVersion()!=0){
                body.setProtocolVersion(treadmill.getProtocolVersion()+"");
            }
            // equipmentModelId was stored in preferences when the list item was tapped before
            // scanning.
            body.setEquipmentModelId(SharedPreferenceUtil.getString("equipmentModelId",""));
            presenter.saveUsedDevice(body);
        }
    };
    @Override
    protected SelectPresenter createPresenter() {
        return  new SelectPresenter();
    }

    @Override
    protected void initView() {
        treadMillRv=findViewById(R.id.treadMill_rv);
        deviceErrDialog=new DeviceErrDialog(this,R.style.customdialog);

        list=new ArrayList<>();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        treadMillRv.setLayoutManager(linearLayoutManager);
        adapter=new TreadMilldAdapter(this);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                SportOpenUtils sport=new SportOpenUtils(SelectTreadMillActivity.this);
                // If the GPS check fails, the tap is ignored and the model id is not stored.
                if (!sport.checkGps()){
                    return;
                }
                SharedPreferenceUtil.putString("equipmentModelId",list.get(position).getId());
                // Dispatches on agreementType. "1" opens the treadmill search with type 1. "3"
                // opens the connection-style choice marked with source "select". "4" starts the QR
                // flow. Any other value opens the Wi-Fi connection screen.
                if (list.get(position).getAgreementType().equals("1")){
                    Intent intent=new Intent(SelectTreadMillActivity.this, SearchTreadMillActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }else if (list.get(position).getAgreementType().equals("3")){
                    Intent intent=new Intent(SelectTreadMillActivity.this, SelectConnectStyleActivity.class);
                    intent.putExtra("source","select");
                    startActivity(intent);
                }else if (list.get(position).getAgreementType().equals("4")){
                    scan();
                }else{
                    Intent intent=new Intent(SelectTreadMillActivity.this, WifiConnectActivity.class);
                    startActivity(intent);
                }
            }
        });
        treadMillRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        DeviceBody deviceBody=new DeviceBody("100000001");
        // The model list is requested once, and getDeviceList appends the answer.
        presenter.deviceList(deviceBody);
    }

    @Override
    public void getDeviceList(List<DeviceModleBean> beans) {
        ALogger.e(""+beans.size());
        list.addAll(beans);
        adapter.setData(list);
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showToast(this,R.string.binding_success);
        releaseSocket();
        // Notifies RefreshDeviceEvent subscribers and records the TCP connection type. It then
        // closes every activity except MainActivity.
        EventBusHelper.post(new RefreshDeviceEvent(1));
        SharedPreferenceUtil.putString("connect_type", "connect_tcp");
        AppManager.getAppManager().finishAllBesides(MainActivity.class);
    }

    private void releaseSocket() {
        // The null guard makes repeated calls, such as a disconnect followed by an error, do
        // nothing the second time.
        if (mSocketConnectManager!=null){
            mSocketConnectManager.removeCommandListener(commandCallback);
            mSocketConnectManager.destroy();
            mSocketConnectManager=null;
        }
    }

    private void scan() {
        List<String> permissionList = new ArrayList<>();
        // Android 13 and later request READ_MEDIA_IMAGES in place of READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add("android.permission.READ_MEDIA_IMAGES");
        }else{
            permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        permissionList.add("android.permission.CAMERA");
        XXPermissions.with(this)
                .permission(permissionList)
                .unchecked()
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The scanner opens only when every requested permission was granted; a
                        // partial grant does nothing.
                        if (!all) {
                            return;
                        }
                        Intent intent = new Intent(SelectTreadMillActivity.this, CaptureActivity.class);
                        // Request code 111 matches this scan to the check in onActivityResult.
                        startActivityForResult(intent, 111);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial sends the user to the permission settings page; an
                        // ordinary denial is ignored.
                        if (never) {
                            XXPermissions.startPermissionActivity(SelectTreadMillActivity.this, permissions);
                        }
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK) {
            String qrCodeStr = data.getStringExtra("codedContent");
            // The scanned text is split on colons into host, port and user id. For example,
            // "h:p:u" gives three parts, and any other count is ignored without feedback.
            String [] split=qrCodeStr.split(":");
            for (int i=0;i<split.length;i++){
                Log.e("qrCodeStr:","qrCodeStr:"+split[i]);
            }
            if (split.length==3){
                // Binding goes ahead only when the user id in the code equals the signed-in user
                // id kept in preferences.
                if (!split[2].equals(SharedPreferenceUtil.getString("userid",""))){
                    deviceErrDialog.setContent("Please make sure that the Gymax's account matches the treadmill's account.");
                    deviceErrDialog.show();
                    return;
                }
                showDialogLoading("Is binding...");
                // Any previous manager is released first, so only one socket and one command
                // listener exist. split[1] must parse as an int to be used as the port.
                releaseSocket();
                mSocketConnectManager = SocketConnectManager.createConnectManager(getApplicationContext());
                // The command listener is registered before connect, so it is in place when the
                // CONNECTED case queries device info.
                mSocketConnectManager.addCommandListener(commandCallback);
                mSocketConnectManager.connect(split[0],Integer.parseInt(split[1]), connectCallback);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_tread_mill;
    }

    @Override
    protected int getTitleId() {
        return R.id.title;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String msg) {
        // This is also the failure path for saveUsedDevice, so the loading dialog and the socket
        // opened by the QR flow are cleaned up here.
        dismissDialogLoading();
        releaseSocket();
        showToast(msg);
    }
}

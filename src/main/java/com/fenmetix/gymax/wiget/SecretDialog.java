/*
 * Consent dialog that cannot be cancelled, so the user has to agree or leave. Declining calls
 * AppManager's AppExit. Agreeing dismisses the dialog, stores false under "issecret" in shared
 * preferences and then calls onAgreeClick. The two link views each open CommonWebActivity with a
 * page address passed in the "url" extra.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.CommonWebActivity;
import com.fenmetix.gymax.helper.AppManager;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

public class SecretDialog extends Dialog  {
    private OnSecretClickListener onSecretClickListener;
    private Context context;

    public SecretDialog(Context context, int style) {
        super(context, style);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_secret);
        findViewById(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不同意则退出程序
                AppManager.getAppManager().AppExit(context);
            }
        });
        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecretDialog.this.dismiss();
                // The flag is written after dismissing and before the listener runs. With no
                // listener registered, the agreement is still recorded.
                SharedPreferenceUtil.putBoolean("issecret",false);
                if (onSecretClickListener != null){
                    onSecretClickListener.onAgreeClick();
                }
            }
        });
        findViewById(R.id.user_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the page from the stored context without dismissing, so this dialog is
                // still shown when the page is closed.
                context.startActivity(new Intent(context, CommonWebActivity.class).putExtra("url","https://h5.vendor.example/index.html#/app-user?router=1"));
            }
        });
        findViewById(R.id.private_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, CommonWebActivity.class).putExtra("url","https://h5.vendor.example/index.html#/app-privacy?router=1"));
            }
        });
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    public interface OnSecretClickListener {
        void onAgreeClick();
    }

    public void setOnSecretClickListener(OnSecretClickListener onSecretClickListener) {
        this.onSecretClickListener = onSecretClickListener;
    }


}

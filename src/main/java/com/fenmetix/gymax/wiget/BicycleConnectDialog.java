/*
 * Non-cancelable device-connection dialog with a looping CircularLinesProgress spinner and cancel
 * and retry buttons. Taps are only forwarded to the registered OnButtonClickListener: cancel goes
 * to onCancle and retry to onSure. Neither button closes the dialog, so closing is left to the
 * caller.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.view.CircularLinesProgress;

//连接设备Dialog
public class BicycleConnectDialog extends Dialog {
    private OnButtonClickListener buttonListener;
    private Context context;
    CircularLinesProgress ivLoading;

    public BicycleConnectDialog(Context context) {
        super(context);
        init();
    }

    public BicycleConnectDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
    }

    protected BicycleConnectDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_bicycle_connect);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap on either button is ignored.
                if (buttonListener != null) {
                    buttonListener.onCancle();
                }

            }
        });

        findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onSure();
                }

            }
        });
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The back key and outside touches cannot close it, so it stays up until code calls
        // dismiss or cancel.
        setCancelable(false);
        ivLoading = (CircularLinesProgress) findViewById(R.id.iv_loading);
        // The spinner starts during construction, before show, and nothing in this class stops it.
        ivLoading.start();

    }



    //设置确定取消按钮的回调
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        buttonListener = listener;
    }

    /**
     * 自定义按钮接口
     */
    public interface OnButtonClickListener {
        void onSure();
        void onCancle();
    }
}

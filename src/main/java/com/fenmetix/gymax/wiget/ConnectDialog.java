/*
 * Connection-progress dialog that the caller steps through its states. Each onXxxState method sets
 * the status text, enables or disables the retry and cancel buttons, and shows or dismisses the
 * dialog. The rotating load icon starts on show and stops on dismiss. setEnabled also runs it
 * opposite to the retry button: enabled stops it, disabled restarts it. Button taps are forwarded
 * to OnButtonClickListener without closing the dialog.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetix.gymax.R;

//连接设备Dialog
public class ConnectDialog extends Dialog {

    private OnButtonClickListener buttonListener;
    /**
     * Used for the string lookups and for loading the animation; only the first two constructors
     * assign it.
     */
    private Context context;
    private Animation rotateAnimation;
    private TextView btnCancel;
    private TextView tvConnect;
    private ImageView ivLoad;
    private TextView btnRetry;
    private int type;


    public ConnectDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ConnectDialog(Context context, int theme, int type) {
        super(context, theme);
        this.context = context;
        this.type = type;
        init();
    }

    protected ConnectDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_connect);
        btnCancel = (TextView) findViewById(R.id.btn_cancel);
        btnRetry = (TextView) findViewById(R.id.btn_retry);
        tvConnect = (TextView) findViewById(R.id.tv_connect);
        ivLoad = (ImageView) findViewById(R.id.iv_load);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onCancel();
                }

            }
        });

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onSure();
                }

            }
        });
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The back key cannot close it, so visibility is controlled by the state methods and the
        // caller.
        setCancelable(false);

    }

    @Override
    public void show() {
        super.show();
        // The animation is reloaded on every show and kept in rotateAnimation so that
        // setEnabled(false) can restart it later.
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        ivLoad.startAnimation(rotateAnimation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the icon animation so the next show starts it fresh.
        ivLoad.clearAnimation();
    }

    public void setText(String text) {
        tvConnect.setText(text);
    }

    /**
     * When retry becomes enabled the spinner stops. When it becomes disabled the spinner restarts,
     * but only once show has loaded the animation at least once.
     */
    public void setEnabled(boolean b) {
        btnRetry.setEnabled(b);
        if (b) {
            ivLoad.clearAnimation();
        } else {
            if (rotateAnimation != null) {
                ivLoad.startAnimation(rotateAnimation);
            }
        }
    }

    public void setCancelEnabled(boolean b) {
        btnCancel.setEnabled(b);
    }

    /**
     * Acts like an enabled state but relabels retry with the reconnect string.
     */
    public void setWifiEnabled() {
        setEnabled(true);
        btnRetry.setText(context.getString(R.string.Treadmill_reconnect));
        ivLoad.clearAnimation();
    }
    /**
     * Searching allows cancel and blocks retry. On a first call rotateAnimation is still null, so
     * setEnabled skips the spin, and the following show starts it.
     */
    public void onSearchingState() {
        tvConnect.setText(context.getString(R.string.search));
        setEnabled(false);
        setCancelEnabled(true);
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Connecting blocks both buttons, so the user can neither retry nor cancel until a later state
     * method enables them again.
     */
    public void onConnectingState() {
        tvConnect.setText(context.getString(R.string.connect_ing));
        setEnabled(false);
        setCancelEnabled(false);
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Unlike the other failure states it does not call show, so it only updates a dialog that is
     * already on screen.
     */
    public void onTimeOutState() {
        tvConnect.setText(context.getString(R.string.search_timeout));
        setEnabled(true);
        setCancelEnabled(true);

    }

    public void onConnectFailState() {
        tvConnect.setText(context.getString(R.string.connect_fail));
        setEnabled(true);
        setCancelEnabled(true);
        if (!isShowing()) {
            show();
        }
    }

    public void onReConnectState() {
        tvConnect.setText(context.getString(R.string.connect_break));
        setEnabled(true);
        setCancelEnabled(true);
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Success closes the dialog if it is showing; the text and buttons are still updated first,
     * even though the dialog then closes.
     */
    public void onConnectSuccState() {
        tvConnect.setText(context.getString(R.string.connect_succeed));
        setEnabled(true);
        setCancelEnabled(true);
        if (isShowing()) {
            dismiss();
        }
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

        void onCancel();
    }
}

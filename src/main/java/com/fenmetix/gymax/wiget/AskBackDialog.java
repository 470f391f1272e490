/*
 * Confirmation dialog with continue and stop buttons. Continue simply closes it, while stop hands
 * control to the caller's OnStopClickListener and then closes it.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fenmetix.gymax.R;

public class AskBackDialog extends Dialog {
    private OnStopClickListener buttonListener;
    private Context context;

    public AskBackDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_ask_back);
        findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();

            }
        });
        findViewById(R.id.btn_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no registered listener the stop button does nothing and the dialog stays
                // open; with one, onStopRun runs before dismiss.
                if (buttonListener != null) {
                    buttonListener.onStopRun();
                    dismiss();

                }

            }
        });
        // A transparent window background drops the default dialog frame, so only the layout's own
        // drawing shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    //设置确定取消按钮的回调
    public void setOnStopClickListener(OnStopClickListener listener) {
        buttonListener = listener;
    }

    /**
     * 自定义按钮接口
     */
    public interface OnStopClickListener {
        void onStopRun();
    }
}

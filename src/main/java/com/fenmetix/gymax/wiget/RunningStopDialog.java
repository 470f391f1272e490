/*
 * Asks whether to stop the current run. A single click handler serves three views. The stop button
 * calls onRunningStop and closes the dialog, while the continue button and the close icon only
 * close it.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fenmetix.gymax.R;

public class RunningStopDialog extends Dialog {

    private Context context;
    private OnStopClickListener buttonListener;

    public RunningStopDialog(Context context, int style) {
        super(context, style);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_running_stop);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_stop:
                        // Both notifying and closing sit inside the null check. With no listener
                        // registered, this click has no effect.
                        if (buttonListener != null) {
                            buttonListener.onRunningStop();
                            dismiss();
                        }
                        break;
                    case R.id.btn_continue:
                    // Continue and close share the same branch through case fall-through.
                    case R.id.iv_close:
                        dismiss();
                        break;
                }
            }
        };

        findViewById(R.id.btn_continue).setOnClickListener(onClickListener);
        findViewById(R.id.btn_stop).setOnClickListener(onClickListener);
        findViewById(R.id.iv_close).setOnClickListener(onClickListener);

    }

    public interface OnStopClickListener {
        void onRunningStop();
    }

    public void setOnRunningStopClickListener(OnStopClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

}

/*
 * Non-cancelable message dialog whose close button dismisses it. When setContent(boolean, boolean)
 * was given cancelable true, closing it also finishes the Activity that owns it.
 */
package com.fenmetix.gymax.wiget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.gymax.R;

public class DeviceErrDialog extends Dialog {
    private Activity activity;
    /**
     * This flag is separate from Dialog's setCancelable. It stays false until setContent(boolean,
     * boolean) sets it, and the String overload leaves it unchanged.
     */
    private boolean cancelable;
TextView deviceErrContent;
    public DeviceErrDialog(Activity context, int theme) {
        super(context, theme);
        activity=context;
        init();
    }
    private void init() {
        setContentView(R.layout.dialog_device_err);
        deviceErrContent = (TextView) findViewById(R.id.device_err_content);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        findViewById(R.id.device_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    public void setContent(boolean flag,boolean cancelable) {
        this.cancelable=cancelable;
        // flag only chooses between the two fixed message resources.
        if (flag) {
            deviceErrContent.setText(R.string.treadmill_uk_true);
        } else {
            deviceErrContent.setText(R.string.treadmill_uk_false);
        }
    }
    public void setContent(String contentStr) {
        deviceErrContent.setText(contentStr);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Checked after super.dismiss, so the dialog is already closed when the activity finishes.
        if (cancelable) {
            activity.finish();
        }
    }
}

/*
 * Non-cancelable tip dialog that shows caller-supplied text and has one button that dismisses it.
 */
package com.fenmetix.gymax.wiget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.gymax.R;

public class FbTipsDialog extends Dialog {
    private Activity activity;
    private boolean cancelable;
    private TextView deviceErrContent;

    public FbTipsDialog(Activity context, int theme) {
        super(context, theme);
        activity = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_fb_tips);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deviceErrContent = (TextView) findViewById(R.id.device_err_content);
        findViewById(R.id.device_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Back press and outside touches are disabled, so from the user's side only the button
        // closes it.
        setCancelable(false);
    }

    public void setContent(String contentStr) {
        deviceErrContent.setText(contentStr);
    }

    @Override
    public void dismiss() {
        // The dialog closes first; the activity is finished only when the cancelable field is
        // true.
        super.dismiss();
        if (cancelable) {
            activity.finish();
        }
    }
}

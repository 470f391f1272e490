/*
 * Asks whether to skip, and acts as its own click listener for both buttons. Continue only closes
 * the dialog. Skip calls onSkip and then closes, but only when a listener is registered; otherwise
 * the click does nothing.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fenmetix.gymax.R;

public class SkipDialog extends Dialog implements View.OnClickListener {

    private OnButtonClickListener buttonListener;

    private Context context;

    public SkipDialog(Context context, int style) {
        super(context, style);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_skip);
        findViewById(R.id.tv_continue).setOnClickListener(this);
        findViewById(R.id.tv_skip).setOnClickListener(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. Clicks on any other id are ignored.
        switch (view.getId()){
            case R.id.tv_continue:
                dismiss();
                break;
            case R.id.tv_skip:
                if (buttonListener != null){
                    buttonListener.onSkip();
                    dismiss();
                }
                break;
        }
    }

    public interface OnButtonClickListener {
        void onSkip();
    }

    public void setOnButtonClickListener(OnButtonClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }
}

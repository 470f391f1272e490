/*
 * Shows a skip dialog when the title bar's right button is pressed, and removes it when the
 * activity is destroyed. The dialog is built on first use, with this activity registered as its
 * button listener. Later presses reuse the same instance. onSkip only hides the dialog and leaves
 * navigation to subclasses.
 */
package com.fenmetix.gymax.activity;

import android.view.View;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.wiget.SkipDialog;

/**
 * 基础 信息
 */
public abstract class BaseBasicActivity extends BaseMVPActivity implements SkipDialog.OnButtonClickListener {
    private SkipDialog dialog;


    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        showSkipDialog();
    }

    public void showSkipDialog(){
        if (dialog==null) {
            dialog = new SkipDialog(this, R.style.customdialog);
            dialog.show();
            dialog.setOnButtonClickListener(this);
        }else {
            dialog.show();
        }
    }

    public void closeDialog() {
        if(dialog != null) {
            if(dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismiss the dialog before dropping the reference so a showing dialog is not left
        // attached to the destroyed activity.
        if(dialog != null) {
            closeDialog();
            dialog = null;
        }
    }

    @Override
    public void onSkip() {
        dialog.dismiss();
    }
}

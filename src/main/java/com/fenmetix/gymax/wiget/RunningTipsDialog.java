/*
 * Two-step tips dialog driven by a single next button. The first click swaps the tip text, step
 * counter and button label for the second step and moves pos from 0 to 1. The second click calls
 * onCancel on the listener, if there is one, and closes. Cancelling is turned off, so the button
 * is the only way to close it.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.gymax.R;

public class RunningTipsDialog extends Dialog {
    TextView tvTips,tvTipPos,btnNext;
    private OnButtonClickListener buttonListener;

    /**
     * Step index: 0 for the first tip and 1 for the second. Nothing resets it on dismiss, so
     * showing the same instance again starts at the second step.
     */
    private int pos =0;

    private Context context;

    public RunningTipsDialog(Context context) {
        super(context);
        init();
    }

    public RunningTipsDialog(Context context, int style) {
        super(context, style);
        this.context = context;
        init();
    }

    protected RunningTipsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }
    public void init() {
        setContentView(R.layout.dialog_running_tips);
        tvTips=findViewById(R.id.tvTips);
        tvTipPos=findViewById(R.id.tvTipPos);
        btnNext =findViewById(R.id.btnNext);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(pos==0){
                    //说第二步
                    tvTipPos.setText("2 / 2");
                    // Only the second step's text is set in code; the first step's text comes from
                    // the layout.
                    tvTips.setText("To prevent data loss during your workout, remember to open Gymax and reconnect the device to sync the data before stopping the treadmill at the end of your exercise session.");
                    btnNext.setText("I know");
                    pos=1;
                }else if(pos==1){
                    if (buttonListener!=null){
                        buttonListener.onCancel();
                    }
                    dismiss();
                }
            }
        });
    }
    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss()
    {
        super.dismiss();
    }
    public interface OnButtonClickListener {
        void onCancel();
    }

    public void setOnButtonClickListener(OnButtonClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }
}

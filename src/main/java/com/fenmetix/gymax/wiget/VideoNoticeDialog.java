/*
 * Inflates its layout into a transparent-backed dialog and wires three controls. Two of them share
 * one dismiss-only listener. The stop button dismisses and then calls onNoticeStopRun on the
 * listener set last, if there is one. The listener is read only at click time, so it can be set
 * before or after the dialog is shown.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fenmetix.gymax.databinding.DialogVideoNoticeBinding;

/**
 * Asks before leaving a course video: continue and the close icon only dismiss, stop ends the
 * workout through the listener.
 */
public class VideoNoticeDialog extends Dialog {
    /**
     * This stays null until setOnnoticeClickListener is called; until then, stop only dismisses.
     */
    private OnStopClickListener buttonListener;

    public VideoNoticeDialog(Context context, int style) {
        super(context, style);
        init();
    }

    private void init() {
        DialogVideoNoticeBinding binding = DialogVideoNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View.OnClickListener close = v -> dismiss();
        binding.btnContinue.setOnClickListener(close);
        binding.ivClose.setOnClickListener(close);
        binding.btnStop.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the listener acts after this
            // dialog has started closing.
            dismiss();
            if (buttonListener != null) {
                buttonListener.onNoticeStopRun();
            }
        });
    }

    public void setOnnoticeClickListener(OnStopClickListener listener) {
        buttonListener = listener;
    }

    public interface OnStopClickListener {
        void onNoticeStopRun();
    }
}

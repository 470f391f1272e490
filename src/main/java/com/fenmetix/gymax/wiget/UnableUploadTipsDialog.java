package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fenmetix.gymax.databinding.DialogRetryBinding;

/**
 * Warns that a workout too short to be saved is being stopped: continue and the close icon only
 * dismiss, stop ends it without saving through the listener.
 */
public class UnableUploadTipsDialog extends Dialog {
    private OnStopClickListener buttonListener;

    public UnableUploadTipsDialog(Context context, int style) {
        super(context, style);
        init();
    }

    private void init() {
        DialogRetryBinding binding = DialogRetryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View.OnClickListener close = v -> dismiss();
        binding.btnContinue.setOnClickListener(close);
        binding.ivClose.setOnClickListener(close);
        binding.btnStop.setOnClickListener(v -> {
            dismiss();
            if (buttonListener != null) {
                buttonListener.onStopRun();
            }
        });
    }

    public void setOnStopClickListener(OnStopClickListener listener) {
        buttonListener = listener;
    }

    public interface OnStopClickListener {
        void onStopRun();
    }
}

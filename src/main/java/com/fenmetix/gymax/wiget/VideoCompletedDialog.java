package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;

import com.fenmetix.gymax.databinding.DialogVideoCompletedBinding;

/**
 * Shown when the course video has played to the end: stop ends the workout and continue asks for
 * a replay, both through the listener; the close icon only dismisses.
 */
public class VideoCompletedDialog extends Dialog {
    private OnCompletedClickListener buttonListener;

    public VideoCompletedDialog(Context context, int style) {
        super(context, style);
        init();
    }

    private void init() {
        DialogVideoCompletedBinding binding = DialogVideoCompletedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btnContinue.setOnClickListener(v -> {
            dismiss();
            if (buttonListener != null) {
                buttonListener.onrePlay();
            }
        });
        binding.btnStop.setOnClickListener(v -> {
            dismiss();
            if (buttonListener != null) {
                buttonListener.onStopPlay();
            }
        });
    }

    public void setOnCompletedClickListener(OnCompletedClickListener listener) {
        buttonListener = listener;
    }

    public interface OnCompletedClickListener {
        void onStopPlay();

        void onrePlay();
    }
}

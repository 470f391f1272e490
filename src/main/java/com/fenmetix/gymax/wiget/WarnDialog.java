/*
 * Builds a non-cancelable dialog and keeps its binding in a field, so setWarnTitle and setContext
 * can fill the title and body after construction. Its single confirm control dismisses the dialog
 * and then calls onSureWarn, if a listener was set.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;

import com.fenmetix.gymax.databinding.DialogWarnBinding;

/**
 * Device error notice: title and body are set by the caller, the single confirm button closes
 * the dialog and hands over to the listener.
 */
public class WarnDialog extends Dialog {
    /**
     * The binding is kept after init so the two text setters can reach the views.
     */
    private DialogWarnBinding binding;
    private OnButtonClickListener buttonListener;

    public WarnDialog(Context context, int style) {
        super(context, style);
        init();
    }

    private void init() {
        binding = DialogWarnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside touches do not close it, so the user can leave only through
        // tvSure, which reaches the listener.
        setCancelable(false);
        binding.tvSure.setOnClickListener(v -> {
            dismiss();
            if (buttonListener != null) {
                buttonListener.onSureWarn();
            }
        });
    }

    public interface OnButtonClickListener {
        void onSureWarn();
    }

    public void setOnButtonClickListener(OnButtonClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public void setWarnTitle(String title) {
        binding.dialogTitle.setText(title);
    }

    /**
     * Sets the body text in tvContext. It works any time after construction, because init creates
     * the binding.
     */
    public void setContext(String context) {
        binding.tvContext.setText(context);
    }
}

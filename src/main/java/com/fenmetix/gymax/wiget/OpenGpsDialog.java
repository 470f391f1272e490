/*
 * Shows its inflated layout on a transparent window. Cancel dismisses the dialog; set dismisses it
 * and then opens the system location-source settings screen through the context given to the
 * constructor.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.fenmetix.gymax.databinding.DialogOpenGpsBinding;

/**
 * Asks the user to turn on location: set opens the system location settings, cancel only closes.
 */
public class OpenGpsDialog extends Dialog {

    public OpenGpsDialog(Context context, int style) {
        super(context, style);
        DialogOpenGpsBinding binding = DialogOpenGpsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clearing the window background leaves only the inflated layout drawn, without the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnSet.setOnClickListener(v -> {
            // The dialog is dismissed before the settings screen starts, so it is already gone
            // when the user comes back.
            dismiss();
            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
    }
}

/*
 * Used as a builder: with, then addView for each input, then setMain, then build. build attaches
 * this helper as a watcher to every input and sets the starting state.
 */
package com.fenmetix.gymax.helper;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the main view (a submit button) enabled only while every added input has text.
 */
public class InputTextHelper implements TextWatcher {

    private final List<TextView> views = new ArrayList<>();
    private View main;

    private InputTextHelper() {
    }

    public static InputTextHelper with(Activity activity) {
        return new InputTextHelper();
    }

    public InputTextHelper addView(TextView view) {
        views.add(view);
        return this;
    }

    public InputTextHelper setMain(View main) {
        this.main = main;
        return this;
    }

    /**
     * setMain must come before build, because update calls setEnabled on main right away.
     */
    public InputTextHelper build() {
        for (TextView view : views) {
            view.addTextChangedListener(this);
        }
        update();
        return this;
    }

    /**
     * The first empty input disables main; with no inputs added, main is enabled.
     */
    private void update() {
        boolean filled = true;
        for (TextView view : views) {
            if (TextUtils.isEmpty(view.getText())) {
                filled = false;
                break;
            }
        }
        main.setEnabled(filled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit of any watched input and checks all of them again.
        update();
    }
}

/*
 * Wraps a BaseDialog built by a Builder in a DialogFragment, so the activity's fragment manager
 * shows it. Builder.show creates the fragment, hands it the dialog through a field and shows it,
 * tagged with the builder's class name. onCreateDialog then returns that same dialog. A fragment
 * recreated by the system has an empty field, so onCreate turns off dialog mode and removes
 * itself.
 */
package com.fenmetix.commonlibrary.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Hosts a Builder's BaseDialog so the activity's fragment manager owns it. A fragment restored
 * without its dialog (after the process or configuration changed) closes itself.
 */
public class MyDialogFragment extends DialogFragment {

    /**
     * Set only by Builder.show. It is never saved to the state bundle, so it is null in a
     * recreated fragment.
     */
    private BaseDialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mDialog == null) {
            // With showsDialog off, the fragment does not ask onCreateDialog for the missing
            // dialog before it is dismissed.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return mDialog;
    }

    /**
     * Base of the dialog builders. B is the subclass, returned by the setters for chaining.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {
        private final FragmentActivity mActivity;
        private final BaseDialog mDialog;
        private View mContentView;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
            mDialog = new BaseDialog(activity);
        }

        public B setContentView(int id) {
            // Inflates against a throwaway FrameLayout without attaching, so the layout root's own
            // layout params are kept.
            return setContentView(LayoutInflater.from(mActivity).inflate(id, new FrameLayout(mActivity), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            mDialog.setContentView(view);
            // Unchecked cast to the subclass type, so chained calls keep the subclass's own
            // setters.
            return (B) this;
        }

        public B setGravity(int gravity) {
            mDialog.setGravity(gravity);
            return (B) this;
        }

        public B setAnimStyle(int id) {
            mDialog.setAnimStyle(id);
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            // Needs setContentView first; mContentView is null until then.
            return mContentView.findViewById(id);
        }

        public String getString(int id) {
            return mActivity.getString(id);
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public BaseDialog show() {
            MyDialogFragment fragment = new MyDialogFragment();
            fragment.mDialog = mDialog;
            // The tag is the concrete builder's class name, for example DateDialog$Builder for the
            // date picker.
            fragment.show(mActivity.getSupportFragmentManager(), getClass().getName());
            return mDialog;
        }

        public void dismiss() {
            // Closes the dialog object directly rather than through the fragment.
            mDialog.dismiss();
        }
    }
}

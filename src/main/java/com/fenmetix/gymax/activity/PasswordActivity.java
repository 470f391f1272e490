/*
 * Lets the user set or change the account password and submits it through PasswordPresenter. The
 * boolean intent extra "flag" picks the mode: true shows the old-password row and requires it,
 * false hides it and asks only for a new password. Both passwords are MD5-hashed before going into
 * the PasswordBody together with the stored user id. A loading dialog covers the request until
 * editResult or onError dismisses it, and success sets result code 1 and closes the screen.
 */
package com.fenmetix.gymax.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.body.PasswordBody;
import com.fenmetix.gymax.contract.PasswordContract;
import com.fenmetix.gymax.helper.InputTextHelper;
import com.fenmetix.gymax.presener.PasswordPresenter;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

public class PasswordActivity extends BaseMVPActivity<PasswordPresenter> implements PasswordContract.View {


    private TitleBar passwordTitle;
    private EditText oldPassword;
    private EditText newPassword;
    private TextView savePassword;
    private RelativeLayout oldRl;
    /**
     * True in change mode, false in set mode; the click listener reads it on each click, so
     * assigning it after the listener is registered still takes effect.
     */
    boolean flag;

    @Override
    protected void initView() {
        passwordTitle = (TitleBar) findViewById(R.id.password_title);
        oldPassword = (EditText) findViewById(R.id.old_password);
        newPassword = (EditText) findViewById(R.id.new_password);
        savePassword = (TextView) findViewById(R.id.save_password);
        oldRl = (RelativeLayout) findViewById(R.id.old_rl);

        savePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldWord = oldPassword.getText().toString();
                String newWord = newPassword.getText().toString();
                PasswordBody body = new PasswordBody();
                // In set mode an empty old password is ignored and only the new one must be
                // non-empty.
                if (TextUtils.isEmpty(oldWord) && flag) {
                    showToast("输入内容不能为空");
                } else if (TextUtils.isEmpty(newWord)) {
                    showToast("输入内容不能为空");
                } else {
                    // The old password is sent only in change mode, so set-mode requests leave it
                    // unset.
                    if (flag) {
                        body.setPassWord(AppUtils.getMD5String(oldWord));
                    }
                    body.setNewPassWord(AppUtils.getMD5String(newWord));
                    body.setUserId(SharedPreferenceUtil.getString("userid", ""));
                    presenter.editUserPassword(body);
                    // Stays up until editResult or onError dismisses it.
                    showDialogLoading("");
                }
            }
        });

        flag = getIntent().getBooleanExtra("flag", false);
        if (flag) {
            passwordTitle.setTitle(R.string.mine_change_pwd);
            oldRl.setVisibility(View.VISIBLE);
            // The helper gets both fields in change mode and only the new-password field in set
            // mode, matching the rows that are visible.
            InputTextHelper.with(this)
                    .addView(oldPassword)
                    .addView(newPassword)
                    .setMain(savePassword)
                    .build();
        } else {
            passwordTitle.setTitle(R.string.mine_set_pwd);
            oldRl.setVisibility(View.GONE);
            InputTextHelper.with(this)
                    .addView(newPassword)
                    .setMain(savePassword)
                    .build();
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_password;
    }

    @Override
    protected int getTitleId() {
        return R.id.password_title;
    }

    @Override
    protected PasswordPresenter createPresenter() {
        return new PasswordPresenter();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String message) {
        dismissDialogLoading();
        showToast(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void editResult(String res) {
        dismissDialogLoading();
        showToast("success");
        // Result code 1 tells the calling screen that the password was saved.
        setResult(1);
        finish();

    }
}

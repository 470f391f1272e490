/*
 * Shows a screen reached after login whose only action, the sure button, opens BasicOneActivity.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.view.View;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;

public class LoginSuccessActivity extends BaseActivity {
    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_success;
    }

    @Override
    protected void initView() {
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays on the back stack, since finish is not called here.
                startActivity(new Intent(LoginSuccessActivity.this, BasicOneActivity.class));
            }
        });

    }
}

/*
 * Shown when the scale search times out. Retry returns RESULT_OK, which makes SearchBodyActivity
 * restart its countdown.
 */
package com.fenmetix.gymax.activity;

import android.view.View;
import android.widget.Button;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.helper.AppManager;

public class SearchBodyFailActivity extends BaseActivity {

    private Button btnRetry;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_boy_fail;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {
        btnRetry= (Button) findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The title bar's right action closes the search screen as well, so neither screen goes
        // back to the countdown.
        AppManager.getAppManager().finishActivity(SearchBodyActivity.class);
        finish();
    }
}

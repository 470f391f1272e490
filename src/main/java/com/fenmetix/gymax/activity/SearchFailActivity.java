/*
 * Shows the screen reached when a device search ends without a result, sets its texts from the
 * "type" extra and reports back to the search screen that opened it. Retry returns RESULT_OK so
 * the caller starts a new search. The right title-bar action closes both this screen and the open
 * SearchTreadMillActivity.
 */
package com.fenmetix.gymax.activity;

import android.view.View;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.helper.AppManager;

public class SearchFailActivity extends BaseActivity {
    private TextView tvTitle;
    private TextView tvSearch2;
    private TextView tvSearch3;
    private TextView tvSearch4;
    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Also closes the search screen below, so leaving here does not return to the stopped
        // search.
        AppManager.getAppManager().finishActivity(SearchTreadMillActivity.class);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_not_search;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvSearch2 = findViewById(R.id.tv_search_2);
        tvSearch3 = findViewById(R.id.tv_search_3);
        tvSearch4 = findViewById(R.id.tv_search_4);
        findViewById(R.id.btn_retry).setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

        // A missing extra reads as 0 and, like 1, keeps the layout's default texts; only 2 and 3
        // replace them.
        int type = getIntent().getIntExtra("type",0);
        if(type == 2){
            tvTitle.setText(R.string.biycle_search);
            tvSearch2.setText(R.string.not_search_bicycle_2);
            tvSearch3.setText(R.string.not_search_bicycle_3);
            tvSearch4.setText(R.string.not_search_bicycle_4);
        }else if(type == 3){
            tvTitle.setText(R.string.bodyfat_search);
            tvSearch2.setText(R.string.not_search_body_1);
            tvSearch3.setText(R.string.not_search_body_2);
            tvSearch4.setText(R.string.not_search_body_3);
        }
    }
}

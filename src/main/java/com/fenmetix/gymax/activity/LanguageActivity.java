/*
 * Lets the user pick the app's display language from three rows (system, English, Chinese), each
 * with a check icon. The choice is saved under the "language" preference key as a tag string, and
 * the check icons are redrawn from that tag. The app's resources are then switched to the matching
 * locale and SplashActivity is started again so the new strings load.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import java.util.Locale;

public class LanguageActivity extends BaseActivity {

    private RelativeLayout rlChina, rlSystem, rlEnglish;
    private ImageView rlChinaIv, rlSystemIv, rlEnglishIv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_language;
    }

    @Override
    protected void initView() {

        rlSystemIv = findViewById(R.id.rl_system_iv);
        rlSystem = findViewById(R.id.rl_system);

        rlEnglishIv = findViewById(R.id.rl_english_iv);
        rlEnglish = findViewById(R.id.rl_english);

        rlChinaIv = findViewById(R.id.rl_china_iv);
        rlChina = findViewById(R.id.rl_china);

        // When nothing is stored, the value falls back to "language_sys", so a first visit shows
        // the system row as checked.
        String language = SharedPreferenceUtil.getString("language", "language_sys");
        setView(language);

        rlSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleLocaleClick("language_sys", null);
            }
        });

        rlEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleLocaleClick("language_en", Locale.ENGLISH);
            }
        });

        rlChina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleLocaleClick("language_zh", Locale.CHINESE);
            }
        });
    }

    /**
     * A null locale means "follow the system". It is replaced by the device-wide locale from
     * Resources.getSystem(), which ignores any override applied earlier to this app's resources.
     * The tag is saved before refreshSelf starts the splash screen, so the restarted flow already
     * sees the new choice.
     */
    private void handleLocaleClick(String language, Locale locale) {
        if (locale == null) {
            Configuration attachBaseContext = Resources.getSystem().getConfiguration();
            locale = attachBaseContext.locale;
        }
        SharedPreferenceUtil.putString("language", language);
        setView(language);
        refreshSelf(locale);
    }

    /**
     * Exactly one check icon ends up visible. Any tag other than the system or English tag,
     * including an unknown one, selects the Chinese row.
     */
    private void setView(String language) {
        if (language.equals("language_sys")) {
            rlSystemIv.setVisibility(View.VISIBLE);
            rlEnglishIv.setVisibility(View.GONE);
            rlChinaIv.setVisibility(View.GONE);
        } else if (language.equals("language_en")) {
            rlSystemIv.setVisibility(View.GONE);
            rlEnglishIv.setVisibility(View.VISIBLE);
            rlChinaIv.setVisibility(View.GONE);
        } else {
            rlSystemIv.setVisibility(View.GONE);
            rlEnglishIv.setVisibility(View.GONE);
            rlChinaIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the locale on the base context's resources configuration in place, then opens
     * SplashActivity so newly created screens inflate their strings in that locale. This activity
     * is not finished and stays on the back stack.
     */
    public void refreshSelf(Locale locale) {
        Resources resources = getBaseContext().getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        startActivity(new Intent(LanguageActivity.this, SplashActivity.class));
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }
}

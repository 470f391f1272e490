package com.fenmetix.gymax.wiget;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

/**
 * The app's WebView settings on top of AgentWeb's defaults: web storage, normal HTTP caching and
 * a fixed text zoom so pages are not scaled by the system font size.
 */
public class WebSetting extends AbsAgentWebSettings {
    public WebSetting(Context context) {
    }

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        super.toSetting(webView);
        WebSettings settings = getWebSettings();
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setTextZoom(100);
        return this;
    }
}

/*
 * Hosts the discovery web page in an AgentWeb view and bridges it to native screens. initData
 * calls loadData, which picks a start URL and keeps a stored one only if its host matches the app
 * host. loadData then builds the web view with an extended user agent and no cache, and registers
 * JsInterface as the page's android object. Pages reach native code through JsInterface methods or
 * through prompt() messages caught in onJsPrompt; prompts from other hosts are not handled.
 * Refresh runs both ways: pull-to-refresh and RefreshEvent positions 0 and 2 call the page's
 * refresh function, and the page can post RefreshEvent(2) itself.
 */
package com.fenmetix.gymax.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.clj.fastble.BleManager;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.ApplyRewardActivity;
import com.fenmetix.gymax.activity.BicycleSportsActivity;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.SpreadActivity;
import com.fenmetix.gymax.activity.TreadRunningActivity;
import com.fenmetix.gymax.base.BaseFragment;
import com.fenmetix.gymax.bean.ArouseBean;
import com.fenmetix.gymax.bean.H5TrainingBean;
import com.fenmetix.gymax.bean.RewardBean;
import com.fenmetix.gymax.body.HeadBody;
import com.fenmetix.gymax.event.RefreshEvent;
import com.fenmetix.gymax.event.RefreshSpreadEvent;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.http.WebUrl;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.Constants;
import com.fenmetix.gymax.utils.GsonUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.SportOpenUtils;
import com.fenmetix.gymax.wiget.LollipopFixedWebView;
import com.fenmetix.gymax.wiget.WebSetting;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述： 发现页
 */
public class FoudFragment extends BaseFragment implements OnRefreshListener {

    private static final String TAG = "FoudFragment";
    LinearLayout layoutView;
    ImageView imgAnim;
    LinearLayout animLl;
    SmartRefreshLayout refreshLayout;

    /**
     * Null until loadData runs from initData; the lifecycle forwards check for that.
     */
    private AgentWeb mAgentWeb;
    private boolean isFirstLoad = true;


    @Override
    protected void initView() {


        layoutView = (LinearLayout) getRootView().findViewById(R.id.lay_container);
        imgAnim = (ImageView) getRootView().findViewById(R.id.img_main);
        animLl = (LinearLayout) getRootView().findViewById(R.id.anim_ll);
        refreshLayout = (SmartRefreshLayout) getRootView().findViewById(R.id.refreshlayout);
    }
    
    /**
     * A stored find URL replaces the default only when isAppPage accepts it, so a stored address
     * on another host falls back to WebUrl.find.
     */
    private void loadData() {
        String url = SharedPreferenceUtil.getString("find", WebUrl.find);
        ALogger.e(TAG,url);
        if (!isAppPage(url))
            url = WebUrl.find;

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);

        // The web view fills the container. The anonymous settings object appends /eqiapp to the
        // existing user agent and sets LOAD_NO_CACHE.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(layoutView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.green))
                .setWebView(new LollipopFixedWebView(mActivity))
                .setAgentWebWebSettings(new WebSetting(mActivity))
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error, R.id.agentweb_refresh)
                .setWebChromeClient(webChromeClient)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        IAgentWebSettings webSettings = super.toSetting(webView);
                        webSettings.getWebSettings().setUserAgentString(webSettings.getWebSettings().getUserAgentString().concat("/eqiapp"));
                        webSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        return webSettings;
                    }
                })

                .createAgentWeb()
                .ready()
                .go(url);

        // Cached web data is cleared right after the first load is started.
        mAgentWeb.clearWebCache();

        // Exposes JsInterface to page scripts under the name android, so a page calls for example
        // android.appTraining(json).
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JsInterface(mActivity));

    }

    /**
     * The spinner closes after a 1000 ms delay whatever the page does; the page's own refresh
     * function performs the reload.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh(1000);
        mAgentWeb.getJsAccessEntrace().quickCallJs("refresh");
    }


    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // The cast requires the host activity to be MainActivity. A URL containing find anywhere
        // shows the bottom bar and allows pull-to-refresh; any other page hides the bar and
        // disables it. The loading animation is stopped and hidden after each finished load.
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            MainActivity activity = (MainActivity) getActivity();
            if (url.contains("find")) {
                activity.setmBottomBarLayout(true);
                refreshLayout.setEnableRefresh(true);
            } else {
                activity.setmBottomBarLayout(false);
                refreshLayout.setEnableRefresh(false);

            }
            ALogger.e("进来了" + url);
            imgAnim.clearAnimation();
            animLl.setVisibility(View.GONE);
        }
    };

    /**
     * Bind flags are stored booleans; a missing key counts as not bound.
     */
    private boolean isBindSportDevice(String key) {
        return SharedPreferenceUtil.getBoolean(key, false);
    }

    /**
     * Accepts a URL whose host, ignoring case, equals the host of Constants.host or is a subdomain
     * of it. The leading dot keeps a host that only ends in the same letters from matching. If
     * Constants.host has no parsable host, it is compared as a bare name. A null URL or a URL
     * without a host gives false.
     */
    private boolean isAppPage(String url) {
        if (url == null) return false;
        String host = Uri.parse(url).getHost();
        if (host == null) return false;
        String baseHost = Uri.parse(Constants.host).getHost();
        String expected = (baseHost != null ? baseHost : Constants.host).toLowerCase();
        host = host.toLowerCase();
        return host.equals(expected) || host.endsWith("." + expected);
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        // Messages act as commands sent with prompt(); each handled command returns true so
        // WebView shows no dialog. getDeviceId answers through result.confirm, so the page's
        // prompt call returns the HeadBody JSON with the token and user id. appTraining is matched
        // by substring, and the whole message is parsed as the training JSON.
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

            ALogger.e("onJsPrompt" + url + "\n" + message + "\n" + defaultValue + "\n");
            // Pages from other hosts get the default prompt handling and never reach the commands
            // or the stored token.
            if (!isAppPage(url)) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
            if (message.equals("getDeviceId")) {
                HeadBody body = new HeadBody();
                body.setDeviceType(AppUtils.getUserAgent());
                body.setLanguage("cn");
                body.setOs("1");
                body.setToken(SharedPreferenceUtil.getString("logintoken", ""));
                body.setVersion("1.0.0");
                body.setUserid(SharedPreferenceUtil.getString("userid", ""));
                result.confirm(GsonUtils.objectToString(body));
                return true;
            } else if (message.equals("arouse-treadmill")) {
                Intent intent = new Intent(mActivity, TreadRunningActivity.class);
                startActivity(intent);
                return true;
            } else if (message.contains("appTraining")) {
                ALogger.e(message);
                H5TrainingBean t = (H5TrainingBean) GsonUtils.StringToObject(message, H5TrainingBean.class);
                Intent intent = new Intent(mActivity, TreadRunningActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("value", t.getMileage());
                // Speed is sent in tenths and truncated: 6.57 becomes 65.
                intent.putExtra("speed", (int) (t.getSpeed() * 10.0));
                intent.putExtra("trainId", t.getTrainId() + "");
                intent.putExtra("trainContentId", t.getId() + "");
                startActivity(intent);
                return true;
            }


            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    };

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_found;
    }


    /**
     * Forwarded to the web view lifecycle; the null check covers calls made before initData
     * creates it.
     */
    @Override
    public void onPause() {
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onResume();
        }

        super.onResume();
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }


    /**
     * Steps back in the web history; does nothing before loadData has run.
     */
    public void back() {
        if (null != mAgentWeb) mAgentWeb.back();
    }

    /**
     * Calls the page's refreshH5View function, a separate entry point from the refresh used by
     * pull-to-refresh and events.
     */
    public void refresh() {
        if (mAgentWeb != null) {
            ALogger.e("refreshH5View", "refreshH5View");
            mAgentWeb.getJsAccessEntrace().quickCallJs("refreshH5View");
        }
    }

    /**
     * Positions 0 and 2 reload the page. refreshAndroid posts 2, so a page call to it comes back
     * here and invokes the page's refresh function.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(RefreshEvent event) {
        if (event.getPosition() == 0 || event.getPosition() == 2) {
            ALogger.e("refresh");
            mAgentWeb.getJsAccessEntrace().quickCallJs("refresh");
        }
    }


    /**
     * Only the methods marked JavascriptInterface are callable from page scripts. Each one parses
     * its JSON argument with GsonUtils where needed, then opens a native screen or posts an event.
     */
    private class JsInterface {

        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        /**
         * Checks run in order: GPS through SportOpenUtils, then Bluetooth. If Bluetooth is off it
         * asks to enable it with request code 1 and stops, so the page must call again. Equipment
         * code 002 opens the bicycle screen; any other code opens the treadmill screen with the
         * page's source. Each screen opens only when its bind flag is set, and type 4 is passed to
         * both.
         */
        @android.webkit.JavascriptInterface
        public void arouseTreadmill(String jsonParams) {
            ALogger.e(jsonParams);
            ArouseBean bean = (ArouseBean) GsonUtils.StringToObject(jsonParams, ArouseBean.class);
            //检测权限吧
            if (!new SportOpenUtils(mActivity).checkGps()) {
                return;
            }
            if (!BleManager.getInstance().isBlueEnable()) {
                //打开蓝牙
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 1);
                return;
            }
            if (bean.getEquipmentTypeCode().equals("002")) {
                //自行车
                if (isBindSportDevice("isbindbicycle")) {
                    Intent intent = new Intent(mContext, BicycleSportsActivity.class);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                } else {
                    showToast(R.string.binding_bicycle);
                }
            } else {
                if (isBindSportDevice("isbindtreadmill")) {
                    Intent intent = new Intent(mContext, TreadRunningActivity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("source", bean.getSource());
                    startActivity(intent);
                } else {
                    showToast(R.string.binding_treadmill);
                }
            }
        }

        /**
         * Unlike arouseTreadmill, the treadmill bind flag is checked before GPS and Bluetooth. The
         * extras match the appTraining prompt path in onJsPrompt, with ids sent as strings.
         */
        @android.webkit.JavascriptInterface
        public void appTraining(String jsonParams) {

            ALogger.e(jsonParams);

            if (!isBindSportDevice("isbindtreadmill")) {
                showToast(R.string.binding_treadmill);
                return;
            }
            //检测权限吧
            if (!new SportOpenUtils(mActivity).checkGps()) {
                return;
            }
            if (!BleManager.getInstance().isBlueEnable()) {
                //打开蓝牙
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 1);
                return;
            }

            H5TrainingBean t = (H5TrainingBean) GsonUtils.StringToObject(jsonParams, H5TrainingBean.class);
            Intent intent = new Intent(mContext, TreadRunningActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("value", t.getMileage());
            int speed = (int) (t.getSpeed() * 10.0);
            intent.putExtra("speed", speed);
            intent.putExtra("trainId", t.getTrainId() + "");
            intent.putExtra("trainContentId", t.getId() + "");
            startActivity(intent);
        }


        /**
         * Posts RefreshSpreadEvent(1) for other subscribers; this fragment subscribes only to
         * RefreshEvent.
         */
        @android.webkit.JavascriptInterface
        public void refreshSpreadUi() {
            EventBusHelper.post(new RefreshSpreadEvent(1));
        }


        /**
         * The raw argument is passed unparsed as the activityId extra.
         */
        @android.webkit.JavascriptInterface
        public void openSpreadUi(String jsonParams) {
            Intent intent = new Intent(mContext, SpreadActivity.class);
            intent.putExtra("activityId", jsonParams);
            startActivity(intent);
        }





        /**
         * The parsed RewardBean goes into the intent as a whole object, which putExtra accepts
         * only for Serializable or Parcelable types.
         */
        @android.webkit.JavascriptInterface
        public void applyReward(String jsonParams) {
            ALogger.e("申请返现json数据：" + jsonParams);
            RewardBean bean = (RewardBean) GsonUtils.StringToObject(jsonParams, RewardBean.class);
            Intent intent = new Intent(mContext, ApplyRewardActivity.class);
            ALogger.e("申请返现json数据：" + bean.getStatus());
            intent.putExtra("reward", bean);
            startActivity(intent);
        }


        @android.webkit.JavascriptInterface
        public void openTaoBao(String jsonParams) {

        }


        /**
         * Posts RefreshEvent(2), which getEvent in this fragment also receives.
         */
        @android.webkit.JavascriptInterface
        public void refreshAndroid() {
            ALogger.e("refresh");
            EventBusHelper.post(new RefreshEvent(2));
        }

    }


}

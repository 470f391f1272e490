/*
 * Hosts a web page whose URL comes from the intent's "url" extra, inside an AgentWeb container,
 * and lets that page call back into the app. A sliding image animation covers the page until the
 * WebView reports the page finished. The page talks to the app through two channels. One is JS
 * prompts, answered in the chrome client: a session header for app hosts, or closing the screen.
 * The other is an object registered as "android", whose methods start treadmill, bicycle, share
 * and reward screens. EventBus refresh events with position 0 are passed back into the page as a
 * call to its JS refresh function.
 */
package com.fenmetix.gymax.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.clj.fastble.BleManager;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.base.BaseApplication;
import com.fenmetix.gymax.bean.ArouseBean;
import com.fenmetix.gymax.bean.H5TrainingBean;
import com.fenmetix.gymax.bean.RewardBean;
import com.fenmetix.gymax.bean.ShareTypeBean;
import com.fenmetix.gymax.body.HeadBody;
import com.fenmetix.gymax.event.RefreshEvent;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.Constants;
import com.fenmetix.gymax.utils.GsonUtils;
import com.fenmetix.gymax.utils.LanguageUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.SportOpenUtils;
import com.fenmetix.gymax.wiget.LollipopFixedWebView;
import com.fenmetix.gymax.wiget.WebSetting;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonWebActivity extends BaseActivity {
    private AgentWeb mAgentWeb;
    private LinearLayout layoutView;
    private ImageView imgAnim;
    private LinearLayout animLl;
    /**
     * Time of the last accepted sportShare call, used to drop repeated taps that arrive within
     * 1500 ms.
     */
    long lastTime;
    /**
     * Counts repeats of the loading animation; onAnimationStart resets it and onAnimationRepeat
     * uses it to choose which frame image to show.
     */
    long flag = 0l;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_commweb;
    }

  private WebViewClient webViewClient = new WebViewClient() {

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);

      ALogger.e(url);
      // Stops the loading animation and hides its layer once any page load finishes, whether or
      // not the load succeeded.
      imgAnim.clearAnimation();
      animLl.setVisibility(View.GONE);
    }
  };
  /**
   * The session goes only to pages on the app's web host or its API host, which get the token anyway.
   */
  private boolean isAppPage(String url) {
    // A null URL, or one that Uri.parse yields no host for, gives a null host, so such prompts are
    // never treated as app pages.
    String host = url == null ? null : Uri.parse(url).getHost();
    return host != null && (host.equalsIgnoreCase(Uri.parse(Constants.host).getHost())
        || host.equalsIgnoreCase(Uri.parse(Constants.API_HOST).getHost()));
  }

  private WebChromeClient webChromeClient = new WebChromeClient() {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
      ALogger.e("onJsPrompt" + url + " " + message + "AAA");
      // Language code sent in the session header: "cn" unless LanguageUtils reports English, then
      // "en".
      String lang = "cn";
      if (LanguageUtils.isEnglish(BaseApplication.getApplication())) {
        //英文
        lang = "en";
      }
      // Returning true with result.confirm makes the prompt() call in the page return the JSON
      // string with no dialog shown; the session header holds the stored login token and user id,
      // with "" for either key that is absent.
      if (message.equals("getDeviceId") && isAppPage(url)) {
        HeadBody headBody = new HeadBody();
        headBody.setDeviceType(AppUtils.getUserAgent());
        headBody.setLanguage(lang);
        headBody.setOs("1");
        headBody.setToken(SharedPreferenceUtil.getString("logintoken", ""));
        headBody.setVersion("1.0.0");
        headBody.setUserid(SharedPreferenceUtil.getString("userid", ""));
        result.confirm(GsonUtils.objectToString(headBody));
        return true;
      } else if (message.equals("router")) {
        finish();
        return true;
      }
      // Any other prompt message falls through to the library's default prompt handling.
      return super.onJsPrompt(view, url, message, defaultValue, result);
    }
  };

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        layoutView = findViewById(R.id.lay_container);
        imgAnim = findViewById(R.id.img_anim);
        animLl = findViewById(R.id.anim_ll);


        TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.anim);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ALogger.e("onAnimationStart");
                // Each new start of the animation resets the repeat counter, so the frame sequence
                // restarts from the first image.
                flag = 0;

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                flag++;
                // Frames change every two repeats over a six-repeat cycle: counts 1 and 6 show
                // icon_anim1, 2 and 3 show icon_anim2, 4 and 5 show icon_anim3; for example counts
                // 1 through 7 show frames 1,2,2,3,3,1,1.
                if (flag % 6 == 1 || flag % 6 == 0) {
                    imgAnim.setImageResource(R.mipmap.icon_anim1);
                } else if (flag % 6 == 2 || flag % 6 == 3) {
                    imgAnim.setImageResource(R.mipmap.icon_anim2);
                } else
                    imgAnim.setImageResource(R.mipmap.icon_anim3);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ALogger.e("onAnimationEnd");
            }
        });
        imgAnim.setAnimation(translateAnimation);


        String url = getIntent().getStringExtra("url");
        ALogger.e(url);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(layoutView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.green))
                .setWebView(new LollipopFixedWebView(this))
                .setAgentWebWebSettings(new WebSetting(this))
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .setMainFrameErrorView(R.layout.agentweb_error, R.id.agentweb_refresh)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        IAgentWebSettings webSettings = super.toSetting(webView);
                        // Appends "/eqiapp" to the WebView's default user agent string, so
                        // requests from this page carry that suffix.
                        webSettings.getWebSettings().setUserAgentString(webSettings.getWebSettings().getUserAgentString().concat("/eqiapp"));
                        return webSettings;
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
        WebView.setWebContentsDebuggingEnabled(true);

        // 向 Js 端注册名为 android 的接口对象
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JsInterface(this));

    }

    private class JsInterface {

        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void finishActivity() {
            finish();
        }

        @JavascriptInterface
        public void arouseTreadmill(String obj) {
            //运动唤醒
            ALogger.e(obj);
            // Parsed before the Bluetooth and GPS checks, but only used after both pass.
            ArouseBean arouseBean = (ArouseBean) GsonUtils.StringToObject(obj, ArouseBean.class);
            // Checks run in order, Bluetooth then GPS then device binding; a failed check returns
            // without retrying, so the page has to call again after the user enables Bluetooth
            // (request code 1).
            if (!BleManager.getInstance().isBlueEnable()) {
                // 打开蓝牙
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 1);
                return;
            } else {
                if (!new SportOpenUtils(CommonWebActivity.this).checkGps()) {
                    return;
                }
                // Equipment type "002" goes to the bicycle screen after the bicycle-bound flag is
                // checked; every other code goes to the treadmill screen with type 4 and the
                // page's source value.
                if (arouseBean.getEquipmentTypeCode().equals("002")) {
                    //动感单车
                    if (!isBindSportDevice("isbindbicycle")) {
                        showToast(R.string.binding_bicycle);
                        return;
                    }
                    Intent intent = new Intent(mContext, BicycleSportsActivity.class);
                    startActivity(intent);
                } else {
                    if (!isBindSportDevice("isbindtreadmill")) {
                        showToast(R.string.binding_treadmill);
                        return;
                    }
                    Intent intent = new Intent(mContext, TreadRunningActivity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("source", arouseBean.getSource());
                    startActivity(intent);
                }
            }
        }

        //app跑步
        @JavascriptInterface
        public void appTraining(String obj) {
            ALogger.e(obj);
            // Unlike arouseTreadmill, this path checks the treadmill binding first, then GPS, then
            // Bluetooth.
            if (!isBindSportDevice("isbindtreadmill")) {
                showToast(R.string.binding_treadmill);
                return;
            }
            if (!new SportOpenUtils(CommonWebActivity.this).checkGps()) {
                return;
            }

            if (!BleManager.getInstance().isBlueEnable()) {
                // 打开蓝牙
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 1);
                return;
            }
            H5TrainingBean h5TrainingBean = (H5TrainingBean) GsonUtils.StringToObject(obj, H5TrainingBean.class);
            Intent intent = new Intent(mContext, TreadRunningActivity.class);
            intent.putExtra("type", 3);
            // Speed is sent in tenths and truncated toward zero: a page speed of 6.25 becomes 62.
            intent.putExtra("speed", (int) (h5TrainingBean.getSpeed() * 10));
            intent.putExtra("value", h5TrainingBean.getMileage());
            // Ids are turned into strings by concatenating with "", so TreadRunningActivity reads
            // them as String extras.
            intent.putExtra("trainId", h5TrainingBean.getTrainId() + "");
            intent.putExtra("trainContentId", h5TrainingBean.getId() + "");
            startActivity(intent);
        }

        @JavascriptInterface
        public void openTaoBao(String data) {
            ALogger.e("山沟" + data);
            if (AppUtils.hasInstallTb(mContext)) {
                //有淘宝
            } else {
                //没有淘宝
                showToast("请先安装淘宝");
            }
        }

        /**
         * 分享邀请页面
         *
         * @param activityId
         */
        @JavascriptInterface
        public void openSpreadUi(String activityId) {
            Intent intent = new Intent(mContext, SpreadActivity.class);
            intent.putExtra("activityId", activityId);
            startActivity(intent);
        }

        /**
         * 申请返现
         *
         * @param data
         */
        @JavascriptInterface
        public void applyReward(String data) {
            ALogger.e("申请返现json数据：" + data);
            // The parsed RewardBean is passed whole as an intent extra, so it has to be a type
            // that Intent.putExtra accepts.
            RewardBean rewardBean = (RewardBean) GsonUtils.StringToObject(data, RewardBean.class);
            Intent intent = new Intent(mContext, ApplyRewardActivity.class);
            intent.putExtra("reward", rewardBean);
            startActivity(intent);
        }

        @JavascriptInterface
        public void routerFinish() {
            ALogger.e("routerFinish");
            finish();
        }

        @JavascriptInterface
        public void refreshAndroid() {
            ALogger.e("refresh");
            // Posts a refresh with position 2; getEvent in this class acts only on position 0, so
            // this screen does not reload itself from its own post.
            EventBusHelper.post(new RefreshEvent(2));
        }

        /**
         * 运动中分享
         */
        @JavascriptInterface
        public void sportShare(String data) {
            ALogger.e("sportShare" + data);
            // Drops calls within 1500 ms of the last accepted one: taps at 0 ms and 800 ms open
            // one share screen, and a tap at 1600 ms opens another.
            if (System.currentTimeMillis() - lastTime < 1500) {
                return;
            }
            lastTime = System.currentTimeMillis();
            ShareTypeBean shareTypeBean = (ShareTypeBean) GsonUtils.StringToObject(data, ShareTypeBean.class);
            Intent intent = new Intent(mContext, SportShareActivity.class);
            intent.putExtra("bean", shareTypeBean);
            intent.putExtra("intentType", "web");
            startActivity(intent);

        }
    }

    private boolean isBindSportDevice(String shareAKey) {
        // A device counts as bound only when the stored flag is true; a missing key reads as
        // false.
        return SharedPreferenceUtil.getBoolean(shareAKey, false);
    }

    @Override
    public void onPause() {
        // Each lifecycle hook forwards to AgentWeb inside try/catch, so a failure there is only
        // printed and the super call still runs.
        try {
            mAgentWeb.getWebLifeCycle().onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPause();

    }

    @Override
    public void onResume() {
        try {
            mAgentWeb.getWebLifeCycle().onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        try {
            mAgentWeb.getWebLifeCycle().onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(RefreshEvent event) {
        // Only position 0 triggers a call to the page's JS refresh function; other positions are
        // ignored here.
        if (event.getPosition() == 0) {
            ALogger.e("refresh");
            mAgentWeb.getJsAccessEntrace().quickCallJs("refresh");
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back through the web history; only when AgentWeb has nothing to go back
        // to does the key reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb.back())
            return true;
        return super.onKeyDown(keyCode, event);
    }


}

/*
 * Static helpers shared across the app. They cover resource and screen lookups through the
 * application context, and turn workout readings into display strings by unit conversion and
 * number formatting. They also save screen captures to the pictures folder, set typefaces and
 * icons on text views, check installed packages and location settings, produce an MD5 digest, and
 * map a treadmill type plus a two-character code to a model name. Most formatters wrap the input
 * in BigDecimal, divide with a fixed scale and rounding mode, then format with the decimal
 * separator forced to '.'. The class holds only constants, and the context-based lookups all go
 * through BaseApplication.getApplication().
 */
package com.fenmetix.gymax.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.base.BaseApplication;
import com.fenmetix.gymax.utils.ble.BleByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppUtils {
    /**
     * Public configuration strings for setup code elsewhere; no method in this class reads them.
     */
    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_Scrent = "YOUR_WX_APP_SECRET";
    public static final String UMENG_MESSAGE_SCRENT = "YOUR_UMENG_MESSAGE_SECRET";
    public static final String AK = "YOUR_AK";
    public static final String MCODE = "YOUR_MCODE";
    public static final String WEIXIN_SCOPE = "snsapi_userinfo";
    public static final String WEIXIN_STATE = "login_state";

    /**
     * The constructor throws, so even a reflective call cannot create an instance; every member is
     * used statically.
     */
    private AppUtils(){
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * requestWindowFeature must run before the activity's content view is set, so this belongs
     * early in onCreate. It drops the title bar, makes the window full-screen and keeps the screen
     * on while this window is shown.
     */
    public static void screenFull(Activity activity){
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams. FLAG_KEEP_SCREEN_ON);

    }
    /**获取Context*/
    public static Context getContext(){
        // Returns the application context, so the resource helpers below never hold on to an
        // activity.
        return BaseApplication.getApplication();
    }

    /**获取Resource*/
    public static Resources getResources(){
        return getContext().getResources();
    }
    /**获取文字*/
    public static String getString(int resId){
        return getResources().getString(resId);
    }
    /**获取颜色*/
    public static int getColor(int resId){
        // Context.getColor exists from API 23; older releases use the Resources.getColor overload
        // that takes no theme.
        if (Build.VERSION.SDK_INT >= 23){
            return getContext().getColor(resId);
        }else {
            return getContext().getResources().getColor(resId);
        }
    }
    /**获取drawable*/
    public static Drawable getDrawable(int resId){
        // Loads through the application context, so any theme attributes resolve against the
        // application theme rather than an activity's.
        return getContext().getDrawable(resId);
    }

    /**判断字符创是否为null 字符*/
    public static boolean isNullString(String rStr) {
        // True for null, for "", and for the literal text "null", so a serialized null counts as
        // missing. Whitespace-only text counts as present.
        return TextUtils.isEmpty(rStr)||"null".equals(rStr);
    }

    /**判断list是否为空*/
    public static boolean isNullList(List list){
        // A null list counts as empty, so callers need no separate null check.
        return (list==null||list.size()==0);
    }

    /**获取bai窗口宽度*/

    public static int getWindowWidth(Activity activity) {
        // Fills a fresh DisplayMetrics from the activity's default display and returns its width
        // in pixels; getWindowHeight does the same for the height.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**获取窗口高度*/

    public static int getWindowHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return  dm.heightPixels;
    }
    /** 获取像素 */
    public static int dip2px(Context ctx, float dpValue) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 is 28.0, giving 28. For negative values the cast
        // truncates toward zero instead, so -10 dp at density 2 gives -19.
        return (int) (dpValue * scale + 0.5f);
    }
    /**获取手机的信息*/
    public static String getUserAgent() {
        // Builds "versionName_versionCode/Android/release/model". For example, version 1.2 with
        // code 12 on release 10 gives "1.2_12/Android/10/" followed by Build.MODEL.
        String sdkVersion=BaseApplication.getApplication().getPackageInfo().versionName+"_"+BaseApplication.getApplication().getPackageInfo().versionCode;
        String version = "/"+android.os.Build.VERSION.RELEASE;
        String model = "/"+ android.os.Build.MODEL;
        return sdkVersion +"/Android" + version + model;
    }
    /**时间转换*/
    public static String formatTiming(int time) {
        Log.e("目标跑"," 时间 = "+time);
        String hh = "";
        // Splits a count of seconds into hours, minutes and seconds, and pads any part below 10
        // with a leading zero. 3725 gives "01:02:05". Hours above 99 print in full, so 360000
        // gives "100:00:00".
        int houor=time / 3600;
        if(houor>9){
            hh=""+houor;
        }else{
            hh="0"+houor;
        }
        String mm = "";
        int minte=(time % 3600) / 60;
        if(minte>9){
            mm=""+minte;
        }else{
            mm="0"+minte;
        }

        String ss="";
        int seconde= time % 3600 % 60;
        if(seconde>9){
            ss=""+seconde;
        }else{
            ss="0"+seconde;
        }
        Log.e("目标跑"," 时间 = "+hh + ":"+ mm + ":" + ss);
        return hh + ":"+ mm + ":" + ss;

    }

    /**分秒转换*/
    public static String formatSecondTime(int time) {
        String mm = "";
        // Hours are dropped, because time % 3600 keeps only the part under one hour. 3725 gives
        // "02:05", not 62 minutes.
        int minte=(time % 3600) / 60;
        if(minte>9){
            mm=""+minte;
        }else{
            mm="0"+minte;
        }
        String ss="";
        int seconde= time % 3600 % 60;
        if(seconde>9){
            ss=""+seconde;
        }else{
            ss="0"+seconde;
        }
        return mm + ":" + ss;
    }
    /*速度进行转化*/
    public static String intSpeedToDouble(int i){
        // Dividing an int by ten always ends in a finite decimal, so divide needs no scale here.
        // 123 gives "12.3", and 120 gives "12.0" because the double prints at least one decimal.
        BigDecimal bigDecimal=new BigDecimal(i);
        BigDecimal divide = bigDecimal.divide(new BigDecimal(10));
        return divide.doubleValue()+"";

    }

    public static String formatToHeat(int i){
        // Zero returns early as "0.0", the same text the leading-zero step below would produce.
        if(i==0){
            return "0.0";
        }
        // A fresh DecimalFormatSymbols uses the default locale, so only the decimal separator is
        // pinned to '.'. The "#.0" pattern has no grouping, so no other locale symbol shows.
        DecimalFormat format1 = new DecimalFormat("#.0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
//        最后设置小数点为英文输入法下的：
        symbols.setDecimalSeparator('.');
        format1.setDecimalFormatSymbols(symbols);
        BigDecimal bigDecimal=new BigDecimal(i);
        // The quotient keeps one decimal, rounded toward zero. For example, 250 gives 2.5, printed
        // as "2.5". 99 gives 0.9, which "#.0" prints as ".9".
        BigDecimal divide = bigDecimal.divide(new BigDecimal(100),1,BigDecimal.ROUND_DOWN);
        String s = format1.format(divide);
        // Restores the leading zero that "#.0" leaves out for values under one, turning ".9" into
        // "0.9".
        if(s.startsWith(".")){
            s="0"+s;
        }
        return s;//返回的是String类型的
    }
    public static String formatToHeatTwo(int i){
        BigDecimal bigDecimal=new BigDecimal(i);
        // Keeps two decimals, truncated toward zero. BigDecimal.toString always uses '.', so 1234
        // gives "12.34", 5 gives "0.05" and -5 gives "-0.05".
        BigDecimal divide = bigDecimal.divide(new BigDecimal(100),2,BigDecimal.ROUND_DOWN);
        return divide.toString();
    }
    /*单位计算  结果取值 结果数据会显示*/
    public static String formatToHeatOne(int i){
        BigDecimal bigDecimal=new BigDecimal(i);
        // Works like formatToHeatTwo with one decimal. 1299 gives "12.9", because ROUND_DOWN drops
        // the last 9 instead of rounding up.
        BigDecimal divide = bigDecimal.divide(new BigDecimal(100),1,BigDecimal.ROUND_DOWN);
        return divide.toString();
    }


    public static String formatToDistance(int i){
        BigDecimal bigDecimal=new BigDecimal(i);
        BigDecimal bigTwo=new BigDecimal(1000);
        DecimalFormat format1 = new DecimalFormat("0.00");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
//        最后设置小数点为英文输入法下的：
        symbols.setDecimalSeparator('.');
        format1.setDecimalFormatSymbols(symbols);
        // Divides by 1000 and cuts to two decimals. The "0.00" pattern then keeps a leading zero
        // and both decimals: 1234 gives "1.23", 50 gives "0.05" and 0 gives "0.00".
        BigDecimal divide = bigDecimal.divide(bigTwo,2,BigDecimal.ROUND_DOWN);
        return format1.format(divide);

    }

    /*User格式转化*/
    public static String formatToUnit(double d,boolean isMile){
        // The divisor is 1000, or 1609.344 when isMile is true. So 5000 gives "5.00", or "3.10"
        // for miles, since 3.1068 is truncated.
        return formatToTwo(d, isMile?1.609344*1000:1*1000);
    }

    public static String formatToTwo(double d,double mi){
        // new BigDecimal(double) takes the exact binary value of d and mi, so the quotient is
        // built from those expanded values before it is cut to two decimals. An mi of zero makes
        // divide throw ArithmeticException.
        BigDecimal bigDecimal=new BigDecimal(d);
        BigDecimal bigTwo=new BigDecimal(mi);
        DecimalFormat format1 = new DecimalFormat("0.00");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
//        最后设置小数点为英文输入法下的：
        symbols.setDecimalSeparator('.');
        format1.setDecimalFormatSymbols(symbols);
        BigDecimal divide = bigDecimal.divide(bigTwo,2,BigDecimal.ROUND_DOWN);
        return format1.format(divide);
    }
    //屏幕截屏
    public static void screenShort(BaseActivity baseActivity){
        // Renders the window's decor view into its drawing cache and copies that into a new Bitmap
        // for saving. Any exception from saveBitmap is caught and dropped, so the caller gets no
        // sign of failure.
        View rootView = baseActivity.getWindow().getDecorView();
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());

        if(bitmap != null){
            try {
                saveBitmap(baseActivity,bitmap);
            } catch (Exception e) {
            }
        }

    }
    private static void saveBitmap(BaseActivity baseActivity,Bitmap bm) throws IOException {
        File files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Each file is named from the current time in milliseconds plus ".jpg", inside the shared
        // pictures directory.
        File file = new File(files.getAbsolutePath() + "/" + System.currentTimeMillis()+ ".jpg");
        OutputStream os = new FileOutputStream(file);
        try {
            // Compresses as JPEG at quality 60. The finally block closes the stream even when
            // compress or flush throws, and the exception still reaches the caller.
            bm.compress(Bitmap.CompressFormat.JPEG, 60, os);
            os.flush();
        } finally {
            os.close();
        }
        // Sent only after the stream is closed, so the media scanner indexes the finished file and
        // gallery apps can list it.
        baseActivity. sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastUtils.showToast(BaseApplication.getApplication(),getString(R.string.login_get_code));
    }
    /*****
     * 获取状态栏高度
     *
     */
    public static int getStatusHeight(AppCompatActivity activity){
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when it is absent, and 24 dp under the system display metrics is used instead, for
        // example 72 px at density 3.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId)
                : (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                    Resources.getSystem().getDisplayMetrics());
    }
    public static int getHour(){
        // Hour of day from 0 to 23, in the default time zone.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour;
    }
    public static void setTextTypeface(Context context, TextView textView){
        // The font is loaded from assets on every call, and createFromAsset fails if that path is
        // absent, so the asset path must match exactly.
        Typeface typeface=Typeface.createFromAsset(context.getAssets(),"fonnts/chaletcomprimecolognesevet.ttf");
        textView.setTypeface(typeface);
    }
    /**代码里面设置字体*/
    public static void setTextTypeface(Context context, TextView... textView){
        Typeface typeface=Typeface.createFromAsset(context.getAssets(),"fonnts/chaletcomprimecolognesevet.ttf");
        // Null entries are skipped, and the one Typeface loaded above is applied to each remaining
        // view.
        for(int i=0;i<textView.length;i++){
            if(textView[i]==null){
                continue;
            }
            textView[i].setTypeface(typeface);
        }
    }
    public static String formatMeanSpeed(int d,int mi){
        BigDecimal bigDecimal=new BigDecimal(d);
        BigDecimal bigTwo=new BigDecimal(mi);
        BigDecimal bigThree=new BigDecimal(3.6);
        // Divides d by mi to three decimals, rounding away from zero, multiplies by 3.6, and
        // formats to one decimal with half-even rounding. d 1000 and mi 300 give 3.334, times 3.6
        // is about 12.0024, printed "12.0". An mi of zero makes divide throw ArithmeticException.
        BigDecimal itemBigDecimak = bigDecimal.divide(bigTwo,3,BigDecimal.ROUND_UP);
        DecimalFormat format1 = new DecimalFormat("#.0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
//        最后设置小数点为英文输入法下的：
        symbols.setDecimalSeparator('.');
        format1.setDecimalFormatSymbols(symbols);
        String s = format1.format(itemBigDecimak.multiply(bigThree));
        // Uses the same leading-zero step as formatToHeat, so ".5" becomes "0.5".
        if(s.startsWith(".")){
            s="0"+s;
        }
        return s;
    }

    public static String getNowTime(long currentTime){
        // Uses a 24-hour pattern in the default locale and time zone. format accepts the long
        // because it is boxed to a Number, which the formatter reads as epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(currentTime);
    }

    public static int dpToPx(int dp, Context context) {
        // Unlike dip2px, the cast truncates instead of rounding: 10 dp at density 2.75 is 27.5 and
        // returns 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static int spToPx(int sp, Context context) {
        // Uses the scaled density, so the result also follows the user's font size setting: 14 sp
        // at scaled density 3 returns 42.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    /**设置左边的图标*/
    public static void setDrowableLeft(Context context,TextView textView,int resId){
        // A null context returns without touching the view.
        if(context==null){
            return;
        }
        Drawable  nav_up=context.getResources().getDrawable(resId);
        // setCompoundDrawables shows nothing unless the drawable has bounds, so its minimum size
        // is set first. The top, right and bottom slots are cleared to null.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
        textView.setCompoundDrawables(nav_up,null,null,null);//画在左边
    }

    /**设置右边的图标*/
    public static void setDrowableRight(Context context,TextView textView,int resId){
        if(context==null){
            return;
        }
        Drawable  nav_up=context.getResources().getDrawable(resId);
        // Works like setDrowableLeft, but puts the icon in the right slot and clears the left, top
        // and bottom ones.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
        textView.setCompoundDrawables(null,null,nav_up,null);//画在右边
    }

    /**bitmap转化成字节*/
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect. Recycling happens only after
        // compress has read the pixels, and the caller must not draw the bitmap afterwards when
        // needRecycle is true.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // The bytes were already copied out by toByteArray, and closing a
            // ByteArrayOutputStream has no effect on them.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**获取自行车的步频*/
    public static String getBicycleCadence(int rpms,long chanroots){
        // Zero revolutions or zero elapsed time return "0.0" before any division.
        if(rpms==0 || chanroots==0){
            return "0.0";
        }

        BigDecimal bigDecimal = new BigDecimal(rpms);

        // 毫秒转换为分钟
        BigDecimal chanroot = new BigDecimal(chanroots);
        BigDecimal biand=new BigDecimal(60000);
        // Milliseconds become minutes, cut to two decimals. For example, 90000 gives 1.50. Any
        // value under 600 gives 0.00, which returns "0.0".
        chanroot = chanroot.divide(biand,2,BigDecimal.ROUND_DOWN);
        // This check guards the division below, which would throw ArithmeticException on a zero
        // divisor.
        if(chanroot.signum()==0){
            return "0.0";
        }

        // Revolutions per minute to one decimal, rounded toward negative infinity. 120 over 1.50
        // minutes gives "80.0", and 100 over 1.50 gives "66.6".
        BigDecimal bigMulDiv=bigDecimal.divide(chanroot,1,BigDecimal.ROUND_FLOOR);
        return bigMulDiv.toString();

    }

    /**公里  0.0314*RPM*50/1000*/
    public static String getBicycleMilege(int rpms){
        if(rpms==0){
            return "0.0";
        }
        // new BigDecimal(0.0314) takes the double's exact binary value, so the product carries a
        // long tail. The "0.0" pattern then rounds it half-even: 100 gives 0.0314 × 100 × 50 /
        // 1000 = 0.157, printed "0.2".
        BigDecimal bigDecimal = new BigDecimal(0.0314);
        BigDecimal leng = new BigDecimal(rpms);
        DecimalFormat fnum = new DecimalFormat("0.0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
//        最后设置小数点为英文输入法下的：
        symbols.setDecimalSeparator('.');
        fnum.setDecimalFormatSymbols(symbols);
        BigDecimal milege = leng.multiply(bigDecimal).multiply(new BigDecimal(50)).divide(new BigDecimal(1000));
        return fnum.format(milege);//返回的是String类型的
    }


    /**
     * 获取骑行距离
     * @param distance
     * @return
     */
    public static String getBicycleMilegeDistance(int distance){
        DecimalFormat fnum = new DecimalFormat("##0.0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
//        最后设置小数点为英文输入法下的：
        symbols.setDecimalSeparator('.');
        fnum.setDecimalFormatSymbols(symbols);
        // Multiplies by a float factor and truncates toward zero: 10 gives about 18.84, returned
        // as "18". A product above Integer.MAX_VALUE clamps to that value in the cast.
        float subdistance = distance*1.8840002f;
        int toInt = (int) (subdistance);
        return toInt+"";//返回的是String类型的
    }

    /**
     * 0.0314159*RPM*50*0.0333
     * @param rpms 转速
     * @return
     */
    public static String getBicyclekluli(int rpms){
        if(rpms==0){
            return "0.0";
        }
        BigDecimal bigDecimal = new BigDecimal(0.0314159265358979323846);
        BigDecimal  leng = new BigDecimal(rpms);
        DecimalFormat fnum = new DecimalFormat("0.0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
//        最后设置小数点为英文输入法下的：
        symbols.setDecimalSeparator('.');
        fnum.setDecimalFormatSymbols(symbols);
        BigDecimal bigDecimaltiwekg = new BigDecimal(50);
        // Multiplies rpms by the constant above, 50 and 0.0333, then formats to one decimal: 100
        // gives about 5.23, printed "5.2". The constant literal has more digits than a double
        // holds, so BigDecimal sees the nearest double.
        BigDecimal milege = leng.multiply(bigDecimal).multiply(bigDecimaltiwekg).multiply(new BigDecimal(0.0333));
        return fnum.format(milege);//返回的是String类型的

    }

    /**卡路里*/
    public static float getBicyclekaluli2(int rpms){
        BigDecimal bigDecimal = new BigDecimal(0.0314159265358979323846);
        BigDecimal  leng = new BigDecimal(rpms);
        DecimalFormat fnum = new DecimalFormat("0.0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
//        最后设置小数点为英文输入法下的：
        symbols.setDecimalSeparator('.');
        fnum.setDecimalFormatSymbols(symbols);
        BigDecimal bigDecimaltiwekg = new BigDecimal(50);
        // Computes the same product as getBicyclekluli with 3.333 in place of 0.0333 and no early
        // zero check. 100 gives about 523.5 as a float, and 0 gives 0.0.
        BigDecimal milege = leng.multiply(bigDecimal).multiply(bigDecimaltiwekg).multiply(new BigDecimal(3.333));
        return milege.floatValue();
    }


    /**骑行速度*/
    public static String getBicycleSpeed(int rpms,int biaosu){
        // biaosu is the divisor below, so this zero check also keeps divide from throwing.
        if(rpms==0 || biaosu==0){
            return "0.0";
        }
        BigDecimal bigDecimal = new BigDecimal(0.0314159265358979323846);
        BigDecimal leng = new BigDecimal(rpms);
        DecimalFormat fnum = new DecimalFormat("0.0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
//        最后设置小数点为英文输入法下的：
        symbols.setDecimalSeparator('.');
        fnum.setDecimalFormatSymbols(symbols);
        // Multiplies rpms by the constant, 50 and 3.6, divides by biaosu to three decimals cut
        // toward zero, then rounds half-even to one decimal. rpms 100 and biaosu 60 give about
        // 9.4248, cut to 9.424 and printed "9.4".
        BigDecimal milege = leng.multiply(bigDecimal).multiply(new BigDecimal(50)).multiply(new BigDecimal(3.6)).divide(new BigDecimal(biaosu),3,BigDecimal.ROUND_DOWN);
        return fnum.format(milege);//返回的是String类型的
    }
    public static boolean hasInstallTb(Context ctx){
        // Scans every installed package for a fixed package name among non-system apps. Once it is
        // found, later entries are skipped but the loop still runs to the end. On newer Android
        // releases the list holds only packages visible to this app, so the result depends on what
        // the app declares.
        List<PackageInfo> pinfo = ctx.getPackageManager().getInstalledPackages(0);//获取所有已安装程序的包信息
        boolean installed=false;
        for (int i = 0; i < pinfo.size(); i++) {
            PackageInfo pInfo=pinfo.get(i);
            //如果某个程序不是系统程序
            if ((pinfo.get(i).applicationInfo.flags & pinfo.get(i).applicationInfo.FLAG_SYSTEM) <= 0) {
                if(installed){
                    continue;
                }
                String name =pInfo.applicationInfo.packageName;
                if(name.equals("com.taobao.taobao")){
                    installed=true;
                }
            }
        }
        return installed;
    }

    //返回当前系统时间
    public static String getCurrentSystemTime(){
        // The "hh" pattern gives 12-hour values from 01 to 12. AM or PM is appended after two
        // spaces from Calendar.AM_PM, where 0 means AM, so 13:05 prints "01:05  PM".
        SimpleDateFormat mSimpleDateFormat=new SimpleDateFormat("hh:mm", Locale.getDefault());
        Date curDate=new Date();
        String ampm;
        Calendar calendar = Calendar.getInstance();
        int state = calendar.get(Calendar.AM_PM);
        if(state==0){
            ampm="AM";
        }else{
            ampm="PM";
        }
        return mSimpleDateFormat.format(curDate)+"  "+ampm;
    }

    /**跑步机型号*/
    public static String getTreadMillMarking(int type, String marking){
        String result="";
        // A null, empty or "null" marking returns "" before the switch.
        if(isNullString(marking)){
            return "";
        }
        // A type outside 1 to 4, or a marking with no case, gives "". Keys are compared
        // case-sensitively and are all lowercase.
        switch (type){
            case 1:
                // Several codes share one name: "01", "02" and "0c" all give F2, and "0b", "0d"
                // and "19" all give T4000.
                switch (marking){
                    case "01":
                        result="F2";
                        break;
                    case "02":
                        result="F2";
                        break;
                    case "03":
                        result="E3";
                        break;
                    case "04":
                        result="E3";
                        break;
                    case "05":
                        result="E5";
                        break;
                    case "06":
                        result="Supper2";
                        break;
                    case "07":
                    case "08":
                        result="E5";
                        break;
                    case "09":
                        result="T4500";
                        break;
                    case "0f":
                        result="T4000B";
                        break;
                    case "0c":
                        result="F2";
                        break;
                    case "0b":
                    case "0d":
                    case "19":
                        result="T4000";
                        break;
                    case "0e":
                        result="E4";
                        break;
                    case "0a":
                        result="FK518";
                        break;
                    case "10":
                        result="T4000P";
                        break;
                    case "11":
                        result="T4000C";
                        break;
                    case "13":
                        result="T4000LD";
                        break;
                    case "14":
                        result="T4000_Young1";
                        break;
                    case "15":
                        result="T4000_Young2";
                        break;
                    case "16":
                        result="T4001K1";
                        break;
                    case "17":
                        result="T4001K2";
                        break;
                    case "20":
                        result="IMAX";
                        break;
                    case "21":
                        result="T4009";
                        break;
                    case "22":
                        result="T4005";
                        break;
                }
                break;
            case 2:
                // Type 2 knows only three codes; any other code leaves the result as "".
                switch (marking){
                    case "02":
                        result="E4";
                        break;
                    case "05":
                        result="T4000";
                        break;
                    case "06":
                        result="E5青春版";
                        break;

                }
                break;
            case 3:
                switch (marking){
                    case "04":
                        result="彩屏(众美)";
                        break;
                    case "05":
                        result="T4000";
                        break;

                }
                break;
            case 4:
                switch (marking){
                    case "03":
                        result="T4005";
                        break;

                }
                break;
        }
        return result;
    }

    public static String getTreadMillMark(String igniterType,String marking){
        String result="";
        // Keys on a two-character type string, and "21" uses the same code table as type 1 of
        // getTreadMillMarking. A null igniterType throws NullPointerException from equals. Once a
        // branch is entered, a null marking throws from the string switch.
        if(igniterType.equals("21")){
            switch (marking){
                case "01":
                    result="F2";
                    break;
                case "02":
                    result="F2";
                    break;
                case "03":
                    result="E3";
                    break;
                case "04":
                    result="E3";
                    break;
                case "05":
                    result="E5";
                    break;
                case "06":
                    result="Supper2";
                    break;
                case "07":
                case "08":
                    result="E5";
                    break;
                case "09":
                    result="T4500";
                    break;
                case "0f":
                    result="T4000B";
                    break;
                case "0c":
                    result="F2";
                    break;
                case "0b":
                case "0d":
                case "19":
                    result="T4000";
                    break;
                case "0a":
                    result="FK518";
                    break;
                case "10":
                    result="T4000P";
                    break;
                case "11":
                    result="T4000C";
                    break;
                case "13":
                    result="T4000LD";
                    break;
                case "14":
                    result="T4000_Young1";
                    break;
                case "15":
                    result="T4000_Young2";
                    break;
                case "16":
                    result="T4001K1";
                    break;
                case "17":
                    result="T4001K2";
                    break;
                case "20":
                    result="IMAX";
                    break;
                case "21":
                    result="T4009";
                    break;
                case "22":
                    result="T4005";
                    break;
                case  "0e":
                    result="E4";
                    break;
            }
        }else if(igniterType.equals("20")){
            // The "20" and "1f" tables return a fallback text through default for unknown codes,
            // while "21" and "1e" leave "". Here "0e" and "0f" map to different names than in the
            // "21" table.
            switch (marking){
                case "02":
                    result="E4";
                    break;
                case "05":
                    result="T4000";
                    break;
                case "06":
                    result="E5青春版";
                    break;
                case "0e":
                    result="F2";
                    break;

                case "0f":
                    result="T4208/m621";
                    break;
                default:
                    result="未知";
                    break;

            }
        }else if(igniterType.equals("1f")){
            // Adds codes "07" to "0d", which type 3 of getTreadMillMarking lacks; "04" and "05"
            // match that table.
            switch (marking){
                case "04":
                    result="彩屏(众美)";
                    break;
                case "05":
                    result="T4000";
                    break;
                case "07":
                    result="T4007";
                    break;
                case "08":
                    result="T4008尊享版";
                    break;
                case "09":
                    result="T4008标准版";
                    break;
                case "0a":
                    result="T4008U+版";
                    break;
                case "0b":
                    result="T4008华为版";
                    break;
                case "0c":
                    result="E5_Wifi&Ble";
                    break;
                case "0d":
                    result="E5_Ble";
                    break;
                default:
                    result="未知";
                    break;
            }
        }else if(igniterType.equals("1e")){
            switch (marking){

                case "03":
                    result="T4005";
                    break;

            }
        }
        // An igniterType outside the four listed values returns "".
        return result;
    }
    public static String getWarnString(int warningCode){
        String result="";

        return result;

    }
    public static String getStarMobile(String phone){
        String strMobile="";
        if(!TextUtils.isEmpty(phone)){
            strMobile=phone;
            // A number of 11 or more characters keeps the first three characters and everything
            // from index 7, masking four: "12345678901" gives "123****8901". Shorter non-empty
            // input is returned unmasked, and null gives "".
            if(strMobile.length()>=11){
                strMobile=phone.substring(0,3)+"****"+phone.substring(7);
            }
        }
        return strMobile;
    }
    //判断微信是否安装
    public static  boolean isWeixinAvilible(Context context) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pt = packageManager.getInstalledPackages(0);
        // Returns on the first exact package-name match. Unlike hasInstallTb, it does not skip
        // system apps, and the same package-visibility limits shape the list.
        String name="";
        if (pt != null) {
            for (int i = 0; i < pt.size(); i++) {
                PackageInfo pi=pt.get(i);
                name=pi.packageName;
                if(name.equals("com.tencent.mm")){
                    return true;
                }
            }
        }
        return false;
    }
    public static String getMD5String(String key) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Hashes the UTF-8 bytes and passes the 16-byte digest to BleByteUtils.byte2Hex for
            // its text form. If MD5 or UTF-8 is unavailable, the exception is printed and "" is
            // returned. A null key throws NullPointerException.
            digest.update(key.getBytes("UTF-8"));
            byte messageDigest[] = digest.digest();
            return BleByteUtils.byte2Hex(messageDigest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
/**判断位置是否开启*/
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;

        try {
            // A missing LOCATION_MODE setting counts as disabled. Any mode other than
            // LOCATION_MODE_OFF, including battery-saving and sensors-only, counts as enabled.
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

        }  catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

}

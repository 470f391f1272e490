/*
 * Builds a shareable summary card of a finished workout and turns it into an image that is either
 * saved to the gallery or handed to PublishTreadActivity. initData fills the card straight from
 * Intent extras, or asks SportSharePresenter for a record and gets the result back in
 * getHistoryRecord or onSportEnd. setViewData and setMoney format the figures and reward text. A
 * share click posts a delayed tag to mHandler, which captures a view as a bitmap with
 * createViewBitmap and passes it to addPictureToAlbum. The last written image's uri is kept so
 * eventHidde can delete it once a HiddeSportEndButton event arrives.
 */
package com.fenmetix.gymax.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.fenmetix.commonlibrary.dialog.MenuDialog;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.RoomBean;
import com.fenmetix.gymax.bean.ShareTypeBean;
import com.fenmetix.gymax.bean.SportShareBean;
import com.fenmetix.gymax.bean.SportsResultsBean;
import com.fenmetix.gymax.body.SportBody;
import com.fenmetix.gymax.body.SportShareBody;
import com.fenmetix.gymax.contract.SportShareConrtact;
import com.fenmetix.gymax.event.HiddeSportEndButton;
import com.fenmetix.gymax.presener.SportSharePresenter;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.FileUtils;
import com.fenmetix.gymax.utils.GlideEngine;
import com.fenmetix.gymax.utils.ImageFileCompressEngine;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.TimeUtil;
import com.fenmetix.gymax.utils.UriTool;
import com.fenmetix.gymax.wiget.CustomBottonDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SportShareActivity extends BaseMVPActivity<SportSharePresenter> implements SportShareConrtact.View {

    ImageView shareBg;
    ImageView userHead;
    TextView userName;
    TextView userRunType;
    TextView runTime;
    TextView tvTime;
    TextView tvDistance;
    TextView tvKcal;
    TextView tvSpeed;
    TextView tvSpeedTv;
    LinearLayout shareAddCamera;
    TextView shareRankTv;
    LinearLayout shareRankLayout;
    RelativeLayout shareRl1;
    ImageView ivQrcode;
    RelativeLayout shareRl2;
    LinearLayout shareLl;
    TextView sportMoneyTv;
    ImageView ivQueryIcon;
    TextView ivQueryTv;
    TextView tvDistanceUnit;

    private List<String> dataCamear;
    /**
     * Set once the user picks a photo; while true, createViewBitmap no longer puts a random
     * default background behind the card.
     */
    private boolean isAddCamera = false;
    /**
     * Set after the first random background is applied, so later captures keep the same
     * background.
     */
    private boolean isRandom = false;
    private SportBody sportBody;
    private SportShareBody sportShareBody;
    private ShareTypeBean shareTypeBean;
    /**
     * Read from the "is_UK" preference; switches the distance unit label and shows average speed
     * instead of pace.
     */
    private boolean isUK = false;
    /**
     * Time of the last accepted click, used by the one-second click debounce in initView.
     */
    long lastTime;
    /**
     * Set for cycling data; setViewData then shows the given average rpm in place of a computed
     * pace.
     */
    private boolean isBike = false;

    @Override
    protected SportSharePresenter createPresenter() {
        return new SportSharePresenter();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sport_share;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        shareBg = (ImageView) findViewById(R.id.share_bg);
        userHead = (ImageView) findViewById(R.id.user_head);
        userName = (TextView) findViewById(R.id.user_name);
        userRunType = (TextView) findViewById(R.id.user_run_type);
        runTime = (TextView) findViewById(R.id.run_time);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvDistance = (TextView) findViewById(R.id.tv_distance);
        tvKcal = (TextView) findViewById(R.id.tv_kcal);
        tvSpeed = (TextView) findViewById(R.id.tv_speed);
        tvSpeedTv = (TextView) findViewById(R.id.tv_speed_tv);
        shareAddCamera = (LinearLayout) findViewById(R.id.share_add_camera);
        shareRankTv = (TextView) findViewById(R.id.share_rank_tv);
        shareRankLayout = (LinearLayout) findViewById(R.id.share_rank_layout);
        shareRl1 = (RelativeLayout) findViewById(R.id.share_rl1);
        ivQrcode = (ImageView) findViewById(R.id.iv_qrcode);
        shareRl2 = (RelativeLayout) findViewById(R.id.share_rl2);
        shareLl = (LinearLayout) findViewById(R.id.share_ll);
        sportMoneyTv = (TextView) findViewById(R.id.sport_money_tv);
        ivQueryIcon = (ImageView) findViewById(R.id.iv_query_icon);
        ivQueryTv = (TextView) findViewById(R.id.iv_query_tv);
        tvDistanceUnit = (TextView) findViewById(R.id.tv_distance_unit);
        AppUtils.setTextTypeface(mContext, tvTime);
        AppUtils.setTextTypeface(mContext, tvDistance);
        AppUtils.setTextTypeface(mContext, tvKcal);
        AppUtils.setTextTypeface(mContext, tvSpeed);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 1000 ms of the last accepted click are dropped, and only accepted
                // clicks move lastTime, so a burst of taps opens at most one dialog or picker.
                if (System.currentTimeMillis() - lastTime < 1000) {
                    return;
                }
                lastTime = System.currentTimeMillis();
                switch (v.getId()) {
                    case R.id.back:
                        finish();
                        break;
                    case R.id.share_next:
                        // Hides the help tip first so it is not drawn into the captured image.
                        ivQueryIcon.setVisibility(View.GONE);
                        ivQueryTv.setVisibility(View.GONE);
                        CustomBottonDialog.Builder builder = new CustomBottonDialog.Builder(SportShareActivity.this);
                        builder.setListener(new CustomBottonDialog.OnButtonClickListener() {
                            @Override
                            public void onShareButtonClick(int tag) {
                                // The tag goes to mHandler after 200 ms rather than being handled
                                // here; mHandler maps tag 0 to a square capture that is published
                                // and tag 3 to a full capture saved to the gallery.
                                mHandler.sendEmptyMessageDelayed(tag, 200);
                            }
                        }).show();
                        break;
                    case R.id.share_add_camera:
                    case R.id.share_guide:
                        getPhoto();
                        break;
                    case R.id.iv_query:
                        ivQueryIcon.setVisibility(View.VISIBLE);
                        ivQueryTv.setVisibility(View.VISIBLE);
                        // Message 666 hides the help tip again two seconds after it was shown.
                        mHandler.sendEmptyMessageDelayed(666, 2000);
                        break;
                }
            }

        };
        findViewById(R.id.back).setOnClickListener(onClickListener);
        findViewById(R.id.share_next).setOnClickListener(onClickListener);
        findViewById(R.id.share_add_camera).setOnClickListener(onClickListener);
        findViewById(R.id.iv_query).setOnClickListener(onClickListener);
        findViewById(R.id.share_guide).setOnClickListener(onClickListener);
    }

    @Override
    protected void initData() {
        super.initData();

        // Uses the current time as the card's time; the "web" and "data" paths replace it later
        // with the record's end time in getHistoryRecord.
        sportTime = TimeUtil.stampToDate5(System.currentTimeMillis() + "");
        isUK = SharedPreferenceUtil.getBoolean("is_UK", false);
        if (isUK) {
            tvDistanceUnit.setText(R.string.sport_mileage_uk);
            tvSpeedTv.setText(R.string.average_speed);
        } else {
            tvDistanceUnit.setText(R.string.sport_mileage);
            tvSpeedTv.setText(R.string.sport_pace);
        }
        String nickName = SharedPreferenceUtil.getString("nickname", "");
        if (!AppUtils.isNullString(nickName)) {
            userName.setText(nickName);
        }
        String url = SharedPreferenceUtil.getString("face", "");
        ImageLoadUtils.loadCirclePic(userHead, url);

        intentType = getIntent().getStringExtra("intentType");
        sportShareBody = new SportShareBody();
        sportBody = new SportBody();
        // The intent must carry "intentType". "socketRun" and "run" fill the card from extras.
        // "web" and "data" load a stored record through presenter.historyRecord. "pk" reads a race
        // room and also requests reward data.
        switch (intentType) {
            case "socketRun":
                runTime.setText(sportTime);
                // In this branch the extras are already display strings and go into the views
                // unchanged.
                tvDistance.setText(getIntent().getStringExtra("runmile"));
                tvTime.setText(getIntent().getStringExtra("runtime"));
                tvKcal.setText(getIntent().getStringExtra("runkcal"));
                tvSpeed.setText(getIntent().getStringExtra("averageSpeed"));
                break;
            case "web":
                shareTypeBean = (ShareTypeBean) getIntent().getSerializableExtra("bean");
                sportShareBody.setRecordId(shareTypeBean.getId() + "");
                sportShareBody.setType(shareTypeBean.getType());
                presenter.historyRecord(sportShareBody);
                break;
            case "run":
                shareRankLayout.setVisibility(View.GONE);
                int runTime = getIntent().getIntExtra("runtime", 0);
                int runMile = getIntent().getIntExtra("runmile", 0);
                String runKcal = getIntent().getStringExtra("runkcal");
                int exceedRanking = getIntent().getIntExtra("type", 0);
                int oldRanking = getIntent().getIntExtra("meRank", 0);
                String bps = getIntent().getStringExtra("meanspeed");
                sportBody.setOldRanking(oldRanking + "");
                sportBody.setExceedRanking(exceedRanking);
                sportBody.setMileage(runMile + "");//里程
                sportBody.setSource("1");
                // A non-empty "meanspeed" extra marks a cycling workout. That value is shown as
                // average rpm, and no recordId is set on sportBody.
                if (!AppUtils.isNullString(bps)) {
                    isBike = true;
                    setViewData(sportTime, runTime, runMile, runKcal, bps);
                } else {
                    sportBody.setRecordId(getIntent().getStringExtra("recordId"));
                    setViewData(sportTime, runTime, runMile, runKcal, "");
                }

                break;
            case "pk":
                shareRankLayout.setVisibility(View.VISIBLE);
                RoomBean list = getIntent().getParcelableExtra("bean");
                // Room type "1" means a distance race with target in km; any other type is treated
                // as a time race in minutes.
                if (list.getType().equals("1")) {
                    userRunType.setText("我在Forrest参与" + list.getTarget() + "km距离赛");
                } else {
                    userRunType.setText("我在Forrest参与" + list.getTarget() + "min时间赛");
                }
                String mileage = "";
                // Looks for the entry whose userId matches the stored "userid" and fills rank,
                // time, distance and calories from it. If there is no match, mileage stays "" and
                // the stats views are left unset.
                for (int i = 0; i < list.getPersonList().size(); i++) {
                    RoomBean.PersonListBean bean = list.getPersonList().get(i);
                    if (bean.getUserId().equals(SharedPreferenceUtil.getString("userid", ""))) {
                        shareRankTv.setText("第" + bean.getRank() + "名");
                        mileage = bean.getMileage();
                        // Integer.parseInt throws on a non-integer string, and nothing in this
                        // branch catches it.
                        double havewoatime = Integer.parseInt(bean.getTotalTime());
                        double havewoListDown = Integer.parseInt(mileage);
                        setViewData(sportTime, havewoatime, havewoListDown, bean.getCalorie(), "");

                    }
                }
                sportBody.setExceedRanking(1);
                sportBody.setMileage(mileage);//里程
                sportBody.setSource("3");
                // The result comes back through onSportEnd, which shows the reward text via
                // setMoney.
                presenter.getSportEndData(sportBody);
                break;
            case "data":
                //历史记录
                sportShareBody.setRecordId(getIntent().getStringExtra("id"));
                sportShareBody.setType(getIntent().getStringExtra("typeCode"));
                presenter.historyRecord(sportShareBody);
                break;
        }

    }

    /**
     * haveTo is the duration and haveLists the distance. Pace is seconds per 1000 distance units:
     * 1800 and 5000 give 1800 / 5 = 360, shown as 6'0". A zero distance gives 0'0" instead of
     * dividing by zero.
     */
    private void setViewData(String runTime, double haveTo, double haveLists, String kcar, String avg) {
        this.runTime.setText(runTime);
        tvDistance.setText(AppUtils.formatToUnit(haveLists, isUK));
        tvTime.setText(AppUtils.formatTiming((int) haveTo));
        tvKcal.setText(kcar);
        if (isBike) {
            tvSpeed.setText(avg);
            tvSpeedTv.setText(R.string.avg_rpm);
        } else {
            if (isUK) {
                // In UK mode the distance is divided by 1609.344 (metres per mile) and the time by
                // 3600, and both go to formatToTwo for the average speed.
                tvSpeed.setText(AppUtils.formatToTwo( (haveLists / 1609.344),  (haveTo / 60 / 60)));
            } else {
                double speed = haveLists > 0 ? haveTo / (haveLists / 1000) : 0;
                tvSpeed.setText((int)(speed / 60)  + "'" + (int)(speed % 60) + "\"");
            }
        }
    }

    /**
     * Which data source launched the screen; getHistoryRecord reads it again to decide whether to
     * show rewards.
     */
    private String intentType;
    private String sportTime;


    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventHidde(HiddeSportEndButton mileageJackpot) {
        if (mileageJackpot != null && mileageJackpot.isHidde()) {
            // Deletes the image last written by addPictureToAlbum, which is kept in the uri field.
            FileUtils.deleteImage(uri, this);
            showToast(R.string.share_success);
            ALogger.e("delete:" + uri.toString());
        }
    }

    @Override
    public void onSportEnd(SportsResultsBean sportsResultsBean) {
        setMoney(sportsResultsBean.getTargetType(), sportsResultsBean.getMaxRewardContent(), sportsResultsBean.getMinRewardContent());
    }

    @Override
    public void getHistoryRecord(SportShareBean bean) {
        // Collects bean.getFaces(); the list is not read again in this method.
        List list = new ArrayList<>();
        // Any exception (for example a null field or a non-numeric time) is caught and printed.
        // Views already set before the failure keep their new values.
        try {
            list.addAll(bean.getFaces());
            runTime.setText(bean.getEndTime());
            // Source "3" is a race record. It shows the race kind, its target and the rank; other
            // sources hide the rank row.
            if (bean.getSource().equals("3")) {
                if (bean.getAthleticsType().equals("1")) {
                    userRunType.setText(getText(R.string.share_run2) + " " + bean.getAthleticsTarget() + " km" + getText(R.string.distance_game));
                } else {
                    userRunType.setText(getText(R.string.share_run2) + " " + bean.getAthleticsTarget() + " min" + getText(R.string.time_game));
                }
                shareRankLayout.setVisibility(View.VISIBLE);
                shareRankTv.setText(getText(R.string.di) + " " + bean.getAthleticsRank() + " " + getText(R.string.min));
            } else {
                userRunType.setText(R.string.share_run1);
                shareRankLayout.setVisibility(View.GONE);
            }

            double havewoatime = Integer.parseInt(bean.getTotalTime());
            double havewoListDown = Integer.parseInt(bean.getMileage());
            tvTime.setText(AppUtils.formatTiming((int) havewoatime));
            tvDistance.setText(AppUtils.formatToUnit(havewoListDown, isUK));

            sportTime = bean.getEndTime();
            // && binds tighter than ||, so rewards are shown when the web bean has type "001" or
            // when the "data" path was opened with typeCode "001". Any other record is shown as
            // cycling with its average rpm and no reward line.
            if (shareTypeBean != null && shareTypeBean.getType().equals("001") || intentType.equals("data") && getIntent().getStringExtra("typeCode").equals("001")) {
                setMoney(bean.getTargetType(), bean.getMaxRewardContent(), bean.getMinRewardContent());
                setViewData(sportTime, havewoatime, havewoListDown, bean.getCalorie(), "");
            } else {
                sportMoneyTv.setVisibility(View.GONE);
                isBike = true;
                setViewData(sportTime, havewoatime, havewoListDown, bean.getCalorie(), bean.getAvgRpm());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty targetType hides the reward line. Types "1", "2" and "3" each set their own text,
     * with "2" listing both the reached and the maximum reward on two lines. Any other value
     * leaves the previous text but still makes the line visible.
     */
    private void setMoney(String targetType, String max, String min) {
        if (TextUtils.isEmpty(targetType)) {
            sportMoneyTv.setVisibility(View.GONE);
            return;
        }
        switch (targetType) {
            case "1":
                sportMoneyTv.setText("本期达标预计奖励：" + max);
                break;
            case "2":
                sportMoneyTv.setText("恭喜你, 本期已达标奖励：" + min + "\n你可以继续努力完成最大奖励：" + max);
                break;
            case "3":
                sportMoneyTv.setText("恭喜你, 本期已达标奖励：" + max);
                break;
        }
        sportMoneyTv.setVisibility(View.VISIBLE);
    }

    Bitmap createBitmap;

    /**
     * view 转 bitmap
     *
     * @param view 要截取的 view
     * @param type 0 时生成宽高相等的 bitmap
     * @return bitmap
     */
    public Bitmap createViewBitmap(View view, int type) {
        if (createBitmap != null) {
            createBitmap = null;
        }
        if (!isRandom) {
            if (!isAddCamera) {
                Random random = new Random();
                int rand = random.nextInt(5);
                if (rand == 0) {
                    shareBg.setImageResource(R.mipmap.share_default1);
                } else if (rand == 1) {
                    shareBg.setImageResource(R.mipmap.share_default2);
                } else if (rand == 2) {
                    shareBg.setImageResource(R.mipmap.share_default3);
                } else {
                    shareBg.setImageResource(R.mipmap.share_default4);
                }
                isRandom = true;
            }
        }
        showDialogLoading("");
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        createBitmap = view.getDrawingCache();
        if (type == 0) {
            createBitmap = Bitmap.createScaledBitmap(createBitmap,
                    createBitmap.getWidth(), createBitmap.getWidth(), true);
        } else {
            createBitmap = Bitmap.createBitmap(createBitmap);
        }
        view.destroyDrawingCache();
        return createBitmap;
    }

    @Override
    protected void onResume() {
        super.onResume();
        dismissDialogLoading();
    }

    /**
     * Shows the "select_img" menu; only position 1 does something, by calling openSysAlbum.
     */
    private void showSelectImg() {
        dataCamear = Arrays.asList(getResources().getStringArray(R.array.select_img));

        MenuDialog.Builder builder = new MenuDialog.Builder(this);
        builder.setList(dataCamear).setListener((dialog, position, string) -> {
            switch (position) {
                case 1:
                    openSysAlbum();
                    break;
            }
        }).show();
    }

    private void openSysAlbum() {
    }

    /**
     * Passed back to the picker as the current selection and replaced by each new result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public void getPhoto() {
        // Opens the library's gallery for exactly one image, with a camera entry and compression
        // through ImageFileCompressEngine.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .isMaxSelectEnabledMask(true)
                .setSelectedData(selectList)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(2)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .isOriginalSkipCompress(true)
                .setLanguage(2)
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Runs on the UI thread because it loads into shareBg and changes the
                        // state that createViewBitmap reads. The compressed path is used when the
                        // image was compressed, otherwise the original path.
                        runOnUiThread(() -> {
                            selectList = result;
                            for (LocalMedia media : selectList) {
                                if (media.isCompressed()) {
                                    ImageLoadUtils.loadHeadPic(shareBg, media.getCompressPath());
                                } else {
                                    ImageLoadUtils.loadHeadPic(shareBg, media.getPath());
                                }
                                isAddCamera = true;
                                createBitmap = null;
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On request code 188, every entry in selectList is loaded from its compressed path and
        // marks a photo as added.
        if (requestCode == 188) {
            for (LocalMedia media : selectList) {
                ALogger.e("原图---->" + media.getPath());
                ALogger.e("裁剪---->" + media.getCutPath());
                ALogger.e("压缩---->" + media.getCompressPath());
                ImageLoadUtils.loadHeadPic(shareBg, media.getCompressPath());
                isAddCamera = true;
                createBitmap = null;
            }
        }
    }

    /**
     * The image most recently written by addPictureToAlbum: a FileProvider or file Uri for type 0,
     * a MediaStore Uri for type 1.
     */
    Uri uri;

    /**
     * 添加图片至相册
     *
     * @param context         上下文
     * @param bitmapToAddToDb 待保存的bitmap
     * @param type            保存类型
     * @return 是否保存成功
     */
    public boolean addPictureToAlbum(Context context, Bitmap bitmapToAddToDb, int type) {
        try {
            if (type == 0) {
                String dir = context.getCacheDir() + "/.nomedia";
                File dirFile = new File(dir);
                Log.d("dirFile", dirFile + "\n" + dirFile.getPath());
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                File saveFile = new File(dirFile.getPath(), System.currentTimeMillis() + ".png");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(SportShareActivity.this, "com.fenmetix.gymax.myfileprovider", saveFile);
                } else {
                    uri = Uri.fromFile(saveFile);
                }
            } else {
                String mediaTitle = System.currentTimeMillis() + "";

                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, mediaTitle);
                values.put(MediaStore.Images.ImageColumns.DESCRIPTION, mediaTitle);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            bitmapToAddToDb.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            if (type == 0) {
                String path = UriTool.getFilePathFromURI(context, uri);
                ALogger.e(path + "\n" + uri.toString());
                Intent intent = new Intent(mContext, PublishTreadActivity.class);
                intent.putExtra("path", path);
                intent.putExtra("width", bitmapToAddToDb.getWidth());
                intent.putExtra("height", bitmapToAddToDb.getHeight());
                startActivity(intent);
            } else {
                dismissDialogLoading();
                showToast(R.string.save_ok);
            }

        } catch (Exception idb) {
            idb.printStackTrace();
            dismissDialogLoading();
            return false;
        }
        return true;
    }

    /**
     * Runs on the thread that created the activity. The add-photo button is hidden around each
     * message so a capture does not include it, then shown again. Returning false lets Handler's
     * own handleMessage run as well.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            shareAddCamera.setVisibility(View.GONE);
            switch (msg.what) {
                case 0:
                    addPictureToAlbum(SportShareActivity.this, createViewBitmap(shareRl1, 0), 0);
                    break;
                case 3:
                    addPictureToAlbum(SportShareActivity.this, createViewBitmap(shareLl, 1), 1);
                    break;
                case 666:
                    ivQueryIcon.setVisibility(View.GONE);
                    ivQueryTv.setVisibility(View.GONE);
                    break;
            }
            shareAddCamera.setVisibility(View.VISIBLE);
            return false;
        }
    });
}

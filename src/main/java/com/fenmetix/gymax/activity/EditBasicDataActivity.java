/*
 * Edits the signed-in user's basic profile: nickname, sex, birth date, height in feet, weight in
 * pounds and avatar. initView wires the row listeners, builds the picker value lists and records
 * today's date. initData then fills the screen from shared preferences. Picker callbacks write the
 * chosen values into fields that the save path reads later. A title-bar right click saves: if a
 * new avatar was picked, it is first uploaded to Alibaba Cloud OSS, and then saveData sends a
 * LoginBean through the presenter. onBasicData writes the saved values back to preferences and
 * closes the screen.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenmetix.commonlibrary.base.BaseDialog;
import com.fenmetix.commonlibrary.dialog.BottomLoopDialog;
import com.fenmetix.commonlibrary.dialog.DateDialog;
import com.fenmetix.commonlibrary.dialog.MenuDialog;
import com.fenmetix.commonlibrary.view.CircleImageView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.contract.EditBasicContract;
import com.fenmetix.gymax.helper.SettingBar;
import com.fenmetix.gymax.presener.EditBasicPresener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.GlideEngine;
import com.fenmetix.gymax.utils.ImageFileCompressEngine;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Implements the view side of EditBasicContract: the reply to presenter.saveBasic arrives in
 * onBasicData, and errors reported through onError show their message and close the loading
 * dialog.
 */
public class EditBasicDataActivity extends BaseMVPActivity<EditBasicPresener> implements EditBasicContract.View {

    private CircleImageView ivHead;
    private TextView tvMan;
    private TextView tvWomen;
    private SettingBar sbBirth, sbHeight, sbWeight;
    private EditText etName;
    /**
     * Object key of the avatar uploaded during this save; it is set only in the upload success
     * callback and is sent as the face field by saveData.
     */
    String headPath;
    /**
     * Start indices for the two wheel dialogs; the defaults 25 and 15 point at "3.55" ft and "59"
     * lbs, and initData replaces them with the positions of the stored values.
     */
    private int heightPosition = 25, weightPosition = 15;
    private List<String> heightList = new ArrayList<>();
    private List<String> dataCamear;
    private List<String> weightList = new ArrayList<>();

    private boolean isMan = true; //是否是男性
    /**
     * Today's date with a 1-based month, filled at the end of initView and used to reject birth
     * dates later than today.
     */
    int nowYear, nowMonth, nowDay;

    private List<LocalMedia> selectList = new ArrayList<>();
    String birthdate;
    /**
     * height and weight hold the chosen list entry without its unit, for example "5.70" and "150",
     * and are sent and stored in that form.
     */
    String weight;
    String height;
    String face;
    /**
     * Local path of the avatar picked on this screen; when it is non-empty, saving first uploads
     * this file, and after success the path is stored under "face".
     */
    String editHeadPath;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_data;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {
        ivHead = findViewById(R.id.iv_head);
        tvMan = findViewById(R.id.tv_sex_man);
        tvWomen = findViewById(R.id.tv_sex_woman);
        sbBirth = findViewById(R.id.sb_birth);
        sbHeight = findViewById(R.id.sb_height);
        sbWeight = findViewById(R.id.sb_weight);
        etName  = findViewById(R.id.et_nick_name);

        findViewById(R.id.rl_change_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhoto();
            }
        });


        findViewById(R.id.rl_sex).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap switches to the other option, and setSex repaints both labels to match.
                isMan = !isMan;
                setSex();
            }
        });

        findViewById(R.id.sb_birth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is seeded with the birth row's current text, so a stored or earlier
                // pick reopens in place.
                new DateDialog.Builder(EditBasicDataActivity.this)
                        .setDate(sbBirth.getRightTextString())
                        .setListener(new DateDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                // The three checks reject any date after today, field by field: if
                                // today is month 6 day 10, a pick in a later year fails here,
                                // month 7 of this year fails the second check, month 6 day 11
                                // fails the third, and any earlier year passes all three.
                                if(year > nowYear){
                                    ToastUtils.showToast(EditBasicDataActivity.this, R.string.select_time);
                                    return;
                                }
                                if(year == nowYear){
                                    if(month > nowMonth){
                                        ToastUtils.showToast(EditBasicDataActivity.this, R.string.select_time);
                                        return;
                                    }
                                }
                                if(year == nowYear && month == nowMonth){
                                    if(day > nowDay){
                                        ToastUtils.showToast(EditBasicDataActivity.this, R.string.select_time);
                                        return;
                                    }
                                }
                                // Month and day are not zero-padded, so month 3 day 7 is shown and
                                // later saved as "...-3-7".
                                sbBirth.setRightText(year+"-"+month+"-"+day);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        }).
                        show();
            }
        });

        findViewById(R.id.sb_height).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomLoopDialog.Builder(EditBasicDataActivity.this)
                        .setList(heightList)
                        .setLoopPosition(heightPosition)
                        .setTitle(R.string.height)
                        .setUnit("ft")
                        .setListener(new BottomLoopDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position) {
                                // The position indexes heightList directly; the value is kept
                                // without unit, and "ft" is added only to the displayed text.
                                height = heightList.get(position);
                                sbHeight.setRightText(heightList.get(position) + "ft");
                            }
                        }).show();
            }
        });
        findViewById(R.id.sb_weight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomLoopDialog.Builder(EditBasicDataActivity.this)
                        .setList(weightList)
                        .setLoopPosition(weightPosition)
                        .setTitle(R.string.weight)
                        .setUnit("lbs")
                        .setListener(new BottomLoopDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position) {
                                weight = weightList.get(position);
                                sbWeight.setRightText(weightList.get(position) + "lbs");
                            }
                        }).show();
            }
        });

        // Labels for the menu built in showSelectImg.
        dataCamear = Arrays.asList(getResources().getStringArray(R.array.select_img));



        //初始化身高体重
        //ft 最小3.3最大8.2
        for(int i = 330; i <= 820; i++){
            heightList.add(new BigDecimal(i).divide(new BigDecimal(100),2, RoundingMode.HALF_UP).toString());
        }
        //lbs 最小44lbs,最大440lbs
        for (int i = 44; i <= 440; i++){
            weightList.add(i+"");
        }

        Calendar calendar = Calendar.getInstance();
        nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to put the month on a 1 to 12 scale for the
        // comparisons in the date listener.
        nowMonth = calendar.get(Calendar.MONTH) + 1;
        nowDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each preference falls back to an empty string when absent, and a field is only filled
        // when its value is non-empty.
        String nick = SharedPreferenceUtil.getString("nickname", "");
        if(!AppUtils.isNullString(nick)){
            etName.setText(nick);
        }

        // Both 0 (the default when nothing is stored) and 1 select the first option; any other
        // value, such as the 2 written by onBasicData, selects the other.
        int sex = SharedPreferenceUtil.getInt("sex", 0);
        if(sex == 1 || sex == 0){
            isMan = true;
        }else{
            isMan = false;
        }
        setSex();
        birthdate = SharedPreferenceUtil.getString("birthDate", "");
        height = SharedPreferenceUtil.getString("height","");
        weight = SharedPreferenceUtil.getString("weight", "");
        face = SharedPreferenceUtil.getString("face", "");

        if(!AppUtils.isNullString(birthdate)) sbBirth.setRightText(birthdate);
        if(!AppUtils.isNullString(height)) {
            sbHeight.setRightText(height + "ft");
            // The stored height is matched in the list's two-decimal form: "5.7" is found as "5.70".
            heightPosition = heightList.indexOf(new BigDecimal(height).setScale(2, RoundingMode.HALF_UP).toString());
        }
        if(!AppUtils.isNullString(weight)){
            sbWeight.setRightText(weight + "lbs");
            // A fractional stored weight is cut toward zero before lookup: "150.7" becomes 150,
            // found at index 106 (150 - 44).
            int kg = (int) Double.parseDouble(weight);
            weightPosition = weightList.indexOf(String.valueOf(kg));
        }
        if(!TextUtils.isEmpty(face)){
            ImageLoadUtils.loadCirclePic(ivHead, face);
        }
    }

    /**
     * The selected label gets its filled drawable and white text, and the other gets dark gray
     * text.
     */
    private void setSex() {
        if(isMan){
            tvWomen.setBackgroundResource(AppUtils.getColor(R.color.transparent) );
            tvMan.setBackgroundResource(R.drawable.shape_sex_man);
            tvMan.setTextColor(AppUtils.getColor(R.color.white));
            tvWomen.setTextColor(AppUtils.getColor(R.color.gray_color_333));
        }else{
            tvMan.setBackgroundResource(AppUtils.getColor(R.color.transparent) );
            tvWomen.setBackgroundResource(R.drawable.shape_sex_woman);
            tvWomen.setTextColor(AppUtils.getColor(R.color.white));
            tvMan.setTextColor(AppUtils.getColor(R.color.gray_color_333));
        }
    }


    @Override
    protected EditBasicPresener createPresenter() {
        return new EditBasicPresener();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String info) {
        // Closing the loading dialog opened in onRightClick lets the user try saving again.
        ToastUtils.showToast(mContext, info);
        dismissDialogLoading();
    }

    /**
     * Opens the gallery for exactly one image, with the camera entry shown and the previous
     * selection passed back in, so reopening keeps the last pick marked.
     */
    public void getPhoto(){

        PictureSelector pictureSelector = PictureSelector.create(this);

        pictureSelector.openGallery(SelectMimeType.ofImage())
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
                        // The result is handled on the UI thread because it changes views. With a
                        // single selection the loop runs once, and the compressed file is
                        // preferred over the real path whenever compression was applied.
                        EditBasicDataActivity.this.runOnUiThread(() -> {
                            selectList = result;
                            for (LocalMedia media : selectList) {
                                ALogger.e("ImageSel", "文件名: " + media.getFileName());
                                ALogger.e("ImageSel", "是否压缩:" + media.isCompressed());
                                ALogger.e( "ImageSel", "压缩:" + media.getCompressPath());
                                ALogger.e("ImageSel", "初始路径:" + media.getPath());
                                ALogger.e("ImageSel", "绝对路径:" + media.getRealPath());
                                ALogger.e("ImageSel", "是否裁剪:" + media.isCut());
                                ALogger.e("ImageSel", "裁剪路径:" + media.getCutPath());
                                ALogger.e("ImageSel", "是否开启原图:" + media.isOriginal());
                                ALogger.e("ImageSel", "原图路径:" + media.getOriginalPath());
                                ALogger.e("ImageSel", "沙盒路径:" + media.getSandboxPath());
                                ALogger.e("ImageSel", "水印路径:" + media.getWatermarkPath());
                                ALogger.e("ImageSel", "视频缩略图:" + media.getVideoThumbnailPath());
                                ALogger.e("ImageSel", "原始宽高: " + media.getWidth() + "x" + media.getHeight());
                                ALogger.e("ImageSel", "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
                                ALogger.e("ImageSel",  "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
                                ALogger.e("ImageSel",  "文件时长: " + media.getDuration());
                                if(media.isCompressed()){
                                    editHeadPath = media.getCompressPath();
                                    ImageLoadUtils.loadHeadPic(ivHead, media.getCompressPath());
                                }else{
                                    editHeadPath = media.getRealPath();
                                    ImageLoadUtils.loadHeadPic(ivHead, media.getRealPath());
                                }
                            }
                        });

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void openSysAlbum() {
    }

    private void showSelectImg() {
        new MenuDialog.Builder(this)
                .setList(dataCamear)
                .setListener((dialog, position, string) -> {
                     // Only the second menu entry, at position 1, triggers an action; other
                     // entries just close the menu.
                     if(position == 1){
                        //相册
                        openSysAlbum();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replays the current selectList the same way the gallery callback does, except that it
        // falls back to getPath instead of getRealPath.
        if(requestCode == 188){
            for (LocalMedia media : selectList) {
                ALogger.e("原图---->" + media.getPath());
                ALogger.e("裁剪---->" + media.getCutPath());
                ALogger.e("压缩---->" + media.getCompressPath());

                if(media.isCompressed()){
                    editHeadPath = media.getCompressPath();
                    ImageLoadUtils.loadHeadPic(ivHead, media.getCompressPath());
                }else{
                    editHeadPath = media.getPath();
                    ImageLoadUtils.loadHeadPic(ivHead, media.getPath());
                }
            }
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The loading dialog stays up until onError, an empty nickname, an upload failure or
        // finish in onBasicData ends it.
        showDialogLoading(getResources().getString(R.string.save));
        // With no new picture, saveData runs at once and headPath is empty, so no face is sent.
        // Otherwise the upload runs first, and saveData is called from its success callback.
        if(TextUtils.isEmpty(editHeadPath)){
            saveData();
        }else{
            ossPut(editHeadPath);
        }

    }

    /**
     * Builds the request from the current screen state; an empty nickname stops before any request
     * and closes the loading dialog. Sex is coded 1 or 2, matching what initData reads back.
     */
    private void saveData() {
        LoginBean loginBean = new LoginBean();
        if (AppUtils.isNullString(etName.getText().toString())){
            showToast(R.string.nickname_not_null);
            dismissDialogLoading();
            return;
        }

        loginBean.setSex(isMan ? 1 : 2);
        loginBean.setBirthDate(sbBirth.getRightTextString());
        loginBean.setNickName(etName.getText().toString());
        loginBean.setWeight(weight);
        loginBean.setHeight(height);

        // face is sent only when an upload during this save produced an object key.
        if(!TextUtils.isEmpty(headPath)){
            loginBean.setFace(headPath);
        }
        presenter.saveBasic(loginBean);
    }

    /**
     * Runs after a successful save and mirrors the sent values into preferences so initData shows
     * them next time. "face" receives the local editHeadPath, not the uploaded object key, and is
     * left unchanged when no new picture was picked.
     */
    @Override
    public void onBasicData(String data) {
        if(isMan){
            SharedPreferenceUtil.putInt("sex", 1);
        }else{
            SharedPreferenceUtil.putInt("sex", 2);
        }
        SharedPreferenceUtil.putString("nickname", etName.getText().toString());
        SharedPreferenceUtil.putString("birthDate", sbBirth.getRightTextString());
        SharedPreferenceUtil.putString("height", height );
        SharedPreferenceUtil.putString("weight", weight);
        if(!TextUtils.isEmpty(editHeadPath)){
            SharedPreferenceUtil.putString("face",  editHeadPath);
        }
        finish();
    }

    /**
     * Builds the Luban/image folder path under external storage and tries to create it. The same
     * path is returned whether mkdirs created it or returned false.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }



    /**
     * 上传图片到阿里云
     * @param path
     */
    private void ossPut(String path) {
        // Credentials come from the STS endpoint through OSSAuthCredentialsProvider, and a token
        // is requested up front. A ClientException at this point is only printed, and the upload
        // is still attempted.
        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(com.fenmetix.gymax.utils.Constants.server("https://sts.example/"));
        try {
            credentialProvider.getFederationToken();
        } catch (ClientException e) {
            e.printStackTrace();
        }

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        OSS oss = new OSSClient(getApplicationContext(),
                com.fenmetix.gymax.utils.Constants.server("https://oss-us-east-1.aliyuncs.com"), credentialProvider);
        OSSLog.enableLog();

        Log.e("SharedPreferenceUti", "path: " + path);
        String imgName;
        if (path.lastIndexOf(".") < path.lastIndexOf("/")){
            // With no dot in the last path segment, that segment including its leading slash gets
            // ".jpg" appended. For example, "/x/y/p" becomes "42_<millis>/p.jpg".
            imgName = SharedPreferenceUtil.getString("userid","") + "_" + System.currentTimeMillis() + path.substring(path.lastIndexOf("/"))+".jpg";
        }else {
            // When the last path segment has an extension, the key keeps it: "/a/b.png" becomes
            // "<userid>_<millis>.png". The millisecond time keeps keys from repeated uploads by
            // the same user distinct.
            imgName = SharedPreferenceUtil.getString("userid","")+"_"+System.currentTimeMillis()+path.substring(path.lastIndexOf("."));
        }
        Log.e("SharedPreferenceUti", "ImgName: " + imgName);
        // The object goes under the "app/head/" prefix of the bucket, and the picked local file is
        // the upload source.
        PutObjectRequest put = new PutObjectRequest("eqi-us-pro", "app/head/"+imgName, path);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>(){
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // The upload runs asynchronously, and the save flow continues only in one of the two
        // callbacks below.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                ALogger.e(request.getObjectKey());
                // The object key is kept so that saveData sends it as the face; saveData is called
                // directly from this SDK callback.
                headPath = request.getObjectKey();
                saveData();

            }

            // On failure logs are written, the loading dialog is closed and the error is shown.
            // saveData is not reached, so no profile data is sent.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Log.e("ETag", request.getBucketName());
                Log.e("path", request.getObjectKey());
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());

                }
                EditBasicDataActivity.this.runOnUiThread(() -> {
                    dismissDialogLoading();
                    showToast(R.string.upload_fail);
                });
            }
        });
    }
}

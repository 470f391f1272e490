/*
 * Lets the user write a post with text, pictures from the gallery, a topic and a location, and
 * publish it. initView sets up the photo grid, the hot-topic tags and the leave dialog, and
 * initData asks for hot topics and can preload a screenshot passed in the intent. Two lists move
 * in step: listPhoto holds the paths shown in the grid plus a trailing empty entry that acts as
 * the add tile, and selectList holds the LocalMedia items to upload. Publishing uploads the
 * pictures one after another through chained OSS callbacks, joins their object keys into
 * dynamicBody and hands it to the presenter. Topic and location choices arrive as EventBus events
 * handled on the main thread.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.SelectPhotoAdapter;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.bean.TopicBean;
import com.fenmetix.gymax.body.DynamicBody;
import com.fenmetix.gymax.contract.PublishConatact;
import com.fenmetix.gymax.event.HiddeSportEndButton;
import com.fenmetix.gymax.event.LocationEvent;
import com.fenmetix.gymax.event.RefreshEvent;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.presener.PublishPresener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.GlideEngine;
import com.fenmetix.gymax.utils.GsonUtils;
import com.fenmetix.gymax.utils.ImageFileCompressEngine;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.ToastUtils;
import com.fenmetix.gymax.wiget.AskBackDialog;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the MVP view for the publish contract and listens for grid item clicks, the close icon
 * on a photo, and the stop action of AskBackDialog.
 */
public class PublishTreadActivity extends BaseMVPActivity<PublishPresener> implements
        PublishConatact.View, BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnChildClickListener, AskBackDialog.OnStopClickListener {
    private RecyclerView phoneRv;
    private EditText publishEt;
    private RelativeLayout rlAddLocation,rlLocation,rlTopic,rlAddTopic;
    private TagFlowLayout hotTag;
    /**
     * Built over the same hotaList instance, so adding to hotaList and calling hotTag.onChanged()
     * is enough to show new tags.
     */
    TagAdapter hotAdapter;
    private TextView tvAddressLeft, tvPublishLeftTopic;
    private TitleBar titleBar;

    private SelectPhotoAdapter adapter;
    /**
     * Index i here matches index i in listPhoto. listPhoto also has one extra empty entry at the
     * end that selectList lacks.
     */
    private List<LocalMedia> selectList = new ArrayList<>();/*获取到的图片*/
    /**
     * Screenshot path from the intent. When it is non-empty, onSaveDynamic also posts
     * HiddeSportEndButton.
     */
    private String path;
    /**
     * One request object per screen, filled step by step by tag clicks, topic and location events,
     * and onRightClick before it is saved.
     */
    DynamicBody dynamicBody;
    /**
     * Comma-joined object keys of uploaded pictures, rebuilt from scratch whenever an upload chain
     * starts at index 0.
     */
    String imgsUrl;
    //发布动态提醒dialog
    private AskBackDialog askBackDialog;
    List<TopicBean.TopicDtos> hotaList;
    /**
     * Time in milliseconds of the last accepted publish tap. onRightClick ignores taps that come
     * within 1500 ms of it.
     */
    long lastTime;//发布过快提醒
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_publish;
    }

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
        phoneRv = findViewById(R.id.phone_rv);
        publishEt = findViewById(R.id.publish_et);
        tvAddressLeft = findViewById(R.id.publish_address_left);
        titleBar = findViewById(R.id.title_bar);
        tvPublishLeftTopic = findViewById(R.id.publish_left_topic);
        rlAddTopic = findViewById(R.id.rl_add_topic);
        rlTopic = findViewById(R.id.rl_topic);
        rlAddLocation = findViewById(R.id.rl_add_location);
        rlLocation = findViewById(R.id.rl_location);
        hotTag = findViewById(R.id.hot_topic_tag);
        // Both topic rows open SelectTopicActivity. The chosen topic comes back as a
        // TopicBean.TopicDtos event handled by eventClick, not as an activity result.
        findViewById(R.id.rl_add_topic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PublishTreadActivity.this, SelectTopicActivity.class));
            }
        });

        findViewById(R.id.rl_topic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PublishTreadActivity.this, SelectTopicActivity.class));
            }
        });
        findViewById(R.id.rl_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        findViewById(R.id.rl_add_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // listPhoto is created here, so initView must run before initData touches it.
        listPhoto = new ArrayList<>();
        adapter = new SelectPhotoAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        phoneRv.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(this);
        // Only taps on the close icon of an item reach onChildClick, with that item's position.
        adapter.setOnChildClickListener(R.id.item_select_photo_close, this);
        phoneRv.setAdapter(adapter);

        // An empty string marks the add tile. With no pictures the grid shows just that tile.
        listPhoto.add("");
        adapter.setData(listPhoto);
        dynamicBody = new DynamicBody();
        askBackDialog = new AskBackDialog(mContext, R.style.customdialog);
        askBackDialog.setOnStopClickListener(this);
        hotaList = new ArrayList<>();
        // Each tag is one inflated TextView showing the topic title after a "#" prefix.
        hotAdapter = new TagAdapter<TopicBean.TopicDtos>(hotaList) {
            @Override
            public View getView(FlowLayout parent, int position, TopicBean.TopicDtos topicDtos) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_afl_layout, hotTag, false);
                tv.setText("#  " + topicDtos.getTitle());
                return tv;
            }
        };
        hotTag.setAdapter(hotAdapter);
        hotTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Marks the tapped tag as selected and copies its id and type into dynamicBody,
                // replacing any topic chosen before.
                hotAdapter.setSelectedList(position);
                dynamicBody.setTopicId(hotaList.get(position).getId());
                dynamicBody.setTopicTypeId(hotaList.get(position).getTopicTypeId());
                setTopicText(hotaList.get(position).getTitle());
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Hot topics load asynchronously, and the presenter returns them through hotsTopic.
        presenter.getHotsTopic();
        path = getIntent().getStringExtra("path");
        ALogger.e("截图路径：" + path);
        String topicId = getIntent().getStringExtra("topicId");
        String topicTypeId = getIntent().getStringExtra("topicTypeId");
        String topicName = getIntent().getStringExtra("topicName");
        // The topic name only changes the displayed row. The ids are set separately, and
        // topicTypeId is parsed whenever topicId is present, so both are expected to be numeric
        // strings.
        if (!AppUtils.isNullString(topicName)) {
            setTopicText(topicName);
        }
        if (!AppUtils.isNullString(topicId)) {
            dynamicBody.setTopicId(Integer.valueOf(topicId));
            dynamicBody.setTopicTypeId(Integer.valueOf(topicTypeId));
        }
        // A screenshot path replaces the grid with [path, ""] and adds a matching LocalMedia. Its
        // compress path is set to the same file so ossPut uploads it directly. Width and height
        // default to 1080 and 1920 when the extras are missing, and those numbers become part of
        // the object name.
        if (!AppUtils.isNullString(path)) {
            listPhoto.clear();
            listPhoto.add(path);
            listPhoto.add("");
            adapter.setData(listPhoto);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(path);
            localMedia.setCompressPath(path);
            localMedia.setWidth(getIntent().getIntExtra("width", 1080));
            localMedia.setHeight(getIntent().getIntExtra("height", 1920));
            selectList.add(localMedia);
        }
        // A topic id in the intent means the user is joining a topic, which changes the title.
        // Otherwise the generic publish title is used.
        if (TextUtils.isEmpty(topicId)) {
            titleBar.setTitle(getResources().getText(R.string.issue_dynamic));
        } else {
            titleBar.setTitle(getResources().getText(R.string.join_topic));
        }
    }

    @Override
    protected PublishPresener createPresenter() {
        return new PublishPresener();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Also called when an upload fails, so it closes the loading dialog that onRightClick opened.
     */
    @Override
    public void onError(int code, String message) {
        dismissDialogLoading();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        // With nine pictures the add tile sits at index 9, so tapping it does nothing and the
        // count stays at nine.
        if (position == 9) {//因为还有最后一个任意，所以最大数是10
            return;
        } else if (position == listPhoto.size() - 1) {//打开图库
            getPhoto();
        } else {//打开大图
            // The preview gets a copy of selectList and the tapped index. Since the lists are
            // aligned, that index points at the same picture.
            ArrayList<LocalMedia> localMedias = new ArrayList<>();
            localMedias.addAll(selectList);
            ShowImageActivity.openImageActivity(mContext, localMedias, position);
        }
    }

    @Override
    public void onChildClick(RecyclerView itemView, View view, int position) {
        // Removes the same index from both lists so they stay aligned, then redraws the grid.
        listPhoto.remove(position);/*删除已经选中的图片*/
        selectList.remove(position);/*删除已经选中的LocalMedia文件*/
        adapter.setData(listPhoto);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        //防止过快点击，连续提交
        if (System.currentTimeMillis() - lastTime < 1500) {
            return;
        }
        lastTime = System.currentTimeMillis();
        // The user id is read from preferences at publish time, so it reflects whoever is logged
        // in at that moment.
        String context = publishEt.getText().toString();
        dynamicBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
        dynamicBody.setContext(context);
        // The condition reduces to "text is non-empty or at least one picture is selected". Empty
        // text with zero pictures shows the release_err toast.
        if (TextUtils.isEmpty(context) && selectList.size() != 0|| !TextUtils.isEmpty(context)) {
            showDialogLoading(getResources().getString(R.string.release));
            //上传图片
            if (selectList.size() != 0) {
                // Starts the upload chain at index 0. saveDynamic runs only after the last picture
                // succeeds, and with no pictures it is called directly.
                ossPut(0);
            } else {
                presenter.saveDynamic(dynamicBody);
            }
        } else {
            showToast(R.string.release_err);
        }
    }

    /**
     * A topic id of 0 clears the choice. The ids of 0 are still written into dynamicBody, and the
     * "add topic" row is shown again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventClick(TopicBean.TopicDtos topicsBean) {
        dynamicBody.setTopicId(topicsBean.getId());
        dynamicBody.setTopicTypeId(topicsBean.getTopicTypeId());
        if (topicsBean.getId() == 0) {
            rlAddTopic.setVisibility(View.VISIBLE);
            rlTopic.setVisibility(View.GONE);
        } else {
            setTopicText(topicsBean.getTitle());
        }
    }

    /**
     * Shows the chosen-topic row in place of the "add topic" row and puts the name into it.
     */
    private void setTopicText(String name) {
        rlAddTopic.setVisibility(View.GONE);
        rlTopic.setVisibility(View.VISIBLE);
        tvPublishLeftTopic.setText(name);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationEvent(LocationEvent event) {
        // The location name is saved as the post address and shown in a gray chip in place of the
        // "add location" row.
        if (event != null) {
            String name = event.getName();
            dynamicBody.setAddress(name);
            rlAddLocation.setVisibility(View.GONE);
            rlLocation.setVisibility(View.VISIBLE);
            tvAddressLeft.setText(name);
            tvAddressLeft.setBackgroundResource(R.drawable.shape_gray);
            tvAddressLeft.setTextSize(13);
        }
    }

    /**
     * The grid's display list, declared here but set up in initView.
     */
    List<String> listPhoto;// 每张图片的路径 用于显示

    /**
     * Uploads selectList[i]. On success it appends the key and calls itself with i + 1, so uploads
     * run one at a time and the key order follows selectList. A failure stops the chain, and later
     * pictures are not uploaded.
     */
    private void ossPut(int i) {
        //上传的图片路径
        LocalMedia media = selectList.get(i);
        // Uses the compressed file when there is one, and otherwise the real path.
        String imgPath = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getRealPath();
        String imgPathCompare = imgPath;

        ALogger.e(imgPathCompare + ":AAAA");
        //填写sts服务器地址
        String stsServer = com.fenmetix.gymax.utils.Constants.server("https://sts.example/");
        // The provider gets temporary credentials from the STS server address. The eager
        // getFederationToken call only prints a ClientException if one occurs.
        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(stsServer);
        try {
            credentialProvider.getFederationToken();
        } catch (ClientException e) {
            e.printStackTrace();
        }
        //云存储配置及文件相关参数
        ClientConfiguration conf = new ClientConfiguration();
        // Allows 15 seconds to connect and 15 seconds of socket inactivity, up to five concurrent
        // requests and two retries per request.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数


        // 创建OSSClient实例
        OSS oss = new OSSClient(getApplicationContext(), com.fenmetix.gymax.utils.Constants.server("https://oss-us-east-1.aliyuncs.com"),
                credentialProvider, conf);
        OSSLog.enableLog();
        //填入文件对象名
        String objectName;
        //imgPath 文件位置
        String fileString = imgPathCompare;
        try {
            // The name is userid_time_width_height_eq plus the file extension, for example
            // "42_T_1080_1920_eq.jpg". If the path has no dot, lastIndexOf returns -1, substring
            // throws, and the catch uses ".png" instead.
            objectName = SharedPreferenceUtil.getString("userid", "") + "_" + System.currentTimeMillis()+"_"+selectList.get(i).getWidth()+"_"+ selectList.get(i).getHeight()+ "_eq" + fileString.substring(fileString.lastIndexOf("."));
        } catch (Exception e) {
            e.printStackTrace();
            objectName = SharedPreferenceUtil.getString("userid", "") + "_" + System.currentTimeMillis()+"_"+selectList.get(i).getWidth()+"_"+ selectList.get(i).getHeight()+ "_eq.png";
        }
        ALogger.e("ImgName", objectName);
        //构造上传请求，存储空间名称及上传的文件夹目录
        PutObjectRequest put = new PutObjectRequest("example-bucket", "app/dynamic/" + objectName, imgPathCompare);
        //设置上传进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                //这里可以回调进度条，用于进析上传进度
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // Upload results arrive through this callback. Success moves the chain forward, and
        // failure reports the error through onError.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                ALogger.e(request.getObjectKey());
                // Index 0 resets imgsUrl so keys from an earlier failed attempt are dropped. Three
                // pictures give "k0,k1,k2".
                if (i == 0) {
                    imgsUrl = request.getObjectKey();
                } else {
                    imgsUrl = imgsUrl + "," + request.getObjectKey();
                }

                // The last picture's success fills imgsUrl into dynamicBody and saves the post.
                if (i == selectList.size() - 1) {
                    dynamicBody.setImgsUrl(imgsUrl);
                    ALogger.e(GsonUtils.objectToString(dynamicBody));
                    presenter.saveDynamic(dynamicBody);
                } else {
                    ossPut(i + 1);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                //错误处理
                onError(-1, getString(R.string.IMAGE_UPLOAD_ERROE));
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    Log.e("ErrorCode", clientException.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });

    }

    @Override
    public void onSaveDynamic(BynamIcBean.DynamicDtosBean bean) {
        // Posts RefreshEvent(1) so subscribers can reload, then closes this screen.
        EventBusHelper.post(new RefreshEvent(1));
        ALogger.e("发布成功");
        dismissDialogLoading();
        // Posted only when the screen opened with a screenshot path.
        if(!TextUtils.isEmpty(path)){
            EventBusHelper.post(new HiddeSportEndButton(true));
        }
        finish();
    }

    @Override
    public void hotsTopic(List<TopicBean.TopicDtos> topicDtos) {
        // New topics are added to the existing list, not replacing it, and the tag layout is told
        // to redraw.
        if (topicDtos != null) {
            hotaList.addAll(topicDtos);
            hotTag.onChanged();
        }
    }

    /**
     * Opens the multi-select image picker, capped at nine, with the current selectList
     * preselected. The result replaces both lists, so deselected pictures drop out.
     */
    public void getPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .isMaxSelectEnabledMask(true)
                .setSelectedData(selectList)/*当前已选中的图片*/
                .setRecyclerAnimationMode(AnimationType.SLIDE_IN_BOTTOM_ANIMATION)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .isOriginalSkipCompress(true)
                .setLanguage(LanguageConfig.ENGLISH)
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // Missing sizes are read from the file itself, because ossPut puts
                            // width and height into the object name.
                            if (media.getWidth() == 0 || media.getHeight() == 0) {
                                if (PictureMimeType.isHasImage(media.getMimeType())) {
                                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(PublishTreadActivity.this, media.getPath());
                                    media.setWidth(imageExtraInfo.getWidth());
                                    media.setHeight(imageExtraInfo.getHeight());
                                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PublishTreadActivity.this, media.getPath());
                                    media.setWidth(videoExtraInfo.getWidth());
                                    media.setHeight(videoExtraInfo.getHeight());
                                }
                            }
                            Log.i("PictureSel", "文件名: " + media.getFileName());
                            Log.i("PictureSel", "是否压缩:" + media.isCompressed());
                            Log.i("PictureSel", "压缩:" + media.getCompressPath());

                            Log.i("PictureSel", "初始路径:" + media.getPath());
                            Log.i("PictureSel", "绝对路径:" + media.getRealPath());
                            Log.i("PictureSel", "是否裁剪:" + media.isCut());
                            Log.i("PictureSel", "裁剪路径:" + media.getCutPath());

                            Log.i("PictureSel", "是否开启原图:" + media.isOriginal());
                            Log.i("PictureSel", "原图路径:" + media.getOriginalPath());
                            Log.i("PictureSel", "沙盒路径:" + media.getSandboxPath());
                            Log.i("PictureSel", "水印路径:" + media.getWatermarkPath());
                            Log.i("PictureSel", "视频缩略图:" + media.getVideoThumbnailPath());

                            Log.i("PictureSel", "原始宽高: " + media.getWidth() + "x" + media.getHeight());
                            Log.i("PictureSel", "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
                            Log.i("PictureSel", "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
                            Log.i("PictureSel", "文件时长: " + media.getDuration());
                            Log.i("PictureSel", "===================================================");
                        }
                        // The list swap and grid refresh are posted to the UI thread, so the
                        // adapter is only changed there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Rebuilds listPhoto from the new selection, using the compressed
                                // path when there is one, then adds the empty add tile back.
                                selectList = result;
                                listPhoto.clear();
                                for (LocalMedia localMedia : selectList
                                ) {
                                    if (localMedia.isCompressed()) {
                                        listPhoto.add(localMedia.getCompressPath());
                                    } else {
                                        listPhoto.add(localMedia.getPath());
                                    }
                                }
                                listPhoto.add("");
                                adapter.setData(listPhoto);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Called by AskBackDialog through OnStopClickListener. It closes the screen and drops the
     * draft.
     */
    @Override
    public void onStopRun() {
        finish();
    }

    /*
     * 左侧点击
     */
    @Override
    public void onLeftClick(View view) {
        showDiaolog();
    }

    /**
     * Asks for confirmation only when there is something to lose, meaning any selected picture or
     * non-empty text. Otherwise it closes at once.
     */
    private void showDiaolog() {
        if (selectList.size() > 0 || !AppUtils.isNullString(publishEt.getText().toString())) {
            askBackDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press so the screen does not close until showDiaolog
        // decides.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showDiaolog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

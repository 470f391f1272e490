/*
 * Collects a feedback text, one feedback type and up to four images, then sends them through the
 * presenter. A submit click checks the text, shows the loading dialog and disables the button.
 * With no images it calls saveFeedback at once. With images, ossPut uploads them one at a time,
 * each success starting the next, and only the last success sets the joined object keys on
 * feedbackBody and saves. selectList and listPhoto are kept in the same index order, and listPhoto
 * ends with an empty entry for the add-photo cell. feedbackBody is created in initData, so the
 * submit and tag listeners rely on that having run before any click.
 */
package com.fenmetix.gymax.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.SelectPhotoAdapter;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.FeedbackTypeBean;
import com.fenmetix.gymax.body.FeedbackBody;
import com.fenmetix.gymax.contract.FeedbackConrtact;
import com.fenmetix.gymax.presener.FeedbackPresener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.GlideEngine;
import com.fenmetix.gymax.utils.ImageFileCompressEngine;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseMVPActivity<FeedbackPresener> implements FeedbackConrtact.View, BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnChildClickListener {
    private TagFlowLayout feedbackTag;
    private EditText feedbackEt;
    private RecyclerView feedbackRv;
    private SelectPhotoAdapter adapter;
    /**
     * Images returned by the picker. Each picker result replaces the whole list, and its order
     * matches the photo entries of listPhoto.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private TextView feedbackSubmit;
    List<FeedbackTypeBean> listType;
    /**
     * Paths shown in the photo grid. After every rebuild an empty string is appended, so the last
     * cell is the add-photo slot.
     */
    List<String> listPhoto;
    FeedbackBody feedbackBody;
    TagAdapter tagAdapter;
    /**
     * Comma-joined object keys built up across the upload chain. It is reset when the first image
     * finishes uploading.
     */
    String imgsUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {
        feedbackTag = findViewById(R.id.feedback_tag);
        feedbackEt = findViewById(R.id.feedback_et);
        feedbackRv = findViewById(R.id.feedback_rv);
        feedbackSubmit = findViewById(R.id.feedback_submit);
        feedbackSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feedBackText = feedbackEt.getText().toString();

                // An empty text stops the submission before any upload starts or the loading
                // dialog appears.
                if (TextUtils.isEmpty(feedBackText)) {
                    showToast(R.string.feedback_not_content);
                    return;
                }

                showDialogLoading("");
                // Disabling the button blocks a second submission while uploads run. onError, an
                // upload failure and onSave each turn it back on.
                feedbackSubmit.setEnabled(false);
                feedbackBody.setContext(feedBackText);

                // When images are present, saveFeedback waits until the last upload in the ossPut
                // chain succeeds.
                if (selectList.size() != 0) {
                    ossPut(0);
                } else {
                    presenter.saveFeedback(feedbackBody);
                }
            }
        });

        listType = new ArrayList<>();
        tagAdapter = new TagAdapter<FeedbackTypeBean>(listType) {
            @Override
            public View getView(FlowLayout parent, int position, FeedbackTypeBean feedbackTypeBean) {
                TextView tv = (TextView) LayoutInflater.from(FeedbackActivity.this).inflate(R.layout.tag, feedbackTag, false);
                tv.setText(feedbackTypeBean.getName());
                return tv;
            }
        };
        feedbackTag.setAdapter(tagAdapter);
        // Selects the first tag up front, which matches the default type id taken from the first
        // list entry in onFeedbackTypeListRusult.
        tagAdapter.setSelectedList(0);
        feedbackTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Keeps exactly one tag selected. The position indexes listType, which is the list
                // backing tagAdapter.
                tagAdapter.setSelectedList(position);
                feedbackBody.setFeedbackTypeId(listType.get(position).getId());
                return false;
            }
        });

        listPhoto = new ArrayList<>();
        adapter = new SelectPhotoAdapter(this);
        // Five columns per row in the photo grid.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        feedbackRv.setLayoutManager(manager);
        adapter.setOnItemClickListener(this);
        adapter.setOnChildClickListener(R.id.item_select_photo_close, this);
        feedbackRv.setAdapter(adapter);
        // At the start the grid holds only the empty entry, so it shows just the add-photo cell.
        listPhoto.add("");
        adapter.setData(listPhoto);

    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter replies through onFeedbackTypeListRusult, which fills the tags and sets
        // the default type id.
        presenter.getFeedbackTypeList();
        feedbackBody = new FeedbackBody();
    }

    @Override
    protected FeedbackPresener createPresenter() {
        return new FeedbackPresener();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String message) {
        dismissDialogLoading();
        feedbackSubmit.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Rebuilds the grid from the compressed paths of selectList and then appends the
                // add-photo entry again.
                listPhoto.clear();
                for (LocalMedia media : selectList) {
                    ALogger.e("原图---->" + media.getPath());
                    ALogger.e("裁剪---->" + media.getCutPath());
                    ALogger.e("压缩---->" + media.getCompressPath());
                    listPhoto.add(media.getCompressPath());
                }
                listPhoto.add("");
                adapter.setData(listPhoto);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, View itemView, int position) {
        // A tap at position 9 is ignored.
        if (position == 9) {
            return;
        }

        // The last index is the add-photo cell. With two photos listPhoto has size 3, so a tap at
        // 2 opens the picker and a tap at 0 or 1 previews that image.
        if (position == listPhoto.size() - 1) {
            getPhoto();
        } else {
            ArrayList<LocalMedia> list = new ArrayList<>();
            list.addAll(selectList);
            ShowImageActivity.openImageActivity(mContext, list, position);
        }
    }

    public void getPhoto() {
        // Allows one to four images. The current selectList is passed in so earlier picks appear
        // preselected, and the result replaces the whole selection.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(4)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .isMaxSelectEnabledMask(true)
                .setSelectedData(selectList)
                .setRecyclerAnimationMode(2)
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
                        // The grid is rebuilt on the UI thread because it changes the adapter's
                        // data.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                selectList = result;
                                listPhoto.clear();
                                for (LocalMedia media : selectList) {
                                    // Uses the compressed file when the compress engine produced
                                    // one, and the original path otherwise.
                                    if (media.isCompressed()) {
                                        listPhoto.add(media.getCompressPath());
                                    } else {
                                        listPhoto.add(media.getPath());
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

    @Override
    public void onChildClick(RecyclerView parent, View view, int position) {
        // Removes the same index from both lists so they stay aligned for preview and upload.
        listPhoto.remove(position);
        selectList.remove(position);
        adapter.setData(listPhoto);
    }

    @Override
    public void onFeedbackTypeListRusult(List<FeedbackTypeBean> list) {
        listType.addAll(list);
        // Only when exactly four types arrive are their names replaced with local strings, in the
        // order received. Any other count keeps the received names.
        if (listType.size() == 4) {
            listType.get(0).setName(getResources().getString(R.string.feedback_type1));
            listType.get(1).setName(getResources().getString(R.string.feedback_type2));
            listType.get(2).setName(getResources().getString(R.string.feedback_type3));
            listType.get(3).setName(getResources().getString(R.string.feedback_type4));
        }

        // Makes the first type the default, matching the tag selected in initView.
        if (list.size() > 0) {
            feedbackBody.setFeedbackTypeId(list.get(0).getId());
        }
        // Redraws the tags from listType.
        feedbackTag.onChanged();
    }

    @Override
    public void onSave(String result) {
        // Turns the button back on before closing the screen.
        feedbackSubmit.setEnabled(true);
        showToast(R.string.feedback_success);
        finish();
    }

    /**
     * Uploads the image at index pos and, on success, calls itself with pos + 1. With three
     * images, imgsUrl goes k0, then k0,k1, then k0,k1,k2, and the third success saves the
     * feedback.
     */
    private void ossPut(int pos) {
        LocalMedia media = selectList.get(pos);
        // Falls back to the real path when the image was not compressed.
        String imagePath = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
        //阿里的stsServer地址
        String stsServer = com.fenmetix.gymax.utils.Constants.server("https://sts-us.example/");
        //构造federationToken获取地址
        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(stsServer);

        //federationToken获取测试，不输出令牌内容
        try {
            // A failure here is only printed, and the upload still goes ahead.
            credentialProvider.getFederationToken();
        } catch (ClientException e) {
            e.printStackTrace();
        }
        // 15-second connection and socket timeouts, at most five concurrent requests and two
        // retries.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        //endPoint ：地域节点
        String endPoint = com.fenmetix.gymax.utils.Constants.server("https://oss-us-east-1.aliyuncs.com");
        //创建oss客户端
        OSS oss = new OSSClient(getApplicationContext(), endPoint, credentialProvider);


        OSSLog.enableLog();//可选，将日志输出到控制台，方便调试


        String userId = SharedPreferenceUtil.getString("userid", "");
        // The object name is the user id, an underscore, the current millis and the extension from
        // the last dot. For user 42 and a.jpg this gives 42_<millis>.jpg.
        String strFileName = userId + "_" + System.currentTimeMillis()
                + imagePath.substring(imagePath.lastIndexOf("."));

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("eqi-us-pro", "app/feedback/" + strFileName, imagePath);
        // 逐张上传，全部完成后提交反馈
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                ALogger.e(request.getObjectKey());
                // The first image resets imgsUrl, so keys from an earlier failed attempt are
                // dropped.
                if (pos == 0) {
                    imgsUrl = request.getObjectKey();
                } else {
                    imgsUrl = imgsUrl + "," + request.getObjectKey();
                }

                // The last index is checked against the current size of selectList.
                if (pos == selectList.size() - 1) {
                    feedbackBody.setImgsUrl(imgsUrl);
                    presenter.saveFeedback(feedbackBody);
                } else {
                    ossPut(pos + 1);
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                Log.e("ETag", request.getBucketName());
                Log.e("path", request.getObjectKey());
                if (clientException != null) {
                    // 本地异常
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // A failure ends the chain, so no later images are uploaded. The UI is reset on
                // the main thread so the user can submit again from the first image.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialogLoading();
                        feedbackSubmit.setEnabled(true);
                        showToast(R.string.upload_fail);
                    }
                });
            }
        });
    }
}

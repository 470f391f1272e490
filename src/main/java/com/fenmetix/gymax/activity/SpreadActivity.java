/*
 * Shows a promotion card for one activity and lets the user share or save it as an image. initData
 * sends the intent's activityId and the stored user id to the presenter, and onSpreadResult fills
 * the image, texts and partner labels when the reply arrives. Each of the three buttons snapshots
 * layout_shot into a bitmap at click time. Two pass it to send with scene code 1 or 2, and the
 * third writes it as a PNG under DCIM/Camera and asks the media scanner to index it.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmetix.commonlibrary.view.SDAvatarListLayout;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.SpreadBean;
import com.fenmetix.gymax.body.SpreadBody;
import com.fenmetix.gymax.contract.SpreadConrtact;
import com.fenmetix.gymax.presener.SpreadPresener;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 活动推广
 */
public class SpreadActivity extends BaseMVPActivity<SpreadPresener> implements SpreadConrtact.View {

    ImageView ivCode;
    ImageView ivImg;
    TextView tvSpreadTitle;
    TextView tvSubtitle;
    TextView tvContext;
    SDAvatarListLayout sdAvatarListLayout;
    TextView treadNumber;
    LinearLayout layoutShaot;
    TextView tv1;
    TextView tv2;

    @Override
    protected void initView() {
        ivCode = (ImageView) findViewById(R.id.iv_code);
        ivImg = (ImageView) findViewById(R.id.iv_img);
        tvSpreadTitle = (TextView) findViewById(R.id.tv_spread_title);
        tvSubtitle = (TextView) findViewById(R.id.tv_subtitle);
        tvContext = (TextView) findViewById(R.id.tv_contex);
        sdAvatarListLayout = (SDAvatarListLayout) findViewById(R.id.sdlayout);
        treadNumber = (TextView) findViewById(R.id.run_number);
        // The container captured by all three buttons, so whatever it shows at click time is what
        // gets shared or saved.
        layoutShaot = (LinearLayout) findViewById(R.id.layout_shot);
        tv1 = (TextView) findViewById(R.id.tv_1);
        tv2 = (TextView) findViewById(R.id.tv_2);
        // Each handler builds a new bitmap when clicked, so text or images loaded after
        // onSpreadResult are included.
        findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send(1, createViewBitmap(layoutShaot));
            }
        });
        findViewById(R.id.tv_wxpyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send(2, createViewBitmap(layoutShaot));
            }
        });
        findViewById(R.id.tv_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveToLocal(createViewBitmap(layoutShaot));
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        String activityId = getIntent().getStringExtra("activityId");
        SpreadBody spreadBody = new SpreadBody();
        spreadBody.setActivityId(activityId);
        // The user id comes from shared preferences and is "" when none is stored.
        spreadBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
        // The reply comes back through onSpreadResult; a failure goes to onError, which does
        // nothing.
        presenter.getSpread(spreadBody);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_spread;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected SpreadPresener createPresenter() {
        return new SpreadPresener();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void onSpreadResult(SpreadBean spreadResult) {
        // A null result leaves every view as the layout defines it.
        if (spreadResult != null) {
            SpreadBean.SharingImgBean sharingImg = spreadResult.getSharingImg();
            Glide.with(this).load(sharingImg.getImgUrl()).into(ivImg);

            String activityTitle = sharingImg.getActivityTitle();
            String acititySubtitle = sharingImg.getAcititySubtitle();
            String acitityContext = sharingImg.getAcitityContext();

            // Each text is set only when AppUtils.isNullString does not flag it, so a missing
            // value keeps the layout's own text instead of blanking it.
            if (!AppUtils.isNullString(activityTitle)) {
                tvSpreadTitle.setText(activityTitle);
            }
            if (!AppUtils.isNullString(acititySubtitle)) {
                tvSubtitle.setText(acititySubtitle);
            }
            if (!AppUtils.isNullString(acitityContext)) {
                tvContext.setText(acitityContext);
            }
            List<String> partners = sharingImg.getPartners();
            // Partner names are applied only for exactly two entries. A list of one or three
            // leaves both labels with their layout text.
            if (partners != null && partners.size() == 2) {
                tv1.setText(partners.get(0));
                tv2.setText(partners.get(1));
            }
            initSdlayout(spreadResult);
        }
    }

    private void initSdlayout(SpreadBean spreadResult) {

    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * wxSceneSession is 1 from the tv_wechat button and 2 from the tv_wxpyq button.
     */
    private void send(final int wxSceneSession, Bitmap bmp) {

    }

    // 将这个 layout 转化为 bitmap
    public Bitmap createViewBitmap(View v) {
        // The drawing cache must be enabled and built before it can be read. It is copied into a
        // new bitmap before destroyDrawingCache frees it, so the returned image outlives the
        // cache.
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap snapshot = Bitmap.createBitmap(v.getDrawingCache());
        v.destroyDrawingCache();
        return snapshot;
    }

    private void saveToLocal(Bitmap bitMap) {
        // The Camera folder under public DCIM storage; mkdirs' result is not checked, and an
        // existing folder is fine.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        // The name is the current time in milliseconds, so a file with the same name is deleted
        // first and then overwritten.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // 第一个参数是保存的格式，第二个是保存的质量，第三个很明显就是保存的输出流
            if (bitMap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                // The stream is closed before the scan broadcast so the scanner reads a complete
                // file; the close in finally is then a no-op.
                fos.flush();
                fos.close();
                // 插入图库
                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                scannerIntent.setData(uri);
                sendBroadcast(scannerIntent);
                //保存成功
                showToast(R.string.save_ok);
            }
        } catch (FileNotFoundException e) {
            // Write failures are only logged. No toast appears, and none appears either when
            // compress returns false.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream on every path, including when compress fails or throws.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

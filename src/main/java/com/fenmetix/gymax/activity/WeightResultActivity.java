/*
 * Shows the body-composition result for one weight measurement. A nonzero "id" extra makes the
 * presenter fetch a stored record, which comes back through onWeightDetail. Without one, the
 * weight, resistance and productId extras are uploaded through saveBodyFat, and the answer comes
 * back through onWeightResult. Both callbacks pass the data to setWeightView. It writes the metric
 * values, sets each rating label through BodyFatUtils and picks the top tag from the BMI flag.
 */
package com.fenmetix.gymax.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.BodyFatHomeBean;
import com.fenmetix.gymax.body.SaveBodyFatBody;
import com.fenmetix.gymax.body.WeightFatDetailBody;
import com.fenmetix.gymax.contract.WeightResultConrtact;
import com.fenmetix.gymax.event.RefreshBodyFatEvent;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.presener.BodyFatResultPresener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.BodyFatUtils;
import com.fenmetix.gymax.utils.DateUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

/**
 * 体重身体成分结果页
 */
public class WeightResultActivity extends BaseMVPActivity<BodyFatResultPresener> implements WeightResultConrtact.View {
    /**
     * Value views hold the numbers and the matching *Flag views hold the rating label beside each
     * number; all of them must be bound in initView before any is written.
     */
    TextView tvWeight;
    TextView tvBmi;
    TextView tvFat;
    TextView tvMuscle;
    TextView tvWater;
    TextView tvSkeleton;
    TextView tvBasal;
    TextView tvViscus;
    TextView tvAge;
    TextView tvBmiFlag;
    TextView tvFatFlag;
    TextView tvMuscleFlag;
    TextView tvWaterFlag;
    TextView tvSkeletonFlag;
    TextView tvBasalFlag;
    TextView tvViscusFlag;
    TextView tvAgeFlag;
    TextView tvTime;
    /**
     * The four top tag images; setTopImage keeps exactly one visible for BMI flags 1 to 4.
     */
    ImageView iv1;
    ImageView iv2;
    ImageView iv3;
    ImageView iv4;
    TextView tvFlag;
    TextView tvFlagSub;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_weight_result;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {
        tvWeight = (TextView) findViewById(R.id.tv_weight);
        tvBmi = (TextView) findViewById(R.id.tv_bmi);
        tvFat = (TextView) findViewById(R.id.tv_fat);
        tvMuscle = (TextView) findViewById(R.id.tv_muscle);
        tvWater = (TextView) findViewById(R.id.tv_watel);
        tvSkeleton = (TextView) findViewById(R.id.tv_skeleton);
        tvBasal = (TextView) findViewById(R.id.tv_basal);
        tvViscus = (TextView) findViewById(R.id.tv_viscus);
        tvAge = (TextView) findViewById(R.id.tv_age);
        tvBmiFlag = (TextView) findViewById(R.id.tv_bmi_flag);
        tvFatFlag = (TextView) findViewById(R.id.tv_fat_flag);
        tvMuscleFlag = (TextView) findViewById(R.id.tv_muscle_flag);
        tvWaterFlag = (TextView) findViewById(R.id.tv_watel_flag);
        tvSkeletonFlag = (TextView) findViewById(R.id.tv_skeleon_flag);
        tvBasalFlag = (TextView) findViewById(R.id.tv_basal_flag);
        tvViscusFlag = (TextView) findViewById(R.id.tv_viscus_flag);
        tvAgeFlag = (TextView) findViewById(R.id.tv_age_flag);
        tvTime = (TextView) findViewById(R.id.tv_time);
        iv1 = (ImageView) findViewById(R.id.iv_top_1);
        iv2 = (ImageView) findViewById(R.id.iv_top_2);
        iv3 = (ImageView) findViewById(R.id.iv_top_3);
        iv4 = (ImageView) findViewById(R.id.iv_top_4);
        tvFlag = (TextView) findViewById(R.id.tv_flag);
        tvFlagSub = (TextView) findViewById(R.id.tv_flag_subtitle);
        // Only the nine numeric value views get the app typeface; flag labels keep the layout
        // font.
        AppUtils.setTextTypeface(mContext,tvWeight);
        AppUtils.setTextTypeface(mContext,tvBmi);
        AppUtils.setTextTypeface(mContext,tvFat);
        AppUtils.setTextTypeface(mContext,tvMuscle);
        AppUtils.setTextTypeface(mContext,tvWater);
        AppUtils.setTextTypeface(mContext,tvSkeleton);
        AppUtils.setTextTypeface(mContext,tvBasal);
        AppUtils.setTextTypeface(mContext,tvViscus);
        AppUtils.setTextTypeface(mContext,tvAge);
    }

    @Override
    protected void initData() {
        super.initData();
        // An id of 0, which is also the result when the extra is absent, means there is no saved
        // record, so the intent is treated as a fresh measurement to upload.
        int weightId = getIntent().getIntExtra("id",0);
        String time = getIntent().getStringExtra("time");
        // A passed time is shown with its weekday after three spaces; with no time, the current
        // date string from DateUtils is shown instead.
        if (time!=null){
            tvTime.setText(time+"   "+ DateUtils.dateToWeek(mContext,time));
        }else {
            tvTime.setText(DateUtils.StringData(mContext));
        }
        if (weightId!=0){
            WeightFatDetailBody body = new WeightFatDetailBody();
            body.setWeightFatId(weightId);
            presenter.getWeightDetail(body);
        }else {
            // On the upload path the weight is shown straight from the intent, because
            // setWeightView with type 1 never writes tvWeight.
            String weight = getIntent().getStringExtra("weight");
            String resistance = getIntent().getStringExtra("resistance");
            String productId = getIntent().getStringExtra("productId");
            tvWeight.setText(weight);
            SaveBodyFatBody body = new SaveBodyFatBody();
            // The user id comes from the stored "userid" preference and is empty when none is
            // stored; resistance is sent as er and productId as model.
            body.setUserId(SharedPreferenceUtil.getString("userid",""));
            body.setEtypeCode("003");
            body.setEr(resistance);
            body.setModel(productId);
            body.setWeight(weight);
            presenter.saveBodyFat(body);
        }
    }

    @Override
    protected BodyFatResultPresener createPresenter() {
        return new BodyFatResultPresener();
    }

    @Override
    public void onWeightResult(BodyFatHomeBean.WeightFatDtoBean data) {
        //上传数据返回
        if (data!=null){
            // Type 1 marks data that came from an upload, so setWeightView posts a refresh event
            // instead of overwriting the weight.
            setWeightView(data,1);
        }
    }

    /**
     * 赋值
     * @param datas
     */
    private void setWeightView(BodyFatHomeBean.WeightFatDtoBean datas,int type){
        // Fills every value view from the response strings; type 1 means upload result and type 0
        // means detail fetch.
        tvBmi.setText(datas.getBmi());
        tvFat.setText(datas.getBfr());
        tvMuscle.setText(datas.getMuscle());
        tvWater.setText(datas.getBwr());
        tvSkeleton.setText(datas.getBbr());
        tvBasal.setText(datas.getBmr());
        tvViscus.setText(datas.getVfdata());
        tvAge.setText(datas.getBage());
        // Each flag setter gets this activity as context, the label view and the response's flag
        // code. The age label instead gets the body age parsed with Integer.valueOf, so getBage
        // must hold a plain integer string such as "28".
        BodyFatUtils.setBmiFlag(this,tvBmiFlag,datas.getBmiFlag());
        BodyFatUtils.setBmiFlag(this,tvFatFlag,datas.getBfrFlag());
        BodyFatUtils.setMuscaleFlag(this,tvMuscleFlag,datas.getMuscleFlag());
        BodyFatUtils.setWaterFlag(this,tvWaterFlag,datas.getBwrFlag());
        BodyFatUtils.setSkeletonFlag(this,tvSkeletonFlag,datas.getBbrFlag());
        BodyFatUtils.setBmiFlag(this,tvBasalFlag,datas.getBmrFlag());
        BodyFatUtils.setViscusFlag(this,tvViscusFlag,datas.getVfdataFlag());
        BodyFatUtils.setAgeFlag(this,tvAgeFlag,Integer.valueOf(datas.getBage()));
        //设置顶部图片
        setTopImage(datas.getBmiFlag());
        // After an upload, RefreshBodyFatEvent(1) tells listeners to reload. A detail fetch
        // instead shows the stored weight, turned to text by appending it to an empty string.
        if (type==1){
            EventBusHelper.post(new RefreshBodyFatEvent(1));
        }else {
            tvWeight.setText(datas.getWeight()+"");
        };
    }

    @Override
    public void onWeightDetail(BodyFatHomeBean.WeightFatDtoBean data) {
        //详情数据返回
        if (data!=null){
            ALogger.e("\u8fdb\u6765\u8be6\u60c5\u4e86");
            // Type 0 leaves out the refresh event because viewing a stored record changes nothing.
            setWeightView(data,0);
        }
    }

    /**
     * Errors and loading states are ignored, so the screen keeps whatever it last showed.
     */
    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 顶部标签
     * @param type
     */
    private void setTopImage(int type){
        // Each flag from 1 to 4 shows only its own image and sets the matching title and hint. For
        // example, flag 3 hides iv1, iv2 and iv4 and shows iv3. Any other value changes nothing,
        // leaving the previous state.
        if (type==1){
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.INVISIBLE);
            iv3.setVisibility(View.INVISIBLE);
            iv4.setVisibility(View.INVISIBLE);
            tvFlag.setText(R.string.weight_tag1);
            tvFlagSub.setText(R.string.weight_tag1_hint);
        }else if (type==2){
            iv1.setVisibility(View.INVISIBLE);
            iv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.INVISIBLE);
            iv4.setVisibility(View.INVISIBLE);
            tvFlag.setText(R.string.weight_tag2);
            tvFlagSub.setText(R.string.weight_tag2_hint);
        }else if (type==3){
            iv1.setVisibility(View.INVISIBLE);
            iv2.setVisibility(View.INVISIBLE);
            iv4.setVisibility(View.INVISIBLE);
            iv3.setVisibility(View.VISIBLE);
            tvFlag.setText(R.string.weight_tag3);
            tvFlagSub.setText(R.string.weight_tag3_hint);
        }else if (type==4){
            iv1.setVisibility(View.INVISIBLE);
            iv2.setVisibility(View.INVISIBLE);
            iv3.setVisibility(View.INVISIBLE);
            iv4.setVisibility(View.VISIBLE);
            tvFlag.setText(R.string.weight_tag4);
            tvFlagSub.setText(R.string.weight_tag4_hint);
        }
    }
}

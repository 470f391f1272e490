/*
 * Shows the latest body-composition reading for the saved user, plus a line telling how far the
 * weight is from a target weight. Each onResume builds a UserIdBody from the stored user id and
 * asks the presenter for data. The presenter answers through onGetBodyHome, which stores the bean,
 * fills the value and flag views, saves the weight text and draws the subtitle. The stored bean
 * feeds the set-target button, whose result returns in onActivityResult and redraws the subtitle
 * without a new request. A RefreshBodyFatEvent with refresh 1 repeats the request with the body
 * from the last onResume.
 */
package com.fenmetix.gymax.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.HistoryActivity;
import com.fenmetix.gymax.activity.SearchBodyActivity;
import com.fenmetix.gymax.activity.WeightTargetActivity;
import com.fenmetix.gymax.base.BaseMVPFragment;
import com.fenmetix.gymax.bean.BodyFatHomeBean;
import com.fenmetix.gymax.body.UserIdBody;
import com.fenmetix.gymax.contract.BodyFathHomeContract;
import com.fenmetix.gymax.event.RefreshBodyFatEvent;
import com.fenmetix.gymax.presener.BodyFatHomePresener;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.BodyFatUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BodyfatFragment extends BaseMVPFragment<BodyFatHomePresener> implements BodyFathHomeContract.View {


    LinearLayout layout;
    TextView tvWeight, tvBmi, tvFat,tvMuscle, tvWater, tvSkeleton, tvBasal,tvViscus, tvAge, tvTime,tvBmiFlag, tvFatFlag,tvMuscleFlag, tvWaterFlag, tvSkeletonFlag, tvBasalFlag,tvViscusFlag, tvAgeFlag,tvWeightFlag;
    TextView tvSubtitle;
    /**
     * Rebuilt on every onResume and reused by eventClick, so a refresh event repeats the request
     * for the same user id.
     */
    private UserIdBody body;
    /**
     * Last presenter response, stored even when null; the target button does nothing while it is
     * null.
     */
    private BodyFatHomeBean bean;

    public static BodyfatFragment newInstance() {
        return new BodyfatFragment();
    }

    @Override
    protected BodyFatHomePresener createPresenter() {
        return new BodyFatHomePresener();
    }

    /**
     * Binds views by id and applies the app typeface to the nine value views; flag, time and
     * subtitle views keep the layout font.
     */
    @Override
    protected void initView() {
        tvWeight = (TextView) getRootView().findViewById(R.id.tv_weight);
        tvBmi = (TextView) getRootView().findViewById(R.id.tv_bmi);
        tvFat = (TextView) getRootView().findViewById(R.id.tv_fat);
        tvMuscle = (TextView) getRootView().findViewById(R.id.tv_muscle);
        tvWater = (TextView) getRootView().findViewById(R.id.tv_watel);
        tvSkeleton = (TextView) getRootView().findViewById(R.id.tv_skeleton);
        tvBasal = (TextView) getRootView().findViewById(R.id.tv_basal);
        tvViscus = (TextView) getRootView().findViewById(R.id.tv_viscus);
        tvAge = (TextView) getRootView().findViewById(R.id.tv_age);
        tvTime = (TextView) getRootView().findViewById(R.id.tv_time);
        tvBmiFlag = (TextView) getRootView().findViewById(R.id.tv_bmi_flag);
        tvFatFlag= (TextView) getRootView().findViewById(R.id.tv_fat_flag);
        tvMuscleFlag = (TextView) getRootView().findViewById(R.id.tv_muscle_flag);
        tvWaterFlag = (TextView) getRootView().findViewById(R.id.tv_watel_flag);
        tvSkeletonFlag = (TextView) getRootView().findViewById(R.id.tv_skeleon_flag);
        tvBasalFlag = (TextView) getRootView().findViewById(R.id.tv_basal_flag);
        tvViscusFlag = (TextView) getRootView().findViewById(R.id.tv_viscus_flag);
        tvAgeFlag = (TextView) getRootView().findViewById(R.id.tv_age_flag);
        tvSubtitle = (TextView) getRootView().findViewById(R.id.tv_subtitle);
        layout = (LinearLayout) getRootView().findViewById(R.id.layout);
        tvWeightFlag = (TextView) getRootView().findViewById(R.id.tv_weight_flag);
        AppUtils.setTextTypeface(mActivity, tvWeight);
        AppUtils.setTextTypeface(mActivity, tvBmi);
        AppUtils.setTextTypeface(mActivity, tvFat);
        AppUtils.setTextTypeface(mActivity, tvMuscle);
        AppUtils.setTextTypeface(mActivity, tvWater);
        AppUtils.setTextTypeface(mActivity, tvSkeleton);
        AppUtils.setTextTypeface(mActivity, tvBasal);
        AppUtils.setTextTypeface(mActivity, tvViscus);
        AppUtils.setTextTypeface(mActivity, tvAge);
        getRootView().findViewById(R.id.tv_set_target_weight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 101 is the one onActivityResult matches; the standard weight extra
                // is added only when it is non-empty.
                if (bean != null) {
                    Intent intent = new Intent(mActivity, WeightTargetActivity.class);
                    intent.putExtra("weight", bean.getTargetWeight());
                    if (!TextUtils.isEmpty(bean.getStandardWeight()))
                        intent.putExtra("standardWeight", bean.getStandardWeight());
                    startActivityForResult(intent, 101);
                }
            }
        });
        getRootView().findViewById(R.id.tv_survey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, SearchBodyActivity.class));
            }
        });
        getRootView().findViewById(R.id.tv_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, HistoryActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_body_fat;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Runs on each return to the fragment, so data reloads whenever it becomes visible again,
     * including after the target screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        body = new UserIdBody();
        body.setUserId(SharedPreferenceUtil.getString("userid", ""));
        presenter.getBodyHomeData(body);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The target arrives as a float extra defaulting to 0. The current weight is parsed back
        // from the text onGetBodyHome wrote, so that text must still hold a plain number. The bean
        // is updated so the next tap on the target button sends the new target.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            double target = data.getFloatExtra("weight", 0);
            double weight = Float.parseFloat(tvWeight.getText().toString());
            bean.setTargetWeight(target);
            setSubTitle(weight, target);
        }
    }

    /**
     * Picks one of four messages by comparing the two weights. Zero weight is tested first, so an
     * unmeasured user gets the prompt whatever the target. The decimal separator is forced to '.'
     * so the difference reads the same in locales that use a comma. Example: weight 72.5 and
     * target 70 give weigh_measure4 filled with "2.5"; target 75 instead gives weigh_measure3 with
     * "2.5".
     */
    private void setSubTitle(double weight, double targetWeight) {
        DecimalFormat df = new DecimalFormat("0.0");
        DecimalFormatSymbols sbl = new DecimalFormatSymbols();
        sbl.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(sbl);
        if (weight == 0) {
            tvSubtitle.setText(R.string.weigh_measure1);
        } else if (targetWeight > weight) {
            tvSubtitle.setText(String.format(getResources().getString(R.string.weigh_measure3), ("" + df.format(targetWeight - weight))));
        } else if (targetWeight < weight) {
            tvSubtitle.setText(String.format(getResources().getString(R.string.weigh_measure4), ("" + df.format(weight - targetWeight))));
        } else if (weight == targetWeight) {
            tvSubtitle.setText(R.string.weigh_measure2);
        }
    }

    /**
     * Views are filled only when the reading exists. Values are shown as the DTO's strings. Flags
     * go through the BodyFatUtils helpers: the weight flag is driven by the BMI flag, and the age
     * flag by the body age parsed as an integer.
     */
    @Override
    public void onGetBodyHome(BodyFatHomeBean bean) {
        this.bean = bean;
        if (bean != null && bean.getWeightFatDto() != null) {
            BodyFatHomeBean.WeightFatDtoBean dto = bean.getWeightFatDto();
            tvBmi.setText(dto.getBmi());

            tvFat.setText(dto.getBfr());
            tvMuscle.setText(dto.getMuscle());
            tvWater.setText(dto.getBwr());


            tvSkeleton.setText(dto.getBbr());

            tvBasal.setText(dto.getBmr());
            tvViscus.setText(dto.getVfdata());
            tvAge.setText(dto.getBage());


            BodyFatUtils.setBmiFlag(getActivity(), tvBmiFlag, dto.getBmiFlag());
            BodyFatUtils.setBmiFlag(getActivity(), tvFatFlag, dto.getBfrFlag());
            BodyFatUtils.setBmiFlag(getActivity(), tvWeightFlag, dto.getBmiFlag());
            BodyFatUtils.setMuscaleFlag(getActivity(), tvMuscleFlag, dto.getMuscleFlag());
            BodyFatUtils.setWaterFlag(getActivity(), tvWaterFlag, dto.getBwrFlag());
            BodyFatUtils.setSkeletonFlag(getActivity(), tvSkeletonFlag, dto.getBbrFlag());
            BodyFatUtils.setBmiFlag(getActivity(), tvBasalFlag, dto.getBmrFlag());
            BodyFatUtils.setViscusFlag(getActivity(), tvViscusFlag, dto.getVfdataFlag());
            BodyFatUtils.setAgeFlag(getActivity(), tvAgeFlag, Integer.valueOf(dto.getBage()));


            // The weight text is saved under historyweight and is the same text onActivityResult
            // parses later.
            tvWeight.setText("" + dto.getWeight());
            SharedPreferenceUtil.putString("historyweight", tvWeight.getText().toString());

            setSubTitle(dto.getWeight(), bean.getTargetWeight());


            // The time line changes only when a last-measure time exists; otherwise the earlier
            // text stays.
            if (!AppUtils.isNullString(bean.getWeightLastTime())) {
                tvTime.setText(bean.getWeightLastTime() + "   " + bean.getWeightLastWeek());
            }
        }
    }

    /**
     * Runs on the main thread; only refresh value 1 reloads, reusing the body built in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventClick(RefreshBodyFatEvent event) {
        if (event != null && event.getRefresh() == 1) {
            presenter.getBodyHomeData(body);
        }
    }

}

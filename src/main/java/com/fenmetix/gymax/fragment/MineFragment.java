/*
 * Shows the user's profile page: nickname, round avatar, total exercise minutes and calories, and
 * rows that each open another screen. On every resume it first shows cached values from
 * SharedPreferences. It then asks the presenter for fresh user data and sport totals. onUserDto
 * writes the returned profile back under the same preference keys, and onSportsTotal replaces the
 * stored LitePal sport row and fills the two counters. The device row's visibility is set from the
 * cached "device_type" on resume and again when a DviceEvent arrives over EventBus.
 */
package com.fenmetix.gymax.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.CommonWebActivity;
import com.fenmetix.gymax.activity.EditBasicDataActivity;
import com.fenmetix.gymax.activity.MyTrendsActivity;
import com.fenmetix.gymax.activity.SettingActivity;
import com.fenmetix.gymax.activity.WifiConnectActivity;
import com.fenmetix.gymax.base.BaseMVPFragment;
import com.fenmetix.gymax.bean.SportTotalOutDTO;
import com.fenmetix.gymax.bean.UserOutDTO;
import com.fenmetix.gymax.body.UMengBody;
import com.fenmetix.gymax.body.UserIdBody;
import com.fenmetix.gymax.contract.UserContract;
import com.fenmetix.gymax.db.UserSportDataDb;
import com.fenmetix.gymax.event.DviceEvent;
import com.fenmetix.gymax.helper.SettingBar;
import com.fenmetix.gymax.http.WebUrl;
import com.fenmetix.gymax.presener.UserDtoPersener;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.NetworkUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class MineFragment extends BaseMVPFragment<UserDtoPersener> implements UserContract.View {
    TextView tvNickName;
    ImageView cvHead;
    TextView tvSportTime;
    TextView tvSportKcal;
    /**
     * Device row, shown on resume only when the cached device_type is "2" or "3".
     */
    SettingBar tvIot;
    UserIdBody userIdBody;
    /**
     * Built once in initData and sent on every resume to fetch the user profile.
     */
    UMengBody uMengBody;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected UserDtoPersener createPresenter() {
        return new UserDtoPersener();
    }

    @Override
    public void onError(int errConde, String msg) {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // onResume and the presenter callbacks write into these views, so this lookup has to have
        // happened before they run.
        tvNickName = getRootView().findViewById(R.id.tv_nickname);
        cvHead = getRootView().findViewById(R.id.iv_head);
        tvSportTime = getRootView().findViewById(R.id.tv_sport_time);
        tvSportKcal = getRootView().findViewById(R.id.tv_sport_kcal);
        tvIot = getRootView().findViewById(R.id.tv_iot);
        AppUtils.setTextTypeface(mActivity, tvSportTime);
        AppUtils.setTextTypeface(mActivity, tvSportKcal);
        // Every entry row below repeats the same guard: with no network it shows a toast and stays
        // on this screen.
        getRootView().findViewById(R.id.tv_iot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetWorkAvailable(getActivity())) {
                    showToast(R.string.network_err);
                    return;
                }
                startActivity(new Intent(mActivity, WifiConnectActivity.class));
            }
        });
        getRootView().findViewById(R.id.layout_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetWorkAvailable(getActivity())) {
                    showToast(R.string.network_err);
                    return;
                }
                startActivity(new Intent(mActivity, EditBasicDataActivity.class));
            }
        });
        getRootView().findViewById(R.id.tv_sport_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetWorkAvailable(getActivity())) {
                    showToast(R.string.network_err);
                    return;
                }
                Intent intent = new Intent(mActivity, CommonWebActivity.class);
                // Uses the URL stored under "sports" when there is one, otherwise the
                // WebUrl.sportsData default.
                intent.putExtra("url", SharedPreferenceUtil.getString("sports", WebUrl.sportsData));
                startActivity(intent);
            }
        });
        getRootView().findViewById(R.id.tv_bbs_trends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetWorkAvailable(getActivity())) {
                    showToast(R.string.network_err);
                    return;
                }
                startActivity(new Intent(mActivity, MyTrendsActivity.class));
            }
        });
        getRootView().findViewById(R.id.tv_shaky).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetWorkAvailable(getActivity())) {
                    showToast(R.string.network_err);
                    return;
                }
                Intent intent = new Intent(mActivity, CommonWebActivity.class);
                // Same lookup as the sports row, but under the "activity" key with
                // WebUrl.myActivities as the default.
                intent.putExtra("url", SharedPreferenceUtil.getString("activity", WebUrl.myActivities));
                startActivity(intent);
            }
        });
        getRootView().findViewById(R.id.iv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetWorkAvailable(getActivity())) {
                    showToast(R.string.network_err);
                    return;
                }
                startActivity(new Intent(mActivity, SettingActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        uMengBody = new UMengBody();
        // Read only here, so a user id or token saved after this runs is not used until initData
        // runs again; with nothing stored both are empty strings.
        uMengBody.setId(SharedPreferenceUtil.getString("userid", ""));
        uMengBody.setDeviceToken(SharedPreferenceUtil.getString("umengdeveicetoken", ""));
        userIdBody = new UserIdBody();
        userIdBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the cached nickname straight away so the header is filled while the request is
        // still pending; an empty value leaves the current text as it is.
        String name = SharedPreferenceUtil.getString("nickname", "");
        if (!AppUtils.isNullString(name)) {
            tvNickName.setText(name);
        }

        String face = SharedPreferenceUtil.getString("face", "");
        if (!AppUtils.isNullString(face)) {
            ImageLoadUtils.loadCirclePic(cvHead, face);
        }
        String device_type = SharedPreferenceUtil.getString("device_type", "");
        // A missing key gives "", which hides the row.
        if (device_type.equals("2") || device_type.equals("3")) {
            tvIot.setVisibility(View.VISIBLE);
        } else {
            tvIot.setVisibility(View.GONE);
        }
        // Both results come back through onUserDto and onSportsTotal, which update the page and
        // the caches.
        presenter.getUserDto(uMengBody);
        presenter.findSportTotal();
    }

    @Override
    public void onUserDto(UserOutDTO userOutDTO) {
        // A null response changes nothing, so the cached values from onResume stay on screen.
        if (userOutDTO != null) {
            String userName = userOutDTO.getNickName();
            String birthDate = userOutDTO.getBirthDate();
            int sex = userOutDTO.getSex();
            String height = userOutDTO.getHeight();
            String weight = userOutDTO.getWeight();
            String face = userOutDTO.getFace();
            if (!AppUtils.isNullString(face)) {
                ImageLoadUtils.loadCirclePic(cvHead, face);
            }
            // The name is only stored here, not set on tvNickName, so a new nickname shows up on
            // the next onResume.
            SharedPreferenceUtil.putString("nickname", userName);
            SharedPreferenceUtil.putInt("sex", sex);
            SharedPreferenceUtil.putString("birthDate", birthDate);
            SharedPreferenceUtil.putString("height", height);
            SharedPreferenceUtil.putString("weight", weight);
            // Stored even when empty; the next onResume then skips loading an avatar.
            SharedPreferenceUtil.putString("face", face);

        }
    }

    @Override
    public void onSportsTotal(SportTotalOutDTO sportTotalOutDTO) {
        if (sportTotalOutDTO != null) {
            try {
                // Clearing the table first keeps at most one row. The try/catch lets the counters
                // below update even if the database call fails.
                LitePal.deleteAll(UserSportDataDb.class);
                UserSportDataDb userSportDataDb = new UserSportDataDb();
                userSportDataDb.setCalorie(sportTotalOutDTO.getCalorie());
                userSportDataDb.setTotalTime(sportTotalOutDTO.getTotalTime());
                userSportDataDb.save();
            } catch (Exception e) {
                e.printStackTrace();
            }
            int totalTime = sportTotalOutDTO.getTotalTime();
            // Shown in whole minutes by integer division: 59 gives "0" and 150 gives "2".
            if (totalTime < 60) {
                tvSportTime.setText("0");
            } else {
                tvSportTime.setText(totalTime / 60 + "");

            }
            Float calorie = Float.valueOf(sportTotalOutDTO.getCalorie());
            // One decimal place with at least one integer digit: 0 gives "0.0", and 12.34 gives
            // "12.3".
            DecimalFormat df = new DecimalFormat("##0.0");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            // Forces a dot as the separator, so locales that use a comma still show "12.3".
            symbols.setDecimalSeparator('.');
            df.setDecimalFormatSymbols(symbols);
            tvSportKcal.setText(df.format(calorie));
        }else {
            // With no totals both counters read "0", and the stored sport row is left as it was.
            tvSportTime.setText("0");
            tvSportKcal.setText("0");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDeviceType(DviceEvent event) {
        String er = event.getDviceType();
        // Here only "1" hides the row and any other value shows it, which is wider than the
        // "2"/"3" rule used in onResume.
        if (er.equals("1")) {
            tvIot.setVisibility(View.GONE);
        } else {
            tvIot.setVisibility(View.VISIBLE);
        }
    }
}

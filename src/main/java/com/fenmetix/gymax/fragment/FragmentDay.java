/*
 * Shows one day's sport summary for the current user, along with the list of that day's records.
 * initData reads the type code from the hosting SportDataActivity and requests the day data
 * through the presenter. When the reply arrives, onDayResult fills in the totals and the record
 * list. A DataEvent posted on the bus replaces the type code and repeats the same request, so the
 * next onDayResult rebuilds the screen. The list field is shared: onDayResult refills it, and the
 * item click handler reads records from it by position.
 */
package com.fenmetix.gymax.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.SportDataActivity;
import com.fenmetix.gymax.activity.SportShareActivity;
import com.fenmetix.gymax.adapter.SportDataAdapter;
import com.fenmetix.gymax.base.BaseMVPFragment;
import com.fenmetix.gymax.bean.DataDBean;
import com.fenmetix.gymax.body.DataBody;
import com.fenmetix.gymax.contract.DayContract;
import com.fenmetix.gymax.event.DataEvent;
import com.fenmetix.gymax.presener.DayPersener;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日运动
 */

public class FragmentDay extends BaseMVPFragment<DayPersener> implements DayContract.View {

    TextView dataTime, dataMileage, dataSportsNum, dataSportsTime, dataSportsKcal, dataSportsSpeed, dataSportsTv;
    RecyclerView dataDayRv;
    LinearLayout dataLl;

    SportDataAdapter adapter;
    /**
     * Holds the records shown in the recycler view; onDayResult clears and refills this same
     * instance before passing it to the adapter.
     */
    List<DataDBean.ListBean> list;
    String eTypeCode;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_data_day;
    }

    @Override
    protected void initView() {
        dataTime = getRootView().findViewById(R.id.data_time);
        dataMileage = getRootView().findViewById(R.id.data_mileage);
        dataSportsNum = getRootView().findViewById(R.id.data_sports_num);
        dataSportsTime = getRootView().findViewById(R.id.data_sports_time);
        dataSportsKcal = getRootView().findViewById(R.id.data_sports_kcal);
        dataSportsSpeed = getRootView().findViewById(R.id.data_sports_speed);
        dataSportsTv = getRootView().findViewById(R.id.data_sports_tv);
        dataDayRv = getRootView().findViewById(R.id.data_day_rv);
        dataLl = getRootView().findViewById(R.id.data_ll);

        AppUtils.setTextTypeface(getActivity(), dataMileage);
        AppUtils.setTextTypeface(getActivity(), dataSportsNum);
        AppUtils.setTextTypeface(getActivity(), dataSportsTime);
        AppUtils.setTextTypeface(getActivity(), dataSportsKcal);
        AppUtils.setTextTypeface(getActivity(), dataSportsSpeed);
    }

    @Override
    protected void initData() {
        super.initData();

        // The cast requires the host activity to be SportDataActivity; its type field chooses
        // which sport's data is loaded and is sent in every request from this fragment.
        eTypeCode = ((SportDataActivity)getActivity()).type;

        // Only the code "001" shows dataLl; every other code hides it.
        if (eTypeCode.equals("001")) {
            dataLl.setVisibility(View.VISIBLE);
        } else {
            dataLl.setVisibility(View.GONE);
        }

        list = new ArrayList<>();
        adapter = new SportDataAdapter(getActivity());
        // The listener reads the record at position i from list, so it opens SportShareActivity
        // with the id and type code of the tapped item, as long as the adapter shows that list in
        // the same order.
        adapter.setOnItemClickListener((view, view1, i) -> {
            Intent intent = new Intent(getActivity(), SportShareActivity.class);
            intent.putExtra("id", list.get(i).getId()); // 运动结果id
            intent.putExtra("intentType", "data");
            intent.putExtra("typeCode", list.get(i).getTypeCode());
            startActivity(intent);
        });
        dataDayRv.setAdapter(adapter);

        DataBody body = new DataBody();
        // If no user id is stored, the empty string default is sent as the user id.
        body.setUserId(SharedPreferenceUtil.getString("userid",""));
        body.seteTypeCode(eTypeCode);
        presenter.getDayData(body);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected DayPersener createPresenter() {
        return new DayPersener();
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDayResult(DataDBean dataDBean) {
        // Clearing first means a reply with no sports leaves the adapter empty instead of still
        // showing the previous records.
        list.clear();

        dataTime.setText(dataDBean.getDateTime());

        if (dataDBean.getSportCount() > 0) {
            // Both totals arrive as strings, and a non-numeric value makes parseDouble throw. The
            // int casts drop fractions, so 1234.9 m is formatted as 1234 m.
            double v = Double.parseDouble(dataDBean.getTotalTime()); // 总时长(秒)
            double v1l = Double.parseDouble(dataDBean.getTotalMileage()); // 总里程(米)
            dataMileage.setText(AppUtils.formatToDistance((int)v1l));
            dataSportsNum.setText(dataDBean.getSportCount()+"");
            dataSportsTime.setText(AppUtils.formatTiming((int)v));

            dataSportsKcal.setText(dataDBean.getTotalCalorie());

            // Pace in seconds per km. For example, 1800 s over 5000 m gives 360, shown as 6'0".
            // Zero mileage shows 0'0".
            double v1 = v1l > 0 ? v / (v1l / 1000) : 0;
            int integer = (int)(v1 / 60);
            int integer2 = (int)(v1 % 60);
            dataSportsSpeed.setText(integer + "'" + integer2 + "\""); // 配速
            list.addAll(dataDBean.getList());
        } else {
            // With no sports, every total shows a plain "0" and the list stays empty, but dataTime
            // above has already been set from the reply.
            dataMileage.setText("0");
            dataSportsNum.setText("0");
            dataSportsTime.setText("0");
            dataSportsKcal.setText("0");
            dataSportsSpeed.setText("0");
        }

        adapter.setData(list);

    }

    /**
     * Runs on the main thread because it changes view visibility. It keeps the new code in
     * eTypeCode and refetches the day data, and onDayResult then redraws the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(DataEvent event) {
        eTypeCode = event.getType();

        if (eTypeCode.equals("001")) {
            dataLl.setVisibility(View.VISIBLE);
        } else {
            dataLl.setVisibility(View.GONE);
        }

        DataBody body = new DataBody();
        body.setUserId(SharedPreferenceUtil.getString("userid",""));
        body.seteTypeCode(eTypeCode);
        presenter.getDayData(body);
    }
}

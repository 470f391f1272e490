/*
 * Shows sport statistics for one machine type on four ViewPager pages: day, week, month and year.
 * A tab row is kept in step with the pager by setView. The machine type comes from the intent's
 * "type" extra and can be switched from a title drop-down, which posts a DataEvent carrying the
 * new type through EventBusHelper. A second pop-up lists years from 2019 to the current year;
 * picking one moves to the year page and asks fragmentYear to load that year. initData builds its
 * tab lists from the views that initView looks up.
 */
package com.fenmetix.gymax.activity;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.YearAdapter;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.base.BaseFragment;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.event.DataEvent;
import com.fenmetix.gymax.fragment.FragmentDay;
import com.fenmetix.gymax.fragment.FragmentMonth;
import com.fenmetix.gymax.fragment.FragmentWeek;
import com.fenmetix.gymax.fragment.FragmentYear;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.utils.PopupWindowUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SportDataActivity extends BaseActivity {

    /**
     * Machine type code; "001" gets the treadmill title, and any other value gets the bicycle
     * title. Replaced by the drop-down choice.
     */
    public String type;

    ImageView dataBack;

    TextView tvTitle;

    ImageView dataShare;

    ViewPager dataVp;

    TextView dataDayTv;

    TextView dataDayLine;

    TextView dataWeekTv;

    TextView dataWeekLine;

    TextView dataMonthTv;

    TextView dataMonthLine;

    TextView dataYearTv;

    ImageView dataYearMore;

    TextView dataYearLine;

    PopupWindow popupWindow;

    PopupWindowUtil popupWindowUtil;

    /**
     * The four pages in tab order, so an index here matches the same index in listTv, listLine and
     * setView.
     */
    private List<BaseFragment> fragments;

    private List<TextView> listTv;

    private List<TextView> listLine;

    private MyPagerAdapter mAdapter;

    /**
     * The year page that receives year picks; instantiateItem may replace it with the instance the
     * pager actually shows.
     */
    FragmentYear fragmentYear;

    private YearAdapter yearAdapter;

    /**
     * Year strings shown in the year pop-up, indexed by the clicked item position.
     */
    private List<String> listYear;

    /**
     * Current year as text, set once in initView.
     */
    public String year;

    /**
     * Handles both entries of the title drop-down: each branch closes it, sets the title (the
     * literal text set last is what shows), updates type and posts a DataEvent.
     */
    private View.OnClickListener clickListener = v -> {
        int i = v.getId();
        if (i == R.id.tv_bicycle) {
            popupWindowUtil.dismiss();
            tvTitle.setText(R.string.biycle);
            // "002" marks the bicycle; the treadmill branch uses "001", the same code initView
            // checks.
            type = "002";
            tvTitle.setText("动感单车");
            EventBusHelper.post(new DataEvent(type));
        } else if (i == R.id.tv_treadmill) {
            popupWindowUtil.dismiss();
            tvTitle.setText(R.string.tread);
            type = "001";
            tvTitle.setText("跑步机");
            EventBusHelper.post(new DataEvent(type));
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sport_data;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        dataBack = findViewById(R.id.data_back);
        tvTitle = findViewById(R.id.tv_title);
        dataShare = findViewById(R.id.data_share);
        dataVp = findViewById(R.id.data_vp);

        dataDayTv = findViewById(R.id.data_day_tv);
        dataDayLine = findViewById(R.id.data_day_line);
        dataWeekTv = findViewById(R.id.data_week_tv);
        dataWeekLine = findViewById(R.id.data_week_line);
        dataMonthTv = findViewById(R.id.data_month_tv);
        dataMonthLine = findViewById(R.id.data_month_line);
        dataYearTv = findViewById(R.id.data_year_tv);
        dataYearMore = findViewById(R.id.data_year_more);
        dataYearLine = findViewById(R.id.data_year_line);
        findViewById(R.id.data_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drop-down is built on the first tap and reused afterwards, so its item
                // listeners are attached only once.
                if (popupWindowUtil == null) {
                    popupWindowUtil = new PopupWindowUtil(mContext, R.layout.layout_pop_runk);
                    popupWindowUtil.getView().findViewById(R.id.tv_treadmill).setOnClickListener(clickListener);
                    popupWindowUtil.getView().findViewById(R.id.tv_bicycle).setOnClickListener(clickListener);
                }
                popupWindowUtil.showAsDropDown(tvTitle, R.id.pop_runk);
            }
        });
        findViewById(R.id.data_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("分享");
            }
        });
        // Tab taps pass true so setView also moves the pager to that page.
        findViewById(R.id.data_day_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setView(0, true);
            }
        });
        findViewById(R.id.data_week_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setView(1, true);
            }
        });
        findViewById(R.id.data_month_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setView(2, true);
            }
        });
        findViewById(R.id.data_year_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setView(3, true);
            }
        });
        findViewById(R.id.data_year_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMore();
            }
        });
        // Only "001" selects the treadmill title below; every other value falls to the bicycle
        // title.
        type = getIntent().getStringExtra("type");
        year = getSysYear() + "";
        dataYearTv.setText(year);
        if (type.equals("001")) {
            tvTitle.setText("跑步机");
        }else {
            tvTitle.setText("动感单车");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        listTv = new ArrayList<>();
        listTv.add(dataDayTv);
        listTv.add(dataWeekTv);
        listTv.add(dataMonthTv);
        listTv.add(dataYearTv);
        listLine = new ArrayList<>();
        listLine.add(dataDayLine);
        listLine.add(dataWeekLine);
        listLine.add(dataMonthLine);
        listLine.add(dataYearLine);
        fragmentYear = new FragmentYear();
        fragments = new ArrayList<>();
        fragments.add(new FragmentDay());
        fragments.add(new FragmentWeek());
        fragments.add(new FragmentMonth());
        fragments.add(fragmentYear);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        dataVp.setAdapter(mAdapter);
        // This limit is overridden by the later call with 4, which is the value that holds.
        dataVp.setOffscreenPageLimit(1);
        dataVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Passes false because the pager is already on this page after a swipe, so only
                // the tab row needs updating.
                setView(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With four pages, a limit of 4 keeps every page within range of the current one, so none
        // are detached on swipes.
        dataVp.setOffscreenPageLimit(4);

        /** init  PopupWindow*/
        yearAdapter = new YearAdapter(this);
        listYear = new ArrayList<>();
        // Inclusive range starting at 2019, so a current year two past 2019 gives three entries,
        // oldest first.
        for (int i = 2019; i <= getSysYear(); i++) {
            listYear.add(i + "");
        }
        yearAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Updates the year tab label, closes the pop-up, jumps to the year page, then has
                // the year fragment load the chosen year.
                dataYearTv.setText(listYear.get(position));
                popupWindow.dismiss();
                setView(3, true);
                fragmentYear.getData(listYear.get(position));
            }

        });
        // Highlights the day tab at startup without moving the pager, which already starts at page
        // 0.
        setView(0, false);
    }

    /**
     * Paints the tab at position white and shows its underline; every other tab turns grey and its
     * underline is removed from layout. A position outside 0 to 3 leaves no tab highlighted. When
     * flag is true, the pager is also moved.
     */
    private void setView(int position, boolean flag) {
        for (int i = 0; i < listTv.size(); i++) {
            if (position == i) {
                listTv.get(i).setTextColor(Color.parseColor("#ffffff"));
                listLine.get(i).setVisibility(View.VISIBLE);
            } else {
                listTv.get(i).setTextColor(Color.parseColor("#858691"));
                listLine.get(i).setVisibility(View.GONE);
            }
        }
        if (flag) {
            dataVp.setCurrentItem(position);
        }
    }

    /**
     * The adapter hands back the fragment instances held in fragments; instantiateItem keeps
     * fragmentYear pointing at the year page that is shown, even one restored by the manager.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position + "";
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object object = super.instantiateItem(container, position);
            // The type check guards the cast, so a year pick reaches the page that is actually
            // displayed.
            if (position == 3 && object instanceof FragmentYear) {
                fragmentYear = (FragmentYear) object;
            }
            return object;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are kept alive instead of being destroyed.
        }
    }

    /**
     * Reads the year from a Calendar in the device's default time zone and locale.
     */
    public int getSysYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Builds the year pop-up on the first call and then toggles it: a tap while it is showing
     * closes it, otherwise it opens.
     */
    private void showMore() {
        if (popupWindow == null) {
            View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_year, null, false);
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable together with setOutsideTouchable lets a touch outside the
            // window close it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            RecyclerView recyclerView = popView.findViewById(R.id.year_rv);
            recyclerView.setAdapter(yearAdapter);
            // The adapter gets the year list only when the pop-up is first built; listYear is
            // already filled by initData by then.
            yearAdapter.setData(listYear);
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Opens below the year tab with no offset.
            popupWindow.showAsDropDown(dataYearTv, 0, 0, Gravity.BOTTOM);
        }
    }
}

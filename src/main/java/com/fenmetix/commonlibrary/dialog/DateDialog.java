/*
 * Builds a bottom date picker in code: a white panel with rounded top corners, a header holding
 * cancel and confirm, and three LoopView wheels for year, month and day. The constructor fills the
 * year wheel with the 101 years up to this year and the month wheel with 1 to 12, then opens on
 * today through showDate. Wheel selections update mYear, mMonth and mDay, and a year or month
 * change refills the day wheel through updateDays. A button tap closes the dialog, then reports to
 * OnListener either the chosen date or a cancel.
 */
package com.fenmetix.commonlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenmetix.commonlibrary.base.BaseDialog;
import com.fenmetix.commonlibrary.base.MyDialogFragment;
import com.fenmetix.commonlibrary.view.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateDialog {

    /**
     * Bottom date picker with year, month and day wheels, covering the last 100 years. The day
     * wheel follows the length of the chosen month. Month is 1 to 12.
     */
    public static final class Builder extends MyDialogFragment.Builder<DateDialog.Builder>
            implements LoopView.LoopScrollListener, View.OnClickListener {
        /**
         * Year at wheel position 0; position p means mFirstYear + p.
         */
        private final int mFirstYear;
        private final LoopView mYearView;
        private final LoopView mMonthView;
        private final LoopView mDayView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        /**
         * Current selection. The month runs 1 to 12 and the day stays within the chosen month's
         * length.
         */
        private int mYear;
        private int mMonth;
        private int mDay;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            float dp = activity.getResources().getDisplayMetrics().density;
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only
            // the top corners are rounded.
            background.setCornerRadii(new float[]{10 * dp, 10 * dp, 10 * dp, 10 * dp, 0, 0, 0, 0});
            root.setBackground(background);

            LinearLayout header = new LinearLayout(activity);
            root.addView(header, LinearLayout.LayoutParams.MATCH_PARENT, (int) (50 * dp));
            mCancelView = addButton(header, android.R.string.cancel, "#999999", (int) (20 * dp));
            // A zero-width spacer with weight 1 pushes confirm to the right edge.
            header.addView(new View(activity), new LinearLayout.LayoutParams(0, 0, 1));
            mConfirmView = addButton(header, android.R.string.ok, "#52D4A9", (int) (20 * dp));

            LinearLayout wheels = new LinearLayout(activity);
            root.addView(wheels, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mYearView = addWheel(wheels);
            mMonthView = addWheel(wheels);
            mDayView = addWheel(wheels);

            Calendar calendar = Calendar.getInstance();
            int thisYear = calendar.get(Calendar.YEAR);
            // range includes both ends, so the year wheel holds 101 years.
            mFirstYear = thisYear - 100;
            mYearView.setData(range(mFirstYear, thisYear));
            mMonthView.setData(range(1, 12));
            setContentView(root);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            // Calendar.MONTH is zero-based, hence the +1.
            showDate(thisYear, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }

        private TextView addButton(LinearLayout parent, int text, String color, int padding) {
            TextView view = new TextView(parent.getContext());
            view.setText(text);
            view.setTextColor(Color.parseColor(color));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, 0, padding, 0);
            view.setOnClickListener(this);
            parent.addView(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            return view;
        }

        private LoopView addWheel(LinearLayout parent) {
            LoopView view = new LoopView(parent.getContext());
            view.setLoopListener(this);
            parent.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            return view;
        }

        /**
         * Includes both ends; the list is empty when from is greater than to.
         */
        private static List<Integer> range(int from, int to) {
            List<Integer> list = new ArrayList<>();
            for (int i = from; i <= to; i++) {
                list.add(i);
            }
            return list;
        }

        /**
         * Starts the wheels at a date written year-month-day, such as "1990-3-7". Text that does
         * not read as a date keeps today.
         */
        public Builder setDate(String date) {
            try {
                // A null date, a missing part or a non-number throws a RuntimeException, which is
                // swallowed so the previous selection stays. For example, text with slashes splits
                // into one part and fails on parts[1].
                String[] parts = date.trim().split("-");
                showDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (RuntimeException ignored) {
            }
            return this;
        }

        private void showDate(int year, int month, int day) {
            // Clamps the year to the wheel's range and the month to 1–12. The day is clamped
            // afterwards in updateDays.
            mYear = Math.max(mFirstYear, Math.min(year, mFirstYear + 100));
            mMonth = Math.max(1, Math.min(month, 12));
            mDay = day;
            // Wheel positions are zero-based, so month 3 sits at position 2.
            mYearView.setInitPosition(mYear - mFirstYear);
            mMonthView.setInitPosition(mMonth - 1);
            updateDays();
        }

        /** Refills the day wheel for the chosen month, keeping the day within it. */
        private void updateDays() {
            Calendar calendar = Calendar.getInstance();
            // Fixing the day at 1 stops a late day from rolling the calendar into the next month
            // before its length is read.
            calendar.set(mYear, mMonth - 1, 1);
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Example: day 31 followed by a switch to February of a leap year gives 29.
            mDay = Math.max(1, Math.min(mDay, days));
            // Rebuilds the day wheel with 28 to 31 entries each time.
            mDayView.setData(range(1, days));
            mDayView.setInitPosition(mDay - 1);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onItemSelect(LoopView loopView, int item) {
            if (loopView == mYearView) {
                // Maps positions back to values: year item 0 is mFirstYear, and month or day item
                // 0 is 1.
                mYear = mFirstYear + item;
                updateDays();
            } else if (loopView == mMonthView) {
                mMonth = item + 1;
                updateDays();
            } else {
                mDay = item + 1;
            }
        }

        @Override
        public void onClick(View v) {
            // Closes the dialog first, so with no listener a tap only closes it.
            dismiss();
            if (mListener == null) {
                return;
            }
            // Only the two buttons have this handler, so any view other than confirm is cancel.
            if (v == mConfirmView) {
                mListener.onSelected(getDialog(), mYear, mMonth, mDay);
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }

    /**
     * Receives month 1–12 and a 1-based day.
     */
    public interface OnListener {
        void onSelected(BaseDialog dialog, int year, int month, int day);

        void onCancel(BaseDialog dialog);
    }
}

/*
 * Binds PK contest rooms. Each row gets alternating background shades, a name with an icon for the
 * contest type, participants over capacity, the target with its unit, and a status cell. For a
 * room that has not started, the holder owns a countdown timer that writes into the status view.
 * The old timer is cancelled before any new one starts, so only the most recently bound room
 * drives that view.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.RoomBean;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.TimeCountDown;

public class PkListAdapter extends BaseRecyclerViewAdapter<RoomBean, PkListAdapter.PkListHolder> {

    private Context mContext;

    public PkListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public PkListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PkListHolder(parent, R.layout.item_pkcontest_layout);
    }

    @Override
    public void onBindViewHolder(PkListHolder holder, int position) {
        RoomBean item = getItem(position);
        // Rows are 0-based; (position + 1) % 2 == 0 gives indexes 1, 3, 5… the pkitem_color shade
        // and indexes 0, 2, 4… white.
        if ((position + 1) % 2 == 0) {
            holder.itemView.setBackgroundColor(getColor(R.color.pkitem_color));
        } else {
            holder.itemView.setBackgroundColor(getColor(R.color.white));
        }
        AppUtils.setTextTypeface(mContext, holder.tvValue);
        holder.tvName.setText(item.getName());

        holder.tvUserCount.setText(item.getParticipantNumber() + "/" + item.getSize());
        holder.tvValue.setText(item.getTarget());
        // Type "1" is a distance contest (km and the distance icon). Any other value is treated as
        // a time contest (min and the time icon). A null type throws here.
        if (item.getType().equals("1")) {
            holder.tvUnit.setText("km");
            AppUtils.setDrowableRight(mContext, holder.tvName, R.mipmap.icon_pk_distance);
        } else {
            holder.tvUnit.setText("min");
            AppUtils.setDrowableRight(mContext, holder.tvName, R.mipmap.icon_pk_time);
        }

        // Status 1 means not started. Any earlier timer on this holder is cancelled first, whatever
        // the new status, so no timer writes to a recycled TextView.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (item.getStatus() == 1) {//未开始
            // The countdown is in seconds and is multiplied by 1000 to get milliseconds, with
            // one-second ticks; for example, 90 becomes 90000 ms.
            holder.countDownTimer = new TimeCountDown(item.getCountdown() * 1000, 1000L, holder.tvCountDow);
            holder.countDownTimer.start();
        } else if (item.getStatus() == 2) {//开始了
            // Status 2 shows the started text; any status other than 1 or 2 shows the ended text.
            holder.tvCountDow.setText(R.string.pk_start);
        } else {//结束了
            holder.tvCountDow.setText(R.string.pk_item_end);
        }


    }


    class PkListHolder extends ViewHolder {
        private final TextView tvName;
        private final TextView tvUserCount;
        private final TextView tvValue;
        private final TextView tvCountDow;
        private final TextView tvUnit;
        /**
         * The only state carried between binds of a holder; it stays null until a not-started room
         * is first bound to it.
         */
        private CountDownTimer countDownTimer;

        public PkListHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            tvName = findViewById(R.id.tv_name);
            tvUserCount = findViewById(R.id.tv_user_count);
            tvValue = findViewById(R.id.tv_value);
            tvCountDow = findViewById(R.id.tv_count_down);
            tvUnit = findViewById(R.id.tv_unit);
        }
    }
}

/*
 * Binds runner rows in a PK room. Ranks 1 to 3 show a medal icon and other ranks show a number.
 * The signed-in user's row is highlighted, mileage is formatted and set in the custom typeface,
 * and the avatar loads as a circle. Every rank branch sets the visibility of both rank views, so a
 * recycled row never shows both icon and number.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.RoomBean;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

public class RunAdapter extends
        BaseRecyclerViewAdapter<RoomBean.PersonListBean, RunAdapter.RunHodler> {

    private Context mContext;

    public RunAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public RunHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RunHodler(parent, R.layout.pk_run_item);

    }

    @Override
    public void onBindViewHolder(RunHodler hodler, int position) {
        RoomBean.PersonListBean item = getItem(position);
        hodler.tvName.setText(item.getNickName());
        // The rank comes from the item's getRank, not from the list position.
        if (item.getRank() == 1) {
            hodler.iconRank.setImageResource(R.mipmap.icon_rank1);
            hodler.tvRanking.setVisibility(View.GONE);
            hodler.iconRank.setVisibility(View.VISIBLE);
        } else if (item.getRank() == 2) {
            hodler.iconRank.setImageResource(R.mipmap.icon_rank2);
            hodler.tvRanking.setVisibility(View.GONE);
            hodler.iconRank.setVisibility(View.VISIBLE);
        } else if (item.getRank() == 3) {
            hodler.iconRank.setImageResource(R.mipmap.icon_rank3);
            hodler.tvRanking.setVisibility(View.GONE);
            hodler.iconRank.setVisibility(View.VISIBLE);
        } else {
            // Appending "" turns the rank into text, so rank 7 shows "7".
            hodler.tvRanking.setText(item.getRank() + "");
            hodler.tvRanking.setVisibility(View.VISIBLE);
            hodler.iconRank.setVisibility(View.GONE);
        }


        // The row is highlighted when the item's user id equals the stored "userid" preference.
        // The null check keeps a missing id from throwing. The else branch clears the background,
        // so a recycled row does not keep another row's highlight.
        if (item.getUserId() != null&&item.getUserId().equals(SharedPreferenceUtil.getString("userid", ""))) {
            hodler.rankLl.setBackgroundColor(Color.parseColor("#DEF6EF"));
        }else {
            hodler.rankLl.setBackground(null);
        }

        // Integer.parseInt throws NumberFormatException for null, empty or decimal mileage such as
        // "12.5". No unit flag is passed here; formatToDistance receives only the number.
        int iKm = Integer.parseInt(item.getMileage());
        hodler.tvKm.setText(AppUtils.formatToDistance(iKm));
        AppUtils.setTextTypeface(mContext,hodler.tvKm);
        ImageLoadUtils.loadCirclePic(hodler.cvHead, item.getFace());

    }

    class RunHodler extends ViewHolder {
        private TextView tvName;
        private TextView tvRanking;
        private TextView tvKm;
        private ImageView cvHead,iconRank;
        private LinearLayout rankLl;

        public RunHodler(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            tvName = findViewById(R.id.tv_name);
            tvRanking = findViewById(R.id.tv_ranking);
            cvHead = findViewById(R.id.cv_users);
            tvKm = findViewById(R.id.tv_km);
            rankLl=findViewById(R.id.ranking_ll);
            iconRank=findViewById(R.id.rank_icon);
        }
    }

}

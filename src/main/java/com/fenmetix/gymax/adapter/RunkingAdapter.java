/*
 * Binds the running leaderboard. The unit flag is not read from preferences at bind time. Instead,
 * setData stores it before handing the list to the base class, so rows only get the right units
 * when the list is supplied through that overload. Ranks "1" to "3" show a medal flag and the
 * signed-in user's row is highlighted. Mileage uses the custom font, and avatars load through
 * Glide with a circle crop and a default image on error.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseApplication;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.RunkingBean;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import java.util.List;

public class RunkingAdapter extends
        BaseRecyclerViewAdapter<RunkingBean.Users, RunkingAdapter.RunkingHodler> {

    private Context mContext;
    /**
     * Stays false until setData(list, isUk) sets it; formatToUnit reads it on every bind.
     */
    private boolean isUk;
    public RunkingAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public RunkingHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RunkingHodler(parent, R.layout.tread_layout_runk_item);
    }

    @Override
    public void onBindViewHolder(RunkingHodler hodler, int position) {
        RunkingBean.Users item = getItem(position);
        hodler.tvName.setText(item.getNickName());
        hodler.tvRanking.setText(item.getRanking());
        // Ranking is compared as a string, so "1".equals(ranking) returns false for a null ranking
        // instead of throwing, and that row takes the plain branch.
        String ranking = item.getRanking();

        // The else branch clears the background, so a recycled row does not keep the current-user
        // highlight.
        if (item.getUserId() != null&&item.getUserId().equals(SharedPreferenceUtil.getString("userid", ""))) {
            hodler.rankLl.setBackgroundColor(Color.parseColor("#DEF6EF"));
        }else {
            hodler.rankLl.setBackground(null);
        }

        if ("1".equals(ranking)){
            hodler.ivFlag.setVisibility(View.VISIBLE);
            hodler.tvRanking.setVisibility(View.GONE);
            hodler.ivFlag.setImageResource(R.mipmap.icon_rank1);
        }else if ("2".equals(ranking)){
            hodler.ivFlag.setVisibility(View.VISIBLE);
            hodler.tvRanking.setVisibility(View.GONE);
            hodler.ivFlag.setImageResource(R.mipmap.icon_rank2);
        }else if ("3".equals(ranking)){
            hodler.ivFlag.setVisibility(View.VISIBLE);
            hodler.tvRanking.setVisibility(View.GONE);
            hodler.ivFlag.setImageResource(R.mipmap.icon_rank3);
        }else {
            hodler.ivFlag.setVisibility(View.GONE);
            // For ranks past 3, the number is shown only when isShow() is true; otherwise the row
            // shows neither a flag nor a number.
            if (item.isShow()) {
                hodler.tvRanking.setVisibility(View.VISIBLE);
            }else {
                hodler.tvRanking.setVisibility(View.GONE);
            }

        }

        // parseInt throws for empty or non-integer mileage. The whole number and the stored isUk
        // go to formatToUnit, so the unit depends on the last setData call.
        int iKm = Integer.parseInt(item.getMileage());
       hodler.tvKm.setText(AppUtils.formatToUnit(iKm,isUk));
        AppUtils.setTextTypeface(mContext,hodler.tvKm);
        // A failed load shows user_default. Glide is built from the application context, so the
        // request follows the application's lifecycle rather than a screen's.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.user_default);
        Glide.with(BaseApplication.getApplication())
                .load(item.getFace())
                .apply(options)
                .into(hodler.cvHead);
    }



    /**
     * The flag is stored before super.setData so that it is already set when the base class takes
     * the new list.
     */
    public void setData(List<RunkingBean.Users> dataList, boolean isUk) {
        this.isUk=isUk;
        super.setData(dataList);
    }

    class RunkingHodler extends ViewHolder {
        private TextView tvName;
        private TextView tvRanking;
        private TextView tvKm;
        private ImageView cvHead,ivFlag;
        private LinearLayout rankLl;

        public RunkingHodler(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            tvName = findViewById(R.id.tv_name);
            tvRanking = findViewById(R.id.tv_ranking);
            cvHead = findViewById(R.id.cv_users);
            ivFlag=findViewById(R.id.iv_flag);
            tvKm = findViewById(R.id.tv_km);
            rankLl=findViewById(R.id.ranking_ll);
        }
    }

}

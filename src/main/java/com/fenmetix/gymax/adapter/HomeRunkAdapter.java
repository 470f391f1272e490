/*
 * Binds home-screen running-ranking rows. Each bind reads the is_UK preference to pick the unit
 * label and the mileage format, then fills in the name, rank text and avatar. It then restyles the
 * rank badge by list position. Positions 0, 1 and 2 get an image background, white text, left
 * padding and bottom alignment. Every later position gets a plain background, dark text, no
 * padding and vertical centring. Every branch sets all four of these properties, so a recycled row
 * never keeps another row's badge.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmetix.commonlibrary.view.CircleImageView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.HomeRankUserBean;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

/**
 * 首页跑步排行适配器
 */
public class HomeRunkAdapter extends BaseRecyclerViewAdapter<HomeRankUserBean,HomeRunkAdapter.RunkViewHolder>{

    /**
     * Needed after construction to open the font asset and to convert dip values to pixels during
     * binding.
     */
    private Context context;
    private int type;

    public HomeRunkAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public HomeRunkAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public RunkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RunkViewHolder(parent, R.layout.item_runking_list);
    }

    @Override
    public void onBindViewHolder(RunkViewHolder holder, int pos) {
        // The preference is read on every bind, so a unit change shows up the next time a row is
        // bound, without creating a new adapter.
        boolean is_UK = SharedPreferenceUtil.getBoolean("is_UK", false);
        if (is_UK) {
            holder.distanceUnit.setText("mile");
        } else {
            holder.distanceUnit.setText("km");
        }
        HomeRankUserBean bean = getItem(pos);
        String km = bean.getMileage();
        // Empty mileage shows "0.0" directly. Otherwise the text must be a whole number, because
        // Integer.valueOf throws NumberFormatException for text such as "12.5".
        if (AppUtils.isNullString(km)) {
            holder.tvKm.setText("0.0");
        } else {
            holder.tvKm.setText(AppUtils.formatToUnit(Integer.valueOf(km), is_UK));
        }


        holder.tvName.setText(bean.getNickName());
        // The typeface is created from the asset on every bind and is applied only to the mileage
        // view.
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonnts/chaletcomprimecolognesevet.ttf");
        holder.tvKm.setTypeface(face);
        holder.tvRunk.setText(bean.getRanking());
        String imgUrl = bean.getFace();
        // Both branches call the same loader; an empty URL is passed as null, so the loader gets
        // null rather than an empty string when there is no picture.
        if (!AppUtils.isNullString(imgUrl)){
            ImageLoadUtils.loadHeadPic(holder.cvHead,imgUrl);
        } else {
            ImageLoadUtils.loadHeadPic(holder.cvHead, null);
        }
        // The list position chooses the badge, not the bean's ranking: index 0 gets the
        // first-place image, 1 the second and 2 the third.
        if (pos == 0) {
            holder.tvRunk.setBackgroundResource(R.mipmap.icon_runk_one);
            holder.tvRunk.setTextColor(getColor(R.color.white));
            holder.tvRunk.setPadding(AppUtils.dip2px(context, 10), 0, 0, 0);
            // A new RelativeLayout params object replaces the view's old one; badge rows sit at
            // the bottom of the parent.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.tvRunk.setLayoutParams(params);
        } else if (pos == 1) {
            holder.tvRunk.setBackgroundResource(R.mipmap.icon_runk_two);
            holder.tvRunk.setTextColor(getColor(R.color.white));
            holder.tvRunk.setPadding(AppUtils.dip2px(context, 10), 0, 0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.tvRunk.setLayoutParams(params);
        }
        // This is a separate if rather than an else-if, but pos holds a single value, so at most
        // one badge branch runs.
        if (pos == 2) {
            holder.tvRunk.setBackgroundResource(R.mipmap.icon_runk_three);
            holder.tvRunk.setTextColor(getColor(R.color.white));
            holder.tvRunk.setPadding(AppUtils.dip2px(context, 10), 0, 0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.tvRunk.setLayoutParams(params);
        }
        // Positions 3 and up take this branch. It undoes the badge background, white text and
        // padding left by a recycled top-three row, and centres the view vertically instead of
        // aligning it to the bottom.
        if (pos != 0 && pos != 1 && pos != 2) {
            holder.tvRunk.setBackgroundResource(R.color.white);
            holder.tvRunk.setTextColor(getColor(R.color.gray_color_333));
            holder.tvRunk.setPadding(0, 0, 0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            holder.tvRunk.setLayoutParams(params);
        }
    }

    /**
     * The holder looks up the row's views once when it is created, so binding only sets their
     * contents.
     */
    class RunkViewHolder extends ViewHolder {
        TextView tvName;//名称
        TextView tvKm;//跑步里程数
        TextView tvRunk;//跑步排名
        TextView tvParse;
        TextView distanceUnit;//距离单位
        CircleImageView cvHead;

        public RunkViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            tvName = findViewById(R.id.tv_name);
            tvKm = findViewById(R.id.tv_km_number);
            tvRunk = findViewById(R.id.tv_runk_number);
            tvParse = findViewById(R.id.tv_parse);
            cvHead = findViewById(R.id.cv_head);
            distanceUnit = findViewById(R.id.tv_distance_unit);
        }
    }
}

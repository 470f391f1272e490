/*
 * Binds recommended video items into item_course_list rows that show the list image, the title and
 * a duration-and-level line. The holder finds its three views once at creation, and each bind only
 * sets their content.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.RecommendVideoBean;

public class CourseListAdapter extends BaseRecyclerViewAdapter<RecommendVideoBean, CourseListAdapter.CouHolder> {

    private Context mContext;

    public CourseListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public CouHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouHolder(parent, R.layout.item_course_list);
    }

    @Override
    public void onBindViewHolder(CouHolder holder, int position) {
        final RecommendVideoBean item = getItem(position);
        // Loads the list image URL, not the cover URL that CourseAdapter uses, and does so without
        // cropping or rounding.
        Glide.with(mContext).load(item.getListImgUrl()).into(holder.ivCourse);
        holder.tvTitle.setText(item.getTitle());
        // The duration is divided by 60 and given the suffix min, followed by a bullet and the
        // level.
        holder.tvContext.setText(item.getVideoTime() / 60 + "min" + "•" + item.getLevel());
    }

    class CouHolder extends ViewHolder {

        private ImageView ivCourse;
        private TextView tvTitle;
        private TextView tvContext;

        public CouHolder(@NonNull ViewGroup parent, int layoutID) {
            super(parent, layoutID);
            ivCourse = findViewById(R.id.iv_course_top);
            tvTitle = findViewById(R.id.tv_name);
            tvContext = findViewById(R.id.tv_context);
        }
    }
}

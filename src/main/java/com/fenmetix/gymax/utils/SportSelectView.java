/*
 * Compound view that inflates four tappable labels and treats them as a single-choice group. A tap
 * stores a type code from 1 to 4 for the tapped label and repaints all four backgrounds so only
 * the chosen one carries the selected drawable. getSelectType hands the stored code to callers.
 */
package com.fenmetix.gymax.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmetix.gymax.R;

public class SportSelectView extends LinearLayout implements View.OnClickListener {
    private final TextView tvSports;
    private final TextView tvJianZ;
    private final TextView tvShuoX;
    private final TextView tvZengj;
    /**
     * Starts at 1, but the constructor does not call setTextSelect, so the first look comes from
     * the layout until a label is tapped.
     */
    private int type = 1;//1 普通，2，减脂，3，塑型，4增肌

    public SportSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 加载布局文件
        LayoutInflater.from(context).inflate(R.layout.layout_sport_select, this);
        tvSports = findViewById(R.id.tv_sport);
        tvJianZ = findViewById(R.id.tv_jianzhi);
        tvShuoX = findViewById(R.id.tv_shuoxing);
        tvZengj = findViewById(R.id.tv_zengji);
        tvSports.setOnClickListener(this);
        tvJianZ.setOnClickListener(this);
        tvShuoX.setOnClickListener(this);
        tvZengj.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch maps a label id to its code: tv_sport gives 1, tv_jianzhi 2, tv_shuoxing 3
        // and tv_zengji 4. setTextSelect matches the same codes, so both must change together.
        switch (view.getId()) {
            case R.id.tv_jianzhi://减脂
                type = 2;
                setTextSelect();
                break;
            case R.id.tv_shuoxing://塑形
                type = 3;
                setTextSelect();
                break;
            case R.id.tv_sport://普通
                type = 1;
                setTextSelect();
                break;
            case R.id.tv_zengji://增肌
                type = 4;
                setTextSelect();
                break;
            default:
                break;
        }
    }

    /**
     * Sets every label on each call, not just the new one, so the previous choice loses its
     * highlight; for example, type 3 gives tv_shuoxing shape_connect_device and the other three
     * shape_three_nomal. A type outside 1 to 4 leaves the backgrounds unchanged.
     */
    public void setTextSelect() {
        if (type == 1) {
            tvSports.setBackgroundResource(R.drawable.shape_connect_device);
            tvJianZ.setBackgroundResource(R.drawable.shape_three_nomal);
            tvShuoX.setBackgroundResource(R.drawable.shape_three_nomal);
            tvZengj.setBackgroundResource(R.drawable.shape_three_nomal);
        } else if (type == 2) {
            tvSports.setBackgroundResource(R.drawable.shape_three_nomal);
            tvJianZ.setBackgroundResource(R.drawable.shape_connect_device);
            tvShuoX.setBackgroundResource(R.drawable.shape_three_nomal);
            tvZengj.setBackgroundResource(R.drawable.shape_three_nomal);
        } else if (type == 3) {
            tvSports.setBackgroundResource(R.drawable.shape_three_nomal);
            tvJianZ.setBackgroundResource(R.drawable.shape_three_nomal);
            tvShuoX.setBackgroundResource(R.drawable.shape_connect_device);
            tvZengj.setBackgroundResource(R.drawable.shape_three_nomal);
        } else if (type == 4) {
            tvSports.setBackgroundResource(R.drawable.shape_three_nomal);
            tvJianZ.setBackgroundResource(R.drawable.shape_three_nomal);
            tvShuoX.setBackgroundResource(R.drawable.shape_three_nomal);
            tvZengj.setBackgroundResource(R.drawable.shape_connect_device);
        }
    }

    /**
     * Returns the last tapped code, or 1 if nothing has been tapped yet.
     */
    public int getSelectType() {
        return type;
    }
}

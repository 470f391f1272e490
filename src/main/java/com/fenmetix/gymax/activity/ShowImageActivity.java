/*
 * Full-screen viewer that pages through LocalMedia images, which openImageActivity passes as a
 * parcelable list together with a start position. initView reads both extras, hands the list to a
 * ShowPhotoPagerAdapter on the PhotoViewPager, and registers this activity as both page and item
 * listener. onPageSelected keeps the "n/total" counter in step with paging, and a tap on any image
 * closes the screen.
 */
package com.fenmetix.gymax.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.ShowPhotoPagerAdapter;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.view.PhotoViewPager;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ShowImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ShowPhotoPagerAdapter.OnItemClickLitener {
    ShowImageActivity activity;
    PhotoViewPager viewPager;
    TextView tvIndex;
    private List<LocalMedia> list;

    /**
     * Sends the list under "list" and the start index under "position", the same keys initView
     * reads back.
     */
    public static void openImageActivity(Context context, ArrayList<LocalMedia> list, int pos) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        intent.putExtra("list", list);
        intent.putExtra("position", pos);
        context.startActivity(intent);
        BaseActivity activity = (BaseActivity) context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_show_image;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        viewPager = findViewById(R.id.viewpager);
        tvIndex = findViewById(R.id.tv_index);
        // A missing position extra falls back to the first image.
        int position = getIntent().getIntExtra("position", 0);
        list = getIntent().getParcelableArrayListExtra("list");
        ALogger.e("传过来" + list.size());
        ShowPhotoPagerAdapter adapter = new ShowPhotoPagerAdapter(mContext, list);
        adapter.setOnItemClickLitener(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // With more than one image the pager jumps to the requested page and the counter is
        // 1-based, e.g. position 2 of 5 shows "3/5". A single image hides the counter and ignores
        // the position.
        if (list.size() > 1) {
            viewPager.setCurrentItem(position);
            tvIndex.setText((position + 1) + "/" + list.size());
        } else {
            viewPager.setCurrentItem(0);
            tvIndex.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        // Same rule as in initView: the counter shows position+1 over the list size, and only for
        // lists of more than one image.
        if (list.size() > 1) {
            viewPager.setCurrentItem(position);
            tvIndex.setText((position + 1) + "/" + list.size());
        } else {
            tvIndex.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }
}

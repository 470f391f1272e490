/*
 * Shows a list of praise entries in a RecyclerView through PraiseAdapter. initView builds a fixed
 * list of nine PraiseBean entries, each made from a display name, then attaches the adapter and
 * hands it the list.
 */
package com.fenmetix.gymax.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.PraiseAdapter;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.base.PraiseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获赞界面
 */
public class PraiseActivity extends BaseActivity {
    private RecyclerView praiseRv;
    private PraiseAdapter adapter;
    private List<PraiseBean> list;
    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_praise;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        praiseRv = (RecyclerView) findViewById(R.id.praise_rv);
        list=new ArrayList<>();
        list.add(new PraiseBean("Anna Weber"));
        list.add(new PraiseBean("Li Ming"));
        list.add(new PraiseBean("Carlos Vega"));
        list.add(new PraiseBean("Sam"));
        list.add(new PraiseBean("Kevin"));
        list.add(new PraiseBean("Lucia Moreno"));
        list.add(new PraiseBean("Ella Fisher"));
        list.add(new PraiseBean("Peter Olsen"));
        list.add(new PraiseBean("Nora Lind"));
        // The adapter is attached to the RecyclerView first and receives its data afterwards
        // through setData.
        adapter=new PraiseAdapter(this);
        praiseRv.setAdapter(adapter);
        adapter.setData(list);

    }
}

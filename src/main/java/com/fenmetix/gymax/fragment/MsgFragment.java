/*
 * Shows a RecyclerView of four MsgBean items built locally from the type given to getInstance.
 * Nothing is loaded from a presenter or database.
 */
package com.fenmetix.gymax.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.MsgAdapter;
import com.fenmetix.gymax.base.BaseFragment;
import com.fenmetix.gymax.bean.MsgBean;

import java.util.ArrayList;
import java.util.List;

public class MsgFragment extends BaseFragment {

    RecyclerView msgRv;
    private List<MsgBean> list;
    private MsgAdapter adapter;
    private String type;

    /**
     * The type is held in a field and also kept in the arguments Bundle.
     */
    public static MsgFragment getInstance(String type) {
        MsgFragment fragment = new MsgFragment();
        // The field is lost when the fragment is recreated, so the arguments Bundle is the copy
        // that initData reads back.
        fragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        msgRv=getRootView().findViewById(R.id.msg_rv);
    }

    @Override
    protected void initData() {
        // Reads the type back from the arguments; without arguments the field keeps its current
        // value, which is null for a fragment made with the plain constructor.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        list = new ArrayList<>();
        // Makes exactly four items, each paired with the type and its index 0 to 3.
        for (int i = 0; i < 4; i++) {
            list.add(new MsgBean(type, i));
        }
        adapter = new MsgAdapter(mActivity);
        msgRv.setAdapter(adapter);
        adapter.setData(list);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_msg;
    }
}

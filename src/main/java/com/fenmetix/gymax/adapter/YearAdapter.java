/*
 * Lists year strings in rows, each with a divider that is hidden under the final row.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;

public class YearAdapter extends BaseRecyclerViewAdapter<String, YearAdapter.Hodler> {
    private Context mContext;

    public YearAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Hodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Hodler(parent, R.layout.item_year);
    }

    @Override
    public void onBindViewHolder(Hodler holder, int position) {
        holder.yearTv.setText(getItem(position));
        // Both branches are needed because holders are recycled, and a holder that last showed the
        // final row would otherwise keep its divider hidden. With five years, only position 4
        // hides it.
        if (position == getData().size() - 1) {
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }


    class Hodler extends BaseRecyclerViewAdapter.ViewHolder {
        private TextView yearTv;
        private TextView line;

        public Hodler(ViewGroup parent, int viewType) {
            super(parent, viewType);
            yearTv = (TextView) findViewById(R.id.year_tv);
            // The divider is a TextView toggled between VISIBLE and INVISIBLE, so the row keeps
            // the same height either way.
            line = (TextView) findViewById(R.id.year_line);
        }
    }
}

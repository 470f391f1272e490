/*
 * Builds a bottom menu in code: a white panel with rounded top corners, one 50 dp row per entry
 * with hairlines between them, then a grey gap and a cancel row. setList rebuilds the entry rows
 * and tags each with its index, while the cancel row has no tag. One click handler serves every
 * row: it closes the menu and, for a tagged row when a listener is set, reports the index and the
 * entry's text.
 */
package com.fenmetix.commonlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenmetix.commonlibrary.base.BaseDialog;
import com.fenmetix.commonlibrary.base.MyDialogFragment;

import java.util.List;

public class MenuDialog {

    /**
     * Bottom menu: one row per entry and a cancel row. A tap on an entry closes the menu, then
     * reports its position and text.
     */
    public static final class Builder extends MyDialogFragment.Builder<MenuDialog.Builder> implements View.OnClickListener {
        private final LinearLayout mItems;
        /**
         * Screen density, used for the row heights and the divider.
         */
        private final float mDp;
        /**
         * Kept so that onClick can look up the text by the row's tagged index.
         */
        private List<String> mList;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            mDp = activity.getResources().getDisplayMetrics().density;
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadii(new float[]{10 * mDp, 10 * mDp, 10 * mDp, 10 * mDp, 0, 0, 0, 0});
            root.setBackground(background);
            mItems = new LinearLayout(activity);
            mItems.setOrientation(LinearLayout.VERTICAL);
            root.addView(mItems);
            View gap = new View(activity);
            gap.setBackgroundColor(Color.parseColor("#F5F5F5"));
            root.addView(gap, LinearLayout.LayoutParams.MATCH_PARENT, (int) (8 * mDp));
            // The cancel row is left untagged, which is how onClick tells it apart from an entry.
            TextView cancel = addRow(root, activity.getString(android.R.string.cancel));
            cancel.setTextColor(Color.parseColor("#999999"));
            setContentView(root);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
        }

        private TextView addRow(LinearLayout parent, String text) {
            TextView view = new TextView(parent.getContext());
            view.setText(text);
            view.setTextColor(Color.parseColor("#333333"));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(this);
            parent.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, (int) (50 * mDp));
            return view;
        }

        public Builder setList(List<String> list) {
            mList = list;
            // Clears the earlier rows, so a second setList replaces the entries instead of adding
            // to them.
            mItems.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                // Dividers go only between rows, so n entries get n-1 lines.
                if (i > 0) {
                    View line = new View(mItems.getContext());
                    line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                    // The cast happens before the halving: density 3 gives 1 px, and density 1.5
                    // gives 0, which is raised to 1.
                    mItems.addView(line, LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, (int) mDp / 2));
                }
                // The tag is the index into mList, boxed as an Integer.
                addRow(mItems, list.get(i)).setTag(i);
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            dismiss();
            // The cancel row has no tag, so a tap on it only closes the menu.
            if (mListener != null && v.getTag() != null) {
                int position = (Integer) v.getTag();
                // Example: the second row carries tag 1 and reports mList.get(1).
                mListener.onSelected(getDialog(), position, mList.get(position));
            }
        }
    }

    public interface OnListener {
        void onSelected(BaseDialog dialog, int position, String string);
    }
}

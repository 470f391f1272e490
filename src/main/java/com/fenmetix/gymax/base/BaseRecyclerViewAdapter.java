/*
 * Keeps the row list and the click wiring for RecyclerView lists, while subclasses create holders
 * and bind rows. Data enters through setData, which keeps the given list and redraws everything,
 * or addData, which appends and notifies only the new range; getItem and setItem index straight
 * into that list. Click listeners are stored once and then attached to each holder in
 * onViewAttachedToWindow. Each callback reports the RecyclerView captured in
 * onAttachedToRecyclerView and the holder's layout position at click time, so a row that moved
 * since binding reports where it now sits.
 */
package com.fenmetix.gymax.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a data list. Holders inflate their layout; clicks on the row and on the child
 * views registered with setOnChildClickListener go to the listeners with the row's position.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    /**
     * Null until setData or addData runs; setData keeps the caller's list by reference, so
     * clearData, addData and setItem then change that same list.
     */
    private List<T> mData;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mItemClickListener;
    /**
     * Keyed by view id, so a second registration for the same id replaces the first; only rows
     * attached to the window after registering get the listener.
     */
    private final SparseArray<OnChildClickListener> mChildClickListeners = new SparseArray<>();

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can lay out before any data arrives.
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public void clearData() {
        if (mData != null) {
            // Empties the held list in place; when nothing was ever set, no notification fires.
            mData.clear();
            notifyDataSetChanged();
        }
    }

    public void addData(List<T> data) {
        // A null or empty batch changes nothing and fires no notification.
        if (data == null || data.isEmpty()) {
            return;
        }
        if (mData == null) {
            // First batch: copied into a new ArrayList, so later appends never touch the caller's
            // list, and a full redraw is used because no rows were shown yet.
            setData(new ArrayList<>(data));
            return;
        }
        // The insert starts at the old size: with 10 rows and 5 new ones,
        // notifyItemRangeInserted(10, 5) refreshes only rows 10 to 14.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public T getItem(int position) {
        // Throws if no data was set or the position is out of range.
        return mData.get(position);
    }

    public void setItem(int position, T item) {
        mData.set(position, item);
        notifyItemChanged(position);
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(mContext, id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnChildClickListener(@IdRes int id, OnChildClickListener listener) {
        mChildClickListeners.put(id, listener);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Cleared on detach, so a click arriving after detach passes null as the list.
        mRecyclerView = null;
    }

    /**
     * Wires the row and the registered child views to the listeners each time a row is shown.
     */
    @Override
    public void onViewAttachedToWindow(VH holder) {
        if (mItemClickListener != null) {
            // Set again on every attach; the null check inside still covers a listener cleared
            // later with setOnItemClickListener(null).
            holder.itemView.setOnClickListener(v -> {
                // NO_POSITION shows up while the row is being removed or before layout catches up
                // with a data change; such clicks are dropped.
                int position = holder.getLayoutPosition();
                if (position != RecyclerView.NO_POSITION && mItemClickListener != null) {
                    mItemClickListener.onItemClick(mRecyclerView, v, position);
                }
            });
        }
        for (int i = 0; i < mChildClickListeners.size(); i++) {
            OnChildClickListener listener = mChildClickListeners.valueAt(i);
            // Rows whose layout lacks this id are skipped.
            View child = holder.findViewById(mChildClickListeners.keyAt(i));
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getLayoutPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onChildClick(mRecyclerView, v, position);
                    }
                });
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            // attachToRoot is false so RecyclerView adds the view itself, while the parent still
            // supplies the layout params.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }
}

/*
 * Binds the item_sport_data layout, which has a RelativeLayout root, to eight TextView references
 * held in final fields. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by id and stops with the resource name of the first id it cannot find. An instance
 * holds nothing but these references, so one can be made from a fresh inflation or from a view
 * that already exists.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ItemSportDataBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type from
     * View to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemRunKcal;

    @NonNull
    public final TextView itemRunSpeed;

    @NonNull
    public final TextView itemRunTime;

    @NonNull
    public final TextView itemSportLine1;

    @NonNull
    public final TextView itemSportLine2;

    @NonNull
    public final TextView itemSportMileage;

    @NonNull
    public final TextView itemSportTime;

    @NonNull
    public final TextView itemSportType;

    /**
     * Private, so every instance comes from bind, which has found all eight views before calling
     * it.
     */
    private ItemSportDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemRunKcal,
            @NonNull TextView itemRunSpeed, @NonNull TextView itemRunTime,
            @NonNull TextView itemSportLine1, @NonNull TextView itemSportLine2,
            @NonNull TextView itemSportMileage, @NonNull TextView itemSportTime,
            @NonNull TextView itemSportType) {
        this.rootView = rootView;
        this.itemRunKcal = itemRunKcal;
        this.itemRunSpeed = itemRunSpeed;
        this.itemRunTime = itemRunTime;
        this.itemSportLine1 = itemSportLine1;
        this.itemSportLine2 = itemSportLine2;
        this.itemSportMileage = itemSportMileage;
        this.itemSportTime = itemSportTime;
        this.itemSportType = itemSportType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSportDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no layout params from a parent and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always done separately below, so when attachToParent is true the parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_sport_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSportDataBinding bind(@NonNull View rootView) {
        // Keeps the id of each lookup so a missing view can be reported by name.
        int id;
        // Lookups run in this fixed order and the first null breaks out, so only that id is
        // reported even when later views are missing too; findChildViewById searches the root's
        // children and their descendants, never the root itself.
        missingId: {
            id = R.id.item_run_kcal;
            TextView itemRunKcal = ViewBindings.findChildViewById(rootView, id);
            if (itemRunKcal == null) {
                break missingId;
            }

            id = R.id.item_run_speed;
            TextView itemRunSpeed = ViewBindings.findChildViewById(rootView, id);
            if (itemRunSpeed == null) {
                break missingId;
            }

            id = R.id.item_run_time;
            TextView itemRunTime = ViewBindings.findChildViewById(rootView, id);
            if (itemRunTime == null) {
                break missingId;
            }

            id = R.id.item_sport_line1;
            TextView itemSportLine1 = ViewBindings.findChildViewById(rootView, id);
            if (itemSportLine1 == null) {
                break missingId;
            }

            id = R.id.item_sport_line2;
            TextView itemSportLine2 = ViewBindings.findChildViewById(rootView, id);
            if (itemSportLine2 == null) {
                break missingId;
            }

            id = R.id.item_sport_mileage;
            TextView itemSportMileage = ViewBindings.findChildViewById(rootView, id);
            if (itemSportMileage == null) {
                break missingId;
            }

            id = R.id.item_sport_time;
            TextView itemSportTime = ViewBindings.findChildViewById(rootView, id);
            if (itemSportTime == null) {
                break missingId;
            }

            id = R.id.item_sport_type;
            TextView itemSportType = ViewBindings.findChildViewById(rootView, id);
            if (itemSportType == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new ItemSportDataBinding((RelativeLayout) rootView, itemRunKcal, itemRunSpeed,
                    itemRunTime, itemSportLine1, itemSportLine2, itemSportMileage, itemSportTime,
                    itemSportType);
        }
        // getResourceName gives the full package:type/entry form, so a missing item_run_time
        // produces a name ending in id/item_run_time.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers always get either a fully bound object
        // or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

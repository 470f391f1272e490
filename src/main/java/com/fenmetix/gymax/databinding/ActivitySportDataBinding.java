/*
 * Binds the sport data layout. It exposes the back and share images, the title, a view pager, day,
 * week, month and year text views with a second text view for each, an extra year image and a
 * status-bar spacer. inflate creates the view tree and hands its root to bind, and bind can also
 * be called directly on a root inflated elsewhere. bind looks up all fourteen children in field
 * order and only then calls the private constructor, so no field of a returned binding is null. A
 * missing child stops the lookups at that point and raises a NullPointerException that names it.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;

/**
 * A view binding for the layout R.layout.activity_sport_data.
 */
public final class ActivitySportDataBinding implements ViewBinding {
  /**
   * Cast from the argument of bind, so that view must be a LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataBack;

  @NonNull
  public final TextView dataDayLine;

  @NonNull
  public final TextView dataDayTv;

  @NonNull
  public final TextView dataMonthLine;

  @NonNull
  public final TextView dataMonthTv;

  @NonNull
  public final ImageView dataShare;

  /**
   * Holds only a reference to the androidx ViewPager. Nothing in this class sets an adapter or a
   * page.
   */
  @NonNull
  public final ViewPager dataVp;

  @NonNull
  public final TextView dataWeekLine;

  @NonNull
  public final TextView dataWeekTv;

  @NonNull
  public final TextView dataYearLine;

  @NonNull
  public final ImageView dataYearMore;

  @NonNull
  public final TextView dataYearTv;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind, after every child has been found.
   */
  private ActivitySportDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView dataBack,
      @NonNull TextView dataDayLine, @NonNull TextView dataDayTv, @NonNull TextView dataMonthLine,
      @NonNull TextView dataMonthTv, @NonNull ImageView dataShare, @NonNull ViewPager dataVp,
      @NonNull TextView dataWeekLine, @NonNull TextView dataWeekTv, @NonNull TextView dataYearLine,
      @NonNull ImageView dataYearMore, @NonNull TextView dataYearTv,
      @NonNull StatusBarHeightView statusBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dataBack = dataBack;
    this.dataDayLine = dataDayLine;
    this.dataDayTv = dataDayTv;
    this.dataMonthLine = dataMonthLine;
    this.dataMonthTv = dataMonthTv;
    this.dataShare = dataShare;
    this.dataVp = dataVp;
    this.dataWeekLine = dataWeekLine;
    this.dataWeekTv = dataWeekTv;
    this.dataYearLine = dataYearLine;
    this.dataYearMore = dataYearMore;
    this.dataYearTv = dataYearTv;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent for layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and a non-null parent only provides layout params. Attaching
    // happens through the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_sport_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportDataBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so that after a failed lookup it names the
    // missing child.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return. For example, if
    // data_back through data_share are found but data_vp is not, the block exits with id equal to
    // R.id.data_vp and the remaining lookups never run.
    missingId: {
      id = R.id.data_back;
      ImageView dataBack = ViewBindings.findChildViewById(rootView, id);
      if (dataBack == null) {
        break missingId;
      }

      id = R.id.data_day_line;
      TextView dataDayLine = ViewBindings.findChildViewById(rootView, id);
      if (dataDayLine == null) {
        break missingId;
      }

      id = R.id.data_day_tv;
      TextView dataDayTv = ViewBindings.findChildViewById(rootView, id);
      if (dataDayTv == null) {
        break missingId;
      }

      id = R.id.data_month_line;
      TextView dataMonthLine = ViewBindings.findChildViewById(rootView, id);
      if (dataMonthLine == null) {
        break missingId;
      }

      id = R.id.data_month_tv;
      TextView dataMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (dataMonthTv == null) {
        break missingId;
      }

      id = R.id.data_share;
      ImageView dataShare = ViewBindings.findChildViewById(rootView, id);
      if (dataShare == null) {
        break missingId;
      }

      id = R.id.data_vp;
      ViewPager dataVp = ViewBindings.findChildViewById(rootView, id);
      if (dataVp == null) {
        break missingId;
      }

      id = R.id.data_week_line;
      TextView dataWeekLine = ViewBindings.findChildViewById(rootView, id);
      if (dataWeekLine == null) {
        break missingId;
      }

      id = R.id.data_week_tv;
      TextView dataWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (dataWeekTv == null) {
        break missingId;
      }

      id = R.id.data_year_line;
      TextView dataYearLine = ViewBindings.findChildViewById(rootView, id);
      if (dataYearLine == null) {
        break missingId;
      }

      id = R.id.data_year_more;
      ImageView dataYearMore = ViewBindings.findChildViewById(rootView, id);
      if (dataYearMore == null) {
        break missingId;
      }

      id = R.id.data_year_tv;
      TextView dataYearTv = ViewBindings.findChildViewById(rootView, id);
      if (dataYearTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fourteen checked children plus the cast root. Nine arguments are TextView and three are
      // ImageView, so a swapped pair would still compile; the order must match the constructor's
      // parameters.
      return new ActivitySportDataBinding((LinearLayout) rootView, dataBack, dataDayLine,
          dataDayTv, dataMonthLine, dataMonthTv, dataShare, dataVp, dataWeekLine, dataWeekTv,
          dataYearLine, dataYearMore, dataYearTv, statusBar, tvTitle);
    }
    // Resolves the numeric id to a package:id/entry name, so the exception reports the layout id,
    // such as one ending in id/data_vp, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

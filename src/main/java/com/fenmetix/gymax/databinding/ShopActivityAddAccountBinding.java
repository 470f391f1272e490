/*
 * Holds typed references to the add-account screen's views: a TitleBar, three EditText fields and
 * four TextViews under a LinearLayout root. Only bind creates instances, and both inflate
 * overloads call it after inflating the layout. bind looks up every view in a fixed order and
 * either returns a fully filled binding or throws. So once an instance exists, every public field
 * is non-null, and because the fields are final the references never change.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ShopActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar accountTitle;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final EditText cardCode;

  @NonNull
  public final EditText cardName;

  @NonNull
  public final EditText cardNo;

  @NonNull
  public final TextView cardPhone;

  @NonNull
  public final TextView withdrawBt;

  @NonNull
  public final TextView withdrawGetcode;

  /**
   * This constructor is private, so instances come only through bind, which has already checked
   * every argument for null.
   */
  private ShopActivityAddAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar accountTitle, @NonNull TextView addTv, @NonNull EditText cardCode,
      @NonNull EditText cardName, @NonNull EditText cardNo, @NonNull TextView cardPhone,
      @NonNull TextView withdrawBt, @NonNull TextView withdrawGetcode) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.addTv = addTv;
    this.cardCode = cardCode;
    this.cardName = cardName;
    this.cardNo = cardNo;
    this.cardPhone = cardPhone;
    this.withdrawBt = withdrawBt;
    this.withdrawGetcode = withdrawGetcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root has no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation rather than by the inflater, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityAddAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the lookup that failed. For example, if account_title and add_tv are found but
    // card_code is not, id is left at R.id.card_code and the exception names that resource. Later
    // ids are never checked.
    missingId: {
      id = R.id.account_title;
      TitleBar accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.card_code;
      EditText cardCode = ViewBindings.findChildViewById(rootView, id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.id.card_name;
      EditText cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_no;
      EditText cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.card_phone;
      TextView cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.withdraw_bt;
      TextView withdrawBt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBt == null) {
        break missingId;
      }

      id = R.id.withdraw_getcode;
      TextView withdrawGetcode = ViewBindings.findChildViewById(rootView, id);
      if (withdrawGetcode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new ShopActivityAddAccountBinding((LinearLayout) rootView, accountTitle, addTv,
          cardCode, cardName, cardNo, cardPhone, withdrawBt, withdrawGetcode);
    }
    // This is reached only after a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

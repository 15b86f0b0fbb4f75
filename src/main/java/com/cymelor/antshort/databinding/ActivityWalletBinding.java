/*
 * Holds typed references to nine child views of the activity_wallet layout: four LinearLayouts,
 * one ImageView and four TextViews. inflate parses the layout and hands the root to bind, which
 * resolves each view by id in declaration order. bind builds the instance through the private
 * constructor only when all nine are present, so an existing binding never has a null field.
 * getRoot exposes the LinearLayout root, and a missing view aborts with NullPointerException
 * naming its id.
 */
package com.cymelor.antshort.databinding;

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

import com.cymelor.antshort.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mMymoneyChongType;

  @NonNull
  public final LinearLayout mMymoneyJlType;

  @NonNull
  public final LinearLayout mMymoneyMayidouType;

  @NonNull
  public final LinearLayout mMymoneyXiaoType;

  @NonNull
  public final ImageView mWalletClose;

  @NonNull
  public final TextView mWalletJuan;

  @NonNull
  public final TextView mWalletMember;

  @NonNull
  public final TextView mWalletRefill;

  @NonNull
  public final TextView mWalletTitle;

  /**
   * Called from bind alone: the four LinearLayout arguments come first, then mWalletClose and the
   * four TextViews, matching the lookup order.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mMymoneyChongType, @NonNull LinearLayout mMymoneyJlType,
      @NonNull LinearLayout mMymoneyMayidouType, @NonNull LinearLayout mMymoneyXiaoType,
      @NonNull ImageView mWalletClose, @NonNull TextView mWalletJuan,
      @NonNull TextView mWalletMember, @NonNull TextView mWalletRefill,
      @NonNull TextView mWalletTitle) {
    this.rootView = rootView;
    this.mMymoneyChongType = mMymoneyChongType;
    this.mMymoneyJlType = mMymoneyJlType;
    this.mMymoneyMayidouType = mMymoneyMayidouType;
    this.mMymoneyXiaoType = mMymoneyXiaoType;
    this.mWalletClose = mWalletClose;
    this.mWalletJuan = mWalletJuan;
    this.mWalletMember = mWalletMember;
    this.mWalletRefill = mWalletRefill;
    this.mWalletTitle = mWalletTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent given, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here. Attaching happens separately
    // through addView, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is updated before each lookup, a break leaves it on the view that failed. Say a
    // layout is missing mWallet_juan: the first five lookups succeed, the message reports
    // mWallet_juan, and the last three lookups are never tried.
    missingId: {
      id = R.id.mMymoney_chong_type;
      LinearLayout mMymoneyChongType = ViewBindings.findChildViewById(rootView, id);
      if (mMymoneyChongType == null) {
        break missingId;
      }

      id = R.id.mMymoney_jl_type;
      LinearLayout mMymoneyJlType = ViewBindings.findChildViewById(rootView, id);
      if (mMymoneyJlType == null) {
        break missingId;
      }

      id = R.id.mMymoney_mayidou_type;
      LinearLayout mMymoneyMayidouType = ViewBindings.findChildViewById(rootView, id);
      if (mMymoneyMayidouType == null) {
        break missingId;
      }

      id = R.id.mMymoney_xiao_type;
      LinearLayout mMymoneyXiaoType = ViewBindings.findChildViewById(rootView, id);
      if (mMymoneyXiaoType == null) {
        break missingId;
      }

      id = R.id.mWallet_close;
      ImageView mWalletClose = ViewBindings.findChildViewById(rootView, id);
      if (mWalletClose == null) {
        break missingId;
      }

      id = R.id.mWallet_juan;
      TextView mWalletJuan = ViewBindings.findChildViewById(rootView, id);
      if (mWalletJuan == null) {
        break missingId;
      }

      id = R.id.mWallet_member;
      TextView mWalletMember = ViewBindings.findChildViewById(rootView, id);
      if (mWalletMember == null) {
        break missingId;
      }

      id = R.id.mWallet_refill;
      TextView mWalletRefill = ViewBindings.findChildViewById(rootView, id);
      if (mWalletRefill == null) {
        break missingId;
      }

      id = R.id.mWallet_title;
      TextView mWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (mWalletTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityWalletBinding((LinearLayout) rootView, mMymoneyChongType, mMymoneyJlType,
          mMymoneyMayidouType, mMymoneyXiaoType, mWalletClose, mWalletJuan, mWalletMember,
          mWalletRefill, mWalletTitle);
    }
    // The exception message shows this resource name, in package:type/entry form, instead of the
    // raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

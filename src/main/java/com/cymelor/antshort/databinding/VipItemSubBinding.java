/*
 * Wraps the vip_item_sub layout: a LinearLayout root with one RelativeLayout and four TextView
 * children, all required, under the same ids that VipItemBinding reads from vip_item. inflate
 * builds the tree and hands the root to bind. bind resolves each child and reaches the private
 * constructor only when all are present, so no field is null.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class VipItemSubBinding implements ViewBinding {
  /**
   * The concrete LinearLayout type lets getRoot narrow ViewBinding's View return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mVipBackground;

  @NonNull
  public final TextView mVipGiveCertificate;

  @NonNull
  public final TextView mVipGivePrice;

  @NonNull
  public final TextView mVipLimited;

  @NonNull
  public final TextView mVipPrice;

  private VipItemSubBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mVipBackground, @NonNull TextView mVipGiveCertificate,
      @NonNull TextView mVipGivePrice, @NonNull TextView mVipLimited,
      @NonNull TextView mVipPrice) {
    this.rootView = rootView;
    this.mVipBackground = mVipBackground;
    this.mVipGiveCertificate = mVipGiveCertificate;
    this.mVipGivePrice = mVipGivePrice;
    this.mVipLimited = mVipLimited;
    this.mVipPrice = mVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new root as the returned view, while the parent, if
    // given, sets its layout params.
    View root = inflater.inflate(R.layout.vip_item_sub, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemSubBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id naming that child. If mVip_background is missing, it is
    // reported and none of the four TextViews is looked up.
    missingId: {
      id = R.id.mVip_background;
      RelativeLayout mVipBackground = ViewBindings.findChildViewById(rootView, id);
      if (mVipBackground == null) {
        break missingId;
      }

      id = R.id.mVip_give_certificate;
      TextView mVipGiveCertificate = ViewBindings.findChildViewById(rootView, id);
      if (mVipGiveCertificate == null) {
        break missingId;
      }

      id = R.id.mVip_give_price;
      TextView mVipGivePrice = ViewBindings.findChildViewById(rootView, id);
      if (mVipGivePrice == null) {
        break missingId;
      }

      id = R.id.mVip_limited;
      TextView mVipLimited = ViewBindings.findChildViewById(rootView, id);
      if (mVipLimited == null) {
        break missingId;
      }

      id = R.id.mVip_price;
      TextView mVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (mVipPrice == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point; only a root of another type than
      // LinearLayout can still fail, with a ClassCastException.
      return new VipItemSubBinding((LinearLayout) rootView, mVipBackground, mVipGiveCertificate,
          mVipGivePrice, mVipLimited, mVipPrice);
    }
    // The message is built from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

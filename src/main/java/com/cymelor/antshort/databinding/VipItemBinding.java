/*
 * Wraps the vip_item layout: a LinearLayout root with one RelativeLayout child and four TextView
 * children, all required. The same child ids are read by VipItemSubBinding from vip_item_sub, but
 * this class only inflates vip_item. inflate creates the views and passes the root to bind, the
 * only caller of the private constructor, so a returned instance has every field set.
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

public final class VipItemBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot can return that type.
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

  private VipItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mVipBackground,
      @NonNull TextView mVipGiveCertificate, @NonNull TextView mVipGivePrice,
      @NonNull TextView mVipLimited, @NonNull TextView mVipPrice) {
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
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root without attaching it, so the returned view is
    // the root bind needs.
    View root = inflater.inflate(R.layout.vip_item, parent, false);
    // A true flag with a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups stop at the first miss. If mVip_give_price and mVip_price are both absent,
    // the message names mVip_give_price.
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

      // The cast is reached only when all five children exist. A root that is not a LinearLayout
      // then throws a ClassCastException.
      return new VipItemBinding((LinearLayout) rootView, mVipBackground, mVipGiveCertificate,
          mVipGivePrice, mVipLimited, mVipPrice);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

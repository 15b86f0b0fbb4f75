/*
 * Holds typed references to eighteen child views of the activity_vip layout, two of them
 * RecyclerViews. Both inflate overloads parse the layout and pass its root to bind, which looks
 * the views up by id in a fixed order. bind calls the private constructor only after every lookup
 * succeeds, so each public field of an existing instance is non-null and getRoot returns the
 * LinearLayout root. A lookup that finds nothing ends the search and throws NullPointerException
 * with that view's resource name, so a caller gets either a complete binding or none.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mVipAntCheck;

  @NonNull
  public final LinearLayout mVipAntbean;

  @NonNull
  public final ImageView mVipBack;

  @NonNull
  public final LinearLayout mVipCoin;

  @NonNull
  public final TextView mVipCoinT;

  @NonNull
  public final TextView mVipCoinTxt;

  @NonNull
  public final TextView mVipCounts;

  @NonNull
  public final TextView mVipDayCounts;

  @NonNull
  public final TextView mVipDygl;

  @NonNull
  public final RecyclerView mVipRecy;

  @NonNull
  public final TextView mVipSing;

  @NonNull
  public final RecyclerView mVipSub;

  @NonNull
  public final TextView mVipSubTxt;

  @NonNull
  public final TextView mVipSure;

  @NonNull
  public final TextView mVipTitle;

  @NonNull
  public final TextView mVipTxt;

  @NonNull
  public final LinearLayout mVipVip;

  @NonNull
  public final TextView mVipVipT;

  /**
   * Reached only from bind, with arguments in the same order as the lookups; each view is stored
   * as given and, since every field is final, never reassigned.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView mVipAntCheck,
      @NonNull LinearLayout mVipAntbean, @NonNull ImageView mVipBack,
      @NonNull LinearLayout mVipCoin, @NonNull TextView mVipCoinT, @NonNull TextView mVipCoinTxt,
      @NonNull TextView mVipCounts, @NonNull TextView mVipDayCounts, @NonNull TextView mVipDygl,
      @NonNull RecyclerView mVipRecy, @NonNull TextView mVipSing, @NonNull RecyclerView mVipSub,
      @NonNull TextView mVipSubTxt, @NonNull TextView mVipSure, @NonNull TextView mVipTitle,
      @NonNull TextView mVipTxt, @NonNull LinearLayout mVipVip, @NonNull TextView mVipVipT) {
    this.rootView = rootView;
    this.mVipAntCheck = mVipAntCheck;
    this.mVipAntbean = mVipAntbean;
    this.mVipBack = mVipBack;
    this.mVipCoin = mVipCoin;
    this.mVipCoinT = mVipCoinT;
    this.mVipCoinTxt = mVipCoinTxt;
    this.mVipCounts = mVipCounts;
    this.mVipDayCounts = mVipDayCounts;
    this.mVipDygl = mVipDygl;
    this.mVipRecy = mVipRecy;
    this.mVipSing = mVipSing;
    this.mVipSub = mVipSub;
    this.mVipSubTxt = mVipSubTxt;
    this.mVipSure = mVipSure;
    this.mVipTitle = mVipTitle;
    this.mVipTxt = mVipTxt;
    this.mVipVip = mVipVip;
    this.mVipVipT = mVipVipT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root is returned detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root from it, while
    // attachToRoot false leaves attaching to the addView call below. Because of that split,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below and stop at the first null, with id left on that view. For
    // example, a layout lacking only mVip_recy yields a message naming mVip_recy, and the eight
    // lookups after it never run.
    missingId: {
      id = R.id.mVip_ant_check;
      ImageView mVipAntCheck = ViewBindings.findChildViewById(rootView, id);
      if (mVipAntCheck == null) {
        break missingId;
      }

      id = R.id.mVip_Antbean;
      LinearLayout mVipAntbean = ViewBindings.findChildViewById(rootView, id);
      if (mVipAntbean == null) {
        break missingId;
      }

      id = R.id.mVip_back;
      ImageView mVipBack = ViewBindings.findChildViewById(rootView, id);
      if (mVipBack == null) {
        break missingId;
      }

      id = R.id.mVip_coin;
      LinearLayout mVipCoin = ViewBindings.findChildViewById(rootView, id);
      if (mVipCoin == null) {
        break missingId;
      }

      id = R.id.mVip_coin_t;
      TextView mVipCoinT = ViewBindings.findChildViewById(rootView, id);
      if (mVipCoinT == null) {
        break missingId;
      }

      id = R.id.mVip_coin_txt;
      TextView mVipCoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (mVipCoinTxt == null) {
        break missingId;
      }

      id = R.id.mVip_counts;
      TextView mVipCounts = ViewBindings.findChildViewById(rootView, id);
      if (mVipCounts == null) {
        break missingId;
      }

      id = R.id.mVip_day_counts;
      TextView mVipDayCounts = ViewBindings.findChildViewById(rootView, id);
      if (mVipDayCounts == null) {
        break missingId;
      }

      id = R.id.mVip_dygl;
      TextView mVipDygl = ViewBindings.findChildViewById(rootView, id);
      if (mVipDygl == null) {
        break missingId;
      }

      // findChildViewById is generic, so the RecyclerView type comes from this declaration. A view
      // with this id but of another class throws ClassCastException on assignment rather than
      // breaking out.
      id = R.id.mVip_recy;
      RecyclerView mVipRecy = ViewBindings.findChildViewById(rootView, id);
      if (mVipRecy == null) {
        break missingId;
      }

      id = R.id.mVip_sing;
      TextView mVipSing = ViewBindings.findChildViewById(rootView, id);
      if (mVipSing == null) {
        break missingId;
      }

      id = R.id.mVip_sub;
      RecyclerView mVipSub = ViewBindings.findChildViewById(rootView, id);
      if (mVipSub == null) {
        break missingId;
      }

      id = R.id.mVip_sub_txt;
      TextView mVipSubTxt = ViewBindings.findChildViewById(rootView, id);
      if (mVipSubTxt == null) {
        break missingId;
      }

      id = R.id.mVip_sure;
      TextView mVipSure = ViewBindings.findChildViewById(rootView, id);
      if (mVipSure == null) {
        break missingId;
      }

      id = R.id.mVip_title;
      TextView mVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (mVipTitle == null) {
        break missingId;
      }

      id = R.id.mVip_txt;
      TextView mVipTxt = ViewBindings.findChildViewById(rootView, id);
      if (mVipTxt == null) {
        break missingId;
      }

      id = R.id.mVip_vip;
      LinearLayout mVipVip = ViewBindings.findChildViewById(rootView, id);
      if (mVipVip == null) {
        break missingId;
      }

      id = R.id.mVip_vip_t;
      TextView mVipVipT = ViewBindings.findChildViewById(rootView, id);
      if (mVipVipT == null) {
        break missingId;
      }

      // Casting the root assumes the top element of activity_vip is a LinearLayout; otherwise
      // ClassCastException is thrown after all eighteen lookups have passed.
      return new ActivityVipBinding((LinearLayout) rootView, mVipAntCheck, mVipAntbean, mVipBack,
          mVipCoin, mVipCoinT, mVipCoinTxt, mVipCounts, mVipDayCounts, mVipDygl, mVipRecy, mVipSing,
          mVipSub, mVipSubTxt, mVipSure, mVipTitle, mVipTxt, mVipVip, mVipVipT);
    }
    // getResourceName turns the int id into its package:type/entry name, so the error names a
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

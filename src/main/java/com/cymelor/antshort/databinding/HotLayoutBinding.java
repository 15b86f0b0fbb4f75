/*
 * Binds the hot_layout view tree: inflate builds it, bind finds two TextViews and a RecyclerView
 * by id, and the private constructor stores them with the LinearLayout root. The three views are
 * reached through public final fields and the root through getRoot; none of them is replaced after
 * construction.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class HotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHotAll;

  @NonNull
  public final TextView mHotItemTitle;

  @NonNull
  public final RecyclerView mHotRecyList;

  private HotLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mHotAll,
      @NonNull TextView mHotItemTitle, @NonNull RecyclerView mHotRecyList) {
    this.rootView = rootView;
    this.mHotAll = mHotAll;
    this.mHotItemTitle = mHotItemTitle;
    this.mHotRecyList = mHotRecyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses the three-argument form with no parent, so nothing is attached and no container layout
   * params apply.
   */
  @NonNull
  public static HotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the hot_layout root; attaching is done by addView
    // when the flag is set.
    View root = inflater.inflate(R.layout.hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Searched in the order mHot_all, mHot_item_title, mHot_recy_list; a layout lacking only the
      // list reports mHot_recy_list after both text views were found.
      id = R.id.mHot_all;
      TextView mHotAll = ViewBindings.findChildViewById(rootView, id);
      if (mHotAll == null) {
        break missingId;
      }

      id = R.id.mHot_item_title;
      TextView mHotItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHotItemTitle == null) {
        break missingId;
      }

      id = R.id.mHot_recy_list;
      RecyclerView mHotRecyList = ViewBindings.findChildViewById(rootView, id);
      if (mHotRecyList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HotLayoutBinding((LinearLayout) rootView, mHotAll, mHotItemTitle, mHotRecyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

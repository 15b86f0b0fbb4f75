/*
 * Wraps the fragment_top layout in a typed holder: inflate builds the view tree, bind looks up a
 * ClassicsHeader, an ImageView, a SmartRefreshLayout, a RecyclerView and a TextView by id, and the
 * private constructor stores them with the LinearLayout root. Callers reach the views through the
 * public final fields and hand getRoot to whatever hosts the layout. All references are fixed once
 * bind returns, so a new inflation means a new binding object.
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTopBinding implements ViewBinding {
  /**
   * Kept private so the root is only exposed through getRoot, whose LinearLayout return type
   * narrows the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView mHotSeach;

  @NonNull
  public final SmartRefreshLayout mRecomendSw;

  @NonNull
  public final RecyclerView mTopRecy;

  @NonNull
  public final TextView mTopTitle;

  private FragmentTopBinding(@NonNull LinearLayout rootView, @NonNull ClassicsHeader header,
      @NonNull ImageView mHotSeach, @NonNull SmartRefreshLayout mRecomendSw,
      @NonNull RecyclerView mTopRecy, @NonNull TextView mTopTitle) {
    this.rootView = rootView;
    this.header = header;
    this.mHotSeach = mHotSeach;
    this.mRecomendSw = mRecomendSw;
    this.mTopRecy = mTopRecy;
    this.mTopTitle = mTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but attach
    // is false so the call returns the layout root itself rather than the parent; attaching then
    // happens by hand.
    View root = inflater.inflate(R.layout.fragment_top, parent, false);
    if (attachToParent) {
      // Attaching calls addView on parent, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if header is found
      // but mHot_seach is not, id still holds R.id.mHot_seach at the break, and the later three
      // views are never searched.
      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mHot_seach;
      ImageView mHotSeach = ViewBindings.findChildViewById(rootView, id);
      if (mHotSeach == null) {
        break missingId;
      }

      id = R.id.mRecomend_sw;
      SmartRefreshLayout mRecomendSw = ViewBindings.findChildViewById(rootView, id);
      if (mRecomendSw == null) {
        break missingId;
      }

      id = R.id.mTop_recy;
      RecyclerView mTopRecy = ViewBindings.findChildViewById(rootView, id);
      if (mTopRecy == null) {
        break missingId;
      }

      id = R.id.mTop_title;
      TextView mTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTopTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new FragmentTopBinding((LinearLayout) rootView, header, mHotSeach, mRecomendSw,
          mTopRecy, mTopTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

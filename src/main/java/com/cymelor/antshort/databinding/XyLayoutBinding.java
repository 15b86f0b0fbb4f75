/*
 * Wraps the xy_layout layout: a RelativeLayout root holding four required TextViews in public
 * final fields. The inflate overloads create the views and pass the root to bind. bind finds each
 * child by id and builds the instance only when all four are present, so a returned holder has no
 * null field.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class XyLayoutBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mShangFalse;

  @NonNull
  public final TextView mShangSure;

  @NonNull
  public final TextView mShangTxt;

  @NonNull
  public final TextView mXieTitle;

  private XyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mShangFalse,
      @NonNull TextView mShangSure, @NonNull TextView mShangTxt, @NonNull TextView mXieTitle) {
    this.rootView = rootView;
    this.mShangFalse = mShangFalse;
    this.mShangSure = mShangSure;
    this.mShangTxt = mShangTxt;
    this.mXieTitle = mXieTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below so bind gets the
    // root rather than the parent.
    View root = inflater.inflate(R.layout.xy_layout, parent, false);
    // When this is true the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order. With mShang_txt and mXie_title both absent, the message
    // names mShang_txt and mXie_title is never searched.
    missingId: {
      id = R.id.mShang_false;
      TextView mShangFalse = ViewBindings.findChildViewById(rootView, id);
      if (mShangFalse == null) {
        break missingId;
      }

      id = R.id.mShang_sure;
      TextView mShangSure = ViewBindings.findChildViewById(rootView, id);
      if (mShangSure == null) {
        break missingId;
      }

      id = R.id.mShang_txt;
      TextView mShangTxt = ViewBindings.findChildViewById(rootView, id);
      if (mShangTxt == null) {
        break missingId;
      }

      id = R.id.mXie_title;
      TextView mXieTitle = ViewBindings.findChildViewById(rootView, id);
      if (mXieTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a RelativeLayout
      // throws a ClassCastException here.
      return new XyLayoutBinding((RelativeLayout) rootView, mShangFalse, mShangSure, mShangTxt,
          mXieTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

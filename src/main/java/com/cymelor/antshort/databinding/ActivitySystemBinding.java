/*
 * Holds typed references to the six child views of the activity_system layout. Either inflate
 * overload parses the layout and passes its root to bind, which looks up each view by id in a
 * fixed order and calls the private constructor only when every lookup succeeds. As a result, no
 * field of an existing instance is null, and getRoot returns the LinearLayout root. The first view
 * not found stops the lookups and raises NullPointerException with that view's resource name.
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

public final class ActivitySystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mSysAbout;

  @NonNull
  public final ImageView mSysClose;

  @NonNull
  public final LinearLayout mSysDelete;

  @NonNull
  public final TextView mSysTitle;

  @NonNull
  public final LinearLayout mSysYin;

  @NonNull
  public final LinearLayout mSysYong;

  private ActivitySystemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mSysAbout,
      @NonNull ImageView mSysClose, @NonNull LinearLayout mSysDelete,
      @NonNull TextView mSysTitle, @NonNull LinearLayout mSysYin, @NonNull LinearLayout mSysYong) {
    this.rootView = rootView;
    this.mSysAbout = mSysAbout;
    this.mSysClose = mSysClose;
    this.mSysDelete = mSysDelete;
    this.mSysTitle = mSysTitle;
    this.mSysYin = mSysYin;
    this.mSysYong = mSysYong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so parent only supplies layout params and
    // the addView below does the attaching. Because of that split, attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the view that failed. For
    // example, if mSys_about is found but mSys_close is not, the message names mSys_close and the
    // last four lookups never run.
    missingId: {
      id = R.id.mSys_about;
      LinearLayout mSysAbout = ViewBindings.findChildViewById(rootView, id);
      if (mSysAbout == null) {
        break missingId;
      }

      id = R.id.mSys_close;
      ImageView mSysClose = ViewBindings.findChildViewById(rootView, id);
      if (mSysClose == null) {
        break missingId;
      }

      id = R.id.mSys_delete;
      LinearLayout mSysDelete = ViewBindings.findChildViewById(rootView, id);
      if (mSysDelete == null) {
        break missingId;
      }

      id = R.id.mSys_title;
      TextView mSysTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSysTitle == null) {
        break missingId;
      }

      id = R.id.mSys_yin;
      LinearLayout mSysYin = ViewBindings.findChildViewById(rootView, id);
      if (mSysYin == null) {
        break missingId;
      }

      id = R.id.mSys_yong;
      LinearLayout mSysYong = ViewBindings.findChildViewById(rootView, id);
      if (mSysYong == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySystemBinding((LinearLayout) rootView, mSysAbout, mSysClose, mSysDelete,
          mSysTitle, mSysYin, mSysYong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

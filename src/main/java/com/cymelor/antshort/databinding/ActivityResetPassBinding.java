/*
 * Wraps the activity_reset_pass layout, whose root is a LinearLayout, exposing eight required
 * children through typed fields: four EditTexts, three TextViews and one ImageView. inflate
 * creates the tree and passes its root to bind. bind resolves the ids one by one and builds the
 * binding only when every view exists. Otherwise it throws a NullPointerException naming the first
 * absent id. Callers read the fields directly after construction, since they never change.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class ActivityResetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mRestBack;

  @NonNull
  public final ImageView mRestClose;

  /**
   * mRestCode, mRestPhone, mRestPwd and mRestPwds must each be an EditText in the layout; a
   * different class under any of these ids makes bind throw ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final EditText mRestCode;

  @NonNull
  public final TextView mRestLogin;

  @NonNull
  public final EditText mRestPhone;

  @NonNull
  public final EditText mRestPwd;

  @NonNull
  public final EditText mRestPwds;

  @NonNull
  public final TextView mRestScode;

  /**
   * Private, so the non-null guarantee on every field rests on bind having checked each view
   * first.
   */
  private ActivityResetPassBinding(@NonNull LinearLayout rootView, @NonNull TextView mRestBack,
      @NonNull ImageView mRestClose, @NonNull EditText mRestCode, @NonNull TextView mRestLogin,
      @NonNull EditText mRestPhone, @NonNull EditText mRestPwd, @NonNull EditText mRestPwds,
      @NonNull TextView mRestScode) {
    this.rootView = rootView;
    this.mRestBack = mRestBack;
    this.mRestClose = mRestClose;
    this.mRestCode = mRestCode;
    this.mRestLogin = mRestLogin;
    this.mRestPhone = mRestPhone;
    this.mRestPwd = mRestPwd;
    this.mRestPwds = mRestPwds;
    this.mRestScode = mRestScode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams here because attachToRoot is false. Attaching is
    // handled separately so that the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_reset_pass, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and a break leaves id at the one that failed. If
    // mRest_phone and mRest_pwd were both missing, only mRest_phone would be reported, because the
    // search stops there.
    missingId: {
      id = R.id.mRest_back;
      TextView mRestBack = ViewBindings.findChildViewById(rootView, id);
      if (mRestBack == null) {
        break missingId;
      }

      id = R.id.mRest_close;
      ImageView mRestClose = ViewBindings.findChildViewById(rootView, id);
      if (mRestClose == null) {
        break missingId;
      }

      id = R.id.mRest_code;
      EditText mRestCode = ViewBindings.findChildViewById(rootView, id);
      if (mRestCode == null) {
        break missingId;
      }

      id = R.id.mRest_login;
      TextView mRestLogin = ViewBindings.findChildViewById(rootView, id);
      if (mRestLogin == null) {
        break missingId;
      }

      id = R.id.mRest_phone;
      EditText mRestPhone = ViewBindings.findChildViewById(rootView, id);
      if (mRestPhone == null) {
        break missingId;
      }

      id = R.id.mRest_pwd;
      EditText mRestPwd = ViewBindings.findChildViewById(rootView, id);
      if (mRestPwd == null) {
        break missingId;
      }

      id = R.id.mRest_pwds;
      EditText mRestPwds = ViewBindings.findChildViewById(rootView, id);
      if (mRestPwds == null) {
        break missingId;
      }

      id = R.id.mRest_scode;
      TextView mRestScode = ViewBindings.findChildViewById(rootView, id);
      if (mRestScode == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded. Casting the root to LinearLayout fails if the
      // layout's root element is another type.
      return new ActivityResetPassBinding((LinearLayout) rootView, mRestBack, mRestClose, mRestCode,
          mRestLogin, mRestPhone, mRestPwd, mRestPwds, mRestScode);
    }
    // Resolving the id to its name gives the exception message a readable package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

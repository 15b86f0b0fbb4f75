/*
 * Binds the email-register layout, R.layout.activity_email_register, to eleven typed child views,
 * mixing ids with the mLogin_ and mRegister_ prefixes under one LinearLayout root. The inflate
 * overloads create the view tree and pass it to bind. bind checks the ids one by one in
 * alphabetical order and constructs the holder only when all are present, otherwise it throws. The
 * public final fields then give direct access to four EditTexts, five TextViews and two
 * ImageViews.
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

public final class ActivityEmailRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLoginPol;

  @NonNull
  public final ImageView mLoginPolCheck;

  @NonNull
  public final TextView mLoginUser;

  @NonNull
  public final ImageView mRegisterClose;

  @NonNull
  public final EditText mRegisterCode;

  @NonNull
  public final TextView mRegisterLogin;

  @NonNull
  public final EditText mRegisterPhone;

  @NonNull
  public final EditText mRegisterPwd;

  @NonNull
  public final EditText mRegisterPwds;

  @NonNull
  public final TextView mRegisterScode;

  @NonNull
  public final TextView mRegusterBack;

  /**
   * Private, so bind is the only way to obtain an instance. Every argument has already been
   * checked as non-null there.
   */
  private ActivityEmailRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mLoginPol, @NonNull ImageView mLoginPolCheck,
      @NonNull TextView mLoginUser, @NonNull ImageView mRegisterClose,
      @NonNull EditText mRegisterCode, @NonNull TextView mRegisterLogin,
      @NonNull EditText mRegisterPhone, @NonNull EditText mRegisterPwd,
      @NonNull EditText mRegisterPwds, @NonNull TextView mRegisterScode,
      @NonNull TextView mRegusterBack) {
    this.rootView = rootView;
    this.mLoginPol = mLoginPol;
    this.mLoginPolCheck = mLoginPolCheck;
    this.mLoginUser = mLoginUser;
    this.mRegisterClose = mRegisterClose;
    this.mRegisterCode = mRegisterCode;
    this.mRegisterLogin = mRegisterLogin;
    this.mRegisterPhone = mRegisterPhone;
    this.mRegisterPwd = mRegisterPwd;
    this.mRegisterPwds = mRegisterPwds;
    this.mRegisterScode = mRegisterScode;
    this.mRegusterBack = mRegusterBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root's XML layout attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives correct layout params even when attachToParent is false. Attaching
    // separately keeps the returned view the layout root, which bind requires. A null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_email_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first check belongs to the mLogin_ group because the lookups follow alphabetical id
      // order, not the group the ids belong to.
      id = R.id.mLogin_pol;
      TextView mLoginPol = ViewBindings.findChildViewById(rootView, id);
      if (mLoginPol == null) {
        break missingId;
      }

      id = R.id.mLogin_pol_check;
      ImageView mLoginPolCheck = ViewBindings.findChildViewById(rootView, id);
      if (mLoginPolCheck == null) {
        break missingId;
      }

      id = R.id.mLogin_user;
      TextView mLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (mLoginUser == null) {
        break missingId;
      }

      id = R.id.mRegister_close;
      ImageView mRegisterClose = ViewBindings.findChildViewById(rootView, id);
      if (mRegisterClose == null) {
        break missingId;
      }

      id = R.id.mRegister_code;
      EditText mRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (mRegisterCode == null) {
        break missingId;
      }

      id = R.id.mRegister_login;
      TextView mRegisterLogin = ViewBindings.findChildViewById(rootView, id);
      if (mRegisterLogin == null) {
        break missingId;
      }

      id = R.id.mRegister_phone;
      EditText mRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (mRegisterPhone == null) {
        break missingId;
      }

      // mRegister_pwd and mRegister_pwds are separate ids, each needing its own view. For example,
      // if only the second one is absent, this check passes and the break comes from the next
      // block, with id set to R.id.mRegister_pwds.
      id = R.id.mRegister_pwd;
      EditText mRegisterPwd = ViewBindings.findChildViewById(rootView, id);
      if (mRegisterPwd == null) {
        break missingId;
      }

      id = R.id.mRegister_pwds;
      EditText mRegisterPwds = ViewBindings.findChildViewById(rootView, id);
      if (mRegisterPwds == null) {
        break missingId;
      }

      id = R.id.mRegister_scode;
      TextView mRegisterScode = ViewBindings.findChildViewById(rootView, id);
      if (mRegisterScode == null) {
        break missingId;
      }

      // This is the last check. When several views are missing, only the earliest in this order is
      // reported, so fixing one may reveal the next on the following run.
      id = R.id.mReguster_back;
      TextView mRegusterBack = ViewBindings.findChildViewById(rootView, id);
      if (mRegusterBack == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires a LinearLayout root,
      // or a ClassCastException is thrown.
      return new ActivityEmailRegisterBinding((LinearLayout) rootView, mLoginPol, mLoginPolCheck,
          mLoginUser, mRegisterClose, mRegisterCode, mRegisterLogin, mRegisterPhone, mRegisterPwd,
          mRegisterPwds, mRegisterScode, mRegusterBack);
    }
    // id still holds the value that triggered the break. getResourceName expands it to
    // package:id/entry form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

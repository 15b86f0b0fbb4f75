/*
 * Wraps the check-login layout, R.layout.activity_check_login, in a holder of seven child views
 * under a LinearLayout root. Both inflate overloads end in bind, which resolves every view by id
 * before constructing anything. If any lookup fails, it throws instead of returning a partial
 * object. Callers then reach the views through the public final fields without further lookups.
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

public final class ActivityCheckLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mLoginClose;

  @NonNull
  public final TextView mLoginLogin;

  @NonNull
  public final TextView mLoginLoginEmail;

  @NonNull
  public final TextView mLoginLoginGoogle;

  @NonNull
  public final TextView mLoginPol;

  @NonNull
  public final ImageView mLoginPolCheck;

  @NonNull
  public final TextView mLoginUser;

  /**
   * Only bind calls this, passing the views in the same order the fields are declared.
   */
  private ActivityCheckLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView mLoginClose,
      @NonNull TextView mLoginLogin, @NonNull TextView mLoginLoginEmail,
      @NonNull TextView mLoginLoginGoogle, @NonNull TextView mLoginPol,
      @NonNull ImageView mLoginPolCheck, @NonNull TextView mLoginUser) {
    this.rootView = rootView;
    this.mLoginClose = mLoginClose;
    this.mLoginLogin = mLoginLogin;
    this.mLoginLoginEmail = mLoginLoginEmail;
    this.mLoginLoginGoogle = mLoginLoginGoogle;
    this.mLoginPol = mLoginPol;
    this.mLoginPolCheck = mLoginPolCheck;
    this.mLoginUser = mLoginUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is left detached, and its XML layout
    // attributes are not applied because no parent generates its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_login, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than letting inflate attach it, keeps bind receiving the
      // layout root instead of the parent. With a null parent and attachToParent true, this call
      // fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mLogin_close;
      ImageView mLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (mLoginClose == null) {
        break missingId;
      }

      id = R.id.mLogin_login;
      TextView mLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (mLoginLogin == null) {
        break missingId;
      }

      // Lookups run in declaration order. For example, if mLogin_close and mLogin_login are found
      // but this one is not, id still equals R.id.mLogin_login_email at the break, so that name is
      // the one reported.
      id = R.id.mLogin_login_email;
      TextView mLoginLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (mLoginLoginEmail == null) {
        break missingId;
      }

      id = R.id.mLogin_login_google;
      TextView mLoginLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (mLoginLoginGoogle == null) {
        break missingId;
      }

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

      // All seven lookups succeeded. The cast requires the inflated root to be a LinearLayout, or
      // a ClassCastException is thrown.
      return new ActivityCheckLoginBinding((LinearLayout) rootView, mLoginClose, mLoginLogin,
          mLoginLoginEmail, mLoginLoginGoogle, mLoginPol, mLoginPolCheck, mLoginUser);
    }
    // Runs only after a break. The int id is converted to its full package:id/entry resource name
    // so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

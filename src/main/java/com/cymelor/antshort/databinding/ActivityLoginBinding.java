/*
 * Binds the activity_login layout: a LinearLayout root, one ImageView, three TextViews and two
 * EditTexts, all required. bind resolves the six children in a fixed order and fails fast on the
 * first missing one. inflate creates the view tree and then calls bind. The public fields are
 * final, so a binding keeps pointing at the views it found even if the tree is later changed.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mLoginClose;

  @NonNull
  public final TextView mLoginFind;

  @NonNull
  public final TextView mLoginLogin;

  @NonNull
  public final TextView mLoginLoginBack;

  @NonNull
  public final EditText mLoginPhone;

  @NonNull
  public final EditText mLoginPwd;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView mLoginClose,
      @NonNull TextView mLoginFind, @NonNull TextView mLoginLogin,
      @NonNull TextView mLoginLoginBack, @NonNull EditText mLoginPhone,
      @NonNull EditText mLoginPwd) {
    this.rootView = rootView;
    this.mLoginClose = mLoginClose;
    this.mLoginFind = mLoginFind;
    this.mLoginLogin = mLoginLogin;
    this.mLoginLoginBack = mLoginLoginBack;
    this.mLoginPhone = mLoginPhone;
    this.mLoginPwd = mLoginPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false resolves the root's layout params against
    // that parent without adding it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: if mLogin_close and mLogin_find are found but mLogin_login is absent, the third
    // break leaves id equal to R.id.mLogin_login. The remaining three lookups are skipped, and the
    // exception names that entry.
    missingId: {
      id = R.id.mLogin_close;
      ImageView mLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (mLoginClose == null) {
        break missingId;
      }

      id = R.id.mLogin_find;
      TextView mLoginFind = ViewBindings.findChildViewById(rootView, id);
      if (mLoginFind == null) {
        break missingId;
      }

      id = R.id.mLogin_login;
      TextView mLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (mLoginLogin == null) {
        break missingId;
      }

      id = R.id.mLogin_login_back;
      TextView mLoginLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (mLoginLoginBack == null) {
        break missingId;
      }

      id = R.id.mLogin_phone;
      // EditText fields are checked the same way. A view with this id that is not an EditText
      // fails with ClassCastException rather than the missing-view error.
      EditText mLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (mLoginPhone == null) {
        break missingId;
      }

      id = R.id.mLogin_pwd;
      EditText mLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (mLoginPwd == null) {
        break missingId;
      }

      // Construction happens only after all six lookups succeed, so no binding with a null field
      // can exist.
      return new ActivityLoginBinding((LinearLayout) rootView, mLoginClose, mLoginFind, mLoginLogin,
          mLoginLoginBack, mLoginPhone, mLoginPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

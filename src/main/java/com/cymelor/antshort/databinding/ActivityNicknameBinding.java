/*
 * Binds the activity_nickname layout: a LinearLayout root, an ImageView, an EditText and four
 * TextViews, all required. bind is the single point of id resolution for both inflate overloads
 * and for roots inflated elsewhere. It either returns a binding with every field set or throws
 * naming the first missing id.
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

public final class ActivityNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mNickClose;

  @NonNull
  public final TextView mNickCounts;

  @NonNull
  public final EditText mNickName;

  @NonNull
  public final TextView mNickSure;

  @NonNull
  public final TextView mNickTitle;

  @NonNull
  public final TextView mNickZTitle;

  private ActivityNicknameBinding(@NonNull LinearLayout rootView, @NonNull ImageView mNickClose,
      @NonNull TextView mNickCounts, @NonNull EditText mNickName, @NonNull TextView mNickSure,
      @NonNull TextView mNickTitle, @NonNull TextView mNickZTitle) {
    this.rootView = rootView;
    this.mNickClose = mNickClose;
    this.mNickCounts = mNickCounts;
    this.mNickName = mNickName;
    this.mNickSure = mNickSure;
    this.mNickTitle = mNickTitle;
    this.mNickZTitle = mNickZTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so only the layout's own root is returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root itself, which bind
    // requires. The flag is honoured by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: a layout that has mNick_close but lacks mNick_counts stops at the second check with
    // id set to R.id.mNick_counts. mNick_name through mNick_z_title are then not searched.
    missingId: {
      id = R.id.mNick_close;
      ImageView mNickClose = ViewBindings.findChildViewById(rootView, id);
      if (mNickClose == null) {
        break missingId;
      }

      id = R.id.mNick_counts;
      TextView mNickCounts = ViewBindings.findChildViewById(rootView, id);
      if (mNickCounts == null) {
        break missingId;
      }

      id = R.id.mNick_name;
      EditText mNickName = ViewBindings.findChildViewById(rootView, id);
      if (mNickName == null) {
        break missingId;
      }

      id = R.id.mNick_sure;
      TextView mNickSure = ViewBindings.findChildViewById(rootView, id);
      if (mNickSure == null) {
        break missingId;
      }

      id = R.id.mNick_title;
      TextView mNickTitle = ViewBindings.findChildViewById(rootView, id);
      if (mNickTitle == null) {
        break missingId;
      }

      id = R.id.mNick_z_title;
      TextView mNickZTitle = ViewBindings.findChildViewById(rootView, id);
      if (mNickZTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, so the constructor never receives null.
      return new ActivityNicknameBinding((LinearLayout) rootView, mNickClose, mNickCounts, mNickName,
          mNickSure, mNickTitle, mNickZTitle);
    }
    // A failed lookup reaches here with id naming the absent view, and the resulting
    // NullPointerException carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the look_title_layout layout, a LinearLayout root with one TextView, mLook_title. inflate
 * builds it and passes the root to bind. bind returns the binding, or throws a
 * NullPointerException naming mLook_title when that view is absent.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class LookTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLookTitle;

  private LookTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mLookTitle) {
    this.rootView = rootView;
    this.mLookTitle = mLookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached and without container layout params, so callers add getRoot()
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root for bind. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.look_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookTitleLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mLook_title;
      // Searches below rootView only, so an mLook_title id set on the root itself is not matched.
      TextView mLookTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLookTitle == null) {
        break missingId;
      }

      return new LookTitleLayoutBinding((LinearLayout) rootView, mLookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

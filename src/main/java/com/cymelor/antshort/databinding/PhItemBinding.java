/*
 * Binds the ph_item layout, a LinearLayout root with a TextView, an ImageView and a title
 * TextView, to final fields. inflate builds the tree and passes its root to bind, which resolves
 * the ids in the order line, mPh_img, mPh_title and returns the binding, or throws naming the
 * first one not found.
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

public final class PhItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView mPhImg;

  @NonNull
  public final TextView mPhTitle;

  private PhItemBinding(@NonNull LinearLayout rootView, @NonNull TextView line,
      @NonNull ImageView mPhImg, @NonNull TextView mPhTitle) {
    this.rootView = rootView;
    this.line = line;
    this.mPhImg = mPhImg;
    this.mPhTitle = mPhTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the result is the ph_item root; inflate with attachToRoot true would
    // return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.ph_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      // If both line and mPh_img are absent, the block exits here and the exception names line,
      // not mPh_img.
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mPh_img;
      ImageView mPhImg = ViewBindings.findChildViewById(rootView, id);
      if (mPhImg == null) {
        break missingId;
      }

      id = R.id.mPh_title;
      TextView mPhTitle = ViewBindings.findChildViewById(rootView, id);
      if (mPhTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PhItemBinding((LinearLayout) rootView, line, mPhImg, mPhTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

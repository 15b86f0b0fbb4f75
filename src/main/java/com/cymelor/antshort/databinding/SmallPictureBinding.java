/*
 * Binds the small_picture layout, a LinearLayout root with a details TextView, a RecyclerView and
 * a title TextView, to final fields. Both inflate overloads lead to bind, which resolves
 * mSmall_details, mSmall_recy and mSmall_title in that order and returns the binding, or throws a
 * NullPointerException naming the first id not found.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class SmallPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mSmallDetails;

  @NonNull
  public final RecyclerView mSmallRecy;

  @NonNull
  public final TextView mSmallTitle;

  private SmallPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView mSmallDetails,
      @NonNull RecyclerView mSmallRecy, @NonNull TextView mSmallTitle) {
    this.rootView = rootView;
    this.mSmallDetails = mSmallDetails;
    this.mSmallRecy = mSmallRecy;
    this.mSmallTitle = mSmallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout to match the cast in bind.
    return rootView;
  }

  @NonNull
  public static SmallPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root is returned rather than parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.small_picture, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mSmall_details;
      TextView mSmallDetails = ViewBindings.findChildViewById(rootView, id);
      if (mSmallDetails == null) {
        break missingId;
      }

      id = R.id.mSmall_recy;
      // The RecyclerView type comes from this declaration; a view of another class under
      // mSmall_recy throws ClassCastException instead of reaching the null check.
      RecyclerView mSmallRecy = ViewBindings.findChildViewById(rootView, id);
      if (mSmallRecy == null) {
        break missingId;
      }

      id = R.id.mSmall_title;
      TextView mSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSmallTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new SmallPictureBinding((LinearLayout) rootView, mSmallDetails, mSmallRecy,
          mSmallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

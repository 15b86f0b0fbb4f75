/*
 * Binds the nine_box_grid layout, a LinearLayout root holding a details TextView, a RecyclerView
 * and a title TextView, to final public fields. Both inflate overloads end in bind, which looks
 * the three views up under the root and either returns a binding holding them or throws a
 * NullPointerException naming the first id it could not find.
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

public final class NineBoxGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mNineDetails;

  @NonNull
  public final RecyclerView mNineRecy;

  @NonNull
  public final TextView mNineTitle;

  private NineBoxGridBinding(@NonNull LinearLayout rootView, @NonNull TextView mNineDetails,
      @NonNull RecyclerView mNineRecy, @NonNull TextView mNineTitle) {
    this.rootView = rootView;
    this.mNineDetails = mNineDetails;
    this.mNineRecy = mNineRecy;
    this.mNineTitle = mNineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NineBoxGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NineBoxGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // while inflate with true would return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.nine_box_grid, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NineBoxGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mNine_details;
      TextView mNineDetails = ViewBindings.findChildViewById(rootView, id);
      if (mNineDetails == null) {
        break missingId;
      }

      id = R.id.mNine_recy;
      RecyclerView mNineRecy = ViewBindings.findChildViewById(rootView, id);
      if (mNineRecy == null) {
        break missingId;
      }

      id = R.id.mNine_title;
      TextView mNineTitle = ViewBindings.findChildViewById(rootView, id);
      if (mNineTitle == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new NineBoxGridBinding((LinearLayout) rootView, mNineDetails, mNineRecy, mNineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home_item layout, whose LinearLayout root must contain a child LinearLayout with id
 * mHome_lin; inflate builds the tree and hands it to bind, which stores both layouts in a new
 * holder.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mHomeLin;

  private HomeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mHomeLin) {
    this.rootView = rootView;
    this.mHomeLin = mHomeLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent while keeping
    // the returned view the item root.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mHome_lin;
      // The search covers rootView's children, not rootView itself, so the root cannot satisfy
      // this id on its own.
      LinearLayout mHomeLin = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLin == null) {
        break missingId;
      }

      return new HomeItemBinding((LinearLayout) rootView, mHomeLin);
    }
    // With only one lookup, id here is always R.id.mHome_lin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

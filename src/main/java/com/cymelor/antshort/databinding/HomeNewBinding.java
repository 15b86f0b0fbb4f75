/*
 * Binds the home_new layout, which holds a TextView and a RecyclerView under a LinearLayout root:
 * inflate builds it and defers to bind, and bind hands both views to the private constructor.
 * Callers reach the views through the public final fields and the root through getRoot.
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

public final class HomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHomeFour;

  @NonNull
  public final RecyclerView mNewsThree;

  private HomeNewBinding(@NonNull LinearLayout rootView, @NonNull TextView mHomeFour,
      @NonNull RecyclerView mNewsThree) {
    this.rootView = rootView;
    this.mHomeFour = mHomeFour;
    this.mNewsThree = mNewsThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so bind gets the
    // home_new root.
    View root = inflater.inflate(R.layout.home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If the TextView is absent, the RecyclerView is never searched and the error names
      // mHome_four.
      id = R.id.mHome_four;
      TextView mHomeFour = ViewBindings.findChildViewById(rootView, id);
      if (mHomeFour == null) {
        break missingId;
      }

      id = R.id.mNews_three;
      RecyclerView mNewsThree = ViewBindings.findChildViewById(rootView, id);
      if (mNewsThree == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails in this cast instead of producing the
      // missing-view message.
      return new HomeNewBinding((LinearLayout) rootView, mHomeFour, mNewsThree);
    }
    // id still holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the suggest_item layout, a LinearLayout root holding two RecyclerViews and two TextViews,
 * to final fields. inflate builds the tree and passes the root to bind, which resolves four ids in
 * a fixed order and either returns the binding or throws a NullPointerException naming the first
 * id it could not find.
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

public final class SuggestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mHomeLookContentRecy;

  @NonNull
  public final TextView mHomeLookDetails;

  @NonNull
  public final TextView mHomeLookTitle;

  @NonNull
  public final RecyclerView mHomeLookTitleRecy;

  private SuggestItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mHomeLookContentRecy, @NonNull TextView mHomeLookDetails,
      @NonNull TextView mHomeLookTitle, @NonNull RecyclerView mHomeLookTitleRecy) {
    this.rootView = rootView;
    this.mHomeLookContentRecy = mHomeLookContentRecy;
    this.mHomeLookDetails = mHomeLookDetails;
    this.mHomeLookTitle = mHomeLookTitle;
    this.mHomeLookTitleRecy = mHomeLookTitleRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as the LinearLayout type that bind casts the root to.
    return rootView;
  }

  @NonNull
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: with attachToRoot true, inflate would return parent, and bind would
    // search and cast the parent.
    View root = inflater.inflate(R.layout.suggest_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mHome_look_content_recy;
      RecyclerView mHomeLookContentRecy = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookContentRecy == null) {
        break missingId;
      }

      // The id here is mHomeLook_details, while the other three use the mHome_look_ prefix; the
      // field names alone do not show this.
      id = R.id.mHomeLook_details;
      TextView mHomeLookDetails = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookDetails == null) {
        break missingId;
      }

      // If the details view exists but mHome_look_title is absent, the block exits here and
      // mHome_look_title_recy is not checked.
      id = R.id.mHome_look_title;
      TextView mHomeLookTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookTitle == null) {
        break missingId;
      }

      id = R.id.mHome_look_title_recy;
      RecyclerView mHomeLookTitleRecy = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookTitleRecy == null) {
        break missingId;
      }

      // Requires a LinearLayout root; arguments follow the constructor order, so the two
      // RecyclerViews must not be swapped.
      return new SuggestItemBinding((LinearLayout) rootView, mHomeLookContentRecy, mHomeLookDetails,
          mHomeLookTitle, mHomeLookTitleRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the hot_view layout. Both inflate overloads build the layout
 * and pass its root to bind. bind finds the two RecyclerViews and the TextView by id and wraps
 * them together with the root. Instances are only built through bind, so every field holds a
 * non-null view.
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

public final class HotViewBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts it to LinearLayout, so hot_view must have a
   * LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mHomeLookContentRecy;

  @NonNull
  public final TextView mHomeLookTitle;

  @NonNull
  public final RecyclerView mHomeLookTitleRecy;

  private HotViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mHomeLookContentRecy, @NonNull TextView mHomeLookTitle,
      @NonNull RecyclerView mHomeLookTitleRecy) {
    this.rootView = rootView;
    this.mHomeLookContentRecy = mHomeLookContentRecy;
    this.mHomeLookTitle = mHomeLookTitle;
    this.mHomeLookTitleRecy = mHomeLookTitleRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container LayoutParams, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout params. Attaching is done by hand next, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.hot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Ids are tried in a fixed order and id keeps the last one tried, so the error names the first
    // absent view. For example, if mHome_look_content_recy is found but mHome_look_title is not,
    // the message ends with mHome_look_title's resource name.
    missingId: {
      id = R.id.mHome_look_content_recy;
      RecyclerView mHomeLookContentRecy = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookContentRecy == null) {
        break missingId;
      }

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

      return new HotViewBinding((LinearLayout) rootView, mHomeLookContentRecy, mHomeLookTitle,
          mHomeLookTitleRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the two RecyclerViews of the hot_view_item layout, which use the same ids
 * as hot_view but has no title TextView. inflate builds the layout and hands the root to bind.
 * bind looks up both lists, wraps them with the root, and throws a NullPointerException naming any
 * id it cannot find.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class HotViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mHomeLookContentRecy;

  @NonNull
  public final RecyclerView mHomeLookTitleRecy;

  private HotViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mHomeLookContentRecy, @NonNull RecyclerView mHomeLookTitleRecy) {
    this.rootView = rootView;
    this.mHomeLookContentRecy = mHomeLookContentRecy;
    this.mHomeLookTitleRecy = mHomeLookTitleRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which is what bind needs, and parent only
    // lends layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.hot_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotViewItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Only two lookups happen here. A layout that has both lists but whose root is not a
    // LinearLayout still fails, with a ClassCastException at the cast below.
    missingId: {
      id = R.id.mHome_look_content_recy;
      RecyclerView mHomeLookContentRecy = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookContentRecy == null) {
        break missingId;
      }

      id = R.id.mHome_look_title_recy;
      RecyclerView mHomeLookTitleRecy = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookTitleRecy == null) {
        break missingId;
      }

      return new HotViewItemBinding((LinearLayout) rootView, mHomeLookContentRecy,
          mHomeLookTitleRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

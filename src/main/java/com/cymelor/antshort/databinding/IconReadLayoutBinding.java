/*
 * Gives typed access to the three TextViews of the icon_read_layout layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind finds accelerate,
 * mRead_sure and mXieyi_txt by id, in that order. It returns a binding holding all three, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class IconReadLayoutBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so getRoot gives callers the concrete type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accelerate;

  @NonNull
  public final TextView mReadSure;

  @NonNull
  public final TextView mXieyiTxt;

  private IconReadLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView accelerate,
      @NonNull TextView mReadSure, @NonNull TextView mXieyiTxt) {
    this.rootView = rootView;
    this.accelerate = accelerate;
    this.mReadSure = mReadSure;
    this.mXieyiTxt = mXieyiTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's root, not parent, so bind gets the right view.
    // parent, if given, only shapes the layout params, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.icon_read_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconReadLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.accelerate;
      TextView accelerate = ViewBindings.findChildViewById(rootView, id);
      if (accelerate == null) {
        break missingId;
      }

      id = R.id.mRead_sure;
      TextView mReadSure = ViewBindings.findChildViewById(rootView, id);
      if (mReadSure == null) {
        break missingId;
      }

      id = R.id.mXieyi_txt;
      TextView mXieyiTxt = ViewBindings.findChildViewById(rootView, id);
      if (mXieyiTxt == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a RelativeLayout. Any other root type raises
      // a ClassCastException, even after all three lookups succeed.
      return new IconReadLayoutBinding((RelativeLayout) rootView, accelerate, mReadSure, mXieyiTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

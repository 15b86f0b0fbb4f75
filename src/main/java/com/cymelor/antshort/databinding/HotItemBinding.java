/*
 * Binds the hot_item layout, a LinearLayout root whose required child is the LinearLayout
 * mTop_lin; inflate builds the tree, bind finds that child, and the private constructor stores
 * both.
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

public final class HotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mTopLin;

  private HotItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mTopLin) {
    this.rootView = rootView;
    this.mTopLin = mTopLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // while returning the hot_item root itself to bind.
    View root = inflater.inflate(R.layout.hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mTop_lin;
      // The lookup covers rootView's children, so the root cannot match mTop_lin itself.
      LinearLayout mTopLin = ViewBindings.findChildViewById(rootView, id);
      if (mTopLin == null) {
        break missingId;
      }

      return new HotItemBinding((LinearLayout) rootView, mTopLin);
    }
    // Only one view is looked up, so this path always names mTop_lin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the hot_list layout, a LinearLayout root holding a RecyclerView and a TextView: inflate
 * builds the tree and passes it to bind, which looks both up by id and wraps them with the root in
 * a new holder.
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

public final class HotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mHotListRecy;

  @NonNull
  public final TextView mHotTitle;

  private HotListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mHotListRecy,
      @NonNull TextView mHotTitle) {
    this.rootView = rootView;
    this.mHotListRecy = mHotListRecy;
    this.mHotTitle = mHotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the view comes back detached.
   */
  @NonNull
  public static HotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; the returned view is the hot_list root whether or not
    // it is later attached.
    View root = inflater.inflate(R.layout.hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The list is looked up first, so if both views are missing the error names mHot_list_recy.
      id = R.id.mHot_list_recy;
      RecyclerView mHotListRecy = ViewBindings.findChildViewById(rootView, id);
      if (mHotListRecy == null) {
        break missingId;
      }

      id = R.id.mHot_title;
      TextView mHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHotTitle == null) {
        break missingId;
      }

      return new HotListBinding((LinearLayout) rootView, mHotListRecy, mHotTitle);
    }
    // getResourceName gives the full resource name of id, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

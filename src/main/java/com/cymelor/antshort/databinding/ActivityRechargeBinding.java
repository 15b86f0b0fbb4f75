/*
 * Wraps the activity_recharge layout, whose root is a LinearLayout, exposing four required
 * children as typed fields. inflate creates the tree and delegates to bind. bind checks the ids in
 * declaration order and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;
import com.cymelor.antshort.recycleview.PullRecyclerView;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mRechTitle;

  @NonNull
  public final ImageView mRechargeClose;

  @NonNull
  public final LinearLayout mRechargeEmpty;

  /**
   * This is the app's own PullRecyclerView, so the view under mRecharge_recy must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PullRecyclerView mRechargeRecy;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView mRechTitle,
      @NonNull ImageView mRechargeClose, @NonNull LinearLayout mRechargeEmpty,
      @NonNull PullRecyclerView mRechargeRecy) {
    this.rootView = rootView;
    this.mRechTitle = mRechTitle;
    this.mRechargeClose = mRechargeClose;
    this.mRechargeEmpty = mRechargeEmpty;
    this.mRechargeRecy = mRechargeRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, and the parent, when given, still
    // supplies its LayoutParams; the attach is done by addView below.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed. For example, a missing
    // mRecharge_empty is reported after the title and close views were found, and mRecharge_recy
    // is not searched.
    missingId: {
      id = R.id.mRech_title;
      TextView mRechTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRechTitle == null) {
        break missingId;
      }

      id = R.id.mRecharge_close;
      ImageView mRechargeClose = ViewBindings.findChildViewById(rootView, id);
      if (mRechargeClose == null) {
        break missingId;
      }

      id = R.id.mRecharge_empty;
      LinearLayout mRechargeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRechargeEmpty == null) {
        break missingId;
      }

      id = R.id.mRecharge_recy;
      PullRecyclerView mRechargeRecy = ViewBindings.findChildViewById(rootView, id);
      if (mRechargeRecy == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null; the cast fails if the layout's root
      // is not a LinearLayout.
      return new ActivityRechargeBinding((LinearLayout) rootView, mRechTitle, mRechargeClose,
          mRechargeEmpty, mRechargeRecy);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

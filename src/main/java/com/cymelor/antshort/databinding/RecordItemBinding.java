/*
 * Binds the record_item layout, a RelativeLayout root with code, price and title TextViews, to
 * final fields. inflate creates the view tree and passes its root to bind, which finds
 * mRecord_code, mRecord_price and mRecord_title in that order and builds the binding or throws
 * naming the first missing id.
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

public final class RecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mRecordCode;

  @NonNull
  public final TextView mRecordPrice;

  @NonNull
  public final TextView mRecordTitle;

  private RecordItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView mRecordCode,
      @NonNull TextView mRecordPrice, @NonNull TextView mRecordTitle) {
    this.rootView = rootView;
    this.mRecordCode = mRecordCode;
    this.mRecordPrice = mRecordPrice;
    this.mRecordTitle = mRecordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, because inflate with attachToRoot true returns parent instead of
    // the new root that bind expects.
    View root = inflater.inflate(R.layout.record_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mRecord_code;
      TextView mRecordCode = ViewBindings.findChildViewById(rootView, id);
      if (mRecordCode == null) {
        break missingId;
      }

      id = R.id.mRecord_price;
      // With mRecord_code present and mRecord_price absent, the block exits here and mRecord_title
      // is never looked up.
      TextView mRecordPrice = ViewBindings.findChildViewById(rootView, id);
      if (mRecordPrice == null) {
        break missingId;
      }

      id = R.id.mRecord_title;
      TextView mRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRecordTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a LinearLayout root, for one, would throw
      // ClassCastException.
      return new RecordItemBinding((RelativeLayout) rootView, mRecordCode, mRecordPrice,
          mRecordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

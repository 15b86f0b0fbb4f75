/*
 * Inflates or wraps the activity_home_all layout and resolves four required child views into
 * public final fields, alongside the LinearLayout root. Callers reach the views through inflate,
 * which delegates to bind, or by calling bind on a view that is already inflated. bind checks
 * every view before constructing, so any instance holds four non-null child references.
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

public final class ActivityHomeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mAllBack;

  @NonNull
  public final TextView mAllTitle;

  @NonNull
  public final PullRecyclerView mHomeLookContentRecy;

  @NonNull
  public final LinearLayout mHomeLookEmpty;

  private ActivityHomeAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView mAllBack,
      @NonNull TextView mAllTitle, @NonNull PullRecyclerView mHomeLookContentRecy,
      @NonNull LinearLayout mHomeLookEmpty) {
    this.rootView = rootView;
    this.mAllBack = mAllBack;
    this.mAllTitle = mAllTitle;
    this.mHomeLookContentRecy = mHomeLookContentRecy;
    this.mHomeLookEmpty = mHomeLookEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attachment happens below only when asked, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_home_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAllBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and the first absent view decides the error. If mAll_back exists
    // but mAll_title does not, id is left at R.id.mAll_title and the later two are never searched.
    missingId: {
      id = R.id.mAll_back;
      // findChildViewById returns null when no view beneath rootView has the id. A view of another
      // class causes a ClassCastException on assignment instead.
      ImageView mAllBack = ViewBindings.findChildViewById(rootView, id);
      if (mAllBack == null) {
        break missingId;
      }

      id = R.id.mAll_title;
      TextView mAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (mAllTitle == null) {
        break missingId;
      }

      id = R.id.mHomeLook_content_recy;
      PullRecyclerView mHomeLookContentRecy = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookContentRecy == null) {
        break missingId;
      }

      id = R.id.mHomeLook_empty;
      LinearLayout mHomeLookEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookEmpty == null) {
        break missingId;
      }

      return new ActivityHomeAllBinding((LinearLayout) rootView, mAllBack, mAllTitle,
          mHomeLookContentRecy, mHomeLookEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

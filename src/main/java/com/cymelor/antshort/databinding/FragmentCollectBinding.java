/*
 * Inflates or wraps the fragment_collect layout and keeps typed references to its LinearLayout
 * root and two required children. Both inflate methods end in bind, and bind is the only caller of
 * the private constructor, so an instance exists only when both children were found.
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
import com.cymelor.antshort.recycleview.PullRecyclerView;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mHomeLookEmpty;

  @NonNull
  public final PullRecyclerView mZanRecy;

  private FragmentCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mHomeLookEmpty, @NonNull PullRecyclerView mZanRecy) {
    this.rootView = rootView;
    this.mHomeLookEmpty = mHomeLookEmpty;
    this.mZanRecy = mZanRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params for it. Attaching
    // happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return with id still set to the failing view. For example, if
    // only mZanRecy is absent, id holds R.id.mZan_recy and the message names it.
    missingId: {
      id = R.id.mHomeLook_empty;
      LinearLayout mHomeLookEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookEmpty == null) {
        break missingId;
      }

      id = R.id.mZan_recy;
      PullRecyclerView mZanRecy = ViewBindings.findChildViewById(rootView, id);
      if (mZanRecy == null) {
        break missingId;
      }

      return new FragmentCollectBinding((LinearLayout) rootView, mHomeLookEmpty, mZanRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

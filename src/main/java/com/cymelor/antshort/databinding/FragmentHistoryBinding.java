/*
 * Turns the fragment_history layout into an object exposing its LinearLayout root, a
 * PullRecyclerView and a LinearLayout, each looked up once by id. Inflation and binding share one
 * path: the one-argument inflate delegates to the three-argument form, that form delegates to
 * bind, and bind alone calls the private constructor.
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

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullRecyclerView mHisRecy;

  @NonNull
  public final LinearLayout mHomeLookEmpty;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull PullRecyclerView mHisRecy,
      @NonNull LinearLayout mHomeLookEmpty) {
    this.rootView = rootView;
    this.mHisRecy = mHisRecy;
    this.mHomeLookEmpty = mHomeLookEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a call with no parent and no attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order, mHisRecy then mHomeLookEmpty, and the first miss breaks out here. Only
    // one missing id is reported even if both views are absent.
    missingId: {
      id = R.id.mHis_recy;
      PullRecyclerView mHisRecy = ViewBindings.findChildViewById(rootView, id);
      if (mHisRecy == null) {
        break missingId;
      }

      id = R.id.mHomeLook_empty;
      LinearLayout mHomeLookEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookEmpty == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; otherwise a ClassCastException is
      // thrown instead of the usual result.
      return new FragmentHistoryBinding((LinearLayout) rootView, mHisRecy, mHomeLookEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_task layout: a RelativeLayout root with a required
 * LinearLayout and a required PullRecyclerView. Callers get an instance either by inflating, which
 * ends in bind, or by calling bind on an existing root. bind throws rather than build an instance
 * with a missing child.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;
import com.cymelor.antshort.recycleview.PullRecyclerView;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mTaskEmpty;

  @NonNull
  public final PullRecyclerView mTaskRecy;

  private FragmentTaskBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mTaskEmpty,
      @NonNull PullRecyclerView mTaskRecy) {
    this.rootView = rootView;
    this.mTaskEmpty = mTaskEmpty;
    this.mTaskRecy = mTaskRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the caller to attach getRoot() to its
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out skips the return, so the code after the block runs only on a miss, with id
    // naming the first view not found.
    missingId: {
      id = R.id.mTask_empty;
      LinearLayout mTaskEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTaskEmpty == null) {
        break missingId;
      }

      id = R.id.mTask_recy;
      PullRecyclerView mTaskRecy = ViewBindings.findChildViewById(rootView, id);
      if (mTaskRecy == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; otherwise a ClassCastException is
      // thrown instead of returning a binding.
      return new FragmentTaskBinding((RelativeLayout) rootView, mTaskEmpty, mTaskRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

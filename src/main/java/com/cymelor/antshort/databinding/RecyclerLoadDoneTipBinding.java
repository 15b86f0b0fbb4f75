/*
 * Binds the recycler_load_done_tip layout, a LinearLayout root with a single TextView,
 * done_tip_tv. inflate creates the tree, and bind returns a binding once that view is found or
 * throws a NullPointerException naming done_tip_tv.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class RecyclerLoadDoneTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneTipTv;

  private RecyclerLoadDoneTipBinding(@NonNull LinearLayout rootView, @NonNull TextView doneTipTv) {
    this.rootView = rootView;
    this.doneTipTv = doneTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLoadDoneTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLoadDoneTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the new root itself; with attachToRoot true the parent would be
    // returned and bound instead.
    View root = inflater.inflate(R.layout.recycler_load_done_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLoadDoneTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.done_tip_tv;
      // Searches beneath the root only, and returns null for a root that is not a ViewGroup, which
      // also ends in the exception below.
      TextView doneTipTv = ViewBindings.findChildViewById(rootView, id);
      if (doneTipTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root.
      return new RecyclerLoadDoneTipBinding((LinearLayout) rootView, doneTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

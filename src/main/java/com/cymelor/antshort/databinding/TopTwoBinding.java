/*
 * Wraps the top_two layout, a LinearLayout root holding one RecyclerView, in a holder whose fields
 * are set once. Both inflate methods end in bind, the only caller of the private constructor, so
 * an instance always holds a non-null RecyclerView. If the mNew_two child is absent, bind throws a
 * NullPointerException carrying that id's resource name instead.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class TopTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mNewTwo;

  private TopTwoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mNewTwo) {
    this.rootView = rootView;
    this.mNewTwo = mNewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching happens separately below so that bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.top_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mNew_two;
      RecyclerView mNewTwo = ViewBindings.findChildViewById(rootView, id);
      if (mNewTwo == null) {
        break missingId;
      }

      return new TopTwoBinding((LinearLayout) rootView, mNewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

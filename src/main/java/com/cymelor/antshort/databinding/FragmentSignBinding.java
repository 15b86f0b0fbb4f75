/*
 * Binds the fragment_sign layout, rooted in a RelativeLayout, to references for a LinearLayout and
 * a PullRecyclerView. The two inflate overloads inflate the layout and pass the root to bind. bind
 * is the sole route to the private constructor and throws if either child id is absent.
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

public final class FragmentSignBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mMayiEmpty;

  @NonNull
  public final PullRecyclerView mSignRecy;

  private FragmentSignBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mMayiEmpty,
      @NonNull PullRecyclerView mSignRecy) {
    this.rootView = rootView;
    this.mMayiEmpty = mMayiEmpty;
    this.mSignRecy = mSignRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only shapes the root's layout params. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // mMayi_empty is checked before mSign_recy. Whichever fails first leaves its id in id, and the
    // code after the block names it.
    missingId: {
      id = R.id.mMayi_empty;
      LinearLayout mMayiEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mMayiEmpty == null) {
        break missingId;
      }

      id = R.id.mSign_recy;
      PullRecyclerView mSignRecy = ViewBindings.findChildViewById(rootView, id);
      if (mSignRecy == null) {
        break missingId;
      }

      return new FragmentSignBinding((RelativeLayout) rootView, mMayiEmpty, mSignRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_rewards layout, whose only required child is a WebView, together with its
 * LinearLayout root. bind finds that WebView by id and either constructs the binding or throws an
 * exception naming the id. The inflate overloads inflate the layout first and then hand the root
 * to bind.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mRewWebview;

  private FragmentRewardsBinding(@NonNull LinearLayout rootView, @NonNull WebView mRewWebview) {
    this.rootView = rootView;
    this.mRewWebview = mRewWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true; the separate addView
    // call then attaches it, so a null parent is only allowed with false.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With a single lookup, id can only hold R.id.mRew_webview when the code below the block runs.
    missingId: {
      id = R.id.mRew_webview;
      WebView mRewWebview = ViewBindings.findChildViewById(rootView, id);
      if (mRewWebview == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new FragmentRewardsBinding((LinearLayout) rootView, mRewWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

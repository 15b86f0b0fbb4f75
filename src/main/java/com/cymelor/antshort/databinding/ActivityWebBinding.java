/*
 * Holds typed references to the mWebBack ImageView, mWebTitle TextView and mWebWebview WebView of
 * the activity_web layout. inflate parses the layout, and bind resolves the three views by id,
 * creating the instance only when all exist. So getRoot and every field are non-null, and the
 * first view not found raises NullPointerException with its resource name.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mWebBack;

  @NonNull
  public final TextView mWebTitle;

  @NonNull
  public final WebView mWebWebview;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView mWebBack,
      @NonNull TextView mWebTitle, @NonNull WebView mWebWebview) {
    this.rootView = rootView;
    this.mWebBack = mWebBack;
    this.mWebTitle = mWebTitle;
    this.mWebWebview = mWebWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root only takes layout params from parent. The addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run back, title, webview. If only mWeb_webview is absent, both earlier views are
    // found and the message names mWeb_webview.
    missingId: {
      id = R.id.mWeb_back;
      ImageView mWebBack = ViewBindings.findChildViewById(rootView, id);
      if (mWebBack == null) {
        break missingId;
      }

      id = R.id.mWeb_title;
      TextView mWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (mWebTitle == null) {
        break missingId;
      }

      id = R.id.mWeb_webview;
      WebView mWebWebview = ViewBindings.findChildViewById(rootView, id);
      if (mWebWebview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, mWebBack, mWebTitle, mWebWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

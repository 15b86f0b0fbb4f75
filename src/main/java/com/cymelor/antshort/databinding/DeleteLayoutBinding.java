/*
 * Holds typed references to the three TextViews of the delete_layout layout, whose ids carry the
 * mVersion_ prefix. Either inflate overload parses the layout and passes the root to bind. bind
 * resolves mVersion_content, mVersion_quxiao and mVersion_sure in that order and builds the
 * instance only when all three exist; getRoot returns the LinearLayout root. A missing view stops
 * bind with NullPointerException naming it.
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

public final class DeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mVersionContent;

  @NonNull
  public final TextView mVersionQuxiao;

  @NonNull
  public final TextView mVersionSure;

  private DeleteLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mVersionContent,
      @NonNull TextView mVersionQuxiao, @NonNull TextView mVersionSure) {
    this.rootView = rootView;
    this.mVersionContent = mVersionContent;
    this.mVersionQuxiao = mVersionQuxiao;
    this.mVersionSure = mVersionSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to addView, which
    // requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For instance, if mVersion_quxiao is absent, mVersion_content is still found, the break
    // leaves id on mVersion_quxiao, and mVersion_sure is never looked up.
    missingId: {
      id = R.id.mVersion_content;
      TextView mVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (mVersionContent == null) {
        break missingId;
      }

      id = R.id.mVersion_quxiao;
      TextView mVersionQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (mVersionQuxiao == null) {
        break missingId;
      }

      id = R.id.mVersion_sure;
      TextView mVersionSure = ViewBindings.findChildViewById(rootView, id);
      if (mVersionSure == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DeleteLayoutBinding((LinearLayout) rootView, mVersionContent, mVersionQuxiao,
          mVersionSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

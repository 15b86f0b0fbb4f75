/*
 * Wraps the version_layout layout in a holder: a LinearLayout root and four required TextView
 * children kept in public final fields. inflate builds the view tree and hands its root to bind.
 * bind, the only caller of the private constructor, either finds every child or throws, so no
 * field of a returned instance is null.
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

public final class VersionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mVersionCodename;

  @NonNull
  public final TextView mVersionContent;

  @NonNull
  public final TextView mVersionQuxiao;

  @NonNull
  public final TextView mVersionSure;

  private VersionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mVersionCodename,
      @NonNull TextView mVersionContent, @NonNull TextView mVersionQuxiao,
      @NonNull TextView mVersionSure) {
    this.rootView = rootView;
    this.mVersionCodename = mVersionCodename;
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
  public static VersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the call returns the new root itself; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.version_layout, parent, false);
    // A true flag needs a non-null parent, otherwise the addView call below fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // exception names the first missing child in check order. If mVersion_content and
    // mVersion_sure are both absent, only mVersion_content is reported, and mVersion_sure is never
    // looked up.
    missingId: {
      id = R.id.mVersion_codename;
      TextView mVersionCodename = ViewBindings.findChildViewById(rootView, id);
      if (mVersionCodename == null) {
        break missingId;
      }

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

      return new VersionLayoutBinding((LinearLayout) rootView, mVersionCodename, mVersionContent,
          mVersionQuxiao, mVersionSure);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the about-screen layout into one immutable holder of its root and four child views. Both
 * inflate overloads build the tree from R.layout.activity_about and hand it to bind, which can
 * also be called on a tree inflated elsewhere. bind looks each view up by id and throws if any is
 * absent, so a returned binding never holds a null field.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mAboutClose;

  @NonNull
  public final TextView mAboutTitle;

  @NonNull
  public final TextView mAboutVersion;

  @NonNull
  public final LinearLayout mSysUpdata;

  /**
   * Private, so every instance comes from bind, and only after all four lookups returned non-null
   * views.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mAboutClose,
      @NonNull TextView mAboutTitle, @NonNull TextView mAboutVersion,
      @NonNull LinearLayout mSysUpdata) {
    this.rootView = rootView;
    this.mAboutClose = mAboutClose;
    this.mAboutTitle = mAboutTitle;
    this.mAboutVersion = mAboutVersion;
    this.mSysUpdata = mSysUpdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and no container turns its XML layout
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params while
    // the layout root itself comes back for bind. Attaching is done below instead; a null parent
    // with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mAbout_close;
      ImageView mAboutClose = ViewBindings.findChildViewById(rootView, id);
      if (mAboutClose == null) {
        break missingId;
      }

      id = R.id.mAbout_title;
      TextView mAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mAboutTitle == null) {
        break missingId;
      }

      id = R.id.mAbout_version;
      TextView mAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (mAboutVersion == null) {
        break missingId;
      }

      id = R.id.mSys_updata;
      LinearLayout mSysUpdata = ViewBindings.findChildViewById(rootView, id);
      if (mSysUpdata == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, mAboutClose, mAboutTitle,
          mAboutVersion, mSysUpdata);
    }
    // Reached only through a break: getResourceName turns the int id into its full
    // package:id/entry name, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

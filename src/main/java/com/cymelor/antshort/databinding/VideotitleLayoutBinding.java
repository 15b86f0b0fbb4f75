/*
 * Wraps the videotitle_layout layout, a RelativeLayout root with one required TextView, in a
 * holder. Both inflate overloads end in bind, and bind builds the instance only if that TextView
 * is found under the root, so the field is never null.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class VideotitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mVideoTilteTxt;

  private VideotitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mVideoTilteTxt) {
    this.rootView = rootView;
    this.mVideoTilteTxt = mVideoTilteTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideotitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideotitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.videotitle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideotitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here means the message always names mVideo_Tilte_txt.
      id = R.id.mVideo_Tilte_txt;
      TextView mVideoTilteTxt = ViewBindings.findChildViewById(rootView, id);
      if (mVideoTilteTxt == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after the lookup succeeds and throws a
      // ClassCastException for any other root type.
      return new VideotitleLayoutBinding((RelativeLayout) rootView, mVideoTilteTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

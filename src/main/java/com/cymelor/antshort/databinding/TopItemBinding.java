/*
 * Binds the top_item layout, a RelativeLayout root, to four final fields: two TextViews, a
 * RoundedImageView from the shapeimageview library and a FrameLayout. inflate creates the tree and
 * hands its root to bind, which looks the four ids up in order and returns the binding, or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.cymelor.antshort.R;

public final class TopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mHomeSurfaceCountent;

  /**
   * Declared as RoundedImageView, so the view under mHome_surface_icon must be that class or a
   * subclass, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView mHomeSurfaceIcon;

  @NonNull
  public final TextView mHomeSurfaceTitle;

  @NonNull
  public final FrameLayout mTopOneVideoplayer;

  private TopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mHomeSurfaceCountent, @NonNull RoundedImageView mHomeSurfaceIcon,
      @NonNull TextView mHomeSurfaceTitle, @NonNull FrameLayout mTopOneVideoplayer) {
    this.rootView = rootView;
    this.mHomeSurfaceCountent = mHomeSurfaceCountent;
    this.mHomeSurfaceIcon = mHomeSurfaceIcon;
    this.mHomeSurfaceTitle = mHomeSurfaceTitle;
    this.mTopOneVideoplayer = mTopOneVideoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static TopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because inflate with attachToRoot true returns parent, not the top_item
    // root that bind must receive.
    View root = inflater.inflate(R.layout.top_item, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search the root's descendants, not the root; if the root is not a ViewGroup, this
      // first lookup gives null and bind throws naming mHome_surface_countent.
      id = R.id.mHome_surface_countent;
      TextView mHomeSurfaceCountent = ViewBindings.findChildViewById(rootView, id);
      if (mHomeSurfaceCountent == null) {
        break missingId;
      }

      id = R.id.mHome_surface_icon;
      RoundedImageView mHomeSurfaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (mHomeSurfaceIcon == null) {
        break missingId;
      }

      id = R.id.mHome_surface_title;
      TextView mHomeSurfaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHomeSurfaceTitle == null) {
        break missingId;
      }

      id = R.id.mTop_one_videoplayer;
      FrameLayout mTopOneVideoplayer = ViewBindings.findChildViewById(rootView, id);
      if (mTopOneVideoplayer == null) {
        break missingId;
      }

      // Requires a RelativeLayout root.
      return new TopItemBinding((RelativeLayout) rootView, mHomeSurfaceCountent, mHomeSurfaceIcon,
          mHomeSurfaceTitle, mTopOneVideoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

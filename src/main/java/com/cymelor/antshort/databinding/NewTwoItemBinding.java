/*
 * Gives typed access to the new_two_item layout: a FrameLayout, a CardView and a TextView under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * item_video_pager, mFrame_video and mHome_content in that order. It returns the binding, or
 * throws a NullPointerException naming the first one absent.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class NewTwoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here item_video_pager is a FrameLayout, while item_pager_player uses the same id for a
   * PagerVideoController. Each binding's field type follows its own layout, so the two fields are
   * not interchangeable.
   */
  @NonNull
  public final FrameLayout itemVideoPager;

  @NonNull
  public final CardView mFrameVideo;

  @NonNull
  public final TextView mHomeContent;

  private NewTwoItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemVideoPager,
      @NonNull CardView mFrameVideo, @NonNull TextView mHomeContent) {
    this.rootView = rootView;
    this.itemVideoPager = itemVideoPager;
    this.mFrameVideo = mFrameVideo;
    this.mHomeContent = mHomeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate yields the layout's root for bind. parent only lends layout params and must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.new_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTwoItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.item_video_pager;
      FrameLayout itemVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoPager == null) {
        break missingId;
      }

      id = R.id.mFrame_video;
      CardView mFrameVideo = ViewBindings.findChildViewById(rootView, id);
      if (mFrameVideo == null) {
        break missingId;
      }

      id = R.id.mHome_content;
      TextView mHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (mHomeContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, and the cast runs only after all
      // three lookups pass.
      return new NewTwoItemBinding((LinearLayout) rootView, itemVideoPager, mFrameVideo,
          mHomeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

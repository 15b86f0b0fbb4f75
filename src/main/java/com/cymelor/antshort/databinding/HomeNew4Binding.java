/*
 * Binds the home_new4 layout the same way as its sibling bindings: inflate builds the tree from
 * R.layout.home_new4 and passes it to bind, which finds a content TextView, a RoundedImageView and
 * a title TextView by id and wraps them with the LinearLayout root. Callers use the public final
 * fields and getRoot; none of the references change after construction.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.cymelor.antshort.R;

public final class HomeNew4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHomeVideoContent;

  @NonNull
  public final RoundedImageView mHomeVideoImg;

  @NonNull
  public final TextView mHomeVideoTitle;

  private HomeNew4Binding(@NonNull LinearLayout rootView, @NonNull TextView mHomeVideoContent,
      @NonNull RoundedImageView mHomeVideoImg, @NonNull TextView mHomeVideoTitle) {
    this.rootView = rootView;
    this.mHomeVideoContent = mHomeVideoContent;
    this.mHomeVideoImg = mHomeVideoImg;
    this.mHomeVideoTitle = mHomeVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params are derived and the view is returned unattached.
   */
  @NonNull
  public static HomeNew4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNew4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_new4, parent, false);
    if (attachToParent) {
      // Only runs when asked to attach; parent must then be non-null since addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNew4Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mHome_video_content;
      TextView mHomeVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (mHomeVideoContent == null) {
        break missingId;
      }

      id = R.id.mHome_video_img;
      // Reached only after content was found, so a miss here reports mHome_video_img and the
      // content view is discarded.
      RoundedImageView mHomeVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mHomeVideoImg == null) {
        break missingId;
      }

      id = R.id.mHome_video_title;
      TextView mHomeVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHomeVideoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outermost element must be one or this
      // throws ClassCastException.
      return new HomeNew4Binding((LinearLayout) rootView, mHomeVideoContent, mHomeVideoImg,
          mHomeVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home_vide_item layout: inflate creates the tree and calls bind, which looks up a
 * content TextView, a RoundedImageView and a title TextView under the LinearLayout root and stores
 * them through the private constructor. The fields are public and final, so the holder is fixed at
 * bind time and can be read by whatever code fills the item, while getRoot gives the view to
 * attach.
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

public final class HomeVideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHomeVideoContent;

  @NonNull
  public final RoundedImageView mHomeVideoImg;

  @NonNull
  public final TextView mHomeVideoTitle;

  private HomeVideItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mHomeVideoContent,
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
   * Delegates with a null parent and attach false, leaving the root detached and without container
   * layout params.
   */
  @NonNull
  public static HomeVideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item root, which the lookups and cast in bind expect;
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.home_vide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup searches below rootView only, so these ids must sit on descendants of the
      // root.
      id = R.id.mHome_video_content;
      TextView mHomeVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (mHomeVideoContent == null) {
        break missingId;
      }

      id = R.id.mHome_video_img;
      RoundedImageView mHomeVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mHomeVideoImg == null) {
        break missingId;
      }

      id = R.id.mHome_video_title;
      TextView mHomeVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHomeVideoTitle == null) {
        break missingId;
      }

      return new HomeVideItemBinding((LinearLayout) rootView, mHomeVideoContent, mHomeVideoImg,
          mHomeVideoTitle);
    }
    // The exception message joins the fixed prefix with the resource name of the first id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

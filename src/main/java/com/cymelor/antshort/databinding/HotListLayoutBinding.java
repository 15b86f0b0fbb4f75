/*
 * Binds the hot_list_layout view tree: inflate builds it from resources and calls bind, which
 * finds four TextViews and a RoundedImageView by id under the LinearLayout root, and the private
 * constructor keeps all five as public final fields. Because the fields are final, a binding stays
 * tied to the tree it was built from, and getRoot returns the view a caller attaches or displays.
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

public final class HotListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHotBoCounts;

  @NonNull
  public final TextView mHotContent;

  @NonNull
  public final RoundedImageView mHotImg;

  @NonNull
  public final TextView mHotJiCounts;

  @NonNull
  public final TextView mHotTitle;

  private HotListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mHotBoCounts,
      @NonNull TextView mHotContent, @NonNull RoundedImageView mHotImg,
      @NonNull TextView mHotJiCounts, @NonNull TextView mHotTitle) {
    this.rootView = rootView;
    this.mHotBoCounts = mHotBoCounts;
    this.mHotContent = mHotContent;
    this.mHotImg = mHotImg;
    this.mHotJiCounts = mHotJiCounts;
    this.mHotTitle = mHotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the root is returned detached, without container layout params.
   */
  @NonNull
  public static HotListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind; the flag is honoured
    // afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hot_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotListLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Five lookups run in the order of the fields; for example, if mHot_img is absent, the two
      // text views before it are found, id is left at R.id.mHot_img, and mHot_ji_counts and
      // mHot_title are never searched.
      id = R.id.mHot_bo_counts;
      TextView mHotBoCounts = ViewBindings.findChildViewById(rootView, id);
      if (mHotBoCounts == null) {
        break missingId;
      }

      id = R.id.mHot_content;
      TextView mHotContent = ViewBindings.findChildViewById(rootView, id);
      if (mHotContent == null) {
        break missingId;
      }

      id = R.id.mHot_img;
      RoundedImageView mHotImg = ViewBindings.findChildViewById(rootView, id);
      if (mHotImg == null) {
        break missingId;
      }

      id = R.id.mHot_ji_counts;
      TextView mHotJiCounts = ViewBindings.findChildViewById(rootView, id);
      if (mHotJiCounts == null) {
        break missingId;
      }

      id = R.id.mHot_title;
      TextView mHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHotTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout, so a differently rooted layout throws ClassCastException here even
      // after all five views were found.
      return new HotListLayoutBinding((LinearLayout) rootView, mHotBoCounts, mHotContent, mHotImg,
          mHotJiCounts, mHotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

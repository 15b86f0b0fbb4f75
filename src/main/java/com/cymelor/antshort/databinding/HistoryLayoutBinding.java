/*
 * Binds the history_layout view tree: inflate creates it from resources, bind finds two TextViews
 * and a RoundedImageView by id under the root, and the private constructor keeps them alongside
 * the LinearLayout root. The public final fields give callers direct access to those views after
 * one bind, and getRoot supplies the view to display.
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

public final class HistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHisContent;

  @NonNull
  public final RoundedImageView mHisImg;

  @NonNull
  public final TextView mHisTitle;

  private HistoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mHisContent,
      @NonNull RoundedImageView mHisImg, @NonNull TextView mHisTitle) {
    this.rootView = rootView;
    this.mHisContent = mHisContent;
    this.mHisImg = mHisImg;
    this.mHisTitle = mHisTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only for layout params, then attaches by hand when asked, so bind
   * always receives the history_layout root and never the parent.
   */
  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Content is checked before image and title, so when several views are absent the error
      // names mHis_content first.
      id = R.id.mHis_content;
      TextView mHisContent = ViewBindings.findChildViewById(rootView, id);
      if (mHisContent == null) {
        break missingId;
      }

      id = R.id.mHis_img;
      RoundedImageView mHisImg = ViewBindings.findChildViewById(rootView, id);
      if (mHisImg == null) {
        break missingId;
      }

      id = R.id.mHis_title;
      TextView mHisTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHisTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw, after all three lookups have
      // already succeeded.
      return new HistoryLayoutBinding((LinearLayout) rootView, mHisContent, mHisImg, mHisTitle);
    }
    // Reached only by a break, with id left at the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five views of the list_pop_layout layout under a LinearLayout root: a
 * ReadMoreTextView, two RecyclerViews, an ImageView and a TextView. inflate builds the tree and
 * hands its root to bind. bind finds each view by id in declaration order and returns a binding
 * only when all five are present. Otherwise it throws a NullPointerException naming the first
 * absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;
import com.cymelor.antshort.utils.ReadMoreTextView;

public final class ListPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ReadMoreTextView, so mPop_content in the layout must be that class or a subclass.
   * Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView mPopContent;

  /**
   * mVideoCounts and mVideoCountsList are separate RecyclerViews with distinct ids. Each shows
   * nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView mVideoCounts;

  @NonNull
  public final RecyclerView mVideoCountsList;

  @NonNull
  public final ImageView mVideoListImg;

  @NonNull
  public final TextView mVideoListTitle;

  private ListPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ReadMoreTextView mPopContent, @NonNull RecyclerView mVideoCounts,
      @NonNull RecyclerView mVideoCountsList, @NonNull ImageView mVideoListImg,
      @NonNull TextView mVideoListTitle) {
    this.rootView = rootView;
    this.mPopContent = mPopContent;
    this.mVideoCounts = mVideoCounts;
    this.mVideoCountsList = mVideoCountsList;
    this.mVideoListImg = mVideoListImg;
    this.mVideoListTitle = mVideoListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns this layout's root for bind. parent only supplies layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPopLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // All five lookups must pass before the binding exists, so the error names the earliest
    // missing view. For example, if mVideo_counts is absent, mVideo_counts_list and the ids after
    // it are never checked.
    missingId: {
      id = R.id.mPop_content;
      ReadMoreTextView mPopContent = ViewBindings.findChildViewById(rootView, id);
      if (mPopContent == null) {
        break missingId;
      }

      id = R.id.mVideo_counts;
      RecyclerView mVideoCounts = ViewBindings.findChildViewById(rootView, id);
      if (mVideoCounts == null) {
        break missingId;
      }

      id = R.id.mVideo_counts_list;
      RecyclerView mVideoCountsList = ViewBindings.findChildViewById(rootView, id);
      if (mVideoCountsList == null) {
        break missingId;
      }

      id = R.id.mVideo_list_img;
      ImageView mVideoListImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoListImg == null) {
        break missingId;
      }

      id = R.id.mVideo_list_title;
      TextView mVideoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (mVideoListTitle == null) {
        break missingId;
      }

      return new ListPopLayoutBinding((LinearLayout) rootView, mPopContent, mVideoCounts,
          mVideoCountsList, mVideoListImg, mVideoListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

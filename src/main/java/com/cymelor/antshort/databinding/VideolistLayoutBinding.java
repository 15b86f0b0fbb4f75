/*
 * Wraps the videolist_layout layout: a RelativeLayout root holding an ImageView and a TextView,
 * both required. inflate produces the view tree and forwards its root to bind. bind looks both
 * children up by id and builds the instance through the private constructor only when both exist,
 * otherwise it throws.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class VideolistLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mVideoListRmb;

  @NonNull
  public final TextView mVideoListTxt;

  private VideolistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mVideoListRmb, @NonNull TextView mVideoListTxt) {
    this.rootView = rootView;
    this.mVideoListRmb = mVideoListRmb;
    this.mVideoListTxt = mVideoListTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideolistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideolistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflated root, not the parent, is what bind
    // receives; the optional attach follows.
    View root = inflater.inflate(R.layout.videolist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideolistLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order. If mVideo_List_rmb is absent, the block is left at once and
    // the message names it without mVideo_List_txt being checked.
    missingId: {
      id = R.id.mVideo_List_rmb;
      ImageView mVideoListRmb = ViewBindings.findChildViewById(rootView, id);
      if (mVideoListRmb == null) {
        break missingId;
      }

      id = R.id.mVideo_List_txt;
      TextView mVideoListTxt = ViewBindings.findChildViewById(rootView, id);
      if (mVideoListTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws a ClassCastException here, after
      // both lookups pass.
      return new VideolistLayoutBinding((RelativeLayout) rootView, mVideoListRmb, mVideoListTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the video_pager_layout1 layout: a RelativeLayout root and five required children of four
 * widget types, whose ids all end in 1. The inflate overloads funnel into bind, which finds each
 * child by id under the root and builds the instance only when all five exist, so the fields are
 * never null. The root must itself be a RelativeLayout, since bind casts it after the lookups.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class VideoPagerLayout1Binding implements ViewBinding {
  /**
   * Held as the concrete RelativeLayout so getRoot can narrow the ViewBinding return type and
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pagerCover1;

  @NonNull
  public final ProgressBar pagerLoading1;

  @NonNull
  public final FrameLayout pagerPlayerContainer1;

  @NonNull
  public final SeekBar videoBottomProgress1;

  @NonNull
  public final ImageView videoStart1;

  private VideoPagerLayout1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pagerCover1, @NonNull ProgressBar pagerLoading1,
      @NonNull FrameLayout pagerPlayerContainer1, @NonNull SeekBar videoBottomProgress1,
      @NonNull ImageView videoStart1) {
    this.rootView = rootView;
    this.pagerCover1 = pagerCover1;
    this.pagerLoading1 = pagerLoading1;
    this.pagerPlayerContainer1 = pagerPlayerContainer1;
    this.videoBottomProgress1 = videoBottomProgress1;
    this.videoStart1 = videoStart1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPagerLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPagerLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only resolves the root's layout params. Attaching is left to the branch
    // below so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.video_pager_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPagerLayout1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, whose id stays in id for the
    // error message.
    missingId: {
      id = R.id.pager_cover1;
      ImageView pagerCover1 = ViewBindings.findChildViewById(rootView, id);
      if (pagerCover1 == null) {
        break missingId;
      }

      id = R.id.pager_loading1;
      ProgressBar pagerLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (pagerLoading1 == null) {
        break missingId;
      }

      id = R.id.pager_player_container1;
      FrameLayout pagerPlayerContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (pagerPlayerContainer1 == null) {
        break missingId;
      }

      id = R.id.video_bottom_progress1;
      SeekBar videoBottomProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomProgress1 == null) {
        break missingId;
      }

      id = R.id.video_start1;
      ImageView videoStart1 = ViewBindings.findChildViewById(rootView, id);
      if (videoStart1 == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root of another type surfaces as a
      // ClassCastException rather than the missing-view error.
      return new VideoPagerLayout1Binding((RelativeLayout) rootView, pagerCover1, pagerLoading1,
          pagerPlayerContainer1, videoBottomProgress1, videoStart1);
    }
    // The name comes back in package:type/entry form, so a missing pager_loading1 appears as
    // ...:id/pager_loading1 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

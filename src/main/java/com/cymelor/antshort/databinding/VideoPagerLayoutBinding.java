/*
 * Maps the video_pager_layout layout onto a holder with a RelativeLayout root and five required
 * children of four widget types, with ids lacking the 1 suffix used by VideoPagerLayout1Binding.
 * Each inflate overload creates the views and passes the root to bind. bind resolves the children
 * by id and calls the private constructor only when every lookup succeeds, so a returned instance
 * holds no null view.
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

public final class VideoPagerLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns the concrete type instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pagerCover;

  @NonNull
  public final ProgressBar pagerLoading;

  @NonNull
  public final FrameLayout pagerPlayerContainer;

  @NonNull
  public final SeekBar videoBottomProgress;

  @NonNull
  public final ImageView videoStart;

  private VideoPagerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pagerCover,
      @NonNull ProgressBar pagerLoading, @NonNull FrameLayout pagerPlayerContainer,
      @NonNull SeekBar videoBottomProgress, @NonNull ImageView videoStart) {
    this.rootView = rootView;
    this.pagerCover = pagerCover;
    this.pagerLoading = pagerLoading;
    this.pagerPlayerContainer = pagerPlayerContainer;
    this.videoBottomProgress = videoBottomProgress;
    this.videoStart = videoStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from that
    // parent while the returned view is still the root that bind expects.
    View root = inflater.inflate(R.layout.video_pager_layout, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. If pager_loading and video_start are both
    // missing, the error names pager_loading, because the checks stop there.
    missingId: {
      id = R.id.pager_cover;
      ImageView pagerCover = ViewBindings.findChildViewById(rootView, id);
      if (pagerCover == null) {
        break missingId;
      }

      id = R.id.pager_loading;
      ProgressBar pagerLoading = ViewBindings.findChildViewById(rootView, id);
      if (pagerLoading == null) {
        break missingId;
      }

      id = R.id.pager_player_container;
      FrameLayout pagerPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerPlayerContainer == null) {
        break missingId;
      }

      id = R.id.video_bottom_progress;
      SeekBar videoBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomProgress == null) {
        break missingId;
      }

      id = R.id.video_start;
      ImageView videoStart = ViewBindings.findChildViewById(rootView, id);
      if (videoStart == null) {
        break missingId;
      }

      // rootView is cast only here, after the children are found, so a root that is not a
      // RelativeLayout fails with a ClassCastException.
      return new VideoPagerLayoutBinding((RelativeLayout) rootView, pagerCover, pagerLoading,
          pagerPlayerContainer, videoBottomProgress, videoStart);
    }
    // The missing id is reported by resource name, not number, and the message is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

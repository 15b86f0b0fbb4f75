/*
 * Wraps the activity_play_list layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Instances come only from inflate or bind. inflate builds the
 * view tree from the layout resource and passes the root to bind. bind looks up each required
 * child in a fixed order and hands them to the private constructor. If any child is absent, bind
 * throws a NullPointerException naming the first missing id, so a returned binding never holds a
 * null field.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.subtitle.SubtitleView;
import com.cymelor.antshort.R;

public final class ActivityPlayListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout, the only type bind accepts for the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar controllerSeekBar;

  @NonNull
  public final TextView counts;

  @NonNull
  public final ImageView mPlayBack;

  @NonNull
  public final RecyclerView mPlayList;

  /**
   * The type comes from the com.aliyun.subtitle library; the assignment in bind casts the found
   * view, so a view of another class under this id throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final SubtitleView mPlaySubtitle;

  @NonNull
  public final TextView mVideoBah;

  @NonNull
  public final LinearLayout mVideoListPop;

  @NonNull
  public final TextView mVideoListTitle;

  @NonNull
  public final RelativeLayout mVideoScreen;

  @NonNull
  public final ImageView mVideoShare;

  @NonNull
  public final TextView mVideoShareCounts;

  @NonNull
  public final ImageView mVideoShoucang;

  @NonNull
  public final TextView mVideoShoucangCounts;

  @NonNull
  public final ImageView mVideoZan;

  @NonNull
  public final TextView mVideoZanCounts;

  /**
   * Private so every instance passes through bind, which has already checked each argument; the
   * constructor only stores references and checks nothing itself.
   */
  private ActivityPlayListBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar controllerSeekBar, @NonNull TextView counts, @NonNull ImageView mPlayBack,
      @NonNull RecyclerView mPlayList, @NonNull SubtitleView mPlaySubtitle,
      @NonNull TextView mVideoBah, @NonNull LinearLayout mVideoListPop,
      @NonNull TextView mVideoListTitle, @NonNull RelativeLayout mVideoScreen,
      @NonNull ImageView mVideoShare, @NonNull TextView mVideoShareCounts,
      @NonNull ImageView mVideoShoucang, @NonNull TextView mVideoShoucangCounts,
      @NonNull ImageView mVideoZan, @NonNull TextView mVideoZanCounts) {
    this.rootView = rootView;
    this.controllerSeekBar = controllerSeekBar;
    this.counts = counts;
    this.mPlayBack = mPlayBack;
    this.mPlayList = mPlayList;
    this.mPlaySubtitle = mPlaySubtitle;
    this.mVideoBah = mVideoBah;
    this.mVideoListPop = mVideoListPop;
    this.mVideoListTitle = mVideoListTitle;
    this.mVideoScreen = mVideoScreen;
    this.mVideoShare = mVideoShare;
    this.mVideoShareCounts = mVideoShareCounts;
    this.mVideoShoucang = mVideoShoucang;
    this.mVideoShoucangCounts = mVideoShoucangCounts;
    this.mVideoZan = mVideoZan;
    this.mVideoZanCounts = mVideoZanCounts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent, so layout_ attributes on
    // the layout's root element take no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because the parent is used only to build
    // LayoutParams for the root. The attach happens in addView below, so the inflater returns the
    // root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_play_list, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is a single failure exit. Each break skips the constructor call and leaves
    // id holding the failed lookup. For example, if counts is absent, id equals R.id.counts after
    // controller_seek_bar was found, and the two later checks never run.
    missingId: {
      id = R.id.controller_seek_bar;
      // findChildViewById returns null when no view with this id is found, and the check below
      // turns that into a jump out of the block.
      SeekBar controllerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (controllerSeekBar == null) {
        break missingId;
      }

      id = R.id.counts;
      TextView counts = ViewBindings.findChildViewById(rootView, id);
      if (counts == null) {
        break missingId;
      }

      id = R.id.mPlay_back;
      ImageView mPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (mPlayBack == null) {
        break missingId;
      }

      id = R.id.mPlay_list;
      RecyclerView mPlayList = ViewBindings.findChildViewById(rootView, id);
      if (mPlayList == null) {
        break missingId;
      }

      id = R.id.mPlay_subtitle;
      SubtitleView mPlaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mPlaySubtitle == null) {
        break missingId;
      }

      id = R.id.mVideo_bah;
      TextView mVideoBah = ViewBindings.findChildViewById(rootView, id);
      if (mVideoBah == null) {
        break missingId;
      }

      id = R.id.mVideo_list_pop;
      LinearLayout mVideoListPop = ViewBindings.findChildViewById(rootView, id);
      if (mVideoListPop == null) {
        break missingId;
      }

      id = R.id.mVideo_list_title;
      TextView mVideoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (mVideoListTitle == null) {
        break missingId;
      }

      id = R.id.mVideo_screen;
      RelativeLayout mVideoScreen = ViewBindings.findChildViewById(rootView, id);
      if (mVideoScreen == null) {
        break missingId;
      }

      id = R.id.mVideo_share;
      ImageView mVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (mVideoShare == null) {
        break missingId;
      }

      id = R.id.mVideo_share_counts;
      TextView mVideoShareCounts = ViewBindings.findChildViewById(rootView, id);
      if (mVideoShareCounts == null) {
        break missingId;
      }

      id = R.id.mVideo_shoucang;
      ImageView mVideoShoucang = ViewBindings.findChildViewById(rootView, id);
      if (mVideoShoucang == null) {
        break missingId;
      }

      id = R.id.mVideo_shoucang_counts;
      TextView mVideoShoucangCounts = ViewBindings.findChildViewById(rootView, id);
      if (mVideoShoucangCounts == null) {
        break missingId;
      }

      id = R.id.mVideo_zan;
      ImageView mVideoZan = ViewBindings.findChildViewById(rootView, id);
      if (mVideoZan == null) {
        break missingId;
      }

      id = R.id.mVideo_zan_counts;
      TextView mVideoZanCounts = ViewBindings.findChildViewById(rootView, id);
      if (mVideoZanCounts == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityPlayListBinding((RelativeLayout) rootView, controllerSeekBar, counts,
          mPlayBack, mPlayList, mPlaySubtitle, mVideoBah, mVideoListPop, mVideoListTitle,
          mVideoScreen, mVideoShare, mVideoShareCounts, mVideoShoucang, mVideoShoucangCounts,
          mVideoZan, mVideoZanCounts);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points to the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

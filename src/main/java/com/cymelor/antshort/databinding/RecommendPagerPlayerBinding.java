/*
 * Binds the recommend_pager_player layout, a FrameLayout root, to twelve final fields: a
 * PagerVideoController, an ImageButton, ImageViews, TextViews and nested FrameLayout,
 * RelativeLayout and LinearLayout containers. inflate builds the tree and hands the root to bind,
 * which resolves the twelve ids one after another and returns a binding, or throws a
 * NullPointerException naming the first id it could not find. The constructor is private and bind
 * calls it only after every lookup returned non-null, so callers can use all fields without null
 * checks.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;
import com.cymelor.antshort.fragment.shortutils.adapter.PagerVideoController;

public final class RecommendPagerPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PagerVideoController itemVideoPager;

  @NonNull
  public final ImageButton mRecommecdAll;

  @NonNull
  public final FrameLayout mRecommedFramlayout;

  @NonNull
  public final TextView mRecommendCollectCounts;

  @NonNull
  public final TextView mRecommendNameCounts;

  @NonNull
  public final RelativeLayout mRecommendRela;

  @NonNull
  public final TextView mRecommendZanCounts;

  @NonNull
  public final ImageView mRecoommendCollect;

  @NonNull
  public final RelativeLayout mRecoommendDetails;

  @NonNull
  public final ImageView mRecoommendShare;

  @NonNull
  public final ImageView mRecoommendZan;

  @NonNull
  public final LinearLayout mRecoommendZc;

  private RecommendPagerPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull PagerVideoController itemVideoPager, @NonNull ImageButton mRecommecdAll,
      @NonNull FrameLayout mRecommedFramlayout, @NonNull TextView mRecommendCollectCounts,
      @NonNull TextView mRecommendNameCounts, @NonNull RelativeLayout mRecommendRela,
      @NonNull TextView mRecommendZanCounts, @NonNull ImageView mRecoommendCollect,
      @NonNull RelativeLayout mRecoommendDetails, @NonNull ImageView mRecoommendShare,
      @NonNull ImageView mRecoommendZan, @NonNull LinearLayout mRecoommendZc) {
    this.rootView = rootView;
    this.itemVideoPager = itemVideoPager;
    this.mRecommecdAll = mRecommecdAll;
    this.mRecommedFramlayout = mRecommedFramlayout;
    this.mRecommendCollectCounts = mRecommendCollectCounts;
    this.mRecommendNameCounts = mRecommendNameCounts;
    this.mRecommendRela = mRecommendRela;
    this.mRecommendZanCounts = mRecommendZanCounts;
    this.mRecoommendCollect = mRecoommendCollect;
    this.mRecoommendDetails = mRecoommendDetails;
    this.mRecoommendShare = mRecoommendShare;
    this.mRecoommendZan = mRecoommendZan;
    this.mRecoommendZc = mRecoommendZc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as FrameLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static RecommendPagerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendPagerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so the returned view is the new FrameLayout root; with attachToRoot true
    // inflate would return parent, and both the lookups and the FrameLayout cast in bind would act
    // on the parent.
    View root = inflater.inflate(R.layout.recommend_pager_player, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendPagerPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and gives null for a root that is not a ViewGroup, in which case bind throws naming
      // item_video_pager.
      id = R.id.item_video_pager;
      // The lookup is generic, so its type comes from this declaration; a view of a different type
      // under item_video_pager throws ClassCastException instead of reaching the null check.
      PagerVideoController itemVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoPager == null) {
        break missingId;
      }

      id = R.id.mRecommecd_all;
      ImageButton mRecommecdAll = ViewBindings.findChildViewById(rootView, id);
      if (mRecommecdAll == null) {
        break missingId;
      }

      id = R.id.mRecommed_framlayout;
      FrameLayout mRecommedFramlayout = ViewBindings.findChildViewById(rootView, id);
      if (mRecommedFramlayout == null) {
        break missingId;
      }

      id = R.id.mRecommend_collect_counts;
      TextView mRecommendCollectCounts = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendCollectCounts == null) {
        break missingId;
      }

      id = R.id.mRecommend_name_counts;
      TextView mRecommendNameCounts = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendNameCounts == null) {
        break missingId;
      }

      id = R.id.mRecommend_rela;
      RelativeLayout mRecommendRela = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendRela == null) {
        break missingId;
      }

      id = R.id.mRecommend_zan_counts;
      TextView mRecommendZanCounts = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendZanCounts == null) {
        break missingId;
      }

      id = R.id.mRecoommend_collect;
      ImageView mRecoommendCollect = ViewBindings.findChildViewById(rootView, id);
      if (mRecoommendCollect == null) {
        break missingId;
      }

      id = R.id.mRecoommend_details;
      RelativeLayout mRecoommendDetails = ViewBindings.findChildViewById(rootView, id);
      if (mRecoommendDetails == null) {
        break missingId;
      }

      id = R.id.mRecoommend_share;
      ImageView mRecoommendShare = ViewBindings.findChildViewById(rootView, id);
      if (mRecoommendShare == null) {
        break missingId;
      }

      id = R.id.mRecoommend_zan;
      // If both mRecoommend_zan and mRecoommend_zc are absent, the block exits here and the
      // exception names only mRecoommend_zan.
      ImageView mRecoommendZan = ViewBindings.findChildViewById(rootView, id);
      if (mRecoommendZan == null) {
        break missingId;
      }

      id = R.id.mRecoommend_zc;
      LinearLayout mRecoommendZc = ViewBindings.findChildViewById(rootView, id);
      if (mRecoommendZc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; the arguments follow the
      // constructor's order, so two views of one type swapped here would bind to the wrong fields
      // with no error.
      return new RecommendPagerPlayerBinding((FrameLayout) rootView, itemVideoPager, mRecommecdAll,
          mRecommedFramlayout, mRecommendCollectCounts, mRecommendNameCounts, mRecommendRela,
          mRecommendZanCounts, mRecoommendCollect, mRecoommendDetails, mRecoommendShare,
          mRecoommendZan, mRecoommendZc);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into a
    // name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

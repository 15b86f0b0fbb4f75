/*
 * Wraps the activity_reward layout, whose root is a LinearLayout, so callers can reach its nine
 * required children as typed final fields. The inflate overloads build the view tree and delegate
 * to bind. bind searches for each id in turn and either passes every found view to the private
 * constructor or throws a NullPointerException naming the first id that is absent. The fields are
 * assigned once and never reassigned, so any reference read from them stays tied to the tree given
 * to bind.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mRecordClose;

  /**
   * Declared as FrameLayout, so the view under mRew_fragment must be a FrameLayout or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout mRewFragment;

  @NonNull
  public final TextView mRewTxt1;

  @NonNull
  public final TextView mRewTxt2;

  @NonNull
  public final TextView mRewXiaone;

  @NonNull
  public final TextView mRewXiatwo;

  @NonNull
  public final TextView mRewardTitle;

  /**
   * navigationHome and navigationShop are RelativeLayouts, and bind looks them up last, so they
   * are checked only after all the TextViews are found.
   */
  @NonNull
  public final RelativeLayout navigationHome;

  @NonNull
  public final RelativeLayout navigationShop;

  /**
   * Private constructor; bind is the only caller, so every argument has already passed its null
   * check.
   */
  private ActivityRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView mRecordClose,
      @NonNull FrameLayout mRewFragment, @NonNull TextView mRewTxt1, @NonNull TextView mRewTxt2,
      @NonNull TextView mRewXiaone, @NonNull TextView mRewXiatwo, @NonNull TextView mRewardTitle,
      @NonNull RelativeLayout navigationHome, @NonNull RelativeLayout navigationShop) {
    this.rootView = rootView;
    this.mRecordClose = mRecordClose;
    this.mRewFragment = mRewFragment;
    this.mRewTxt1 = mRewTxt1;
    this.mRewTxt2 = mRewTxt2;
    this.mRewXiaone = mRewXiaone;
    this.mRewXiatwo = mRewXiatwo;
    this.mRewardTitle = mRewardTitle;
    this.navigationHome = navigationHome;
    this.navigationShop = navigationShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the root view instead of the parent; the
    // optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the lookup that returned null. For example, a missing mRew_txt2 is
    // reported after mRecord_close, mRew_fragment and mRew_txt1 were found, and the six later ids
    // are never searched.
    missingId: {
      id = R.id.mRecord_close;
      ImageView mRecordClose = ViewBindings.findChildViewById(rootView, id);
      if (mRecordClose == null) {
        break missingId;
      }

      id = R.id.mRew_fragment;
      FrameLayout mRewFragment = ViewBindings.findChildViewById(rootView, id);
      if (mRewFragment == null) {
        break missingId;
      }

      id = R.id.mRew_txt1;
      TextView mRewTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (mRewTxt1 == null) {
        break missingId;
      }

      id = R.id.mRew_txt2;
      TextView mRewTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (mRewTxt2 == null) {
        break missingId;
      }

      id = R.id.mRew_xiaone;
      TextView mRewXiaone = ViewBindings.findChildViewById(rootView, id);
      if (mRewXiaone == null) {
        break missingId;
      }

      id = R.id.mRew_xiatwo;
      TextView mRewXiatwo = ViewBindings.findChildViewById(rootView, id);
      if (mRewXiatwo == null) {
        break missingId;
      }

      id = R.id.mReward_title;
      TextView mRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRewardTitle == null) {
        break missingId;
      }

      id = R.id.navigation_home;
      RelativeLayout navigationHome = ViewBindings.findChildViewById(rootView, id);
      if (navigationHome == null) {
        break missingId;
      }

      id = R.id.navigation_shop;
      RelativeLayout navigationShop = ViewBindings.findChildViewById(rootView, id);
      if (navigationShop == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The cast to LinearLayout throws ClassCastException
      // if the layout's root has another type.
      return new ActivityRewardBinding((LinearLayout) rootView, mRecordClose, mRewFragment,
          mRewTxt1, mRewTxt2, mRewXiaone, mRewXiatwo, mRewardTitle, navigationHome, navigationShop);
    }
    // The numeric id becomes a full resource name so the exception message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the history-screen layout, R.layout.activity_history, to twelve typed child views under a
 * LinearLayout root. These are a back icon, a title, a FrameLayout container, six further
 * TextViews and three RelativeLayouts. The inflate overloads create the view tree and pass it to
 * bind. bind looks up each id in alphabetical order and builds the holder only if all twelve are
 * found; a single absent view makes it throw. Instances are immutable and expose the views as
 * public final fields.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBingleBack;

  @NonNull
  public final TextView mHistoryTitle;

  @NonNull
  public final FrameLayout mRewFragment;

  @NonNull
  public final TextView mRewTxt1;

  @NonNull
  public final TextView mRewTxt2;

  @NonNull
  public final TextView mRewTxt3;

  @NonNull
  public final TextView mRewXiaone;

  @NonNull
  public final TextView mRewXiathree;

  @NonNull
  public final TextView mRewXiatwo;

  @NonNull
  public final RelativeLayout navigationHome;

  @NonNull
  public final RelativeLayout navigationJtx;

  @NonNull
  public final RelativeLayout navigationShop;

  /**
   * Private, so instances exist only through bind, with every argument already checked as
   * non-null.
   */
  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBingleBack,
      @NonNull TextView mHistoryTitle, @NonNull FrameLayout mRewFragment,
      @NonNull TextView mRewTxt1, @NonNull TextView mRewTxt2, @NonNull TextView mRewTxt3,
      @NonNull TextView mRewXiaone, @NonNull TextView mRewXiathree, @NonNull TextView mRewXiatwo,
      @NonNull RelativeLayout navigationHome, @NonNull RelativeLayout navigationJtx,
      @NonNull RelativeLayout navigationShop) {
    this.rootView = rootView;
    this.mBingleBack = mBingleBack;
    this.mHistoryTitle = mHistoryTitle;
    this.mRewFragment = mRewFragment;
    this.mRewTxt1 = mRewTxt1;
    this.mRewTxt2 = mRewTxt2;
    this.mRewTxt3 = mRewTxt3;
    this.mRewXiaone = mRewXiaone;
    this.mRewXiathree = mRewXiathree;
    this.mRewXiatwo = mRewXiatwo;
    this.navigationHome = navigationHome;
    this.navigationJtx = navigationJtx;
    this.navigationShop = navigationShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root's XML layout attributes are not converted
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, which keeps the returned view the layout root that bind
    // casts. Attaching happens below, and a null parent fails there with a NullPointerException
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBingle_back;
      ImageView mBingleBack = ViewBindings.findChildViewById(rootView, id);
      if (mBingleBack == null) {
        break missingId;
      }

      id = R.id.mHistory_title;
      TextView mHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryTitle == null) {
        break missingId;
      }

      id = R.id.mRew_fragment;
      // Found as a plain FrameLayout. A view with this id of an unrelated type fails the generic
      // cast with a ClassCastException instead of taking the break.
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

      id = R.id.mRew_txt3;
      TextView mRewTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (mRewTxt3 == null) {
        break missingId;
      }

      id = R.id.mRew_xiaone;
      TextView mRewXiaone = ViewBindings.findChildViewById(rootView, id);
      if (mRewXiaone == null) {
        break missingId;
      }

      // Alphabetical order places mRew_xiathree before mRew_xiatwo. If both are missing, id is
      // R.id.mRew_xiathree at the break, and that is the name reported.
      id = R.id.mRew_xiathree;
      TextView mRewXiathree = ViewBindings.findChildViewById(rootView, id);
      if (mRewXiathree == null) {
        break missingId;
      }

      id = R.id.mRew_xiatwo;
      TextView mRewXiatwo = ViewBindings.findChildViewById(rootView, id);
      if (mRewXiatwo == null) {
        break missingId;
      }

      id = R.id.navigation_home;
      // The three navigation_ RelativeLayouts are checked last. A missing one is reported only if
      // all nine earlier views were found.
      RelativeLayout navigationHome = ViewBindings.findChildViewById(rootView, id);
      if (navigationHome == null) {
        break missingId;
      }

      id = R.id.navigation_jtx;
      RelativeLayout navigationJtx = ViewBindings.findChildViewById(rootView, id);
      if (navigationJtx == null) {
        break missingId;
      }

      id = R.id.navigation_shop;
      RelativeLayout navigationShop = ViewBindings.findChildViewById(rootView, id);
      if (navigationShop == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The cast requires the root to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new ActivityHistoryBinding((LinearLayout) rootView, mBingleBack, mHistoryTitle,
          mRewFragment, mRewTxt1, mRewTxt2, mRewTxt3, mRewXiaone, mRewXiathree, mRewXiatwo,
          navigationHome, navigationJtx, navigationShop);
    }
    // Reached only via a break. getResourceName turns the id left by the failing check into its
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

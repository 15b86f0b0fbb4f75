/*
 * Exposes the fragment_profile layout as one object holding its LinearLayout root and twelve
 * required children: eight TextViews, two ImageViews, a CircleImageView from the circleimageview
 * library and a RecyclerView. bind looks each child up by id in a fixed order and builds the
 * instance only when all twelve are found. Both inflate overloads end in bind, and the private
 * constructor just stores what bind passes.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mMineChong;

  /**
   * Declared as CircleImageView, so the view under R.id.mMine_icon must be that type, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView mMineIcon;

  @NonNull
  public final TextView mMineIdcard;

  @NonNull
  public final ImageView mMineJtImg;

  @NonNull
  public final TextView mMineJtx;

  @NonNull
  public final TextView mMineMayiquan;

  @NonNull
  public final TextView mMineName;

  @NonNull
  public final TextView mMinePresonal;

  @NonNull
  public final TextView mMineVip;

  @NonNull
  public final TextView mMineVipCounts;

  @NonNull
  public final ImageView mMineVipTypeimg;

  @NonNull
  public final RecyclerView mProRecy;

  /**
   * Arguments arrive in the same order bind looks them up, which is alphabetical by id. Swapping
   * two TextView arguments would still compile but would bind views to the wrong fields.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView mMineChong,
      @NonNull CircleImageView mMineIcon, @NonNull TextView mMineIdcard,
      @NonNull ImageView mMineJtImg, @NonNull TextView mMineJtx, @NonNull TextView mMineMayiquan,
      @NonNull TextView mMineName, @NonNull TextView mMinePresonal, @NonNull TextView mMineVip,
      @NonNull TextView mMineVipCounts, @NonNull ImageView mMineVipTypeimg,
      @NonNull RecyclerView mProRecy) {
    this.rootView = rootView;
    this.mMineChong = mMineChong;
    this.mMineIcon = mMineIcon;
    this.mMineIdcard = mMineIdcard;
    this.mMineJtImg = mMineJtImg;
    this.mMineJtx = mMineJtx;
    this.mMineMayiquan = mMineMayiquan;
    this.mMineName = mMineName;
    this.mMinePresonal = mMinePresonal;
    this.mMineVip = mMineVip;
    this.mMineVipCounts = mMineVipCounts;
    this.mMineVipTypeimg = mMineVipTypeimg;
    this.mProRecy = mProRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root passed to bind; for an inflated binding that is the freshly inflated
    // view, attached or not according to attachToParent.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only informs the root's layout params. When
    // attachToParent is true, the addView call that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The twelve lookups run in constructor order and stop at the first null, so a layout missing
    // several views reports only the earliest. For example, with mMine_name and mPro_recy both
    // absent, the break happens at mMine_name and that id is named.
    missingId: {
      id = R.id.mMine_chong;
      TextView mMineChong = ViewBindings.findChildViewById(rootView, id);
      if (mMineChong == null) {
        break missingId;
      }

      id = R.id.mMine_icon;
      CircleImageView mMineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mMineIcon == null) {
        break missingId;
      }

      id = R.id.mMine_idcard;
      TextView mMineIdcard = ViewBindings.findChildViewById(rootView, id);
      if (mMineIdcard == null) {
        break missingId;
      }

      id = R.id.mMine_jt_img;
      ImageView mMineJtImg = ViewBindings.findChildViewById(rootView, id);
      if (mMineJtImg == null) {
        break missingId;
      }

      id = R.id.mMine_jtx;
      TextView mMineJtx = ViewBindings.findChildViewById(rootView, id);
      if (mMineJtx == null) {
        break missingId;
      }

      id = R.id.mMine_mayiquan;
      TextView mMineMayiquan = ViewBindings.findChildViewById(rootView, id);
      if (mMineMayiquan == null) {
        break missingId;
      }

      id = R.id.mMine_name;
      TextView mMineName = ViewBindings.findChildViewById(rootView, id);
      if (mMineName == null) {
        break missingId;
      }

      id = R.id.mMine_presonal;
      TextView mMinePresonal = ViewBindings.findChildViewById(rootView, id);
      if (mMinePresonal == null) {
        break missingId;
      }

      id = R.id.mMine_vip;
      TextView mMineVip = ViewBindings.findChildViewById(rootView, id);
      if (mMineVip == null) {
        break missingId;
      }

      id = R.id.mMine_vip_counts;
      TextView mMineVipCounts = ViewBindings.findChildViewById(rootView, id);
      if (mMineVipCounts == null) {
        break missingId;
      }

      id = R.id.mMine_vip_typeimg;
      ImageView mMineVipTypeimg = ViewBindings.findChildViewById(rootView, id);
      if (mMineVipTypeimg == null) {
        break missingId;
      }

      id = R.id.mPro_recy;
      RecyclerView mProRecy = ViewBindings.findChildViewById(rootView, id);
      if (mProRecy == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root passed to bind
      // to be a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, mMineChong, mMineIcon, mMineIdcard,
          mMineJtImg, mMineJtx, mMineMayiquan, mMineName, mMinePresonal, mMineVip, mMineVipCounts,
          mMineVipTypeimg, mProRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name from the line above, so the failed id
    // appears as a readable name rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

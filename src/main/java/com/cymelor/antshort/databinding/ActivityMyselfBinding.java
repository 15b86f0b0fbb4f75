/*
 * Binds the activity_myself layout: a LinearLayout root and seven required children, including a
 * CircleImageView and a LinearLayout that is itself a container. inflate builds the tree and
 * delegates to bind. bind resolves the children in the order they are declared as fields and
 * throws on the first absent one. An instance therefore always holds eight non-null views,
 * assigned once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyselfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mMyselfTitle;

  @NonNull
  public final TextView mPreNicknameTxt;

  @NonNull
  public final TextView mSelfCard;

  @NonNull
  public final ImageView mSelfChange;

  @NonNull
  public final ImageView mSelfClose;

  @NonNull
  public final LinearLayout mSelfNickname;

  @NonNull
  public final CircleImageView mWSelfIcon;

  private ActivityMyselfBinding(@NonNull LinearLayout rootView, @NonNull TextView mMyselfTitle,
      @NonNull TextView mPreNicknameTxt, @NonNull TextView mSelfCard,
      @NonNull ImageView mSelfChange, @NonNull ImageView mSelfClose,
      @NonNull LinearLayout mSelfNickname, @NonNull CircleImageView mWSelfIcon) {
    this.rootView = rootView;
    this.mMyselfTitle = mMyselfTitle;
    this.mPreNicknameTxt = mPreNicknameTxt;
    this.mSelfCard = mSelfCard;
    this.mSelfChange = mSelfChange;
    this.mSelfClose = mSelfClose;
    this.mSelfNickname = mSelfNickname;
    this.mWSelfIcon = mWSelfIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same tree as attachToRoot true. The
    // difference is that the binding is built from the layout root rather than from the parent
    // that inflate would return.
    View root = inflater.inflate(R.layout.activity_myself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyselfBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // With seven lookups, the error reports whichever view is missing first in this order. For
    // example, if only mSelf_close and mWSelf_icon are absent, id stops at R.id.mSelf_close.
    missingId: {
      id = R.id.mMyself_title;
      TextView mMyselfTitle = ViewBindings.findChildViewById(rootView, id);
      if (mMyselfTitle == null) {
        break missingId;
      }

      id = R.id.mPre_nickname_txt;
      TextView mPreNicknameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPreNicknameTxt == null) {
        break missingId;
      }

      id = R.id.mSelf_card;
      TextView mSelfCard = ViewBindings.findChildViewById(rootView, id);
      if (mSelfCard == null) {
        break missingId;
      }

      id = R.id.mSelf_change;
      ImageView mSelfChange = ViewBindings.findChildViewById(rootView, id);
      if (mSelfChange == null) {
        break missingId;
      }

      id = R.id.mSelf_close;
      ImageView mSelfClose = ViewBindings.findChildViewById(rootView, id);
      if (mSelfClose == null) {
        break missingId;
      }

      id = R.id.mSelf_nickname;
      // mSelf_nickname is bound as a LinearLayout, so the layout must declare that id on a
      // LinearLayout or a subclass of it. Otherwise the assignment throws ClassCastException.
      LinearLayout mSelfNickname = ViewBindings.findChildViewById(rootView, id);
      if (mSelfNickname == null) {
        break missingId;
      }

      id = R.id.mWSelf_icon;
      // The CircleImageView lookup uses the same generic helper; the type is fixed by the
      // assignment target, not by the call.
      CircleImageView mWSelfIcon = ViewBindings.findChildViewById(rootView, id);
      if (mWSelfIcon == null) {
        break missingId;
      }

      return new ActivityMyselfBinding((LinearLayout) rootView, mMyselfTitle, mPreNicknameTxt,
          mSelfCard, mSelfChange, mSelfClose, mSelfNickname, mWSelfIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

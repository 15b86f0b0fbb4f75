/*
 * Binds the activity_home_look_details layout: a LinearLayout root plus five required children,
 * two of them list views (a PullRecyclerView and a RecyclerView). inflate builds the view tree and
 * hands its root to bind. bind resolves each child by id and either returns a fully populated
 * binding or throws naming the first missing id. Fields are final and assigned only in the private
 * constructor.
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
import com.cymelor.antshort.recycleview.PullRecyclerView;

public final class ActivityHomeLookDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mHomeLookBack;

  @NonNull
  public final PullRecyclerView mHomeLookContentRecy;

  @NonNull
  public final LinearLayout mHomeLookEmpty;

  @NonNull
  public final TextView mHomeLookTitle;

  @NonNull
  public final RecyclerView mHomeLookTitleRecy;

  private ActivityHomeLookDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mHomeLookBack, @NonNull PullRecyclerView mHomeLookContentRecy,
      @NonNull LinearLayout mHomeLookEmpty, @NonNull TextView mHomeLookTitle,
      @NonNull RecyclerView mHomeLookTitleRecy) {
    this.rootView = rootView;
    this.mHomeLookBack = mHomeLookBack;
    this.mHomeLookContentRecy = mHomeLookContentRecy;
    this.mHomeLookEmpty = mHomeLookEmpty;
    this.mHomeLookTitle = mHomeLookTitle;
    this.mHomeLookTitleRecy = mHomeLookTitleRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved against it. attachToRoot is false so
    // the attach decision stays with attachToParent.
    View root = inflater.inflate(R.layout.activity_home_look_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLookDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so that, after a break, id names exactly the
      // view that was not found.
      id = R.id.mHomeLook_back;
      ImageView mHomeLookBack = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookBack == null) {
        break missingId;
      }

      id = R.id.mHomeLook_content_recy;
      PullRecyclerView mHomeLookContentRecy = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookContentRecy == null) {
        break missingId;
      }

      id = R.id.mHomeLook_empty;
      LinearLayout mHomeLookEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookEmpty == null) {
        break missingId;
      }

      id = R.id.mHomeLook_title;
      TextView mHomeLookTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookTitle == null) {
        break missingId;
      }

      id = R.id.mHomeLook_title_recy;
      RecyclerView mHomeLookTitleRecy = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLookTitleRecy == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here even if all five children were found.
      return new ActivityHomeLookDetailsBinding((LinearLayout) rootView, mHomeLookBack,
          mHomeLookContentRecy, mHomeLookEmpty, mHomeLookTitle, mHomeLookTitleRecy);
    }
    // getResourceName turns the int id into its full resource name (package, type and entry). For
    // example, a missing mHomeLook_title_recy is reported by that name rather than as a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

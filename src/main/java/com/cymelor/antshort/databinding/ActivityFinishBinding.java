/*
 * Turns R.layout.activity_finish into a typed holder whose fields include a RoundedImageView from
 * the shapeimageview library and an androidx RecyclerView. Either inflate overload builds the tree
 * and calls bind, which resolves six child views by id under a LinearLayout root. If any is
 * absent, bind throws instead of returning. The resulting object is immutable, and its public
 * fields are meant to be read directly.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.cymelor.antshort.R;

public final class ActivityFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mFinishDate;

  @NonNull
  public final RoundedImageView mFinishIcon;

  @NonNull
  public final TextView mFinishName;

  @NonNull
  public final RecyclerView mFinishRecy;

  @NonNull
  public final TextView mFinishTitle;

  @NonNull
  public final ImageView mFinishaBack;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private ActivityFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView mFinishDate,
      @NonNull RoundedImageView mFinishIcon, @NonNull TextView mFinishName,
      @NonNull RecyclerView mFinishRecy, @NonNull TextView mFinishTitle,
      @NonNull ImageView mFinishaBack) {
    this.rootView = rootView;
    this.mFinishDate = mFinishDate;
    this.mFinishIcon = mFinishIcon;
    this.mFinishName = mFinishName;
    this.mFinishRecy = mFinishRecy;
    this.mFinishTitle = mFinishTitle;
    this.mFinishaBack = mFinishaBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attaching: the root stays detached, without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false returns the layout root, so bind gets
    // the LinearLayout. Attaching is done separately, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mFinish_date;
      TextView mFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (mFinishDate == null) {
        break missingId;
      }

      id = R.id.mFinish_icon;
      // The generic lookup result is cast to RoundedImageView on assignment. A view with this id
      // of any other type throws a ClassCastException rather than being treated as missing.
      RoundedImageView mFinishIcon = ViewBindings.findChildViewById(rootView, id);
      if (mFinishIcon == null) {
        break missingId;
      }

      id = R.id.mFinish_name;
      TextView mFinishName = ViewBindings.findChildViewById(rootView, id);
      if (mFinishName == null) {
        break missingId;
      }

      id = R.id.mFinish_recy;
      // The plain androidx RecyclerView type is accepted here, so any RecyclerView subclass with
      // this id also binds.
      RecyclerView mFinishRecy = ViewBindings.findChildViewById(rootView, id);
      if (mFinishRecy == null) {
        break missingId;
      }

      id = R.id.mFinish_title;
      TextView mFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (mFinishTitle == null) {
        break missingId;
      }

      // Checked last because mFinisha_back sorts after mFinish_title. For example, if this view
      // and mFinish_date were both missing, only mFinish_date would be reported.
      id = R.id.mFinisha_back;
      ImageView mFinishaBack = ViewBindings.findChildViewById(rootView, id);
      if (mFinishaBack == null) {
        break missingId;
      }

      // Six views were found. The cast needs the root to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityFinishBinding((LinearLayout) rootView, mFinishDate, mFinishIcon,
          mFinishName, mFinishRecy, mFinishTitle, mFinishaBack);
    }
    // Executed only after a break. The numeric id becomes a package:id/entry name so the thrown
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

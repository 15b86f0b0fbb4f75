/*
 * Gives typed access to the look_content_layout layout, a LinearLayout holding a RoundedImageView
 * from the shapeimageview library and a TextView. inflate builds the tree and passes its root to
 * bind. bind finds both views by id, icon first, and returns the binding, or throws a
 * NullPointerException naming the first absent id.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.cymelor.antshort.R;

public final class LookContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView, so the layout's mLook_content_icon must be that class or a
   * subclass. A plain ImageView there would fail with a ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView mLookContentIcon;

  @NonNull
  public final TextView mLookContentTitle;

  private LookContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView mLookContentIcon, @NonNull TextView mLookContentTitle) {
    this.rootView = rootView;
    this.mLookContentIcon = mLookContentIcon;
    this.mLookContentTitle = mLookContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's root because attachment is left to the next step. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.look_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookContentLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mLook_content_icon;
      RoundedImageView mLookContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (mLookContentIcon == null) {
        break missingId;
      }

      id = R.id.mLook_content_title;
      TextView mLookContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLookContentTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and it runs only after both children are found.
      return new LookContentLayoutBinding((LinearLayout) rootView, mLookContentIcon,
          mLookContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the banner_item layout to a single field. inflate parses the layout, bind finds the Banner
 * from the com.youth.banner library by id, and the instance exists only when that view was found.
 * getRoot returns the LinearLayout root.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;
import com.youth.banner.Banner;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mBanner;

  private BannerItemBinding(@NonNull LinearLayout rootView, @NonNull Banner mBanner) {
    this.rootView = rootView;
    this.mBanner = mBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params, and addView does the attaching. So
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so any break means mBanner is missing.
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      // Reached only when mBanner was found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new BannerItemBinding((LinearLayout) rootView, mBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the root of the activity_home_all2 layout, a ConstraintLayout, and exposes no child views.
 * Both inflate overloads end in bind, which only null-checks and casts the root, so the layout's
 * children are never looked up here.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymelor.antshort.R;

public final class ActivityHomeAll2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHomeAll2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAll2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAll2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is then done by hand, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_home_all2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAll2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHomeAll2Binding((ConstraintLayout) rootView);
  }
}

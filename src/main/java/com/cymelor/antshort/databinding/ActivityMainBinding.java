/*
 * Binds the activity_main layout to its LinearLayout root plus two required children, a
 * CommonTabLayout and a CustomViewPager. inflate creates the views and passes the root to bind,
 * which looks up both ids and constructs the binding only when both are present.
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

import com.flyco.tablayout.CommonTabLayout;
import com.cymelor.antshort.R;
import com.cymelor.antshort.utils.CustomViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout bottomBar;

  @NonNull
  public final CustomViewPager viewpage;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout bottomBar,
      @NonNull CustomViewPager viewpage) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // bottom_bar is checked first, so when both views are absent the error names bottom_bar.
      id = R.id.bottom_bar;
      CommonTabLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.viewpage;
      CustomViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bottomBar, viewpage);
    }
    // The message joins the fixed prefix with the resource's full name, giving the missing view's
    // package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

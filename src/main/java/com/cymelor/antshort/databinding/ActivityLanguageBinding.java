/*
 * Binds the activity_language layout to a LinearLayout root and four required children: an
 * ImageView, two TextViews and a RecyclerView. Both inflate overloads funnel into bind, the single
 * place where child ids are resolved, so a binding built either way gets the same checks.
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

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mLangBack;

  @NonNull
  public final TextView mLangSure;

  @NonNull
  public final RecyclerView mLanguageRecy;

  @NonNull
  public final TextView mLanguageTitle;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView mLangBack,
      @NonNull TextView mLangSure, @NonNull RecyclerView mLanguageRecy,
      @NonNull TextView mLanguageTitle) {
    this.rootView = rootView;
    this.mLangBack = mLangBack;
    this.mLangSure = mLangSure;
    this.mLanguageRecy = mLanguageRecy;
    this.mLanguageTitle = mLanguageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // Adding by hand after inflating unattached keeps one code path for both cases. The root is
    // added at the end of the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookup order is mLang_back, mLang_sure, mLanguage_recy, mLanguage_title. If both of the last
    // two are absent, only mLanguage_recy is reported.
    missingId: {
      id = R.id.mLang_back;
      ImageView mLangBack = ViewBindings.findChildViewById(rootView, id);
      if (mLangBack == null) {
        break missingId;
      }

      id = R.id.mLang_sure;
      TextView mLangSure = ViewBindings.findChildViewById(rootView, id);
      if (mLangSure == null) {
        break missingId;
      }

      id = R.id.mLanguage_recy;
      RecyclerView mLanguageRecy = ViewBindings.findChildViewById(rootView, id);
      if (mLanguageRecy == null) {
        break missingId;
      }

      id = R.id.mLanguage_title;
      TextView mLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLanguageTitle == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((LinearLayout) rootView, mLangBack, mLangSure,
          mLanguageRecy, mLanguageTitle);
    }
    // Reached only through a break, so id always holds the id of a view that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the language_item layout: a nested LinearLayout, an ImageView
 * and a TextView under a LinearLayout root. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up the three views by id in a fixed order and builds the binding, or
 * throws a NullPointerException naming the first id that is absent.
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

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout distinct from rootView. findChildViewById searches only below the root,
   * so this can never be the root view itself.
   */
  @NonNull
  public final LinearLayout mLangLin;

  @NonNull
  public final ImageView mLanguageImg;

  @NonNull
  public final TextView mLanguageTitle;

  private LanguageItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLangLin,
      @NonNull ImageView mLanguageImg, @NonNull TextView mLanguageTitle) {
    this.rootView = rootView;
    this.mLangLin = mLangLin;
    this.mLanguageImg = mLanguageImg;
    this.mLanguageTitle = mLanguageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, since attachment is done by hand. A non-null parent is
    // required only when attachToParent is true.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mLang_lin;
      LinearLayout mLangLin = ViewBindings.findChildViewById(rootView, id);
      if (mLangLin == null) {
        break missingId;
      }

      id = R.id.mLanguage_img;
      ImageView mLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (mLanguageImg == null) {
        break missingId;
      }

      id = R.id.mLanguage_title;
      TextView mLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLanguageTitle == null) {
        break missingId;
      }

      // Casting requires the bound root to be a LinearLayout, and the cast runs only after all
      // three lookups succeed.
      return new LanguageItemBinding((LinearLayout) rootView, mLangLin, mLanguageImg,
          mLanguageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

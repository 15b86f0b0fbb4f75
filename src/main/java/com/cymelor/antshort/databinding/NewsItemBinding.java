/*
 * Gives typed access to the news_item layout: two TextViews and a RecyclerView under a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind finds mNews_details,
 * mNews_recy and mNews_title in that order and returns the binding. Otherwise it throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mNewsDetails;

  /**
   * The only list in this layout. It shows nothing until a layout manager and an adapter are set
   * on it.
   */
  @NonNull
  public final RecyclerView mNewsRecy;

  @NonNull
  public final TextView mNewsTitle;

  private NewsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mNewsDetails,
      @NonNull RecyclerView mNewsRecy, @NonNull TextView mNewsTitle) {
    this.rootView = rootView;
    this.mNewsDetails = mNewsDetails;
    this.mNewsRecy = mNewsRecy;
    this.mNewsTitle = mNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root rather than parent, which bind requires. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mNews_details;
      TextView mNewsDetails = ViewBindings.findChildViewById(rootView, id);
      if (mNewsDetails == null) {
        break missingId;
      }

      id = R.id.mNews_recy;
      RecyclerView mNewsRecy = ViewBindings.findChildViewById(rootView, id);
      if (mNewsRecy == null) {
        break missingId;
      }

      id = R.id.mNews_title;
      TextView mNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mNewsTitle == null) {
        break missingId;
      }

      return new NewsItemBinding((LinearLayout) rootView, mNewsDetails, mNewsRecy, mNewsTitle);
    }
    // Reached only through a break, so id holds the absent view's id. getResourceName turns that
    // id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

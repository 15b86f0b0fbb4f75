/*
 * Binds the fragment_shorts layout to an object holding its RelativeLayout root and seven required
 * children. These include ClassicsHeader, ClassicsFooter and SmartRefreshLayout views from the
 * SmartRefresh library and a plain RecyclerView. bind resolves all seven by id before constructing
 * anything, so no partly bound instance is ever created. Both inflate overloads only inflate the
 * layout and then defer to bind.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShortsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids with underscores dropped and the next letter capitalized, so
   * mRecomend_sw becomes mRecomendSw; footer and header keep their plain ids unchanged.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final LinearLayout mConsuEmpty;

  @NonNull
  public final ImageView mHomeSeach;

  @NonNull
  public final RecyclerView mPlayList;

  @NonNull
  public final SmartRefreshLayout mRecomendSw;

  @NonNull
  public final RelativeLayout mRecommendEmpty;

  /**
   * There are two RelativeLayout parameters, rootView and mRecommendEmpty, so argument order
   * matters; bind passes the children in the order it looked them up.
   */
  private FragmentShortsBinding(@NonNull RelativeLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull ClassicsHeader header, @NonNull LinearLayout mConsuEmpty,
      @NonNull ImageView mHomeSeach, @NonNull RecyclerView mPlayList,
      @NonNull SmartRefreshLayout mRecomendSw, @NonNull RelativeLayout mRecommendEmpty) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.mConsuEmpty = mConsuEmpty;
    this.mHomeSeach = mHomeSeach;
    this.mPlayList = mPlayList;
    this.mRecomendSw = mRecomendSw;
    this.mRecommendEmpty = mRecommendEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups follow alphabetical id order, starting with footer. If the layout lacked both
    // mPlay_list and mRecommend_empty, the break would occur at mPlay_list and only that name
    // would appear in the message.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mConsu_empty;
      LinearLayout mConsuEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mConsuEmpty == null) {
        break missingId;
      }

      id = R.id.mHome_seach;
      ImageView mHomeSeach = ViewBindings.findChildViewById(rootView, id);
      if (mHomeSeach == null) {
        break missingId;
      }

      id = R.id.mPlay_list;
      RecyclerView mPlayList = ViewBindings.findChildViewById(rootView, id);
      if (mPlayList == null) {
        break missingId;
      }

      id = R.id.mRecomend_sw;
      SmartRefreshLayout mRecomendSw = ViewBindings.findChildViewById(rootView, id);
      if (mRecomendSw == null) {
        break missingId;
      }

      id = R.id.mRecommend_empty;
      RelativeLayout mRecommendEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendEmpty == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new FragmentShortsBinding((RelativeLayout) rootView, footer, header, mConsuEmpty,
          mHomeSeach, mPlayList, mRecomendSw, mRecommendEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

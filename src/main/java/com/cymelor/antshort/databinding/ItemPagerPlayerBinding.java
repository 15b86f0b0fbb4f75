/*
 * Wraps the item_pager_player layout, a RelativeLayout holding one PagerVideoController found by
 * id. inflate builds the tree and passes its root to bind. bind returns the binding, or throws a
 * NullPointerException naming item_video_pager if that view is absent.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;
import com.cymelor.antshort.weight.widget.PagerVideoController;

public final class ItemPagerPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as PagerVideoController, so the layout's item_video_pager must be that class or a
   * subclass. findChildViewById returns a generic type that is assigned without a check, so a
   * different view type surfaces as a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final PagerVideoController itemVideoPager;

  private ItemPagerPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull PagerVideoController itemVideoPager) {
    this.rootView = rootView;
    this.itemVideoPager = itemVideoPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns this layout's root for bind. attachToParent true then adds that
    // root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_pager_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerPlayerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.item_video_pager;
      PagerVideoController itemVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoPager == null) {
        break missingId;
      }

      return new ItemPagerPlayerBinding((RelativeLayout) rootView, itemVideoPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

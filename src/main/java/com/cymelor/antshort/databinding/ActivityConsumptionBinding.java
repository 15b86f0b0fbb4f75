/*
 * Binds the consumption-screen layout, R.layout.activity_consumption, to typed references for its
 * close icon, empty-state container, list and title. inflate builds the tree and forwards it to
 * bind, which checks each id in turn and throws on the first one not found. The object is created
 * only after all four checks pass, and its fields never change afterwards.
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
import com.cymelor.antshort.recycleview.PullRecyclerView;

public final class ActivityConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mConsuClose;

  @NonNull
  public final LinearLayout mConsuEmpty;

  @NonNull
  public final PullRecyclerView mConsuRecy;

  @NonNull
  public final TextView mConsuTitle;

  /**
   * Private constructor, reached only from bind once every view has been found.
   */
  private ActivityConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mConsuClose, @NonNull LinearLayout mConsuEmpty,
      @NonNull PullRecyclerView mConsuRecy, @NonNull TextView mConsuTitle) {
    this.rootView = rootView;
    this.mConsuClose = mConsuClose;
    this.mConsuEmpty = mConsuEmpty;
    this.mConsuRecy = mConsuRecy;
    this.mConsuTitle = mConsuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to inflate, so the returned view is always the
    // layout root. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mConsu_close;
      ImageView mConsuClose = ViewBindings.findChildViewById(rootView, id);
      if (mConsuClose == null) {
        break missingId;
      }

      id = R.id.mConsu_empty;
      LinearLayout mConsuEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mConsuEmpty == null) {
        break missingId;
      }

      id = R.id.mConsu_recy;
      // findChildViewById is generic, so the assignment casts the result. A view with this id that
      // is not a PullRecyclerView fails with a ClassCastException rather than taking the
      // missing-view path.
      PullRecyclerView mConsuRecy = ViewBindings.findChildViewById(rootView, id);
      if (mConsuRecy == null) {
        break missingId;
      }

      id = R.id.mConsu_title;
      TextView mConsuTitle = ViewBindings.findChildViewById(rootView, id);
      if (mConsuTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws a ClassCastException at this cast.
      return new ActivityConsumptionBinding((LinearLayout) rootView, mConsuClose, mConsuEmpty,
          mConsuRecy, mConsuTitle);
    }
    // Only reached via a break, when id holds the first id not found; its full package:id/entry
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_search layout, whose root is a LinearLayout, and exposes its nine required
 * children, including two RecyclerViews and one EditText, as typed fields. inflate turns the
 * layout resource into a view tree and passes the root to bind. bind looks up every id in a fixed
 * order and constructs the binding only if all are present. Otherwise it throws a
 * NullPointerException with the name of the first missing id. The binding holds references only
 * and adds no behavior to the views.
 */
package com.cymelor.antshort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymelor.antshort.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mSeachBtn;

  @NonNull
  public final ImageView mSeachClose;

  @NonNull
  public final RelativeLayout mSeachData;

  /**
   * mSeachDataRecy and mSeachRecy are separate RecyclerViews under distinct ids, and bind requires
   * both to be present.
   */
  @NonNull
  public final RecyclerView mSeachDataRecy;

  @NonNull
  public final EditText mSeachEdit;

  @NonNull
  public final LinearLayout mSeachEmpty;

  @NonNull
  public final TextView mSeachHis;

  @NonNull
  public final LinearLayout mSeachHistory;

  @NonNull
  public final RecyclerView mSeachRecy;

  /**
   * Private so that construction always goes through bind's checks; the body only stores the
   * references.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView mSeachBtn,
      @NonNull ImageView mSeachClose, @NonNull RelativeLayout mSeachData,
      @NonNull RecyclerView mSeachDataRecy, @NonNull EditText mSeachEdit,
      @NonNull LinearLayout mSeachEmpty, @NonNull TextView mSeachHis,
      @NonNull LinearLayout mSeachHistory, @NonNull RecyclerView mSeachRecy) {
    this.rootView = rootView;
    this.mSeachBtn = mSeachBtn;
    this.mSeachClose = mSeachClose;
    this.mSeachData = mSeachData;
    this.mSeachDataRecy = mSeachDataRecy;
    this.mSeachEdit = mSeachEdit;
    this.mSeachEmpty = mSeachEmpty;
    this.mSeachHis = mSeachHis;
    this.mSeachHistory = mSeachHistory;
    this.mSeachRecy = mSeachRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams only. attachToRoot stays false so the inflated root, not
    // the parent, is returned for bind.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // If this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id holding the lookup that failed, and the code after the block reports it.
    // For example, if mSeach_edit is absent, the first four views were found and the last four are
    // never searched.
    missingId: {
      id = R.id.mSeach_btn;
      TextView mSeachBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSeachBtn == null) {
        break missingId;
      }

      id = R.id.mSeach_close;
      ImageView mSeachClose = ViewBindings.findChildViewById(rootView, id);
      if (mSeachClose == null) {
        break missingId;
      }

      id = R.id.mSeach_data;
      RelativeLayout mSeachData = ViewBindings.findChildViewById(rootView, id);
      if (mSeachData == null) {
        break missingId;
      }

      id = R.id.mSeach_data_recy;
      RecyclerView mSeachDataRecy = ViewBindings.findChildViewById(rootView, id);
      if (mSeachDataRecy == null) {
        break missingId;
      }

      id = R.id.mSeach_edit;
      EditText mSeachEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSeachEdit == null) {
        break missingId;
      }

      id = R.id.mSeach_empty;
      LinearLayout mSeachEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mSeachEmpty == null) {
        break missingId;
      }

      id = R.id.mSeach_his;
      TextView mSeachHis = ViewBindings.findChildViewById(rootView, id);
      if (mSeachHis == null) {
        break missingId;
      }

      id = R.id.mSeach_history;
      LinearLayout mSeachHistory = ViewBindings.findChildViewById(rootView, id);
      if (mSeachHistory == null) {
        break missingId;
      }

      id = R.id.mSeach_recy;
      RecyclerView mSeachRecy = ViewBindings.findChildViewById(rootView, id);
      if (mSeachRecy == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded. The cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, mSeachBtn, mSeachClose, mSeachData,
          mSeachDataRecy, mSeachEdit, mSeachEmpty, mSeachHis, mSeachHistory, mSeachRecy);
    }
    // getResourceName gives the missing id's readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

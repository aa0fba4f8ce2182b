/*
 * Binds one row of the cancel_reason_adapter layout: a LinearLayout root with an image view under
 * divider and a text view under reason_tv. The three-argument inflate takes a parent so the row
 * gets that container's layout params without being attached to it. bind checks divider before
 * reason_tv and throws, naming whichever is missing first; otherwise it returns a binding that
 * holds both views and the root.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class CancelReasonAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatTextView reasonTv;

  private CancelReasonAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView divider, @NonNull AppCompatTextView reasonTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.reasonTv = reasonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelReasonAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelReasonAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and false passed, the inflater returns the row's own root sized for that
    // parent. The row joins parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.cancel_reason_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelReasonAdapterBinding bind(@NonNull View rootView) {
    // A null lookup breaks out with id left on that resource, so if both views are missing,
    // divider is the one reported.
    int id;
    missingId: {
      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      AppCompatTextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CancelReasonAdapterBinding((LinearLayout) rootView, divider, reasonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

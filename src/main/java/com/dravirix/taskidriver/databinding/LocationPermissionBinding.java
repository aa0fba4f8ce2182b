/*
 * Inflates or wraps the location_permission layout, exposing its ConstraintLayout root and three
 * required text views. inflate creates the tree and always passes it through bind, which finds
 * allow_access_bt, appCompatTextView and appCompatTextView2 in that order and throws on the first
 * one absent. A returned binding therefore has every field non-null.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class LocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allowAccessBt;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  private LocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allowAccessBt, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextView2) {
    this.rootView = rootView;
    this.allowAccessBt = allowAccessBt;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // returning the root itself; the addView below then attaches it when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout or the cast in the return throws a ClassCastException; the
   * lookups search only the views below the root.
   */
  @NonNull
  public static LocationPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allow_access_bt;
      AppCompatTextView allowAccessBt = ViewBindings.findChildViewById(rootView, id);
      if (allowAccessBt == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      return new LocationPermissionBinding((ConstraintLayout) rootView, allowAccessBt,
          appCompatTextView, appCompatTextView2);
    }
    // For example, if appCompatTextView2 alone is absent, the first two checks pass, id holds
    // R.id.appCompatTextView2 at the break, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the background_permission layout to typed, final fields. inflate builds the view tree from
 * R.layout.background_permission and passes its root to bind. bind looks up each text view by id
 * in a fixed order, then either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class BackgroundPermissionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(); bind fills it by casting the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allowPermissionBt;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final AppCompatTextView noThanks;

  @NonNull
  public final AppCompatTextView useLocation;

  private BackgroundPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allowPermissionBt, @NonNull AppCompatTextView hint1,
      @NonNull AppCompatTextView hint2, @NonNull AppCompatTextView noThanks,
      @NonNull AppCompatTextView useLocation) {
    this.rootView = rootView;
    this.allowPermissionBt = allowPermissionBt;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.noThanks = noThanks;
    this.useLocation = useLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params and unattached, so the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; addView below does the
    // attaching, before bind runs.
    View root = inflater.inflate(R.layout.background_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below and skips the return,
    // so the constructor always receives all views.
    missingId: {
      id = R.id.allow_permission_bt;
      AppCompatTextView allowPermissionBt = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionBt == null) {
        break missingId;
      }

      id = R.id.hint1;
      AppCompatTextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      AppCompatTextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.no_thanks;
      AppCompatTextView noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.use_location;
      AppCompatTextView useLocation = ViewBindings.findChildViewById(rootView, id);
      if (useLocation == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type fails here with
      // ClassCastException rather than the missing-view message.
      return new BackgroundPermissionBinding((ConstraintLayout) rootView, allowPermissionBt, hint1,
          hint2, noThanks, useLocation);
    }
    // id keeps the value set before the failing lookup, so the first absent view in lookup order
    // is named. If hint1 and no_thanks were both missing, only hint1 would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

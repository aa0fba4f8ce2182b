/*
 * Binds the vehicles layout, a ConstraintLayout root with a Toolbar and a RecyclerView, to typed
 * fields. Both inflate overloads end in bind. bind looks for toolbar and then vehicles_rview below
 * the root, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class VehiclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView vehiclesRview;

  private VehiclesBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView vehiclesRview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vehiclesRview = vehiclesRview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, which is added to it only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclesBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and is reported by its ID.
    int id;
    // If both views are absent, the message names toolbar, because it is looked up first.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicles_rview;
      RecyclerView vehiclesRview = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesRview == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new VehiclesBinding((ConstraintLayout) rootView, toolbar, vehiclesRview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the ID of the failed lookup, which turns into its full resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

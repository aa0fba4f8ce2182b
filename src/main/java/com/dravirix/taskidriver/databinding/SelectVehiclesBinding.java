/*
 * Wraps the select_vehicles layout so callers reach its add-vehicles button, toolbar and vehicles
 * RecyclerView as typed fields rather than through id lookups. Both inflate overloads inflate the
 * layout and pass the new root to bind. bind looks up every required child, throws if any is
 * absent, and only then builds the binding, so a constructed instance holds only non-null views.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class SelectVehiclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addVehiclesBt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView vehiclesRview;

  private SelectVehiclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addVehiclesBt, @NonNull Toolbar toolbar,
      @NonNull RecyclerView vehiclesRview) {
    this.rootView = rootView;
    this.addVehiclesBt = addVehiclesBt;
    this.toolbar = toolbar;
    this.vehiclesRview = vehiclesRview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.select_vehicles, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVehiclesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw, so the reported id is the first
    // missing one in lookup order.
    missingId: {
      id = R.id.add_vehicles_bt;
      AppCompatButton addVehiclesBt = ViewBindings.findChildViewById(rootView, id);
      if (addVehiclesBt == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new SelectVehiclesBinding((ConstraintLayout) rootView, addVehiclesBt, toolbar,
          vehiclesRview);
    }
    // getResourceName gives the full name, for example com.dravirix.taskidriver:id/toolbar when
    // the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

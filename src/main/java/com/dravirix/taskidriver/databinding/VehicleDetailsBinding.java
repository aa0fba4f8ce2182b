/*
 * Holds the vehicle_details layout's CoordinatorLayout root and its child views as typed fields.
 * The children include AutoCompleteTextViews, TextInputLayouts, an OtpView, a NestedScrollView, a
 * button and two included sub-layouts. The inflate overloads load the layout and pass its root to
 * bind. bind looks up every required child by ID in a fixed order and wraps each included
 * sub-layout in its own binding class before building the instance. The first child found missing
 * stops the lookups and raises NullPointerException naming that ID; all fields are final and set
 * once.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mukesh.OtpView;
import com.dravirix.taskidriver.R;

public final class VehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AutoCompleteTextView color;

  @NonNull
  public final TextInputLayout colorTil;

  @NonNull
  public final AutoCompleteTextView fuelEt;

  /**
   * A nested binding for the included sheet rather than a raw view, so its children are reached
   * through this field's own members.
   */
  @NonNull
  public final FuelSheetBinding fuelSheet;

  @NonNull
  public final TextInputLayout fuelTil;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AutoCompleteTextView manufacturer;

  @NonNull
  public final TextInputLayout manufacturerTil;

  @NonNull
  public final AutoCompleteTextView model;

  @NonNull
  public final TextInputLayout modelTil;

  @NonNull
  public final AppCompatButton nextBt;

  /**
   * The same object as the private root field, kept as a public field.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout rtoTil;

  @NonNull
  public final AutoCompleteTextView rtoTv;

  @NonNull
  public final TextInputLayout seriesTil;

  @NonNull
  public final AutoCompleteTextView seriesTv;

  @NonNull
  public final TextInputLayout stateTil;

  @NonNull
  public final AutoCompleteTextView stateTv;

  @NonNull
  public final VehicleFilterAdapterBinding vehicleFilterAdapter;

  @NonNull
  public final NestedScrollView vehicleLyt;

  @NonNull
  public final OtpView vehicleNo;

  @NonNull
  public final AppCompatTextView vehicleNoDisplay;

  @NonNull
  public final AutoCompleteTextView yearEt;

  @NonNull
  public final TextInputLayout yearTil;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
   */
  private VehicleDetailsBinding(@NonNull CoordinatorLayout root,
      @NonNull AutoCompleteTextView color, @NonNull TextInputLayout colorTil,
      @NonNull AutoCompleteTextView fuelEt, @NonNull FuelSheetBinding fuelSheet,
      @NonNull TextInputLayout fuelTil, @NonNull AppCompatTextView heading,
      @NonNull AutoCompleteTextView manufacturer, @NonNull TextInputLayout manufacturerTil,
      @NonNull AutoCompleteTextView model, @NonNull TextInputLayout modelTil,
      @NonNull AppCompatButton nextBt, @NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout rtoTil, @NonNull AutoCompleteTextView rtoTv,
      @NonNull TextInputLayout seriesTil, @NonNull AutoCompleteTextView seriesTv,
      @NonNull TextInputLayout stateTil, @NonNull AutoCompleteTextView stateTv,
      @NonNull VehicleFilterAdapterBinding vehicleFilterAdapter,
      @NonNull NestedScrollView vehicleLyt, @NonNull OtpView vehicleNo,
      @NonNull AppCompatTextView vehicleNoDisplay, @NonNull AutoCompleteTextView yearEt,
      @NonNull TextInputLayout yearTil) {
    this.root = root;
    this.color = color;
    this.colorTil = colorTil;
    this.fuelEt = fuelEt;
    this.fuelSheet = fuelSheet;
    this.fuelTil = fuelTil;
    this.heading = heading;
    this.manufacturer = manufacturer;
    this.manufacturerTil = manufacturerTil;
    this.model = model;
    this.modelTil = modelTil;
    this.nextBt = nextBt;
    this.rootView = rootView;
    this.rtoTil = rtoTil;
    this.rtoTv = rtoTv;
    this.seriesTil = seriesTil;
    this.seriesTv = seriesTv;
    this.stateTil = stateTil;
    this.stateTv = stateTv;
    this.vehicleFilterAdapter = vehicleFilterAdapter;
    this.vehicleLyt = vehicleLyt;
    this.vehicleNo = vehicleNo;
    this.vehicleNoDisplay = vehicleNoDisplay;
    this.yearEt = yearEt;
    this.yearTil = yearTil;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static VehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false so that parent only supplies layout params; when
    // attachToParent is true, the addView below attaches the root, and bind runs on it either way.
    View root = inflater.inflate(R.layout.vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      id = R.id.color;
      // Each result is cast to its variable's type on assignment. So a view of another class at
      // this ID throws ClassCastException instead of taking the missing-view path. The same holds
      // for every lookup below, including the OtpView.
      AutoCompleteTextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_til;
      TextInputLayout colorTil = ViewBindings.findChildViewById(rootView, id);
      if (colorTil == null) {
        break missingId;
      }

      id = R.id.fuel_et;
      AutoCompleteTextView fuelEt = ViewBindings.findChildViewById(rootView, id);
      if (fuelEt == null) {
        break missingId;
      }

      id = R.id.fuel_sheet;
      // The included sheet is fetched as a plain View because only its presence is checked here.
      // FuelSheetBinding.bind then binds what is inside it. If that call throws, the exception
      // leaves this method as it is and never reaches the message at the end.
      View fuelSheet = ViewBindings.findChildViewById(rootView, id);
      if (fuelSheet == null) {
        break missingId;
      }
      FuelSheetBinding binding_fuelSheet = FuelSheetBinding.bind(fuelSheet);

      id = R.id.fuel_til;
      TextInputLayout fuelTil = ViewBindings.findChildViewById(rootView, id);
      if (fuelTil == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.manufacturer;
      AutoCompleteTextView manufacturer = ViewBindings.findChildViewById(rootView, id);
      if (manufacturer == null) {
        break missingId;
      }

      id = R.id.manufacturer_til;
      TextInputLayout manufacturerTil = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerTil == null) {
        break missingId;
      }

      id = R.id.model;
      AutoCompleteTextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.model_til;
      TextInputLayout modelTil = ViewBindings.findChildViewById(rootView, id);
      if (modelTil == null) {
        break missingId;
      }

      id = R.id.next_bt;
      AppCompatButton nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException only after the first eleven children are found. A child missing before
      // this point still reports as a missing ID.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.rto_til;
      TextInputLayout rtoTil = ViewBindings.findChildViewById(rootView, id);
      if (rtoTil == null) {
        break missingId;
      }

      id = R.id.rto_tv;
      AutoCompleteTextView rtoTv = ViewBindings.findChildViewById(rootView, id);
      if (rtoTv == null) {
        break missingId;
      }

      id = R.id.series_til;
      TextInputLayout seriesTil = ViewBindings.findChildViewById(rootView, id);
      if (seriesTil == null) {
        break missingId;
      }

      id = R.id.series_tv;
      AutoCompleteTextView seriesTv = ViewBindings.findChildViewById(rootView, id);
      if (seriesTv == null) {
        break missingId;
      }

      id = R.id.state_til;
      TextInputLayout stateTil = ViewBindings.findChildViewById(rootView, id);
      if (stateTil == null) {
        break missingId;
      }

      id = R.id.state_tv;
      AutoCompleteTextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.vehicle_filter_adapter;
      View vehicleFilterAdapter = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFilterAdapter == null) {
        break missingId;
      }
      // Same pattern as the fuel sheet: the included view is checked by ID first, then its own
      // binding class binds its contents.
      VehicleFilterAdapterBinding binding_vehicleFilterAdapter = VehicleFilterAdapterBinding.bind(vehicleFilterAdapter);

      id = R.id.vehicle_lyt;
      NestedScrollView vehicleLyt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLyt == null) {
        break missingId;
      }

      id = R.id.vehicle_no;
      OtpView vehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNo == null) {
        break missingId;
      }

      id = R.id.vehicle_no_display;
      AppCompatTextView vehicleNoDisplay = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoDisplay == null) {
        break missingId;
      }

      id = R.id.year_et;
      AutoCompleteTextView yearEt = ViewBindings.findChildViewById(rootView, id);
      if (yearEt == null) {
        break missingId;
      }

      id = R.id.year_til;
      TextInputLayout yearTil = ViewBindings.findChildViewById(rootView, id);
      if (yearTil == null) {
        break missingId;
      }

      // rootView and rootView2 are the same object, so the root and rootView fields end up
      // identical.
      return new VehicleDetailsBinding((CoordinatorLayout) rootView, color, colorTil, fuelEt,
          binding_fuelSheet, fuelTil, heading, manufacturer, manufacturerTil, model, modelTil,
          nextBt, rootView2, rtoTil, rtoTv, seriesTil, seriesTv, stateTil, stateTv,
          binding_vehicleFilterAdapter, vehicleLyt, vehicleNo, vehicleNoDisplay, yearEt, yearTil);
    }
    // id holds the ID whose lookup returned null. If heading is absent, for example, the message
    // names heading and the seventeen lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

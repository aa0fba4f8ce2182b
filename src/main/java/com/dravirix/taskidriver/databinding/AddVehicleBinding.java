/*
 * Ties the add_vehicle layout to typed, final fields, two of which are nested bindings for
 * sub-layouts rather than widgets. inflate builds the tree from R.layout.add_vehicle and passes
 * its root to bind. bind looks up each required child by id in a fixed order and wraps the two
 * sub-layout views in their own binding classes as it goes. It either hands everything to the
 * private constructor or throws a NullPointerException naming the first id it could not find. The
 * root view is stored twice, once privately for getRoot() and once in a public field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mukesh.OtpView;
import com.dravirix.taskidriver.R;

public final class AddVehicleBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(). bind passes the same root view here as to the public
   * rootView field, so both always refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final AutoCompleteTextView color;

  @NonNull
  public final TextInputLayout colorTil;

  @NonNull
  public final AutoCompleteTextView fuelEt;

  /**
   * Holds a binding object, not a view: bind finds the view under fuel_sheet and wraps it with
   * FuelSheetBinding.bind, so that sub-layout's children are reached through this object's fields.
   */
  @NonNull
  public final FuelSheetBinding fuelSheet;

  @NonNull
  public final TextInputLayout fuelTil;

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
   * Public counterpart of rootLayout, filled by casting the root rather than by an id lookup.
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
  public final Toolbar toolbar;

  /**
   * Like fuelSheet, this is a binding object that bind builds from the view found under
   * vehicle_filter_adapter.
   */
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

  private AddVehicleBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AutoCompleteTextView color, @NonNull TextInputLayout colorTil,
      @NonNull AutoCompleteTextView fuelEt, @NonNull FuelSheetBinding fuelSheet,
      @NonNull TextInputLayout fuelTil, @NonNull AutoCompleteTextView manufacturer,
      @NonNull TextInputLayout manufacturerTil, @NonNull AutoCompleteTextView model,
      @NonNull TextInputLayout modelTil, @NonNull AppCompatButton nextBt,
      @NonNull CoordinatorLayout rootView, @NonNull TextInputLayout rtoTil,
      @NonNull AutoCompleteTextView rtoTv, @NonNull TextInputLayout seriesTil,
      @NonNull AutoCompleteTextView seriesTv, @NonNull TextInputLayout stateTil,
      @NonNull AutoCompleteTextView stateTv, @NonNull Toolbar toolbar,
      @NonNull VehicleFilterAdapterBinding vehicleFilterAdapter,
      @NonNull NestedScrollView vehicleLyt, @NonNull OtpView vehicleNo,
      @NonNull AppCompatTextView vehicleNoDisplay, @NonNull AutoCompleteTextView yearEt,
      @NonNull TextInputLayout yearTil) {
    this.rootLayout = rootLayout;
    this.color = color;
    this.colorTil = colorTil;
    this.fuelEt = fuelEt;
    this.fuelSheet = fuelSheet;
    this.fuelTil = fuelTil;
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
    this.toolbar = toolbar;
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
    return rootLayout;
  }

  @NonNull
  public static AddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params and is attached nowhere, so the caller
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching, when
    // requested, is done by addView below, before bind.
    View root = inflater.inflate(R.layout.add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it and skips the
    // return, so the constructor never receives a partial set.
    missingId: {
      id = R.id.color;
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
      // Looked up as a plain View because only its binding is stored; the next line wraps it
      // before the remaining lookups run.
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

      // The root is cast here, after the lookups above and before those below. A root that is not
      // a CoordinatorLayout fails with ClassCastException rather than the missing-view message.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_filter_adapter;
      // Found as a plain View for the same reason as fuel_sheet, and wrapped by
      // VehicleFilterAdapterBinding.bind on the next line.
      View vehicleFilterAdapter = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFilterAdapter == null) {
        break missingId;
      }
      VehicleFilterAdapterBinding binding_vehicleFilterAdapter = VehicleFilterAdapterBinding.bind(vehicleFilterAdapter);

      id = R.id.vehicle_lyt;
      NestedScrollView vehicleLyt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLyt == null) {
        break missingId;
      }

      id = R.id.vehicle_no;
      // The generic lookup casts to OtpView at this assignment, so a view with this id but another
      // type throws ClassCastException here rather than being reported as missing.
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

      // The root goes in twice: cast afresh for rootLayout and as rootView1 for the public field.
      // getRoot() and rootView therefore return the same view.
      return new AddVehicleBinding((CoordinatorLayout) rootView, color, colorTil, fuelEt,
          binding_fuelSheet, fuelTil, manufacturer, manufacturerTil, model, modelTil, nextBt,
          rootView1, rtoTil, rtoTv, seriesTil, seriesTv, stateTil, stateTv, toolbar,
          binding_vehicleFilterAdapter, vehicleLyt, vehicleNo, vehicleNoDisplay, yearEt, yearTil);
    }
    // id holds the last value set before the break, so the message names only the first absent
    // view in lookup order. If both color and year_til were missing, only color would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

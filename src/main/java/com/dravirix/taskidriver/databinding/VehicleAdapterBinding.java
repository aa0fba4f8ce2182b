/*
 * Holds the vehicle_adapter layout's ConstraintLayout root and six child views as typed fields, so
 * callers skip repeated lookups. Either inflate overload loads the layout and passes its root to
 * bind. bind finds each child by ID and builds the instance. Code that already has the inflated
 * view can call bind directly. All fields are set once in the private constructor, so an instance
 * stays tied to one view tree.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class VehicleAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView vehicleCategoryTv;

  @NonNull
  public final AppCompatImageView vehicleIconIv;

  @NonNull
  public final AppCompatTextView vehicleModelTv;

  @NonNull
  public final AppCompatTextView vehicleNoTv;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field holds a
   * real view.
   */
  private VehicleAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView statusIcon,
      @NonNull AppCompatTextView vehicleCategoryTv, @NonNull AppCompatImageView vehicleIconIv,
      @NonNull AppCompatTextView vehicleModelTv, @NonNull AppCompatTextView vehicleNoTv) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.statusIcon = statusIcon;
    this.vehicleCategoryTv = vehicleCategoryTv;
    this.vehicleIconIv = vehicleIconIv;
    this.vehicleModelTv = vehicleModelTv;
    this.vehicleNoTv = vehicleNoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false so that parent only supplies layout params; when
    // attachToParent is true, the addView below does the attaching, and bind runs on the root
    // either way.
    View root = inflater.inflate(R.layout.vehicle_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_category_tv;
      AppCompatTextView vehicleCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCategoryTv == null) {
        break missingId;
      }

      id = R.id.vehicle_icon_iv;
      AppCompatImageView vehicleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIconIv == null) {
        break missingId;
      }

      id = R.id.vehicle_model_tv;
      AppCompatTextView vehicleModelTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModelTv == null) {
        break missingId;
      }

      id = R.id.vehicle_no_tv;
      AppCompatTextView vehicleNoTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even after all six lookups succeed.
      return new VehicleAdapterBinding((ConstraintLayout) rootView, progressBar, statusIcon,
          vehicleCategoryTv, vehicleIconIv, vehicleModelTv, vehicleNoTv);
    }
    // id still holds the ID whose lookup came back null; if status_icon is absent, for example,
    // the message names it and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

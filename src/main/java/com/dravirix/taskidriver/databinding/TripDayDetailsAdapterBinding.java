/*
 * Binds the trip_day_details_adapter layout to eleven public final fields under a ConstraintLayout
 * root: pin images and texts for source and destination, time, amount, payment method, vehicle
 * type, a status image and view_summary_bt. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves each id in a fixed order and only then calls the private
 * constructor, so no instance exists with a missing child. Fields never change after construction,
 * and getRoot returns the view that bind was given.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class TripDayDetailsAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout with id constraintLayout, distinct from rootView; both are kept, and
   * getRoot returns rootView, not this one.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView destinationPin;

  @NonNull
  public final AppCompatTextView destinationTv;

  @NonNull
  public final AppCompatTextView paymentmethod;

  @NonNull
  public final AppCompatImageView sourcePin;

  @NonNull
  public final AppCompatTextView sourceTv;

  /**
   * Declared as AppCompatImageView, so the view with id status_tv in the layout must be of that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView statusTv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView tripAmountTv;

  @NonNull
  public final AppCompatTextView vehicleTypeTv;

  @NonNull
  public final AppCompatTextView viewSummaryBt;

  private TripDayDetailsAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView destinationPin,
      @NonNull AppCompatTextView destinationTv, @NonNull AppCompatTextView paymentmethod,
      @NonNull AppCompatImageView sourcePin, @NonNull AppCompatTextView sourceTv,
      @NonNull AppCompatImageView statusTv, @NonNull AppCompatTextView timeTv,
      @NonNull AppCompatTextView tripAmountTv, @NonNull AppCompatTextView vehicleTypeTv,
      @NonNull AppCompatTextView viewSummaryBt) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.destinationPin = destinationPin;
    this.destinationTv = destinationTv;
    this.paymentmethod = paymentmethod;
    this.sourcePin = sourcePin;
    this.sourceTv = sourceTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.tripAmountTv = tripAmountTv;
    this.vehicleTypeTv = vehicleTypeTv;
    this.viewSummaryBt = viewSummaryBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDayDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDayDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params for the root; attaching is done by the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trip_day_details_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDayDetailsAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so at a break id names the first missing view. For
    // example, if destination_pin is found but destination_tv is not, the block exits with id
    // equal to R.id.destination_tv, and paymentmethod onward is never looked up.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.destination_pin;
      AppCompatImageView destinationPin = ViewBindings.findChildViewById(rootView, id);
      if (destinationPin == null) {
        break missingId;
      }

      id = R.id.destination_tv;
      AppCompatTextView destinationTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationTv == null) {
        break missingId;
      }

      id = R.id.paymentmethod;
      AppCompatTextView paymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentmethod == null) {
        break missingId;
      }

      id = R.id.source_pin;
      AppCompatImageView sourcePin = ViewBindings.findChildViewById(rootView, id);
      if (sourcePin == null) {
        break missingId;
      }

      id = R.id.source_tv;
      AppCompatTextView sourceTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      AppCompatImageView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.trip_amount_tv;
      AppCompatTextView tripAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (tripAmountTv == null) {
        break missingId;
      }

      id = R.id.vehicle_type_tv;
      AppCompatTextView vehicleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTv == null) {
        break missingId;
      }

      id = R.id.view_summary_bt;
      AppCompatTextView viewSummaryBt = ViewBindings.findChildViewById(rootView, id);
      if (viewSummaryBt == null) {
        break missingId;
      }

      return new TripDayDetailsAdapterBinding((ConstraintLayout) rootView, constraintLayout,
          destinationPin, destinationTv, paymentmethod, sourcePin, sourceTv, statusTv, timeTv,
          tripAmountTv, vehicleTypeTv, viewSummaryBt);
    }
    // getResourceName turns the int id into its package:type/name form, which makes the exception
    // message readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

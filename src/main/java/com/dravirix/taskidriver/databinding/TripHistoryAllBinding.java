/*
 * Binds the trip_history_all layout's views to typed, final fields so callers can use them without
 * looking each one up by id. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up eleven child views in a fixed order and either builds the binding or throws when
 * the first one is missing. Instances exist only through bind, since the constructor is private.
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

public final class TripHistoryAllBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so every instance comes from bind, which reaches this call only after all eleven
   * lookups returned non-null views.
   */
  private TripHistoryAllBinding(@NonNull ConstraintLayout rootView,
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
  public static TripHistoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // root stays detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripHistoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout params apply to the root, but attaching is always
    // deferred to the addView call below.
    View root = inflater.inflate(R.layout.trip_history_all, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws while root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static TripHistoryAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // Lookup order decides which id is reported: if destination_pin and time_tv are both absent,
      // the message names destination_pin, because it is checked first.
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

      // Assumes the layout's root is a ConstraintLayout; any other root type fails here with
      // ClassCastException, even though every child was found.
      return new TripHistoryAllBinding((ConstraintLayout) rootView, constraintLayout,
          destinationPin, destinationTv, paymentmethod, sourcePin, sourceTv, statusTv, timeTv,
          tripAmountTv, vehicleTypeTv, viewSummaryBt);
    }
    // Yields a name such as "com.dravirix.taskidriver:id/destination_pin", so the exception names the
    // view the layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the views found so far are discarded and no partial binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

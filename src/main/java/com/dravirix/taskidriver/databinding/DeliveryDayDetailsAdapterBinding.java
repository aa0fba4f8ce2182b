/*
 * Holds typed references to the eight child views of the delivery_day_details_adapter layout,
 * whose root is a ConstraintLayout. inflate inflates the layout, optionally adds it to a parent
 * and passes the root to bind. bind finds each child by ID in a fixed order and either builds the
 * instance through the private constructor or throws a NullPointerException naming the first ID it
 * could not find.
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

public final class DeliveryDayDetailsAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final AppCompatImageView sourcePin;

  @NonNull
  public final AppCompatTextView sourceTv;

  /**
   * Despite its name, this field holds an AppCompatImageView, so text methods do not apply. The
   * view with ID status_tv must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView statusTv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView totalAmountTv;

  @NonNull
  public final AppCompatTextView totalDistanceTv;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the stored
   * references is null.
   */
  private DeliveryDayDetailsAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView orderStatus,
      @NonNull AppCompatImageView sourcePin, @NonNull AppCompatTextView sourceTv,
      @NonNull AppCompatImageView statusTv, @NonNull AppCompatTextView timeTv,
      @NonNull AppCompatTextView totalAmountTv, @NonNull AppCompatTextView totalDistanceTv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.orderStatus = orderStatus;
    this.sourcePin = sourcePin;
    this.sourceTv = sourceTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.totalAmountTv = totalAmountTv;
    this.totalDistanceTv = totalDistanceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryDayDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryDayDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given; the parent then only supplies LayoutParams
    // for the root, and attaching happens below.
    View root = inflater.inflate(R.layout.delivery_day_details_adapter, parent, false);
    // With attachToParent true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryDayDetailsAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its ID below.
    int id;
    // id tracks the lookup in progress. A break leaves it holding the ID that was not found, and
    // the code after the block turns that ID into the error message.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.order_status;
      AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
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

      id = R.id.total_amount_tv;
      AppCompatTextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.total_distance_tv;
      AppCompatTextView totalDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; if it is not, a
      // ClassCastException is thrown even though every child was found.
      return new DeliveryDayDetailsAdapterBinding((ConstraintLayout) rootView, arrow, orderStatus,
          sourcePin, sourceTv, statusTv, timeTv, totalAmountTv, totalDistanceTv);
    }
    // The resource name, not the raw integer ID, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

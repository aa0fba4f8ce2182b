/*
 * Holds the views of the schedule_adapter layout: a ConstraintLayout root and nineteen required
 * descendants. These are seven LinearLayouts, eight AppCompatTextViews, two nested
 * ConstraintLayouts, one Guideline and one AppCompatImageView. inflate builds the tree and passes
 * it to bind, which resolves each descendant by id in declaration order and constructs the binding
 * only when all nineteen are found. Callers therefore read non-null public fields directly and
 * never see a partial binding; a missing view instead ends in a NullPointerException naming its
 * id.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

/**
 * The schedule adapter layout.
 */
public final class ScheduleAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated root itself, not one of the two nested
   * ConstraintLayouts looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout acceptBt;

  /**
   * A nested ConstraintLayout found by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout acceptRejectLyt;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final LinearLayout callBt;

  @NonNull
  public final LinearLayout cancelBt;

  /**
   * Another nested ConstraintLayout found by id; despite its name it is not the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView destinationTv;

  /**
   * Guideline is a View subclass, so it is found and required like the others.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final AppCompatTextView monthTv;

  @NonNull
  public final LinearLayout onTheWayLyt;

  @NonNull
  public final LinearLayout rejectBt;

  @NonNull
  public final LinearLayout submitBt;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView tripTypeTv;

  @NonNull
  public final AppCompatTextView usernameTv;

  @NonNull
  public final AppCompatTextView vehicleTypeTv;

  @NonNull
  public final AppCompatTextView yearTv;

  /**
   * Private, and called only from bind after every argument has been checked for null; it just
   * stores them.
   */
  private ScheduleAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout acceptBt, @NonNull ConstraintLayout acceptRejectLyt,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull LinearLayout callBt,
      @NonNull LinearLayout cancelBt, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatTextView dateTv, @NonNull AppCompatTextView destinationTv,
      @NonNull Guideline guideline3, @NonNull LinearLayout linearLayout5,
      @NonNull AppCompatTextView monthTv, @NonNull LinearLayout onTheWayLyt,
      @NonNull LinearLayout rejectBt, @NonNull LinearLayout submitBt,
      @NonNull AppCompatTextView timeTv, @NonNull AppCompatTextView tripTypeTv,
      @NonNull AppCompatTextView usernameTv, @NonNull AppCompatTextView vehicleTypeTv,
      @NonNull AppCompatTextView yearTv) {
    this.rootView = rootView;
    this.acceptBt = acceptBt;
    this.acceptRejectLyt = acceptRejectLyt;
    this.appCompatImageView6 = appCompatImageView6;
    this.callBt = callBt;
    this.cancelBt = cancelBt;
    this.constraintLayout = constraintLayout;
    this.dateTv = dateTv;
    this.destinationTv = destinationTv;
    this.guideline3 = guideline3;
    this.linearLayout5 = linearLayout5;
    this.monthTv = monthTv;
    this.onTheWayLyt = onTheWayLyt;
    this.rejectBt = rejectBt;
    this.submitBt = submitBt;
    this.timeTv = timeTv;
    this.tripTypeTv = tripTypeTv;
    this.usernameTv = usernameTv;
    this.vehicleTypeTv = vehicleTypeTv;
    this.yearTv = yearTv;
  }

  /**
   * Returns the root stored at construction; every call gives the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a non-null parent only supplies layout params, so attachment is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.schedule_adapter, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleAdapterBinding bind(@NonNull View rootView) {
    int id;
    // All nineteen lookups share one exit: id is set before each lookup, and the first null breaks
    // out of the block to the single throw below. Later ids are never tried, and the message names
    // exactly the first missing view. Reordering these steps changes which id is reported when
    // several are missing.
    missingId: {
      id = R.id.accept_bt;
      LinearLayout acceptBt = ViewBindings.findChildViewById(rootView, id);
      if (acceptBt == null) {
        break missingId;
      }

      id = R.id.accept_reject_lyt;
      ConstraintLayout acceptRejectLyt = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectLyt == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.call_bt;
      LinearLayout callBt = ViewBindings.findChildViewById(rootView, id);
      if (callBt == null) {
        break missingId;
      }

      id = R.id.cancel_bt;
      LinearLayout cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.destination_tv;
      AppCompatTextView destinationTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationTv == null) {
        break missingId;
      }

      // A layout without guideline3 fails here even if every view before it resolved.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.month_tv;
      AppCompatTextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.on_the_way_lyt;
      LinearLayout onTheWayLyt = ViewBindings.findChildViewById(rootView, id);
      if (onTheWayLyt == null) {
        break missingId;
      }

      id = R.id.reject_bt;
      LinearLayout rejectBt = ViewBindings.findChildViewById(rootView, id);
      if (rejectBt == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      LinearLayout submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.trip_type_tv;
      AppCompatTextView tripTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      AppCompatTextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.vehicle_type_tv;
      AppCompatTextView vehicleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      AppCompatTextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ScheduleAdapterBinding((ConstraintLayout) rootView, acceptBt, acceptRejectLyt,
          appCompatImageView6, callBt, cancelBt, constraintLayout, dateTv, destinationTv,
          guideline3, linearLayout5, monthTv, onTheWayLyt, rejectBt, submitBt, timeTv, tripTypeTv,
          usernameTv, vehicleTypeTv, yearTv);
    }
    // For example, if the first eight lookups succeed and guideline3 is absent, id is
    // R.id.guideline3 here and linearLayout5 through yearTv are never looked up; getResourceName
    // gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

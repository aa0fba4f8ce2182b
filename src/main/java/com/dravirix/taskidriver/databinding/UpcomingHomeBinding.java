/*
 * Binds the upcoming-home layout to typed fields: a ConstraintLayout root and nineteen required
 * children, namely eight text views, seven LinearLayouts, two nested ConstraintLayouts, one image
 * view and one guideline. Both inflate overloads end in bind, which looks the children up in a
 * fixed order and constructs the binding only when all are found, so every field of a built
 * instance is non-null. The root is exposed twice, through getRoot() and upcomingParent. The first
 * absent child stops the lookups and is reported by resource name in a NullPointerException.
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

public final class UpcomingHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A Guideline is an invisible positioning helper in ConstraintLayout, yet it is required like
   * the visible views, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout submitBt;

  @NonNull
  public final LinearLayout upAcceptBt;

  @NonNull
  public final ConstraintLayout upAcceptRejectLyt;

  @NonNull
  public final LinearLayout upCallBt;

  @NonNull
  public final LinearLayout upCancelBt;

  @NonNull
  public final AppCompatTextView upDateTv;

  @NonNull
  public final AppCompatTextView upDestinationTv;

  @NonNull
  public final AppCompatTextView upMonthTv;

  @NonNull
  public final LinearLayout upOnTheWayLyt;

  @NonNull
  public final LinearLayout upRejectBt;

  @NonNull
  public final AppCompatTextView upTimeTv;

  @NonNull
  public final AppCompatTextView upTripTypeTv;

  @NonNull
  public final AppCompatTextView upUsernameTv;

  @NonNull
  public final AppCompatTextView upVehicleTypeTv;

  @NonNull
  public final AppCompatTextView upYearTv;

  /**
   * Holds the same object as rootView; bind assigns it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout upcomingParent;

  /**
   * The parameter order must match the argument order in bind, because many neighbouring
   * parameters share a type, and a swap would still compile while wiring the wrong view to a
   * field.
   */
  private UpcomingHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideline3, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout submitBt, @NonNull LinearLayout upAcceptBt,
      @NonNull ConstraintLayout upAcceptRejectLyt, @NonNull LinearLayout upCallBt,
      @NonNull LinearLayout upCancelBt, @NonNull AppCompatTextView upDateTv,
      @NonNull AppCompatTextView upDestinationTv, @NonNull AppCompatTextView upMonthTv,
      @NonNull LinearLayout upOnTheWayLyt, @NonNull LinearLayout upRejectBt,
      @NonNull AppCompatTextView upTimeTv, @NonNull AppCompatTextView upTripTypeTv,
      @NonNull AppCompatTextView upUsernameTv, @NonNull AppCompatTextView upVehicleTypeTv,
      @NonNull AppCompatTextView upYearTv, @NonNull ConstraintLayout upcomingParent) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.constraintLayout = constraintLayout;
    this.guideline3 = guideline3;
    this.linearLayout5 = linearLayout5;
    this.submitBt = submitBt;
    this.upAcceptBt = upAcceptBt;
    this.upAcceptRejectLyt = upAcceptRejectLyt;
    this.upCallBt = upCallBt;
    this.upCancelBt = upCancelBt;
    this.upDateTv = upDateTv;
    this.upDestinationTv = upDestinationTv;
    this.upMonthTv = upMonthTv;
    this.upOnTheWayLyt = upOnTheWayLyt;
    this.upRejectBt = upRejectBt;
    this.upTimeTv = upTimeTv;
    this.upTripTypeTv = upTripTypeTv;
    this.upUsernameTv = upUsernameTv;
    this.upVehicleTypeTv = upVehicleTypeTv;
    this.upYearTv = upYearTv;
    this.upcomingParent = upcomingParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, and the caller decides
   * whether and where to attach it.
   */
  @NonNull
  public static UpcomingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; attaching
    // here instead would return parent, so attachment happens afterwards through addView.
    View root = inflater.inflate(R.layout.upcoming_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order written, and id is overwritten before each one: if both up_call_bt
    // and up_year_tv are missing, the break happens at up_call_bt, and only that name is reported.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // This nested ConstraintLayout is a descendant of the root and a different object from the
      // root that upcomingParent refers to.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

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

      id = R.id.submit_bt;
      LinearLayout submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.up_accept_bt;
      LinearLayout upAcceptBt = ViewBindings.findChildViewById(rootView, id);
      if (upAcceptBt == null) {
        break missingId;
      }

      id = R.id.up_accept_reject_lyt;
      ConstraintLayout upAcceptRejectLyt = ViewBindings.findChildViewById(rootView, id);
      if (upAcceptRejectLyt == null) {
        break missingId;
      }

      id = R.id.up_call_bt;
      LinearLayout upCallBt = ViewBindings.findChildViewById(rootView, id);
      if (upCallBt == null) {
        break missingId;
      }

      id = R.id.up_cancel_bt;
      LinearLayout upCancelBt = ViewBindings.findChildViewById(rootView, id);
      if (upCancelBt == null) {
        break missingId;
      }

      id = R.id.up_date_tv;
      AppCompatTextView upDateTv = ViewBindings.findChildViewById(rootView, id);
      if (upDateTv == null) {
        break missingId;
      }

      id = R.id.up_destination_tv;
      AppCompatTextView upDestinationTv = ViewBindings.findChildViewById(rootView, id);
      if (upDestinationTv == null) {
        break missingId;
      }

      id = R.id.up_month_tv;
      AppCompatTextView upMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (upMonthTv == null) {
        break missingId;
      }

      id = R.id.up_on_the_way_lyt;
      LinearLayout upOnTheWayLyt = ViewBindings.findChildViewById(rootView, id);
      if (upOnTheWayLyt == null) {
        break missingId;
      }

      id = R.id.up_reject_bt;
      LinearLayout upRejectBt = ViewBindings.findChildViewById(rootView, id);
      if (upRejectBt == null) {
        break missingId;
      }

      id = R.id.up_time_tv;
      AppCompatTextView upTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (upTimeTv == null) {
        break missingId;
      }

      id = R.id.up_trip_type_tv;
      AppCompatTextView upTripTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (upTripTypeTv == null) {
        break missingId;
      }

      id = R.id.up_username_tv;
      AppCompatTextView upUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (upUsernameTv == null) {
        break missingId;
      }

      id = R.id.up_vehicle_type_tv;
      AppCompatTextView upVehicleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (upVehicleTypeTv == null) {
        break missingId;
      }

      id = R.id.up_year_tv;
      AppCompatTextView upYearTv = ViewBindings.findChildViewById(rootView, id);
      if (upYearTv == null) {
        break missingId;
      }

      // The cast comes after all nineteen lookups succeed, so a root of another type passes every
      // child check and then throws ClassCastException here.
      ConstraintLayout upcomingParent = (ConstraintLayout) rootView;

      return new UpcomingHomeBinding((ConstraintLayout) rootView, appCompatImageView6,
          constraintLayout, guideline3, linearLayout5, submitBt, upAcceptBt, upAcceptRejectLyt,
          upCallBt, upCancelBt, upDateTv, upDestinationTv, upMonthTv, upOnTheWayLyt, upRejectBt,
          upTimeTv, upTripTypeTv, upUsernameTv, upVehicleTypeTv, upYearTv, upcomingParent);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into a name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

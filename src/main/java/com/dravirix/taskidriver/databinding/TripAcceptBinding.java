/*
 * Gives typed access to the trip_accept layout: a ConstraintLayout root with address, distance,
 * estimate and vehicle category text views, image and frame containers, a guideline, a
 * LinearLayout and the StepperTouch control. The inflate overloads build the view tree and hand it
 * to bind, the single constructor path, which resolves all ten children in a fixed order. A
 * binding exists only when every child was found; otherwise bind throws NullPointerException
 * naming the first missing id. The fields are final and set once, so the binding reflects the tree
 * as it was at bind time.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dravirix.taskidriver.custom.swipe.StepperTouch;

public final class TripAcceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  /**
   * Its lookup assigns to FrameLayout, so the view with this id must be a FrameLayout or subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout appCompatImageView5;

  @NonNull
  public final AppCompatImageView closeBt;

  @NonNull
  public final AppCompatTextView distanceTv;

  @NonNull
  public final AppCompatTextView estimateMinTv;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final StepperTouch tripbutton;

  @NonNull
  public final AppCompatTextView vehicleCategoryTv;

  private TripAcceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTv, @NonNull AppCompatImageView appCompatImageView4,
      @NonNull FrameLayout appCompatImageView5, @NonNull AppCompatImageView closeBt,
      @NonNull AppCompatTextView distanceTv, @NonNull AppCompatTextView estimateMinTv,
      @NonNull Guideline guideline4, @NonNull LinearLayout relativeLayout,
      @NonNull StepperTouch tripbutton, @NonNull AppCompatTextView vehicleCategoryTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.closeBt = closeBt;
    this.distanceTv = distanceTv;
    this.estimateMinTv = estimateMinTv;
    this.guideline4 = guideline4;
    this.relativeLayout = relativeLayout;
    this.tripbutton = tripbutton;
    this.vehicleCategoryTv = vehicleCategoryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters. attachToParent is applied
    // by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.trip_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripAcceptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each miss breaks to the error path with id left at the failing lookup. For instance, if the
    // first four views resolve but distance_tv does not, the message names distance_tv and the
    // remaining five are never searched.
    missingId: {
      id = R.id.address_tv;
      AppCompatTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      FrameLayout appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.close_bt;
      AppCompatImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      AppCompatTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.estimate_min_tv;
      AppCompatTextView estimateMinTv = ViewBindings.findChildViewById(rootView, id);
      if (estimateMinTv == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // The guideline is looked up and checked like any visible view, so removing it from the
      // layout makes bind fail.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // Assigned to LinearLayout, so the view with this id must be a LinearLayout or subclass, or
      // the assignment throws ClassCastException.
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tripbutton;
      StepperTouch tripbutton = ViewBindings.findChildViewById(rootView, id);
      if (tripbutton == null) {
        break missingId;
      }

      id = R.id.vehicle_category_tv;
      AppCompatTextView vehicleCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCategoryTv == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new TripAcceptBinding((ConstraintLayout) rootView, addressTv, appCompatImageView4,
          appCompatImageView5, closeBt, distanceTv, estimateMinTv, guideline4, relativeLayout,
          tripbutton, vehicleCategoryTv);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

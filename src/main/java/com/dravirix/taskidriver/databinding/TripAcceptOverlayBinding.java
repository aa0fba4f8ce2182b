/*
 * Binds the trip_accept_overlay layout, whose fields match those of TripAcceptBinding plus a
 * nested ConstraintLayout and a ProgressBar. Inflation goes through bind, which resolves the
 * twelve children in alphabetical order of their ids and builds the binding only if none is
 * missing. On the first absent child it stops and throws NullPointerException with that child's
 * resource name. Callers reach views through the final fields, and getRoot gives the
 * ConstraintLayout root for attaching or showing.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

public final class TripAcceptOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final FrameLayout appCompatImageView5;

  @NonNull
  public final AppCompatImageView closeBt;

  /**
   * Separate from rootView: this one is found by id below the root, whereas rootView is the
   * inflated view itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatTextView distanceTv;

  @NonNull
  public final AppCompatTextView estimateMinTv;

  @NonNull
  public final Guideline guideline4;

  /**
   * Required like the others: a layout without progress_bar makes bind throw, even when the
   * remaining views are present.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final StepperTouch tripbutton;

  @NonNull
  public final AppCompatTextView vehicleCategoryTv;

  private TripAcceptOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTv, @NonNull AppCompatImageView appCompatImageView4,
      @NonNull FrameLayout appCompatImageView5, @NonNull AppCompatImageView closeBt,
      @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatTextView distanceTv,
      @NonNull AppCompatTextView estimateMinTv, @NonNull Guideline guideline4,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout relativeLayout,
      @NonNull StepperTouch tripbutton, @NonNull AppCompatTextView vehicleCategoryTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.closeBt = closeBt;
    this.constraintLayout3 = constraintLayout3;
    this.distanceTv = distanceTv;
    this.estimateMinTv = estimateMinTv;
    this.guideline4 = guideline4;
    this.progressBar = progressBar;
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
  public static TripAcceptOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripAcceptOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView call below, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.trip_accept_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripAcceptOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters only for the error message. If both close_bt and progress_bar were missing, id
    // would hold close_bt when the break happens, so only close_bt is reported.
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
      // The FrameLayout type is fixed by this assignment, so the layout view with this id must be
      // a FrameLayout or subclass.
      FrameLayout appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.close_bt;
      AppCompatImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // Assigned as ConstraintLayout; a view of another type under this id makes the assignment
      // throw ClassCastException.
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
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
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // progress_bar is checked in the same way; its absence stops binding before relativeLayout
      // and the later views are searched.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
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

      // All twelve children are non-null here, matching the @NonNull fields. The root cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new TripAcceptOverlayBinding((ConstraintLayout) rootView, addressTv, appCompatImageView4,
          appCompatImageView5, closeBt, constraintLayout3, distanceTv, estimateMinTv, guideline4,
          progressBar, relativeLayout, tripbutton, vehicleCategoryTv);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

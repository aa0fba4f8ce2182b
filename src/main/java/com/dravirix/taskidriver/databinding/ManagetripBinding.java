/*
 * Inflates or wraps the managetrip layout and exposes the call_user_bt image view, the
 * trip_status_tv text, a StepperTouch control and the root under two names. bind fills them in a
 * fixed order and throws on the first child id absent from the tree. manageTripLyt is taken from
 * the root itself rather than looked up, so rootView and manageTripLyt always refer to the same
 * ConstraintLayout.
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
import com.dravirix.taskidriver.custom.swipe.StepperTouch;

public final class ManagetripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callUserBt;

  @NonNull
  public final ConstraintLayout manageTripLyt;

  @NonNull
  public final AppCompatTextView tripStatusTv;

  /**
   * The view under the tripbutton id must be a StepperTouch, or the assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final StepperTouch tripbutton;

  private ManagetripBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callUserBt, @NonNull ConstraintLayout manageTripLyt,
      @NonNull AppCompatTextView tripStatusTv, @NonNull StepperTouch tripbutton) {
    this.rootView = rootView;
    this.callUserBt = callUserBt;
    this.manageTripLyt = manageTripLyt;
    this.tripStatusTv = tripStatusTv;
    this.tripbutton = tripbutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagetripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagetripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.managetrip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagetripBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.call_user_bt;
      AppCompatImageView callUserBt = ViewBindings.findChildViewById(rootView, id);
      if (callUserBt == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, because findChildViewById
      // searches only below the root and could not return it; a root that is not a
      // ConstraintLayout throws a ClassCastException at this point.
      ConstraintLayout manageTripLyt = (ConstraintLayout) rootView;

      id = R.id.trip_status_tv;
      AppCompatTextView tripStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (tripStatusTv == null) {
        break missingId;
      }

      id = R.id.tripbutton;
      StepperTouch tripbutton = ViewBindings.findChildViewById(rootView, id);
      if (tripbutton == null) {
        break missingId;
      }

      return new ManagetripBinding((ConstraintLayout) rootView, callUserBt, manageTripLyt,
          tripStatusTv, tripbutton);
    }
    // For example, a tree with call_user_bt and trip_status_tv but no tripbutton breaks with id
    // set to R.id.tripbutton, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

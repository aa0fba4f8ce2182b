/*
 * Wraps the tripend_delivery layout: count, message and trip earnings text views, a Lottie
 * animation view, a submit button and two guidelines under a ConstraintLayout root. Either inflate
 * overload builds the tree and calls bind. bind searches for the seven children in alphabetical
 * order of their field names and throws NullPointerException naming the first absent id. The root
 * is cast to ConstraintLayout only after all seven are found.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravirix.taskidriver.R;

/**
 * Fields are public, final and non-null once an instance exists, so callers can set text on
 * countTv or a click listener on submitBt without null checks.
 */
public final class TripendDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countTv;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  /**
   * LottieAnimationView comes from the Lottie library. This class does not start or configure the
   * animation; that is left to the caller.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatButton submitBt;

  @NonNull
  public final AppCompatTextView tripEarningsTv;

  private TripendDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countTv, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull AppCompatTextView messageTv, @NonNull AppCompatButton submitBt,
      @NonNull AppCompatTextView tripEarningsTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.lottieAnimationView = lottieAnimationView;
    this.messageTv = messageTv;
    this.submitBt = submitBt;
    this.tripEarningsTv = tripEarningsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripendDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root of tripend_delivery are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripendDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout root rather than parent.
    // Attaching, if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.tripend_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripendDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.count_tv;
      AppCompatTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      // This id keeps a camel-case spelling, unlike the snake-case ids around it, so the id in the
      // XML must match this exact spelling.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.message_tv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The element with this id must be an AppCompatButton or a subclass of it; any other view
      // type fails at this assignment with ClassCastException.
      id = R.id.submit_bt;
      AppCompatButton submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.trip_earnings_tv;
      AppCompatTextView tripEarningsTv = ViewBindings.findChildViewById(rootView, id);
      if (tripEarningsTv == null) {
        break missingId;
      }

      return new TripendDeliveryBinding((ConstraintLayout) rootView, countTv, guideline8,
          guideline9, lottieAnimationView, messageTv, submitBt, tripEarningsTv);
    }
    // getResourceName returns the full package:type/entry form of the failed id, and the message
    // is built from it with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

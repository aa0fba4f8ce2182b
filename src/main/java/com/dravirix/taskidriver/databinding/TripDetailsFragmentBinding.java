/*
 * Binds the trip_details_fragment layout, four LinearLayoutCompat entries and a Guideline under a
 * ConstraintLayout root, to final fields. The inflate overloads build the view tree and defer to
 * bind. bind resolves all five ids and is the only caller of the private constructor, so each
 * binding holds every view. getRoot returns the root passed to bind, unchanged for the binding's
 * life.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class TripDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat faqBt;

  /**
   * The Guideline is required too: removing it from the layout makes bind throw, even though it
   * only serves to position other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayoutCompat scheduledTripsBt;

  @NonNull
  public final LinearLayoutCompat tripConfirmationBt;

  @NonNull
  public final LinearLayoutCompat tripHistoryBt;

  private TripDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat faqBt, @NonNull Guideline guideline,
      @NonNull LinearLayoutCompat scheduledTripsBt, @NonNull LinearLayoutCompat tripConfirmationBt,
      @NonNull LinearLayoutCompat tripHistoryBt) {
    this.rootView = rootView;
    this.faqBt = faqBt;
    this.guideline = guideline;
    this.scheduledTripsBt = scheduledTripsBt;
    this.tripConfirmationBt = tripConfirmationBt;
    this.tripHistoryBt = tripHistoryBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below through parent.addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.trip_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and a break leaves id at the first missing view. If faq_bt and
    // guideline exist but scheduled_trips_bt does not, id ends as R.id.scheduled_trips_bt and the
    // last two ids are never searched.
    missingId: {
      id = R.id.faq_bt;
      LinearLayoutCompat faqBt = ViewBindings.findChildViewById(rootView, id);
      if (faqBt == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.scheduled_trips_bt;
      LinearLayoutCompat scheduledTripsBt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTripsBt == null) {
        break missingId;
      }

      id = R.id.trip_confirmation_bt;
      LinearLayoutCompat tripConfirmationBt = ViewBindings.findChildViewById(rootView, id);
      if (tripConfirmationBt == null) {
        break missingId;
      }

      id = R.id.trip_history_bt;
      LinearLayoutCompat tripHistoryBt = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryBt == null) {
        break missingId;
      }

      return new TripDetailsFragmentBinding((ConstraintLayout) rootView, faqBt, guideline,
          scheduledTripsBt, tripConfirmationBt, tripHistoryBt);
    }
    // The message carries the id's resource name, which ends in the layout id such as
    // scheduled_trips_bt, rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the trip_history_details layout's seventeen child views, among them a map, a list and a
 * toolbar, to typed final fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves each view by id in a fixed order and builds the binding only if every lookup
 * succeeds. Otherwise it throws, naming the first missing id. The binding stores references only:
 * it sets up no adapters, map callbacks or listeners, and it forwards no lifecycle calls.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.dravirix.taskidriver.R;

public final class TripHistoryDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view given to bind, held as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView distanceTv;

  @NonNull
  public final AppCompatTextView durationTv;

  @NonNull
  public final RecyclerView fareRview;

  @NonNull
  public final MapView gmap;

  @NonNull
  public final AppCompatTextView historyDestinationTv;

  @NonNull
  public final AppCompatTextView historySourceTv;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout tollLyt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tripEndTv;

  @NonNull
  public final AppCompatTextView tripStartTv;

  @NonNull
  public final AppCompatTextView tripStatusTv;

  @NonNull
  public final AppCompatTextView tripTypeTv;

  @NonNull
  public final AppCompatTextView tripidTv;

  @NonNull
  public final AppCompatTextView vehicleTv;

  @NonNull
  public final AppCompatTextView vehiclenoTv;

  /**
   * Private, so an instance can only come from bind after all seventeen views were found.
   */
  private TripHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView distanceTv, @NonNull AppCompatTextView durationTv,
      @NonNull RecyclerView fareRview, @NonNull MapView gmap,
      @NonNull AppCompatTextView historyDestinationTv,
      @NonNull AppCompatTextView historySourceTv, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout tollLyt, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tripEndTv, @NonNull AppCompatTextView tripStartTv,
      @NonNull AppCompatTextView tripStatusTv, @NonNull AppCompatTextView tripTypeTv,
      @NonNull AppCompatTextView tripidTv, @NonNull AppCompatTextView vehicleTv,
      @NonNull AppCompatTextView vehiclenoTv) {
    this.rootView = rootView;
    this.distanceTv = distanceTv;
    this.durationTv = durationTv;
    this.fareRview = fareRview;
    this.gmap = gmap;
    this.historyDestinationTv = historyDestinationTv;
    this.historySourceTv = historySourceTv;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.tollLyt = tollLyt;
    this.toolbar = toolbar;
    this.tripEndTv = tripEndTv;
    this.tripStartTv = tripStartTv;
    this.tripStatusTv = tripStatusTv;
    this.tripTypeTv = tripTypeTv;
    this.tripidTv = tripidTv;
    this.vehicleTv = vehicleTv;
    this.vehiclenoTv = vehiclenoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays unattached; the
    // caller has to place getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, while attachment is always left
    // to the addView call below.
    View root = inflater.inflate(R.layout.trip_history_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    // Attachment comes before binding, so if bind throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static TripHistoryDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.distance_tv;
      // Checks run top to bottom, so with duration_tv and vehicleno_tv both missing, the exception
      // names duration_tv.
      AppCompatTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      AppCompatTextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.fare_rview;
      // The RecyclerView comes back without a layout manager or adapter set here; the caller must
      // provide both before it shows rows.
      RecyclerView fareRview = ViewBindings.findChildViewById(rootView, id);
      if (fareRview == null) {
        break missingId;
      }

      id = R.id.gmap;
      // Only the reference is kept; a MapView needs its owner to forward lifecycle calls such as
      // onCreate and onResume, and this binding makes none of them.
      MapView gmap = ViewBindings.findChildViewById(rootView, id);
      if (gmap == null) {
        break missingId;
      }

      id = R.id.history_destination_tv;
      AppCompatTextView historyDestinationTv = ViewBindings.findChildViewById(rootView, id);
      if (historyDestinationTv == null) {
        break missingId;
      }

      id = R.id.history_source_tv;
      AppCompatTextView historySourceTv = ViewBindings.findChildViewById(rootView, id);
      if (historySourceTv == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.toll_lyt;
      LinearLayout tollLyt = ViewBindings.findChildViewById(rootView, id);
      if (tollLyt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The looked-up view is assigned to the declared type, so a view of an incompatible class
      // under this id fails with ClassCastException, not with the missing-view exception.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_end_tv;
      AppCompatTextView tripEndTv = ViewBindings.findChildViewById(rootView, id);
      if (tripEndTv == null) {
        break missingId;
      }

      id = R.id.trip_start_tv;
      AppCompatTextView tripStartTv = ViewBindings.findChildViewById(rootView, id);
      if (tripStartTv == null) {
        break missingId;
      }

      id = R.id.trip_status_tv;
      AppCompatTextView tripStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (tripStatusTv == null) {
        break missingId;
      }

      id = R.id.trip_type_tv;
      AppCompatTextView tripTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeTv == null) {
        break missingId;
      }

      id = R.id.tripid_tv;
      AppCompatTextView tripidTv = ViewBindings.findChildViewById(rootView, id);
      if (tripidTv == null) {
        break missingId;
      }

      id = R.id.vehicle_tv;
      AppCompatTextView vehicleTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTv == null) {
        break missingId;
      }

      id = R.id.vehicleno_tv;
      AppCompatTextView vehiclenoTv = ViewBindings.findChildViewById(rootView, id);
      if (vehiclenoTv == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here after all lookups succeeded.
      return new TripHistoryDetailsBinding((ConstraintLayout) rootView, distanceTv, durationTv,
          fareRview, gmap, historyDestinationTv, historySourceTv, linearLayout6, linearLayout7,
          tollLyt, toolbar, tripEndTv, tripStartTv, tripStatusTv, tripTypeTv, tripidTv, vehicleTv,
          vehiclenoTv);
    }
    // Yields a name such as "com.dravirix.taskidriver:id/gmap", so the exception points at the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable through a break, so the views already found are dropped and the caller gets
    // an exception instead of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

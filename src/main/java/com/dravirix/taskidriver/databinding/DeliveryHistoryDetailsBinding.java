/*
 * Holds typed references to the thirteen child views of the delivery_history_details layout, whose
 * root is a ConstraintLayout: two RecyclerViews, a Toolbar, an image view named map, two
 * LinearLayouts and seven text views. The static inflate methods inflate the layout and hand the
 * root to bind. bind resolves each child by ID in declaration order; the first absent ID ends the
 * search and is reported in a NullPointerException, and otherwise the private constructor stores
 * every reference.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class DeliveryHistoryDetailsBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the passed view to ConstraintLayout to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deliveryRview;

  @NonNull
  public final AppCompatTextView distanceTv;

  @NonNull
  public final AppCompatTextView durationTv;

  @NonNull
  public final RecyclerView fareRview;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * An AppCompatImageView, not a map widget, so it only displays images. bind fails with a
   * ClassCastException if the view with ID map has another class.
   */
  @NonNull
  public final AppCompatImageView map;

  @NonNull
  public final AppCompatTextView orderidTv;

  @NonNull
  public final AppCompatTextView sourceTime;

  @NonNull
  public final AppCompatTextView sourceTv;

  /**
   * This is the androidx.appcompat Toolbar rather than android.widget.Toolbar, so the view with ID
   * toolbar must be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tripStatusTv;

  @NonNull
  public final AppCompatTextView typeTv;

  /**
   * Reachable only from bind once all thirteen lookups have succeeded, so every field is non-null
   * from construction on.
   */
  private DeliveryHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deliveryRview, @NonNull AppCompatTextView distanceTv,
      @NonNull AppCompatTextView durationTv, @NonNull RecyclerView fareRview,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull AppCompatImageView map, @NonNull AppCompatTextView orderidTv,
      @NonNull AppCompatTextView sourceTime, @NonNull AppCompatTextView sourceTv,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tripStatusTv,
      @NonNull AppCompatTextView typeTv) {
    this.rootView = rootView;
    this.deliveryRview = deliveryRview;
    this.distanceTv = distanceTv;
    this.durationTv = durationTv;
    this.fareRview = fareRview;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.map = map;
    this.orderidTv = orderidTv;
    this.sourceTime = sourceTime;
    this.sourceTv = sourceTv;
    this.toolbar = toolbar;
    this.tripStatusTv = tripStatusTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a given parent only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.delivery_history_details, parent, false);
    // parent must be non-null on this branch, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryHistoryDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its ID below.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. Lookups
    // stop at the first failure; for example, if both fare_rview and toolbar are absent, only
    // fare_rview is reported.
    missingId: {
      id = R.id.delivery_rview;
      // The result type comes from the assignment, so a RecyclerView must sit under this ID; any
      // other class causes a ClassCastException rather than the missing-view error.
      RecyclerView deliveryRview = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRview == null) {
        break missingId;
      }

      id = R.id.distance_tv;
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
      RecyclerView fareRview = ViewBindings.findChildViewById(rootView, id);
      if (fareRview == null) {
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

      id = R.id.map;
      AppCompatImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.orderid_tv;
      AppCompatTextView orderidTv = ViewBindings.findChildViewById(rootView, id);
      if (orderidTv == null) {
        break missingId;
      }

      id = R.id.source_time;
      AppCompatTextView sourceTime = ViewBindings.findChildViewById(rootView, id);
      if (sourceTime == null) {
        break missingId;
      }

      id = R.id.source_tv;
      AppCompatTextView sourceTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_status_tv;
      AppCompatTextView tripStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (tripStatusTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      AppCompatTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout and throws a ClassCastException otherwise.
      return new DeliveryHistoryDetailsBinding((ConstraintLayout) rootView, deliveryRview,
          distanceTv, durationTv, fareRview, linearLayout6, linearLayout7, map, orderidTv,
          sourceTime, sourceTv, toolbar, tripStatusTv, typeTv);
    }
    // Converts the failed integer ID into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

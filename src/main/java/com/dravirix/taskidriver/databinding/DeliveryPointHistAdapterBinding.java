/*
 * Holds direct references to the views of the delivery_point_hist_adapter layout, so callers avoid
 * repeated ID lookups. That layout is a LinearLayout root with three text views and a divider.
 * Either inflate overload creates the layout and passes its root to bind. bind finds each child
 * once and builds the instance, and a caller can also call bind on a view it inflated itself. Once
 * built, the object only returns the stored references and never searches the tree again.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class DeliveryPointHistAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView destinationStatus;

  @NonNull
  public final AppCompatTextView destinationTime;

  @NonNull
  public final AppCompatTextView destinationTv;

  @NonNull
  public final View divider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DeliveryPointHistAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView destinationStatus, @NonNull AppCompatTextView destinationTime,
      @NonNull AppCompatTextView destinationTv, @NonNull View divider) {
    this.rootView = rootView;
    this.destinationStatus = destinationStatus;
    this.destinationTime = destinationTime;
    this.destinationTv = destinationTv;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_* attributes are not turned into layout
   * params for any container.
   */
  @NonNull
  public static DeliveryPointHistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryPointHistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the addView below, so the same bind path runs in both cases.
    View root = inflater.inflate(R.layout.delivery_point_hist_adapter, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws naming the first absent ID. For example, if destination_time is missing,
   * destination_status has already been found and divider is never checked. The cast to
   * LinearLayout makes a root of any other class fail with ClassCastException.
   */
  @NonNull
  public static DeliveryPointHistAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.destination_status;
      AppCompatTextView destinationStatus = ViewBindings.findChildViewById(rootView, id);
      if (destinationStatus == null) {
        break missingId;
      }

      id = R.id.destination_time;
      AppCompatTextView destinationTime = ViewBindings.findChildViewById(rootView, id);
      if (destinationTime == null) {
        break missingId;
      }

      id = R.id.destination_tv;
      AppCompatTextView destinationTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DeliveryPointHistAdapterBinding((LinearLayout) rootView, destinationStatus,
          destinationTime, destinationTv, divider);
    }
    // id still holds the ID whose lookup broke out of the block, so getResourceName turns that
    // integer into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

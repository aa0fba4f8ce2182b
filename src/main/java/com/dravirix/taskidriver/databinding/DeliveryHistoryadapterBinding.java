/*
 * Holds typed references to the seven child views of the delivery_historyadapter layout, whose
 * root is a LinearLayout. inflate produces the root unattached, optionally adds it to a parent and
 * calls bind. bind looks up each child by ID in order and either throws a NullPointerException
 * naming the first missing ID or builds the instance.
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

public final class DeliveryHistoryadapterBinding implements ViewBinding {
  /**
   * The root LinearLayout that getRoot returns. It is separate from ll, which is a child
   * LinearLayout found by its own ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView earningsTv;

  /**
   * A nested LinearLayout looked up under the ID ll, not the root view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final AppCompatTextView monthTv;

  @NonNull
  public final AppCompatTextView tripCountStatus;

  @NonNull
  public final AppCompatTextView tripCountTv;

  @NonNull
  public final AppCompatTextView yearTv;

  /**
   * Only bind calls this, once all seven children have been found, so no stored reference is null.
   */
  private DeliveryHistoryadapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dateTv, @NonNull AppCompatTextView earningsTv,
      @NonNull LinearLayout ll, @NonNull AppCompatTextView monthTv,
      @NonNull AppCompatTextView tripCountStatus, @NonNull AppCompatTextView tripCountTv,
      @NonNull AppCompatTextView yearTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.earningsTv = earningsTv;
    this.ll = ll;
    this.monthTv = monthTv;
    this.tripCountStatus = tripCountStatus;
    this.tripCountTv = tripCountTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryHistoryadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryHistoryadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when a parent is given, it only supplies LayoutParams until
    // addView runs below.
    View root = inflater.inflate(R.layout.delivery_historyadapter, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryHistoryadapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its ID below.
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it pointing at the missing
    // view; the first failure in the listed order is the one reported.
    missingId: {
      id = R.id.date_tv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.earnings_tv;
      AppCompatTextView earningsTv = ViewBindings.findChildViewById(rootView, id);
      if (earningsTv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.month_tv;
      AppCompatTextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.trip_count_status;
      AppCompatTextView tripCountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tripCountStatus == null) {
        break missingId;
      }

      id = R.id.trip_count_tv;
      AppCompatTextView tripCountTv = ViewBindings.findChildViewById(rootView, id);
      if (tripCountTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      AppCompatTextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout and throws a
      // ClassCastException otherwise.
      return new DeliveryHistoryadapterBinding((LinearLayout) rootView, dateTv, earningsTv, ll,
          monthTv, tripCountStatus, tripCountTv, yearTv);
    }
    // The message carries the resource name of the missing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

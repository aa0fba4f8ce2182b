/*
 * Binds the views of the payment_details_adapter layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. Bind looks up each child by id and stops with a NullPointerException naming the first
 * id it cannot find; otherwise it passes every view to the private constructor. The root is kept
 * separately and returned by getRoot, and no field changes once the instance is built.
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

public final class PaymentDetailsAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final ConstraintLayout headingLyt;

  @NonNull
  public final AppCompatTextView totalAmountTv;

  @NonNull
  public final AppCompatTextView triidTv;

  @NonNull
  public final AppCompatTextView tripFeeTv;

  @NonNull
  public final AppCompatTextView tripTypeTv;

  @NonNull
  public final AppCompatTextView triptimeTv;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup returned a view; that is what keeps the NonNull fields true.
   */
  private PaymentDetailsAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView divider, @NonNull ConstraintLayout headingLyt,
      @NonNull AppCompatTextView totalAmountTv, @NonNull AppCompatTextView triidTv,
      @NonNull AppCompatTextView tripFeeTv, @NonNull AppCompatTextView tripTypeTv,
      @NonNull AppCompatTextView triptimeTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.headingLyt = headingLyt;
    this.totalAmountTv = totalAmountTv;
    this.triidTv = triidTv;
    this.tripFeeTv = tripFeeTv;
    this.tripTypeTv = tripTypeTv;
    this.triptimeTv = triptimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. Any attaching is done by the addView that follows, and bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.payment_details_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailsAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // descendant has the id. Its generic result is cast to the declared type, so a view of
      // another class at this id fails with ClassCastException rather than with the missing-view
      // error.
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heading_lyt;
      ConstraintLayout headingLyt = ViewBindings.findChildViewById(rootView, id);
      if (headingLyt == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      AppCompatTextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.triid_tv;
      AppCompatTextView triidTv = ViewBindings.findChildViewById(rootView, id);
      if (triidTv == null) {
        break missingId;
      }

      id = R.id.trip_fee_tv;
      AppCompatTextView tripFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (tripFeeTv == null) {
        break missingId;
      }

      id = R.id.trip_type_tv;
      AppCompatTextView tripTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeTv == null) {
        break missingId;
      }

      id = R.id.triptime_tv;
      AppCompatTextView triptimeTv = ViewBindings.findChildViewById(rootView, id);
      if (triptimeTv == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new PaymentDetailsAdapterBinding((ConstraintLayout) rootView, divider, headingLyt,
          totalAmountTv, triidTv, tripFeeTv, tripTypeTv, triptimeTv);
    }
    // id still holds the last id tried, which is the one that failed. For example, if divider is
    // found but heading_lyt is not, the break leaves id at R.id.heading_lyt, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment_adapter layout: amount and status text, an arrow image, a LinearLayout date
 * group, and day, month and year text views. inflate inflates the layout and calls bind. bind
 * finds the seven views by id in a fixed order and builds the holder, or throws a
 * NullPointerException naming the first id not found. Each instance keeps its own root and child
 * references, so one binding matches exactly one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class PaymentAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatImageView arrowBt;

  /**
   * Held as LinearLayout while the root is a ConstraintLayout; bind throws ClassCastException if
   * the date_lyt view is another type.
   */
  @NonNull
  public final LinearLayout dateLyt;

  @NonNull
  public final AppCompatTextView dayTv;

  @NonNull
  public final AppCompatTextView monthTv;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatTextView yearTv;

  private PaymentAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTv, @NonNull AppCompatImageView arrowBt,
      @NonNull LinearLayout dateLyt, @NonNull AppCompatTextView dayTv,
      @NonNull AppCompatTextView monthTv, @NonNull AppCompatTextView statusTv,
      @NonNull AppCompatTextView yearTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.arrowBt = arrowBt;
    this.dateLyt = dateLyt;
    this.dayTv = dayTv;
    this.monthTv = monthTv;
    this.statusTv = statusTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it.
   */
  @NonNull
  public static PaymentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned View is the layout's root and can be
    // passed straight to bind.
    View root = inflater.inflate(R.layout.payment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: with dayTv and yearTv both absent, id is R.id.day_tv at the
    // break and only day_tv is reported.
    missingId: {
      id = R.id.amount_tv;
      AppCompatTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.arrow_bt;
      AppCompatImageView arrowBt = ViewBindings.findChildViewById(rootView, id);
      if (arrowBt == null) {
        break missingId;
      }

      id = R.id.date_lyt;
      LinearLayout dateLyt = ViewBindings.findChildViewById(rootView, id);
      if (dateLyt == null) {
        break missingId;
      }

      id = R.id.day_tv;
      AppCompatTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      AppCompatTextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      AppCompatTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      AppCompatTextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // rootView is cast only here, after all seven lookups succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new PaymentAdapterBinding((ConstraintLayout) rootView, amountTv, arrowBt, dateLyt,
          dayTv, monthTv, statusTv, yearTv);
    }
    // The resulting message reads, for example, Missing required view with ID:
    // com.dravirix.taskidriver:id/status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

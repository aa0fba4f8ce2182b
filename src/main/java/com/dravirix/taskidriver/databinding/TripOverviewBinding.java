/*
 * Wraps the trip_overview layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind, and bind
 * can also be called alone on a tree that already exists. bind searches for thirty-nine child
 * views in alphabetical order of their field names and stops at the first one that is absent,
 * throwing an exception that names its resource. Only when every lookup succeeds is the root cast
 * to ConstraintLayout and the instance built. Every field is final, so an instance keeps the same
 * view objects for its whole life.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravirix.taskidriver.R;

/**
 * The root layout is private and reached through getRoot, while each child view is a public final
 * field that callers read directly, for example to set text on a text view; none of them can be
 * null once an instance exists.
 */
public final class TripOverviewBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It must be a ConstraintLayout, and getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView backBt;

  /**
   * container is a child found by its own id, so it is a different object from rootView; adding
   * views or padding to one does not affect the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatTextView earningsHint;

  @NonNull
  public final AppCompatImageView earningsInfo;

  @NonNull
  public final ConstraintLayout earningsLyt;

  @NonNull
  public final AppCompatTextView earningsTv;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. Holding it lets code move the
   * anchor at runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatTextView paymentHistoryHint;

  @NonNull
  public final ConstraintLayout paymentHistoryLyt;

  @NonNull
  public final AppCompatTextView paymentTv;

  @NonNull
  public final ConstraintLayout searningsLyt;

  @NonNull
  public final Guideline sguideline2;

  /**
   * The six shimmer fields are ShimmerFrameLayout containers from the shimmer library. This class
   * only stores them, so starting or stopping their animation is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer1;

  @NonNull
  public final ShimmerFrameLayout shimmer2;

  @NonNull
  public final ShimmerFrameLayout shimmer3;

  @NonNull
  public final ShimmerFrameLayout shimmer4;

  @NonNull
  public final ShimmerFrameLayout shimmer5;

  @NonNull
  public final ShimmerFrameLayout shimmer6;

  @NonNull
  public final ConstraintLayout shimmerContainer;

  @NonNull
  public final ConstraintLayout spaymentHistoryLyt;

  @NonNull
  public final ConstraintLayout stotalamountLyt;

  @NonNull
  public final ConstraintLayout stripHistoryLyt;

  @NonNull
  public final ConstraintLayout stripsLyt;

  @NonNull
  public final AppCompatTextView todaysPaymentHint;

  @NonNull
  public final AppCompatTextView todaysPaymentTv;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatTextView totalamountHint;

  @NonNull
  public final AppCompatImageView totalamountInfo;

  @NonNull
  public final ConstraintLayout totalamountLyt;

  @NonNull
  public final AppCompatTextView totalamountTv;

  @NonNull
  public final AppCompatTextView tripHistoryHint;

  @NonNull
  public final ConstraintLayout tripHistoryLyt;

  @NonNull
  public final AppCompatTextView tripsHint;

  @NonNull
  public final ConstraintLayout tripsLyt;

  @NonNull
  public final AppCompatTextView tripsTv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every child view was found. It stores each view in the field of the same name, in parameter
   * order.
   */
  private TripOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView backBt,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull AppCompatTextView earningsHint,
      @NonNull AppCompatImageView earningsInfo, @NonNull ConstraintLayout earningsLyt,
      @NonNull AppCompatTextView earningsTv, @NonNull Guideline guideline2,
      @NonNull AppCompatTextView paymentHistoryHint, @NonNull ConstraintLayout paymentHistoryLyt,
      @NonNull AppCompatTextView paymentTv, @NonNull ConstraintLayout searningsLyt,
      @NonNull Guideline sguideline2, @NonNull ShimmerFrameLayout shimmer1,
      @NonNull ShimmerFrameLayout shimmer2, @NonNull ShimmerFrameLayout shimmer3,
      @NonNull ShimmerFrameLayout shimmer4, @NonNull ShimmerFrameLayout shimmer5,
      @NonNull ShimmerFrameLayout shimmer6, @NonNull ConstraintLayout shimmerContainer,
      @NonNull ConstraintLayout spaymentHistoryLyt, @NonNull ConstraintLayout stotalamountLyt,
      @NonNull ConstraintLayout stripHistoryLyt, @NonNull ConstraintLayout stripsLyt,
      @NonNull AppCompatTextView todaysPaymentHint, @NonNull AppCompatTextView todaysPaymentTv,
      @NonNull LinearLayout toolbar, @NonNull AppCompatTextView totalamountHint,
      @NonNull AppCompatImageView totalamountInfo, @NonNull ConstraintLayout totalamountLyt,
      @NonNull AppCompatTextView totalamountTv, @NonNull AppCompatTextView tripHistoryHint,
      @NonNull ConstraintLayout tripHistoryLyt, @NonNull AppCompatTextView tripsHint,
      @NonNull ConstraintLayout tripsLyt, @NonNull AppCompatTextView tripsTv) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.backBt = backBt;
    this.container = container;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.earningsHint = earningsHint;
    this.earningsInfo = earningsInfo;
    this.earningsLyt = earningsLyt;
    this.earningsTv = earningsTv;
    this.guideline2 = guideline2;
    this.paymentHistoryHint = paymentHistoryHint;
    this.paymentHistoryLyt = paymentHistoryLyt;
    this.paymentTv = paymentTv;
    this.searningsLyt = searningsLyt;
    this.sguideline2 = sguideline2;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
    this.shimmer5 = shimmer5;
    this.shimmer6 = shimmer6;
    this.shimmerContainer = shimmerContainer;
    this.spaymentHistoryLyt = spaymentHistoryLyt;
    this.stotalamountLyt = stotalamountLyt;
    this.stripHistoryLyt = stripHistoryLyt;
    this.stripsLyt = stripsLyt;
    this.todaysPaymentHint = todaysPaymentHint;
    this.todaysPaymentTv = todaysPaymentTv;
    this.toolbar = toolbar;
    this.totalamountHint = totalamountHint;
    this.totalamountInfo = totalamountInfo;
    this.totalamountLyt = totalamountLyt;
    this.totalamountTv = totalamountTv;
    this.tripHistoryHint = tripHistoryHint;
    this.tripHistoryLyt = tripHistoryLyt;
    this.tripsHint = tripsHint;
    this.tripsLyt = tripsLyt;
    this.tripsTv = tripsTv;
  }

  /**
   * Returns the same root object that bind received, so a caller can attach the whole tree in one
   * step, for example as an activity's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_* attributes on the root element are not turned into
   * layout parameters. Use the three-argument form when the future container is known.
   */
  @NonNull
  public static TripOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView and there is no null check before that call.
   */
  @NonNull
  public static TripOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // that suit parent. It also makes the returned view the layout's own root rather than parent,
    // which is what bind requires.
    View root = inflater.inflate(R.layout.trip_overview, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent, reusing the layout parameters
      // created during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown
    // while the view is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated trip_overview tree. It throws NullPointerException when a
   * required child is missing, and ClassCastException when rootView is not a ConstraintLayout;
   * that cast is only reached after all children are found.
   */
  @NonNull
  public static TripOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // below. The block cannot end normally, because its last statement is a return.
    missingId: {
      // The first absent view ends the search. For example, if both shimmer3 and toolbar were
      // missing, only shimmer3 would be named in the message, because it is looked up earlier.
      id = R.id.appCompatImageView;
      // The generic return is cast to the declared type on assignment, so a view with the right id
      // but an unrelated class fails here with ClassCastException instead of the missing-view
      // message.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.back_bt;
      AppCompatImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.earnings_hint;
      AppCompatTextView earningsHint = ViewBindings.findChildViewById(rootView, id);
      if (earningsHint == null) {
        break missingId;
      }

      id = R.id.earnings_info;
      AppCompatImageView earningsInfo = ViewBindings.findChildViewById(rootView, id);
      if (earningsInfo == null) {
        break missingId;
      }

      id = R.id.earnings_lyt;
      ConstraintLayout earningsLyt = ViewBindings.findChildViewById(rootView, id);
      if (earningsLyt == null) {
        break missingId;
      }

      id = R.id.earnings_tv;
      AppCompatTextView earningsTv = ViewBindings.findChildViewById(rootView, id);
      if (earningsTv == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.payment_history_hint;
      AppCompatTextView paymentHistoryHint = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryHint == null) {
        break missingId;
      }

      id = R.id.payment_history_lyt;
      ConstraintLayout paymentHistoryLyt = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryLyt == null) {
        break missingId;
      }

      id = R.id.payment_tv;
      AppCompatTextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      // The s-prefixed layouts and guideline are required just like the others. A layout that
      // omits any of them makes bind fail at that id.
      id = R.id.searnings_lyt;
      ConstraintLayout searningsLyt = ViewBindings.findChildViewById(rootView, id);
      if (searningsLyt == null) {
        break missingId;
      }

      id = R.id.sguideline2;
      Guideline sguideline2 = ViewBindings.findChildViewById(rootView, id);
      if (sguideline2 == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      ShimmerFrameLayout shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      ShimmerFrameLayout shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer3;
      ShimmerFrameLayout shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      id = R.id.shimmer4;
      ShimmerFrameLayout shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }

      id = R.id.shimmer5;
      ShimmerFrameLayout shimmer5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer5 == null) {
        break missingId;
      }

      id = R.id.shimmer6;
      ShimmerFrameLayout shimmer6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer6 == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ConstraintLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.spayment_history_lyt;
      ConstraintLayout spaymentHistoryLyt = ViewBindings.findChildViewById(rootView, id);
      if (spaymentHistoryLyt == null) {
        break missingId;
      }

      id = R.id.stotalamount_lyt;
      ConstraintLayout stotalamountLyt = ViewBindings.findChildViewById(rootView, id);
      if (stotalamountLyt == null) {
        break missingId;
      }

      id = R.id.strip_history_lyt;
      ConstraintLayout stripHistoryLyt = ViewBindings.findChildViewById(rootView, id);
      if (stripHistoryLyt == null) {
        break missingId;
      }

      id = R.id.strips_lyt;
      ConstraintLayout stripsLyt = ViewBindings.findChildViewById(rootView, id);
      if (stripsLyt == null) {
        break missingId;
      }

      id = R.id.todays_payment_hint;
      AppCompatTextView todaysPaymentHint = ViewBindings.findChildViewById(rootView, id);
      if (todaysPaymentHint == null) {
        break missingId;
      }

      id = R.id.todays_payment_tv;
      AppCompatTextView todaysPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (todaysPaymentTv == null) {
        break missingId;
      }

      // toolbar is declared as LinearLayout, so the element with this id in the XML must be a
      // LinearLayout or a subclass of it, or this assignment throws ClassCastException.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalamount_hint;
      AppCompatTextView totalamountHint = ViewBindings.findChildViewById(rootView, id);
      if (totalamountHint == null) {
        break missingId;
      }

      id = R.id.totalamount_info;
      AppCompatImageView totalamountInfo = ViewBindings.findChildViewById(rootView, id);
      if (totalamountInfo == null) {
        break missingId;
      }

      id = R.id.totalamount_lyt;
      ConstraintLayout totalamountLyt = ViewBindings.findChildViewById(rootView, id);
      if (totalamountLyt == null) {
        break missingId;
      }

      id = R.id.totalamount_tv;
      AppCompatTextView totalamountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalamountTv == null) {
        break missingId;
      }

      id = R.id.trip_history_hint;
      AppCompatTextView tripHistoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryHint == null) {
        break missingId;
      }

      id = R.id.trip_history_lyt;
      ConstraintLayout tripHistoryLyt = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryLyt == null) {
        break missingId;
      }

      id = R.id.trips_hint;
      AppCompatTextView tripsHint = ViewBindings.findChildViewById(rootView, id);
      if (tripsHint == null) {
        break missingId;
      }

      id = R.id.trips_lyt;
      ConstraintLayout tripsLyt = ViewBindings.findChildViewById(rootView, id);
      if (tripsLyt == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all children exist, and the root cast below is
      // the only remaining way for bind to fail.
      id = R.id.trips_tv;
      AppCompatTextView tripsTv = ViewBindings.findChildViewById(rootView, id);
      if (tripsTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many of them share a type, so swapping
      // two of the same type would still compile but would put the wrong view in a field.
      return new TripOverviewBinding((ConstraintLayout) rootView, appCompatImageView, backBt,
          container, divider, divider1, divider2, earningsHint, earningsInfo, earningsLyt,
          earningsTv, guideline2, paymentHistoryHint, paymentHistoryLyt, paymentTv, searningsLyt,
          sguideline2, shimmer1, shimmer2, shimmer3, shimmer4, shimmer5, shimmer6, shimmerContainer,
          spaymentHistoryLyt, stotalamountLyt, stripHistoryLyt, stripsLyt, todaysPaymentHint,
          todaysPaymentTv, toolbar, totalamountHint, totalamountInfo, totalamountLyt,
          totalamountTv, tripHistoryHint, tripHistoryLyt, tripsHint, tripsLyt, tripsTv);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods either return a fully
    // populated binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the trip_end layout to sixteen public final fields under a ConstraintLayout root,
 * including images, texts, a MaterialRatingBar, a RecyclerView, an AppCompatButton and several
 * LinearLayout groups. Both inflate overloads build the view tree and hand it to bind. bind
 * resolves every id in order and only then calls the private constructor, so no binding exists
 * with a missing view. getRoot returns the root bind received, and the MaterialRatingBar type
 * comes from an external library that must stay on the classpath for this class to load.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class TripEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomView;

  @NonNull
  public final LinearLayout contentview;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatImageView paymentIcon;

  @NonNull
  public final AppCompatTextView rateRider;

  /**
   * Declared with its own library type, so the view with id ratings in the layout must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar ratings;

  @NonNull
  public final AppCompatTextView reviewHeading;

  /**
   * The RecyclerView is exposed as found; nothing here sets its adapter or layout manager, so the
   * caller must do that.
   */
  @NonNull
  public final RecyclerView reviewRview;

  @NonNull
  public final AppCompatButton submitBt;

  @NonNull
  public final AppCompatImageView topView;

  @NonNull
  public final AppCompatTextView tripAmountTv;

  @NonNull
  public final LinearLayout tripTypeLyt1;

  @NonNull
  public final LinearLayout tripTypeLyt2;

  @NonNull
  public final AppCompatTextView tripTypeTv1;

  @NonNull
  public final AppCompatTextView tripTypeTv2;

  @NonNull
  public final LinearLayout typeLyt;

  private TripEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomView, @NonNull LinearLayout contentview,
      @NonNull AppCompatTextView dateTv, @NonNull AppCompatImageView paymentIcon,
      @NonNull AppCompatTextView rateRider, @NonNull MaterialRatingBar ratings,
      @NonNull AppCompatTextView reviewHeading, @NonNull RecyclerView reviewRview,
      @NonNull AppCompatButton submitBt, @NonNull AppCompatImageView topView,
      @NonNull AppCompatTextView tripAmountTv, @NonNull LinearLayout tripTypeLyt1,
      @NonNull LinearLayout tripTypeLyt2, @NonNull AppCompatTextView tripTypeTv1,
      @NonNull AppCompatTextView tripTypeTv2, @NonNull LinearLayout typeLyt) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contentview = contentview;
    this.dateTv = dateTv;
    this.paymentIcon = paymentIcon;
    this.rateRider = rateRider;
    this.ratings = ratings;
    this.reviewHeading = reviewHeading;
    this.reviewRview = reviewRview;
    this.submitBt = submitBt;
    this.topView = topView;
    this.tripAmountTv = tripAmountTv;
    this.tripTypeLyt1 = tripTypeLyt1;
    this.tripTypeLyt2 = tripTypeLyt2;
    this.tripTypeTv1 = tripTypeTv1;
    this.tripTypeTv2 = tripTypeTv2;
    this.typeLyt = typeLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent feeds the inflater only for layout params; adding to parent is done separately below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.trip_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripEndBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With sixteen lookups the break reports only the first missing id. If bottom_view,
    // contentview and date_tv resolve but payment_icon does not, id stays R.id.payment_icon and
    // the remaining twelve ids are never checked.
    missingId: {
      id = R.id.bottom_view;
      AppCompatImageView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contentview;
      LinearLayout contentview = ViewBindings.findChildViewById(rootView, id);
      if (contentview == null) {
        break missingId;
      }

      id = R.id.date_tv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      AppCompatImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.rate_rider;
      AppCompatTextView rateRider = ViewBindings.findChildViewById(rootView, id);
      if (rateRider == null) {
        break missingId;
      }

      id = R.id.ratings;
      MaterialRatingBar ratings = ViewBindings.findChildViewById(rootView, id);
      if (ratings == null) {
        break missingId;
      }

      id = R.id.review_heading;
      AppCompatTextView reviewHeading = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeading == null) {
        break missingId;
      }

      id = R.id.review_rview;
      RecyclerView reviewRview = ViewBindings.findChildViewById(rootView, id);
      if (reviewRview == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      AppCompatButton submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.top_view;
      AppCompatImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // trip_amount_tv is also looked up by the trip_day_details_adapter binding with the same
      // R.id constant. Each lookup searches only under the rootView passed in, so the two layouts'
      // views do not collide.
      id = R.id.trip_amount_tv;
      AppCompatTextView tripAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (tripAmountTv == null) {
        break missingId;
      }

      id = R.id.trip_type_lyt1;
      LinearLayout tripTypeLyt1 = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeLyt1 == null) {
        break missingId;
      }

      id = R.id.trip_type_lyt2;
      LinearLayout tripTypeLyt2 = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeLyt2 == null) {
        break missingId;
      }

      id = R.id.trip_type_tv1;
      AppCompatTextView tripTypeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeTv1 == null) {
        break missingId;
      }

      id = R.id.trip_type_tv2;
      AppCompatTextView tripTypeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeTv2 == null) {
        break missingId;
      }

      id = R.id.type_lyt;
      LinearLayout typeLyt = ViewBindings.findChildViewById(rootView, id);
      if (typeLyt == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; every other argument
      // has passed its null check by this point, matching the @NonNull fields.
      return new TripEndBinding((ConstraintLayout) rootView, bottomView, contentview, dateTv,
          paymentIcon, rateRider, ratings, reviewHeading, reviewRview, submitBt, topView,
          tripAmountTv, tripTypeLyt1, tripTypeLyt2, tripTypeTv1, tripTypeTv2, typeLyt);
    }
    // getResourceName yields the id's full package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

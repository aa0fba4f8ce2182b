/*
 * Inflates or wraps the historyadapter layout and exposes its eleven required child views as final
 * fields alongside the LinearLayout root. Callers either call inflate, which builds the view tree
 * and hands it to bind, or call bind directly on a tree inflated elsewhere. bind looks up each
 * child by id in a fixed order and stops at the first one absent, so a binding object exists only
 * once every field has been found. Fields are assigned once in the private constructor and never
 * change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class HistoryadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView earningsTv;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final AppCompatTextView monthTv;

  /**
   * statusTv holds an AppCompatImageView, so callers give it an image rather than text.
   */
  @NonNull
  public final AppCompatImageView statusTv;

  @NonNull
  public final AppCompatTextView totalCollectionTv;

  @NonNull
  public final AppCompatTextView tripCountStatus;

  @NonNull
  public final AppCompatTextView tripCountTv;

  @NonNull
  public final AppCompatTextView yearTv;

  /**
   * Private so that instances come only from bind, after each argument has been looked up and
   * checked for null.
   */
  private HistoryadapterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView earningsTv, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout9, @NonNull LinearLayout ll,
      @NonNull AppCompatTextView monthTv, @NonNull AppCompatImageView statusTv,
      @NonNull AppCompatTextView totalCollectionTv, @NonNull AppCompatTextView tripCountStatus,
      @NonNull AppCompatTextView tripCountTv, @NonNull AppCompatTextView yearTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.earningsTv = earningsTv;
    this.linearLayout10 = linearLayout10;
    this.linearLayout9 = linearLayout9;
    this.ll = ll;
    this.monthTv = monthTv;
    this.statusTv = statusTv;
    this.totalCollectionTv = totalCollectionTv;
    this.tripCountStatus = tripCountStatus;
    this.tripCountTv = tripCountTv;
    this.yearTv = yearTv;
  }

  /**
   * Returns the same LinearLayout that bind received and cast; it is fixed at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static HistoryadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static HistoryadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // from parent but still return the inflated root itself rather than parent, which is what bind
    // needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.historyadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; any other root type fails the cast at
   * the constructor call with a ClassCastException.
   */
  @NonNull
  public static HistoryadapterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so a tree holding date_tv but lacking earnings_tv leaves id set
      // to R.id.earnings_tv at the break, and the later checks never run.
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

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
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

      id = R.id.status_tv;
      AppCompatImageView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.total_collection_tv;
      AppCompatTextView totalCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCollectionTv == null) {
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

      return new HistoryadapterBinding((LinearLayout) rootView, dateTv, earningsTv, linearLayout10,
          linearLayout9, ll, monthTv, statusTv, totalCollectionTv, tripCountStatus, tripCountTv,
          yearTv);
    }
    // Reached only through a break; getResourceName turns the int id into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

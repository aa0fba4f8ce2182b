/*
 * Wraps the trip_userdetails_view layout: its root ConstraintLayout, exposed both through getRoot
 * and as tripBottomsheetLyt, plus a call image view and a text view. Either inflate overload
 * builds the tree and passes it to bind. bind looks up the two children in order and throws,
 * naming the resource of the first one missing.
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

public final class TripUserdetailsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tripBottomsheetLyt;

  @NonNull
  public final AppCompatImageView tripUserCallBt;

  @NonNull
  public final AppCompatTextView tripUserTv;

  private TripUserdetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tripBottomsheetLyt, @NonNull AppCompatImageView tripUserCallBt,
      @NonNull AppCompatTextView tripUserTv) {
    this.rootView = rootView;
    this.tripBottomsheetLyt = tripBottomsheetLyt;
    this.tripUserCallBt = tripUserCallBt;
    this.tripUserTv = tripUserTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripUserdetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripUserdetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done separately, so bind always
    // receives the layout's own root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.trip_userdetails_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripUserdetailsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the bottom sheet layout, so it is taken by casting rootView rather than
      // by a lookup. This cast runs first, so a root of another type fails with ClassCastException
      // before any child is checked.
      ConstraintLayout tripBottomsheetLyt = (ConstraintLayout) rootView;

      // If both children are missing, only trip_user_call_bt is named, because it is checked
      // first.
      id = R.id.trip_user_call_bt;
      AppCompatImageView tripUserCallBt = ViewBindings.findChildViewById(rootView, id);
      if (tripUserCallBt == null) {
        break missingId;
      }

      id = R.id.trip_user_tv;
      AppCompatTextView tripUserTv = ViewBindings.findChildViewById(rootView, id);
      if (tripUserTv == null) {
        break missingId;
      }

      return new TripUserdetailsViewBinding((ConstraintLayout) rootView, tripBottomsheetLyt,
          tripUserCallBt, tripUserTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

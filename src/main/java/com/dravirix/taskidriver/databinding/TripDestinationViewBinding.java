/*
 * Binds the trip_destination_view layout to typed fields for its address text, edit_bt image,
 * estimated time text and trip icon under a ConstraintLayout root. inflate produces the view tree
 * and passes it to bind. bind checks all four ids and only then builds the binding through the
 * private constructor. getRoot gives back that same root.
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

public final class TripDestinationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatImageView editBt;

  @NonNull
  public final AppCompatTextView estimateTimeTv;

  @NonNull
  public final AppCompatImageView tripIcon;

  private TripDestinationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTv, @NonNull AppCompatImageView editBt,
      @NonNull AppCompatTextView estimateTimeTv, @NonNull AppCompatImageView tripIcon) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.editBt = editBt;
    this.estimateTimeTv = estimateTimeTv;
    this.tripIcon = tripIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDestinationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDestinationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; when attachToParent is true the root is added below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.trip_destination_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDestinationViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup. When only trip_icon is missing, the break leaves id at
    // R.id.trip_icon and the message names trip_icon.
    missingId: {
      id = R.id.address_tv;
      AppCompatTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.edit_bt;
      AppCompatImageView editBt = ViewBindings.findChildViewById(rootView, id);
      if (editBt == null) {
        break missingId;
      }

      id = R.id.estimate_time_tv;
      AppCompatTextView estimateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (estimateTimeTv == null) {
        break missingId;
      }

      id = R.id.trip_icon;
      AppCompatImageView tripIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one, or this
      // throws ClassCastException.
      return new TripDestinationViewBinding((ConstraintLayout) rootView, addressTv, editBt,
          estimateTimeTv, tripIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

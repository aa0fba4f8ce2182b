/*
 * Gives typed access to the views of the fuel_sheet layout: a BottomsheetBar, a done button, a
 * RecyclerView and a heading inside a ConstraintLayout root. Both inflate overloads end in bind,
 * which looks the four children up in order. bind throws a NullPointerException naming the first
 * missing id. rootFuelLyt is not a separate view but the root itself, so it and getRoot return the
 * same object.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;
import com.dravirix.taskidriver.custom.BottomsheetBar;

public final class FuelSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomsheetBar bottomsheetBar;

  @NonNull
  public final AppCompatButton doneBt;

  @NonNull
  public final RecyclerView fuelRview;

  @NonNull
  public final AppCompatTextView heading;

  /**
   * Set to the cast root by bind, so anything done to it applies to the whole sheet.
   */
  @NonNull
  public final ConstraintLayout rootFuelLyt;

  private FuelSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomsheetBar bottomsheetBar, @NonNull AppCompatButton doneBt,
      @NonNull RecyclerView fuelRview, @NonNull AppCompatTextView heading,
      @NonNull ConstraintLayout rootFuelLyt) {
    this.rootView = rootView;
    this.bottomsheetBar = bottomsheetBar;
    this.doneBt = doneBt;
    this.fuelRview = fuelRview;
    this.heading = heading;
    this.rootFuelLyt = rootFuelLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; attaching happens below when requested,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fuel_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching so the break leaves the failing id in place. For
    // example, a missing done_bt ends the block with id equal to R.id.done_bt, and the
    // RecyclerView and heading are never checked.
    missingId: {
      id = R.id.bottomsheetBar;
      BottomsheetBar bottomsheetBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetBar == null) {
        break missingId;
      }

      id = R.id.done_bt;
      AppCompatButton doneBt = ViewBindings.findChildViewById(rootView, id);
      if (doneBt == null) {
        break missingId;
      }

      id = R.id.fuel_rview;
      RecyclerView fuelRview = ViewBindings.findChildViewById(rootView, id);
      if (fuelRview == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById only searches below the
      // root.
      ConstraintLayout rootFuelLyt = (ConstraintLayout) rootView;

      return new FuelSheetBinding((ConstraintLayout) rootView, bottomsheetBar, doneBt, fuelRview,
          heading, rootFuelLyt);
    }
    // getResourceName yields the full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

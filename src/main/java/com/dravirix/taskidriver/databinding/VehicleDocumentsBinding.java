/*
 * Holds typed references to the views of the vehicle_documents layout, whose root is a
 * NestedScrollView. The inflate overloads inflate that layout and hand the tree to bind, which
 * looks up fourteen child IDs in a fixed order. If all are found, bind passes them to the private
 * constructor; otherwise it throws a NullPointerException naming the first ID not found. Besides
 * the per-document rows and check marks, the layout carries a heading text and a nextBt
 * MaterialButton.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravirix.taskidriver.R;

/**
 * Fourteen public final child fields, all non-null once constructed, plus the private root.
 */
public final class VehicleDocumentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat carriagepermitBt;

  @NonNull
  public final AppCompatImageView carriagepermitCheck;

  @NonNull
  public final LinearLayoutCompat exteriorBt;

  @NonNull
  public final AppCompatTextView exteriorMsg;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final LinearLayoutCompat insuranceBt;

  @NonNull
  public final AppCompatImageView insuranceCheck;

  @NonNull
  public final LinearLayoutCompat interiorBt;

  @NonNull
  public final AppCompatTextView interiorMsg;

  @NonNull
  public final MaterialButton nextBt;

  @NonNull
  public final LinearLayoutCompat rcbookBt;

  @NonNull
  public final AppCompatImageView rcbookCheck;

  @NonNull
  public final AppCompatImageView vehicleExteriorCheck;

  @NonNull
  public final AppCompatImageView vehicleInteriorCheck;

  /**
   * Only bind calls this, with arguments in exactly this order. The exterior check arrives under
   * the parameter name vehicleExterionCheck.
   */
  private VehicleDocumentsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat carriagepermitBt, @NonNull AppCompatImageView carriagepermitCheck,
      @NonNull LinearLayoutCompat exteriorBt, @NonNull AppCompatTextView exteriorMsg,
      @NonNull AppCompatTextView heading, @NonNull LinearLayoutCompat insuranceBt,
      @NonNull AppCompatImageView insuranceCheck, @NonNull LinearLayoutCompat interiorBt,
      @NonNull AppCompatTextView interiorMsg, @NonNull MaterialButton nextBt,
      @NonNull LinearLayoutCompat rcbookBt, @NonNull AppCompatImageView rcbookCheck,
      @NonNull AppCompatImageView vehicleExterionCheck,
      @NonNull AppCompatImageView vehicleInteriorCheck) {
    this.rootView = rootView;
    this.carriagepermitBt = carriagepermitBt;
    this.carriagepermitCheck = carriagepermitCheck;
    this.exteriorBt = exteriorBt;
    this.exteriorMsg = exteriorMsg;
    this.heading = heading;
    this.insuranceBt = insuranceBt;
    this.insuranceCheck = insuranceCheck;
    this.interiorBt = interiorBt;
    this.interiorMsg = interiorMsg;
    this.nextBt = nextBt;
    this.rcbookBt = rcbookBt;
    this.rcbookCheck = rcbookCheck;
    // This is where the parameter vehicleExterionCheck becomes the field vehicleExteriorCheck. A
    // rename must keep this assignment and bind's matching local in step.
    this.vehicleExteriorCheck = vehicleExterionCheck;
    this.vehicleInteriorCheck = vehicleInteriorCheck;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind cast from the view it received.
    return rootView;
  }

  @NonNull
  public static VehicleDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDocumentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and is reported by its ID.
    int id;
    // Lookups stop at the first miss. For example, with heading and next_bt both absent, only
    // heading is reported, since it is checked earlier.
    missingId: {
      id = R.id.carriagepermit_bt;
      LinearLayoutCompat carriagepermitBt = ViewBindings.findChildViewById(rootView, id);
      if (carriagepermitBt == null) {
        break missingId;
      }

      id = R.id.carriagepermit_check;
      AppCompatImageView carriagepermitCheck = ViewBindings.findChildViewById(rootView, id);
      if (carriagepermitCheck == null) {
        break missingId;
      }

      id = R.id.exterior_bt;
      LinearLayoutCompat exteriorBt = ViewBindings.findChildViewById(rootView, id);
      if (exteriorBt == null) {
        break missingId;
      }

      id = R.id.exterior_msg;
      AppCompatTextView exteriorMsg = ViewBindings.findChildViewById(rootView, id);
      if (exteriorMsg == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.insurance_bt;
      LinearLayoutCompat insuranceBt = ViewBindings.findChildViewById(rootView, id);
      if (insuranceBt == null) {
        break missingId;
      }

      id = R.id.insurance_check;
      AppCompatImageView insuranceCheck = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCheck == null) {
        break missingId;
      }

      id = R.id.interior_bt;
      LinearLayoutCompat interiorBt = ViewBindings.findChildViewById(rootView, id);
      if (interiorBt == null) {
        break missingId;
      }

      id = R.id.interior_msg;
      AppCompatTextView interiorMsg = ViewBindings.findChildViewById(rootView, id);
      if (interiorMsg == null) {
        break missingId;
      }

      id = R.id.next_bt;
      MaterialButton nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.rcbook_bt;
      LinearLayoutCompat rcbookBt = ViewBindings.findChildViewById(rootView, id);
      if (rcbookBt == null) {
        break missingId;
      }

      id = R.id.rcbook_check;
      AppCompatImageView rcbookCheck = ViewBindings.findChildViewById(rootView, id);
      if (rcbookCheck == null) {
        break missingId;
      }

      id = R.id.vehicle_exterior_check;
      // The local vehicleExterionCheck holds the view with ID vehicle_exterior_check and fills the
      // constructor slot for vehicleExteriorCheck.
      AppCompatImageView vehicleExterionCheck = ViewBindings.findChildViewById(rootView, id);
      if (vehicleExterionCheck == null) {
        break missingId;
      }

      id = R.id.vehicle_interior_check;
      AppCompatImageView vehicleInteriorCheck = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInteriorCheck == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another type fails with
      // ClassCastException instead of the missing-ID message.
      return new VehicleDocumentsBinding((NestedScrollView) rootView, carriagepermitBt,
          carriagepermitCheck, exteriorBt, exteriorMsg, heading, insuranceBt, insuranceCheck,
          interiorBt, interiorMsg, nextBt, rcbookBt, rcbookCheck, vehicleExterionCheck,
          vehicleInteriorCheck);
    }
    // For example, a missing next button produces "Missing required view with ID:
    // com.dravirix.taskidriver:id/next_bt".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resolved resource name, so the message shows the package, the type and the
    // entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the vehicle_documents_activity layout, so callers reach
 * them through fields instead of repeated ID lookups. Both inflate overloads inflate that layout
 * and pass the result to bind. bind resolves every child by ID in a fixed order, then either
 * builds the object through the private constructor or throws, naming the first ID it could not
 * find. The fields are final and set once, so a binding reflects the view tree as it stood when
 * bound. getRoot returns the top view, which must be a LinearLayout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravirix.taskidriver.R;

/**
 * Exposes twenty-four child views as public final fields. Each of them is non-null once an
 * instance exists, because bind calls the constructor only after every lookup has returned a view.
 */
public final class VehicleDocumentsActivityBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is typed as LinearLayout because bind casts the root to that
   * type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat carriagepermitBt;

  @NonNull
  public final AppCompatImageView carriagepermitCheck;

  @NonNull
  public final NestedScrollView documentContainer;

  @NonNull
  public final LinearLayoutCompat exteriorBt;

  @NonNull
  public final AppCompatTextView exteriorMsg;

  @NonNull
  public final LinearLayoutCompat insuranceBt;

  @NonNull
  public final AppCompatImageView insuranceCheck;

  @NonNull
  public final AppCompatTextView insuranceMsg;

  @NonNull
  public final LinearLayoutCompat interiorBt;

  @NonNull
  public final AppCompatTextView interiorMsg;

  @NonNull
  public final AppCompatTextView permitMsg;

  @NonNull
  public final AppCompatTextView rcMsg;

  @NonNull
  public final LinearLayoutCompat rcbookBt;

  @NonNull
  public final AppCompatImageView rcbookCheck;

  /**
   * The five shimmer views are separate fields, each looked up by its own ID. bind requires all
   * five, so a layout lacking any one of them makes every bind call throw.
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
  public final LinearLayout shimmerContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView vehicleExteriorCheck;

  @NonNull
  public final AppCompatImageView vehicleInteriorCheck;

  /**
   * Private, so bind is the only caller and no null argument can reach it. The argument order in
   * bind must match this parameter list slot for slot. Many parameters share a type, so swapping
   * two of the same type would still compile but wire the wrong views to the fields.
   */
  private VehicleDocumentsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat carriagepermitBt, @NonNull AppCompatImageView carriagepermitCheck,
      @NonNull NestedScrollView documentContainer, @NonNull LinearLayoutCompat exteriorBt,
      @NonNull AppCompatTextView exteriorMsg, @NonNull LinearLayoutCompat insuranceBt,
      @NonNull AppCompatImageView insuranceCheck, @NonNull AppCompatTextView insuranceMsg,
      @NonNull LinearLayoutCompat interiorBt, @NonNull AppCompatTextView interiorMsg,
      @NonNull AppCompatTextView permitMsg, @NonNull AppCompatTextView rcMsg,
      @NonNull LinearLayoutCompat rcbookBt, @NonNull AppCompatImageView rcbookCheck,
      @NonNull ShimmerFrameLayout shimmer1, @NonNull ShimmerFrameLayout shimmer2,
      @NonNull ShimmerFrameLayout shimmer3, @NonNull ShimmerFrameLayout shimmer4,
      @NonNull ShimmerFrameLayout shimmer5, @NonNull LinearLayout shimmerContainer,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView vehicleExteriorCheck,
      @NonNull AppCompatImageView vehicleInteriorCheck) {
    this.rootView = rootView;
    this.carriagepermitBt = carriagepermitBt;
    this.carriagepermitCheck = carriagepermitCheck;
    this.documentContainer = documentContainer;
    this.exteriorBt = exteriorBt;
    this.exteriorMsg = exteriorMsg;
    this.insuranceBt = insuranceBt;
    this.insuranceCheck = insuranceCheck;
    this.insuranceMsg = insuranceMsg;
    this.interiorBt = interiorBt;
    this.interiorMsg = interiorMsg;
    this.permitMsg = permitMsg;
    this.rcMsg = rcMsg;
    this.rcbookBt = rcbookBt;
    this.rcbookCheck = rcbookCheck;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
    this.shimmer5 = shimmer5;
    this.shimmerContainer = shimmerContainer;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.vehicleExteriorCheck = vehicleExteriorCheck;
    this.vehicleInteriorCheck = vehicleInteriorCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, narrowed from the View that bind received.
    return rootView;
  }

  @NonNull
  public static VehicleDocumentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDocumentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets the parent build layout params for
    // the root's layout attributes. The view is then added by hand only when requested.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.vehicle_documents_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static VehicleDocumentsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and is reported by its ID.
    int id;
    // The block ends in a return, so the code after it runs only when some lookup broke out. id is
    // declared outside the block so it still holds the ID that failed.
    missingId: {
      // Only the first miss is reported. For example, if both carriagepermit_bt and toolbar are
      // absent, the message names carriagepermit_bt alone, because it is checked first.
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

      id = R.id.document_container;
      NestedScrollView documentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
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

      id = R.id.insurance_msg;
      AppCompatTextView insuranceMsg = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMsg == null) {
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

      id = R.id.permit_msg;
      AppCompatTextView permitMsg = ViewBindings.findChildViewById(rootView, id);
      if (permitMsg == null) {
        break missingId;
      }

      id = R.id.rc_msg;
      AppCompatTextView rcMsg = ViewBindings.findChildViewById(rootView, id);
      if (rcMsg == null) {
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

      id = R.id.shimmer_container;
      LinearLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_exterior_check;
      AppCompatImageView vehicleExteriorCheck = ViewBindings.findChildViewById(rootView, id);
      if (vehicleExteriorCheck == null) {
        break missingId;
      }

      id = R.id.vehicle_interior_check;
      AppCompatImageView vehicleInteriorCheck = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInteriorCheck == null) {
        break missingId;
      }

      // The cast happens only after all twenty-four lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-ID exception.
      return new VehicleDocumentsActivityBinding((LinearLayout) rootView, carriagepermitBt,
          carriagepermitCheck, documentContainer, exteriorBt, exteriorMsg, insuranceBt,
          insuranceCheck, insuranceMsg, interiorBt, interiorMsg, permitMsg, rcMsg, rcbookBt,
          rcbookCheck, shimmer1, shimmer2, shimmer3, shimmer4, shimmer5, shimmerContainer,
          swipeContainer, toolbar, vehicleExteriorCheck, vehicleInteriorCheck);
    }
    // getResourceName gives the full package:type/entry form. For example, a failed toolbar lookup
    // yields "com.dravirix.taskidriver:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view. Its message is the fixed prefix followed by
    // the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the driver_attendance_activity screen, which has a CoordinatorLayout root, to 27 public
 * view fields in one pass. inflate creates the tree and forwards its root to bind. bind resolves
 * the children strictly in field order and builds the object only when all are found, so a single
 * missing ID aborts the whole binding with an exception naming it. Fields fall into groups: image
 * views ending in Check and text views ending in Msg. Most fields ending in Bt are
 * LinearLayoutCompat containers, while loginBt and logoutBt are AppCompatButton and remarksEt is
 * the one edit text.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class DriverAttendanceActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Typed as CoordinatorLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as AppCompatTextView, so only text-view methods are available on it without a cast,
   * whatever its name suggests.
   */
  @NonNull
  public final AppCompatTextView dickImg;

  /**
   * Every field ending in Bt except loginBt and logoutBt is a LinearLayoutCompat, so without a
   * cast only ViewGroup and View methods apply to it.
   */
  @NonNull
  public final LinearLayoutCompat dickeyBt;

  @NonNull
  public final AppCompatImageView dickeyRightCheck;

  @NonNull
  public final LinearLayoutCompat exteriorBackBt;

  @NonNull
  public final AppCompatImageView exteriorBackCheck;

  @NonNull
  public final LinearLayoutCompat exteriorFrontBt;

  @NonNull
  public final AppCompatImageView exteriorFrontCheck;

  @NonNull
  public final LinearLayoutCompat exteriorLeftBt;

  @NonNull
  public final AppCompatImageView exteriorLeftCheck;

  @NonNull
  public final LinearLayoutCompat exteriorRightBt;

  @NonNull
  public final AppCompatImageView exteriorRightCheck;

  @NonNull
  public final AppCompatTextView idproofMsg;

  @NonNull
  public final AppCompatTextView licBackMsg;

  /**
   * loginBt and logoutBt are the only AppCompatButton fields in this binding.
   */
  @NonNull
  public final AppCompatButton loginBt;

  @NonNull
  public final AppCompatButton logoutBt;

  @NonNull
  public final LinearLayoutCompat odometerBt;

  @NonNull
  public final AppCompatImageView odometerCheck;

  @NonNull
  public final AppCompatTextView odometerMsg;

  @NonNull
  public final AppCompatTextView passbookMsg;

  @NonNull
  public final AppCompatTextView pccMsg;

  @NonNull
  public final AppCompatImageView photoCheck;

  /**
   * remarksEt is the only editable view here. Its resource ID is spelled remarksEt, unlike the
   * snake_case IDs of the other views.
   */
  @NonNull
  public final AppCompatEditText remarksEt;

  @NonNull
  public final LinearLayoutCompat selectVehicle;

  @NonNull
  public final LinearLayoutCompat selfieBt;

  @NonNull
  public final AppCompatTextView selfieMsg;

  @NonNull
  public final AppCompatImageView vehicCheck;

  @NonNull
  public final AppCompatTextView vehicleMsg;

  /**
   * Receives every view in the same order bind finds them. Being private, it ensures no instance
   * exists holding an unchecked reference.
   */
  private DriverAttendanceActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView dickImg, @NonNull LinearLayoutCompat dickeyBt,
      @NonNull AppCompatImageView dickeyRightCheck, @NonNull LinearLayoutCompat exteriorBackBt,
      @NonNull AppCompatImageView exteriorBackCheck, @NonNull LinearLayoutCompat exteriorFrontBt,
      @NonNull AppCompatImageView exteriorFrontCheck, @NonNull LinearLayoutCompat exteriorLeftBt,
      @NonNull AppCompatImageView exteriorLeftCheck, @NonNull LinearLayoutCompat exteriorRightBt,
      @NonNull AppCompatImageView exteriorRightCheck, @NonNull AppCompatTextView idproofMsg,
      @NonNull AppCompatTextView licBackMsg, @NonNull AppCompatButton loginBt,
      @NonNull AppCompatButton logoutBt, @NonNull LinearLayoutCompat odometerBt,
      @NonNull AppCompatImageView odometerCheck, @NonNull AppCompatTextView odometerMsg,
      @NonNull AppCompatTextView passbookMsg, @NonNull AppCompatTextView pccMsg,
      @NonNull AppCompatImageView photoCheck, @NonNull AppCompatEditText remarksEt,
      @NonNull LinearLayoutCompat selectVehicle, @NonNull LinearLayoutCompat selfieBt,
      @NonNull AppCompatTextView selfieMsg, @NonNull AppCompatImageView vehicCheck,
      @NonNull AppCompatTextView vehicleMsg) {
    this.rootView = rootView;
    this.dickImg = dickImg;
    this.dickeyBt = dickeyBt;
    this.dickeyRightCheck = dickeyRightCheck;
    this.exteriorBackBt = exteriorBackBt;
    this.exteriorBackCheck = exteriorBackCheck;
    this.exteriorFrontBt = exteriorFrontBt;
    this.exteriorFrontCheck = exteriorFrontCheck;
    this.exteriorLeftBt = exteriorLeftBt;
    this.exteriorLeftCheck = exteriorLeftCheck;
    this.exteriorRightBt = exteriorRightBt;
    this.exteriorRightCheck = exteriorRightCheck;
    this.idproofMsg = idproofMsg;
    this.licBackMsg = licBackMsg;
    this.loginBt = loginBt;
    this.logoutBt = logoutBt;
    this.odometerBt = odometerBt;
    this.odometerCheck = odometerCheck;
    this.odometerMsg = odometerMsg;
    this.passbookMsg = passbookMsg;
    this.pccMsg = pccMsg;
    this.photoCheck = photoCheck;
    this.remarksEt = remarksEt;
    this.selectVehicle = selectVehicle;
    this.selfieBt = selfieBt;
    this.selfieMsg = selfieMsg;
    this.vehicCheck = vehicCheck;
    this.vehicleMsg = vehicleMsg;
  }

  /**
   * Returns the CoordinatorLayout root stored by the constructor, the top of the view tree this
   * binding describes.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the root gets no parent-derived layout params
   * and is not attached.
   */
  @NonNull
  public static DriverAttendanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverAttendanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root and not parent.
    // bind needs that root for the CoordinatorLayout cast to succeed.
    View root = inflater.inflate(R.layout.driver_attendance_activity, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 27 lookups in declaration order and stops at the first null. For example, a layout
   * missing only pcc_msg passes the first 19 checks, dick_img through passbook_msg, and then
   * throws naming pcc_msg; photo_check and later are never looked up.
   */
  @NonNull
  public static DriverAttendanceActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failure a single exit: each break skips the constructor call
    // and falls through to the shared throw below.
    missingId: {
      id = R.id.dick_img;
      // findChildViewById is generic, so the assignment casts without a visible cast. A view of
      // the wrong class under this ID throws ClassCastException here, not the missing-view
      // NullPointerException.
      AppCompatTextView dickImg = ViewBindings.findChildViewById(rootView, id);
      if (dickImg == null) {
        break missingId;
      }

      id = R.id.dickey_bt;
      LinearLayoutCompat dickeyBt = ViewBindings.findChildViewById(rootView, id);
      if (dickeyBt == null) {
        break missingId;
      }

      id = R.id.dickey_right_check;
      AppCompatImageView dickeyRightCheck = ViewBindings.findChildViewById(rootView, id);
      if (dickeyRightCheck == null) {
        break missingId;
      }

      id = R.id.exterior_back_bt;
      LinearLayoutCompat exteriorBackBt = ViewBindings.findChildViewById(rootView, id);
      if (exteriorBackBt == null) {
        break missingId;
      }

      id = R.id.exterior_back_check;
      AppCompatImageView exteriorBackCheck = ViewBindings.findChildViewById(rootView, id);
      if (exteriorBackCheck == null) {
        break missingId;
      }

      id = R.id.exterior_front_bt;
      LinearLayoutCompat exteriorFrontBt = ViewBindings.findChildViewById(rootView, id);
      if (exteriorFrontBt == null) {
        break missingId;
      }

      id = R.id.exterior_front_check;
      AppCompatImageView exteriorFrontCheck = ViewBindings.findChildViewById(rootView, id);
      if (exteriorFrontCheck == null) {
        break missingId;
      }

      id = R.id.exterior_left_bt;
      LinearLayoutCompat exteriorLeftBt = ViewBindings.findChildViewById(rootView, id);
      if (exteriorLeftBt == null) {
        break missingId;
      }

      id = R.id.exterior_left_check;
      AppCompatImageView exteriorLeftCheck = ViewBindings.findChildViewById(rootView, id);
      if (exteriorLeftCheck == null) {
        break missingId;
      }

      id = R.id.exterior_right_bt;
      LinearLayoutCompat exteriorRightBt = ViewBindings.findChildViewById(rootView, id);
      if (exteriorRightBt == null) {
        break missingId;
      }

      id = R.id.exterior_right_check;
      AppCompatImageView exteriorRightCheck = ViewBindings.findChildViewById(rootView, id);
      if (exteriorRightCheck == null) {
        break missingId;
      }

      id = R.id.idproof_msg;
      AppCompatTextView idproofMsg = ViewBindings.findChildViewById(rootView, id);
      if (idproofMsg == null) {
        break missingId;
      }

      id = R.id.lic_back_msg;
      AppCompatTextView licBackMsg = ViewBindings.findChildViewById(rootView, id);
      if (licBackMsg == null) {
        break missingId;
      }

      id = R.id.login_bt;
      AppCompatButton loginBt = ViewBindings.findChildViewById(rootView, id);
      if (loginBt == null) {
        break missingId;
      }

      id = R.id.logout_bt;
      AppCompatButton logoutBt = ViewBindings.findChildViewById(rootView, id);
      if (logoutBt == null) {
        break missingId;
      }

      id = R.id.odometer_bt;
      LinearLayoutCompat odometerBt = ViewBindings.findChildViewById(rootView, id);
      if (odometerBt == null) {
        break missingId;
      }

      id = R.id.odometer_check;
      AppCompatImageView odometerCheck = ViewBindings.findChildViewById(rootView, id);
      if (odometerCheck == null) {
        break missingId;
      }

      id = R.id.odometer_msg;
      AppCompatTextView odometerMsg = ViewBindings.findChildViewById(rootView, id);
      if (odometerMsg == null) {
        break missingId;
      }

      id = R.id.passbook_msg;
      AppCompatTextView passbookMsg = ViewBindings.findChildViewById(rootView, id);
      if (passbookMsg == null) {
        break missingId;
      }

      id = R.id.pcc_msg;
      AppCompatTextView pccMsg = ViewBindings.findChildViewById(rootView, id);
      if (pccMsg == null) {
        break missingId;
      }

      id = R.id.photo_check;
      AppCompatImageView photoCheck = ViewBindings.findChildViewById(rootView, id);
      if (photoCheck == null) {
        break missingId;
      }

      // This lookup uses the camelCase resource name remarksEt, so a failure message shows that
      // name exactly.
      id = R.id.remarksEt;
      AppCompatEditText remarksEt = ViewBindings.findChildViewById(rootView, id);
      if (remarksEt == null) {
        break missingId;
      }

      id = R.id.select_vehicle;
      LinearLayoutCompat selectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (selectVehicle == null) {
        break missingId;
      }

      id = R.id.selfie_bt;
      LinearLayoutCompat selfieBt = ViewBindings.findChildViewById(rootView, id);
      if (selfieBt == null) {
        break missingId;
      }

      id = R.id.selfie_msg;
      AppCompatTextView selfieMsg = ViewBindings.findChildViewById(rootView, id);
      if (selfieMsg == null) {
        break missingId;
      }

      id = R.id.vehic_check;
      AppCompatImageView vehicCheck = ViewBindings.findChildViewById(rootView, id);
      if (vehicCheck == null) {
        break missingId;
      }

      // vehicle_msg is the last lookup; only after it passes does control reach the constructor
      // call.
      id = R.id.vehicle_msg;
      AppCompatTextView vehicleMsg = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMsg == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned non-null; the CoordinatorLayout cast still
      // assumes the caller passed this layout's own root.
      return new DriverAttendanceActivityBinding((CoordinatorLayout) rootView, dickImg, dickeyBt,
          dickeyRightCheck, exteriorBackBt, exteriorBackCheck, exteriorFrontBt, exteriorFrontCheck,
          exteriorLeftBt, exteriorLeftCheck, exteriorRightBt, exteriorRightCheck, idproofMsg,
          licBackMsg, loginBt, logoutBt, odometerBt, odometerCheck, odometerMsg, passbookMsg,
          pccMsg, photoCheck, remarksEt, selectVehicle, selfieBt, selfieMsg, vehicCheck,
          vehicleMsg);
    }
    // id keeps the value assigned right before the failing check, so getResourceName yields the
    // full package:type/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

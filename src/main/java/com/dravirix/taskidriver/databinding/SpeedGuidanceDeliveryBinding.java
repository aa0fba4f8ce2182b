/*
 * Wraps the speed_guidance_delivery layout so callers reach its 24 child views through typed final
 * fields instead of repeated id lookups. Either inflate overload creates the layout's root and
 * hands it to bind. bind resolves every id beneath that root in a fixed order, then passes the
 * results to the private constructor, which only stores them. If any id is absent, binding stops
 * with a NullPointerException naming that id, so no half-filled binding is ever returned. Views
 * are found once, so callers should keep the binding and read its fields rather than look views up
 * again.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;
import com.dravirix.taskidriver.custom.swipebutton.Swipe_Button_View;

/**
 * Instances come only from bind, so every public field is non-null and points at a view inside the
 * same root for the binding's lifetime.
 */
public final class SpeedGuidanceDeliveryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buildingTv;

  @NonNull
  public final LinearLayout codLyt;

  @NonNull
  public final AppCompatTextView collectCashTv;

  @NonNull
  public final AppCompatTextView deliveryNoteTv;

  @NonNull
  public final ConstraintLayout destAddressLyt;

  @NonNull
  public final AppCompatImageView destUserCallBt;

  @NonNull
  public final ConstraintLayout destUserLyt;

  @NonNull
  public final AppCompatTextView destUserTv;

  /**
   * Typed as plain View, so any widget placed under divider1 in the layout satisfies the lookup
   * without a narrower cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView instructionIv;

  @NonNull
  public final LinearLayout instructionLyt;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout navigateBt;

  @NonNull
  public final LinearLayout noContact;

  @NonNull
  public final AppCompatTextView primaryAddress;

  @NonNull
  public final AppCompatTextView secondaryAddress;

  /**
   * The view under trip_action_bt must be this class or a subclass; otherwise the assignment in
   * bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Swipe_Button_View tripActionBt;

  @NonNull
  public final ConstraintLayout tripBottomsheetLyt;

  @NonNull
  public final FrameLayout tripButtonLyt;

  @NonNull
  public final LinearLayout tripCancelBt;

  @NonNull
  public final AppCompatTextView tripStatusTv;

  @NonNull
  public final AppCompatImageView tripUserCallBt;

  @NonNull
  public final AppCompatTextView tripUserTv;

  @NonNull
  public final AppCompatTextView waitingLocation;

  /**
   * Private, so the only path to an instance is through bind after all lookups have returned
   * non-null; it stores references and makes no checks of its own.
   */
  private SpeedGuidanceDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buildingTv, @NonNull LinearLayout codLyt,
      @NonNull AppCompatTextView collectCashTv, @NonNull AppCompatTextView deliveryNoteTv,
      @NonNull ConstraintLayout destAddressLyt, @NonNull AppCompatImageView destUserCallBt,
      @NonNull ConstraintLayout destUserLyt, @NonNull AppCompatTextView destUserTv,
      @NonNull View divider1, @NonNull AppCompatImageView instructionIv,
      @NonNull LinearLayout instructionLyt, @NonNull LinearLayout linearLayout12,
      @NonNull LinearLayout navigateBt, @NonNull LinearLayout noContact,
      @NonNull AppCompatTextView primaryAddress, @NonNull AppCompatTextView secondaryAddress,
      @NonNull Swipe_Button_View tripActionBt, @NonNull ConstraintLayout tripBottomsheetLyt,
      @NonNull FrameLayout tripButtonLyt, @NonNull LinearLayout tripCancelBt,
      @NonNull AppCompatTextView tripStatusTv, @NonNull AppCompatImageView tripUserCallBt,
      @NonNull AppCompatTextView tripUserTv, @NonNull AppCompatTextView waitingLocation) {
    this.rootView = rootView;
    this.buildingTv = buildingTv;
    this.codLyt = codLyt;
    this.collectCashTv = collectCashTv;
    this.deliveryNoteTv = deliveryNoteTv;
    this.destAddressLyt = destAddressLyt;
    this.destUserCallBt = destUserCallBt;
    this.destUserLyt = destUserLyt;
    this.destUserTv = destUserTv;
    this.divider1 = divider1;
    this.instructionIv = instructionIv;
    this.instructionLyt = instructionLyt;
    this.linearLayout12 = linearLayout12;
    this.navigateBt = navigateBt;
    this.noContact = noContact;
    this.primaryAddress = primaryAddress;
    this.secondaryAddress = secondaryAddress;
    this.tripActionBt = tripActionBt;
    this.tripBottomsheetLyt = tripBottomsheetLyt;
    this.tripButtonLyt = tripButtonLyt;
    this.tripCancelBt = tripCancelBt;
    this.tripStatusTv = tripStatusTv;
    this.tripUserCallBt = tripUserCallBt;
    this.tripUserTv = tripUserTv;
    this.waitingLocation = waitingLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not turned into layout
   * params until some container later adds it.
   */
  @NonNull
  public static SpeedGuidanceDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedGuidanceDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because inflate would otherwise
    // return the parent instead of the layout root that bind needs; parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.speed_guidance_delivery, parent, false);
    // Attaching is done by hand, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only ones coming from inflate; the
   * lookups search rootView's descendants, not rootView itself.
   */
  @NonNull
  public static SpeedGuidanceDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the view that was not found
    // and skips past the return to the throw. Lookups stop at the first miss: if building_tv
    // exists but cod_lyt does not, the error names cod_lyt and no later id is tried.
    missingId: {
      id = R.id.building_tv;
      AppCompatTextView buildingTv = ViewBindings.findChildViewById(rootView, id);
      if (buildingTv == null) {
        break missingId;
      }

      id = R.id.cod_lyt;
      LinearLayout codLyt = ViewBindings.findChildViewById(rootView, id);
      if (codLyt == null) {
        break missingId;
      }

      id = R.id.collect_cash_tv;
      AppCompatTextView collectCashTv = ViewBindings.findChildViewById(rootView, id);
      if (collectCashTv == null) {
        break missingId;
      }

      id = R.id.delivery_note_tv;
      AppCompatTextView deliveryNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteTv == null) {
        break missingId;
      }

      id = R.id.dest_address_lyt;
      ConstraintLayout destAddressLyt = ViewBindings.findChildViewById(rootView, id);
      if (destAddressLyt == null) {
        break missingId;
      }

      id = R.id.dest_user_call_bt;
      AppCompatImageView destUserCallBt = ViewBindings.findChildViewById(rootView, id);
      if (destUserCallBt == null) {
        break missingId;
      }

      id = R.id.dest_user_lyt;
      ConstraintLayout destUserLyt = ViewBindings.findChildViewById(rootView, id);
      if (destUserLyt == null) {
        break missingId;
      }

      id = R.id.dest_user_tv;
      AppCompatTextView destUserTv = ViewBindings.findChildViewById(rootView, id);
      if (destUserTv == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.instruction_iv;
      AppCompatImageView instructionIv = ViewBindings.findChildViewById(rootView, id);
      if (instructionIv == null) {
        break missingId;
      }

      id = R.id.instruction_lyt;
      LinearLayout instructionLyt = ViewBindings.findChildViewById(rootView, id);
      if (instructionLyt == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.navigate_bt;
      LinearLayout navigateBt = ViewBindings.findChildViewById(rootView, id);
      if (navigateBt == null) {
        break missingId;
      }

      id = R.id.no_contact;
      LinearLayout noContact = ViewBindings.findChildViewById(rootView, id);
      if (noContact == null) {
        break missingId;
      }

      id = R.id.primary_address;
      AppCompatTextView primaryAddress = ViewBindings.findChildViewById(rootView, id);
      if (primaryAddress == null) {
        break missingId;
      }

      id = R.id.secondary_address;
      AppCompatTextView secondaryAddress = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAddress == null) {
        break missingId;
      }

      id = R.id.trip_action_bt;
      Swipe_Button_View tripActionBt = ViewBindings.findChildViewById(rootView, id);
      if (tripActionBt == null) {
        break missingId;
      }

      id = R.id.trip_bottomsheet_lyt;
      ConstraintLayout tripBottomsheetLyt = ViewBindings.findChildViewById(rootView, id);
      if (tripBottomsheetLyt == null) {
        break missingId;
      }

      id = R.id.trip_button_lyt;
      FrameLayout tripButtonLyt = ViewBindings.findChildViewById(rootView, id);
      if (tripButtonLyt == null) {
        break missingId;
      }

      id = R.id.trip_cancel_bt;
      LinearLayout tripCancelBt = ViewBindings.findChildViewById(rootView, id);
      if (tripCancelBt == null) {
        break missingId;
      }

      id = R.id.trip_status_tv;
      AppCompatTextView tripStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (tripStatusTv == null) {
        break missingId;
      }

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

      id = R.id.waiting_location;
      AppCompatTextView waitingLocation = ViewBindings.findChildViewById(rootView, id);
      if (waitingLocation == null) {
        break missingId;
      }

      // The root cast runs only after all 24 lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view message.
      return new SpeedGuidanceDeliveryBinding((ConstraintLayout) rootView, buildingTv, codLyt,
          collectCashTv, deliveryNoteTv, destAddressLyt, destUserCallBt, destUserLyt, destUserTv,
          divider1, instructionIv, instructionLyt, linearLayout12, navigateBt, noContact,
          primaryAddress, secondaryAddress, tripActionBt, tripBottomsheetLyt, tripButtonLyt,
          tripCancelBt, tripStatusTv, tripUserCallBt, tripUserTv, waitingLocation);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing cod_lyt reads as
    // Missing required view with ID: com.dravirix.taskidriver:id/cod_lyt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

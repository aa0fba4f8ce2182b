/*
 * Wraps the upload_details layout, whose root is a NestedScrollView, and exposes seventeen of its
 * child views as typed final fields. Callers reach it through inflate, which always ends in bind,
 * or by passing an inflated tree to bind directly. bind looks up every id in a fixed order and
 * builds the instance through the private constructor only when all of them are present. Otherwise
 * it throws a NullPointerException naming the first missing id. Compared with
 * UploadDetailsActivityBinding, this class adds heading and nextBt, keeps idproofMsg as its only
 * Msg text view, and has no shimmer or swipe views.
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

public final class UploadDetailsBinding implements ViewBinding {
  /**
   * bind casts the given root to NestedScrollView, so a layout with another root type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView heading;

  /**
   * The rows and check images are paired by name prefix for idproof, licensefront, licenseback,
   * pancard, passbook, photo and policeclearance. The pancard row alone has no Bt suffix.
   */
  @NonNull
  public final LinearLayoutCompat idproofBt;

  @NonNull
  public final AppCompatImageView idproofCheck;

  @NonNull
  public final AppCompatTextView idproofMsg;

  @NonNull
  public final LinearLayoutCompat licensebackBt;

  @NonNull
  public final AppCompatImageView licensebackCheck;

  @NonNull
  public final LinearLayoutCompat licensefrontBt;

  @NonNull
  public final AppCompatImageView licensefrontCheck;

  /**
   * This class sets no click listener on the MaterialButton; the owner of the binding must attach
   * its own.
   */
  @NonNull
  public final MaterialButton nextBt;

  @NonNull
  public final LinearLayoutCompat pancard;

  @NonNull
  public final AppCompatImageView pancardCheck;

  @NonNull
  public final LinearLayoutCompat passbookBt;

  @NonNull
  public final AppCompatImageView passbookCheck;

  @NonNull
  public final LinearLayoutCompat photoBt;

  @NonNull
  public final AppCompatImageView photoCheck;

  @NonNull
  public final LinearLayoutCompat policeclearanceBt;

  @NonNull
  public final AppCompatImageView policeclearanceCheck;

  /**
   * Private, so every instance comes from bind after all seventeen lookups have returned non-null
   * views.
   */
  private UploadDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView heading, @NonNull LinearLayoutCompat idproofBt,
      @NonNull AppCompatImageView idproofCheck, @NonNull AppCompatTextView idproofMsg,
      @NonNull LinearLayoutCompat licensebackBt, @NonNull AppCompatImageView licensebackCheck,
      @NonNull LinearLayoutCompat licensefrontBt, @NonNull AppCompatImageView licensefrontCheck,
      @NonNull MaterialButton nextBt, @NonNull LinearLayoutCompat pancard,
      @NonNull AppCompatImageView pancardCheck, @NonNull LinearLayoutCompat passbookBt,
      @NonNull AppCompatImageView passbookCheck, @NonNull LinearLayoutCompat photoBt,
      @NonNull AppCompatImageView photoCheck, @NonNull LinearLayoutCompat policeclearanceBt,
      @NonNull AppCompatImageView policeclearanceCheck) {
    this.rootView = rootView;
    this.heading = heading;
    this.idproofBt = idproofBt;
    this.idproofCheck = idproofCheck;
    this.idproofMsg = idproofMsg;
    this.licensebackBt = licensebackBt;
    this.licensebackCheck = licensebackCheck;
    this.licensefrontBt = licensefrontBt;
    this.licensefrontCheck = licensefrontCheck;
    this.nextBt = nextBt;
    this.pancard = pancard;
    this.pancardCheck = pancardCheck;
    this.passbookBt = passbookBt;
    this.passbookCheck = passbookCheck;
    this.photoBt = photoBt;
    this.photoCheck = photoCheck;
    this.policeclearanceBt = policeclearanceBt;
    this.policeclearanceCheck = policeclearanceCheck;
  }

  /**
   * All of the public fields are descendants of this view. Each call returns the same instance.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root that bind
    // expects rather than parent. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.upload_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, not rootView itself. A view found with the right id but
   * the wrong class throws a ClassCastException at its assignment instead of the missing-id
   * exception.
   */
  @NonNull
  public static UploadDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The order here decides which id is reported. For example, if next_bt and pancard are both
      // absent, only next_bt is named, because it is checked first.
      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.idproof_bt;
      LinearLayoutCompat idproofBt = ViewBindings.findChildViewById(rootView, id);
      if (idproofBt == null) {
        break missingId;
      }

      id = R.id.idproof_check;
      AppCompatImageView idproofCheck = ViewBindings.findChildViewById(rootView, id);
      if (idproofCheck == null) {
        break missingId;
      }

      id = R.id.idproof_msg;
      AppCompatTextView idproofMsg = ViewBindings.findChildViewById(rootView, id);
      if (idproofMsg == null) {
        break missingId;
      }

      id = R.id.licenseback_bt;
      LinearLayoutCompat licensebackBt = ViewBindings.findChildViewById(rootView, id);
      if (licensebackBt == null) {
        break missingId;
      }

      id = R.id.licenseback_check;
      AppCompatImageView licensebackCheck = ViewBindings.findChildViewById(rootView, id);
      if (licensebackCheck == null) {
        break missingId;
      }

      id = R.id.licensefront_bt;
      LinearLayoutCompat licensefrontBt = ViewBindings.findChildViewById(rootView, id);
      if (licensefrontBt == null) {
        break missingId;
      }

      id = R.id.licensefront_check;
      AppCompatImageView licensefrontCheck = ViewBindings.findChildViewById(rootView, id);
      if (licensefrontCheck == null) {
        break missingId;
      }

      id = R.id.next_bt;
      MaterialButton nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.pancard;
      LinearLayoutCompat pancard = ViewBindings.findChildViewById(rootView, id);
      if (pancard == null) {
        break missingId;
      }

      id = R.id.pancard_check;
      AppCompatImageView pancardCheck = ViewBindings.findChildViewById(rootView, id);
      if (pancardCheck == null) {
        break missingId;
      }

      id = R.id.passbook_bt;
      LinearLayoutCompat passbookBt = ViewBindings.findChildViewById(rootView, id);
      if (passbookBt == null) {
        break missingId;
      }

      id = R.id.passbook_check;
      AppCompatImageView passbookCheck = ViewBindings.findChildViewById(rootView, id);
      if (passbookCheck == null) {
        break missingId;
      }

      id = R.id.photo_bt;
      LinearLayoutCompat photoBt = ViewBindings.findChildViewById(rootView, id);
      if (photoBt == null) {
        break missingId;
      }

      id = R.id.photo_check;
      AppCompatImageView photoCheck = ViewBindings.findChildViewById(rootView, id);
      if (photoCheck == null) {
        break missingId;
      }

      id = R.id.policeclearance_bt;
      LinearLayoutCompat policeclearanceBt = ViewBindings.findChildViewById(rootView, id);
      if (policeclearanceBt == null) {
        break missingId;
      }

      id = R.id.policeclearance_check;
      AppCompatImageView policeclearanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (policeclearanceCheck == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them share
      // LinearLayoutCompat or AppCompatImageView, so a swap would compile and silently bind the
      // wrong view.
      return new UploadDetailsBinding((NestedScrollView) rootView, heading, idproofBt, idproofCheck,
          idproofMsg, licensebackBt, licensebackCheck, licensefrontBt, licensefrontCheck, nextBt,
          pancard, pancardCheck, passbookBt, passbookCheck, photoBt, photoCheck, policeclearanceBt,
          policeclearanceCheck);
    }
    // Converts the id to its package:type/name form, e.g. "com.dravirix.taskidriver:id/next_bt", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // One missing id is reported per call; any later absent views show up only once this one is
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the welcome layout in typed final fields, so callers can reach the
 * mobile-number entry, the OTP entry and their buttons without repeated lookups. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and pass the
 * root to bind. bind resolves the twelve child ids in a fixed order and builds the instance only
 * when every one is found. If any id is absent it throws a NullPointerException naming that
 * resource, so a layout that drops or renames one of these ids fails when it is bound.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mukesh.OtpView;
import com.dravirix.taskidriver.R;

public final class WelcomeBinding implements ViewBinding {
  /**
   * Root of the inflated welcome layout and the value getRoot returns; bind casts the view it is
   * given to ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueBt;

  /**
   * The two guidelines are looked up like the other views, so removing either id from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final LinearLayout loginScreen;

  @NonNull
  public final AppCompatImageView logoview;

  @NonNull
  public final TextInputEditText mobileEt;

  @NonNull
  public final LinearLayout mobileLyl;

  @NonNull
  public final OtpView otpEt;

  @NonNull
  public final AppCompatTextView otpHint;

  @NonNull
  public final LinearLayout otpScreen;

  @NonNull
  public final AppCompatTextView resendOtp;

  @NonNull
  public final AppCompatButton verifyBt;

  /**
   * Private, so an instance can come only from bind, after every view has been found non-null.
   */
  private WelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton continueBt,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull LinearLayout loginScreen, @NonNull AppCompatImageView logoview,
      @NonNull TextInputEditText mobileEt, @NonNull LinearLayout mobileLyl,
      @NonNull OtpView otpEt, @NonNull AppCompatTextView otpHint, @NonNull LinearLayout otpScreen,
      @NonNull AppCompatTextView resendOtp, @NonNull AppCompatButton verifyBt) {
    this.rootView = rootView;
    this.continueBt = continueBt;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.loginScreen = loginScreen;
    this.logoview = logoview;
    this.mobileEt = mobileEt;
    this.mobileLyl = mobileLyl;
    this.otpEt = otpEt;
    this.otpHint = otpHint;
    this.otpScreen = otpScreen;
    this.resendOtp = resendOtp;
    this.verifyBt = verifyBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the returned root is in no view hierarchy until the
   * caller places it.
   */
  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, because inflating with attachment on would return the parent
    // instead of the layout root that bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.welcome, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id and stops at the first lookup that
   * returns null.
   */
  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception below.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor call, leaving id
    // set to the view that was not found; reaching the end of the block means all lookups
    // succeeded.
    missingId: {
      id = R.id.continue_bt;
      AppCompatButton continueBt = ViewBindings.findChildViewById(rootView, id);
      if (continueBt == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.login_screen;
      LinearLayout loginScreen = ViewBindings.findChildViewById(rootView, id);
      if (loginScreen == null) {
        break missingId;
      }

      id = R.id.logoview;
      AppCompatImageView logoview = ViewBindings.findChildViewById(rootView, id);
      if (logoview == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      TextInputEditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.mobile_lyl;
      LinearLayout mobileLyl = ViewBindings.findChildViewById(rootView, id);
      if (mobileLyl == null) {
        break missingId;
      }

      id = R.id.otp_et;
      OtpView otpEt = ViewBindings.findChildViewById(rootView, id);
      if (otpEt == null) {
        break missingId;
      }

      id = R.id.otp_hint;
      AppCompatTextView otpHint = ViewBindings.findChildViewById(rootView, id);
      if (otpHint == null) {
        break missingId;
      }

      id = R.id.otp_screen;
      LinearLayout otpScreen = ViewBindings.findChildViewById(rootView, id);
      if (otpScreen == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      AppCompatTextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.verify_bt;
      AppCompatButton verifyBt = ViewBindings.findChildViewById(rootView, id);
      if (verifyBt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new WelcomeBinding((ConstraintLayout) rootView, continueBt, guideline6, guideline7,
          loginScreen, logoview, mobileEt, mobileLyl, otpEt, otpHint, otpScreen, resendOtp,
          verifyBt);
    }
    // Turns the numeric id into its full resource name, for example
    // com.dravirix.taskidriver:id/verify_bt when the verify button is missing, so the message
    // names the layout id to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

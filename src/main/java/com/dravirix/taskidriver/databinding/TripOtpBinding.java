/*
 * Binds the trip_otp layout's seven child views, including an OtpView input and a verify button,
 * to typed final fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each id in order and either returns the binding or throws on the first missing view. No
 * listeners or input handling are set up here; the binding only holds references.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;
import com.dravirix.taskidriver.R;

public final class TripOtpBinding implements ViewBinding {
  /**
   * Private and exposed via getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final OtpView otpEt;

  @NonNull
  public final AppCompatTextView otpHint;

  @NonNull
  public final LinearLayout otpScreen;

  @NonNull
  public final AppCompatTextView resendOtp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton verifyBt;

  /**
   * Private, so instances are created only in bind, after every view was found.
   */
  private TripOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull OtpView otpEt,
      @NonNull AppCompatTextView otpHint, @NonNull LinearLayout otpScreen,
      @NonNull AppCompatTextView resendOtp, @NonNull Toolbar toolbar,
      @NonNull AppCompatButton verifyBt) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.otpEt = otpEt;
    this.otpHint = otpHint;
    this.otpScreen = otpScreen;
    this.resendOtp = resendOtp;
    this.toolbar = toolbar;
    this.verifyBt = verifyBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView below, so the inflater only uses parent to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.trip_otp, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripOtpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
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

      id = R.id.toolbar;
      // The lookup searches only under this rootView, so views with the same id in other layouts
      // do not affect it.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify_bt;
      AppCompatButton verifyBt = ViewBindings.findChildViewById(rootView, id);
      if (verifyBt == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even after all seven
      // lookups passed.
      return new TripOtpBinding((ConstraintLayout) rootView, appCompatTextView4, otpEt, otpHint,
          otpScreen, resendOtp, toolbar, verifyBt);
    }
    // Yields a name such as "com.dravirix.taskidriver:id/otp_et" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, so no partial binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

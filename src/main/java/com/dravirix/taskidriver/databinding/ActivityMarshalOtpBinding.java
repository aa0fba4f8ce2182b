/*
 * Typed handles for the activity_marshal_otp layout: the OTP entry field, the resend text, the
 * toolbar and the verify button. inflate creates the view tree and can add it to a parent, then
 * bind resolves the four children by id. A missing child stops bind at that id and becomes a
 * NullPointerException carrying its resource name, so bind never returns a partly filled binding.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class ActivityMarshalOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText otpEt;

  @NonNull
  public final AppCompatTextView resendOtp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton verifyBt;

  private ActivityMarshalOtpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText otpEt, @NonNull AppCompatTextView resendOtp, @NonNull Toolbar toolbar, @NonNull AppCompatButton verifyBt) {
    this.rootView = rootView;
    this.otpEt = otpEt;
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
  public static ActivityMarshalOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarshalOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_marshal_otp, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true; a null parent here fails before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarshalOtpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still holding
    // the one that failed; the order is otp_et, resend_otp, toolbar, verify_bt.
    missingId: {
      id = R.id.otp_et;
      AppCompatEditText otpEt = ViewBindings.findChildViewById(rootView, id);
      if (otpEt == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      AppCompatTextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify_bt;
      AppCompatButton verifyBt = ViewBindings.findChildViewById(rootView, id);
      if (verifyBt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityMarshalOtpBinding((ConstraintLayout) rootView, otpEt, resendOtp, toolbar, verifyBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

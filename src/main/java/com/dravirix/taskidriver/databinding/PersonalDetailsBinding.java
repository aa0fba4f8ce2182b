/*
 * Binds the personal_details layout, whose root is a NestedScrollView, to typed fields for its
 * form controls. inflate builds the tree and hands it to bind. Bind resolves twelve child ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find; personal_lyt
 * is not looked up at all but taken as the root itself. The private constructor then stores the
 * views, so personalLyt and the value returned by getRoot are the same object.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dravirix.taskidriver.R;

public final class PersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText altMobileEt;

  @NonNull
  public final TextInputLayout cityTil;

  @NonNull
  public final AutoCompleteTextView cityTv;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText fullNameEt;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final AppCompatButton nextBt;

  @NonNull
  public final EditText otpEt;

  /**
   * Holds the same object as rootView, because bind assigns both from the root view it was given.
   */
  @NonNull
  public final NestedScrollView personalLyt;

  @NonNull
  public final AppCompatTextView resendOtp;

  @NonNull
  public final TextInputLayout stateTil;

  @NonNull
  public final AutoCompleteTextView stateTv;

  /**
   * Private, so bind is the only caller; it supplies the root twice, as rootView and as
   * personalLyt.
   */
  private PersonalDetailsBinding(@NonNull NestedScrollView rootView, @NonNull EditText altMobileEt,
      @NonNull TextInputLayout cityTil, @NonNull AutoCompleteTextView cityTv,
      @NonNull EditText emailEt, @NonNull EditText fullNameEt, @NonNull AppCompatTextView heading,
      @NonNull EditText mobileEt, @NonNull AppCompatButton nextBt, @NonNull EditText otpEt,
      @NonNull NestedScrollView personalLyt, @NonNull AppCompatTextView resendOtp,
      @NonNull TextInputLayout stateTil, @NonNull AutoCompleteTextView stateTv) {
    this.rootView = rootView;
    this.altMobileEt = altMobileEt;
    this.cityTil = cityTil;
    this.cityTv = cityTv;
    this.emailEt = emailEt;
    this.fullNameEt = fullNameEt;
    this.heading = heading;
    this.mobileEt = mobileEt;
    this.nextBt = nextBt;
    this.otpEt = otpEt;
    this.personalLyt = personalLyt;
    this.resendOtp = resendOtp;
    this.stateTil = stateTil;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the scroll view root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root returned here is the NestedScrollView itself; attaching, if
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.alt_mobile_et;
      // findChildViewById returns null when no descendant of the root has the id, which sends
      // control to the throw below; a view of another class at the id fails the cast with
      // ClassCastException instead.
      EditText altMobileEt = ViewBindings.findChildViewById(rootView, id);
      if (altMobileEt == null) {
        break missingId;
      }

      id = R.id.city_til;
      // TextInputLayout comes from the Material components library, so the layout must declare
      // that class or a subclass at city_til; any other view there throws ClassCastException on
      // assignment.
      TextInputLayout cityTil = ViewBindings.findChildViewById(rootView, id);
      if (cityTil == null) {
        break missingId;
      }

      id = R.id.city_tv;
      AutoCompleteTextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.full_name_et;
      EditText fullNameEt = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEt == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      EditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.next_bt;
      AppCompatButton nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.otp_et;
      EditText otpEt = ViewBindings.findChildViewById(rootView, id);
      if (otpEt == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so it could not find the root's own id;
      // the root is therefore cast directly, and this throws ClassCastException if the root is not
      // a NestedScrollView. This step sets no id, so a later failed lookup still reports its own
      // id.
      NestedScrollView personalLyt = (NestedScrollView) rootView;

      id = R.id.resend_otp;
      AppCompatTextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.state_til;
      // state_til and state_tv follow the same typed pattern as the city pair above, and each is
      // required on its own.
      TextInputLayout stateTil = ViewBindings.findChildViewById(rootView, id);
      if (stateTil == null) {
        break missingId;
      }

      id = R.id.state_tv;
      AutoCompleteTextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // The same root object is passed in two positions: as rootView and as personalLyt.
      return new PersonalDetailsBinding((NestedScrollView) rootView, altMobileEt, cityTil, cityTv,
          emailEt, fullNameEt, heading, mobileEt, nextBt, otpEt, personalLyt, resendOtp, stateTil,
          stateTv);
    }
    // For example, if alt_mobile_et through otp_et resolve but resend_otp does not, the break
    // leaves id at R.id.resend_otp, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

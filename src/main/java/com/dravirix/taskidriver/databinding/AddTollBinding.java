/*
 * Ties the add_toll layout to typed, final fields. inflate builds the view tree from
 * R.layout.add_toll and passes its root to bind. bind looks up each required child by id in a
 * fixed order, then either passes the full set to the private constructor or throws a
 * NullPointerException naming the first id it could not find. No partial binding is ever returned,
 * so every public field is non-null once an instance exists.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravirix.taskidriver.R;

public final class AddTollBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), which is the view a caller puts on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton attachBt;

  @NonNull
  public final AppCompatImageView attachIv;

  /**
   * bind fills this with the root view itself rather than a child found by id, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout meterScreenLayout;

  @NonNull
  public final AppCompatTextView notes;

  @NonNull
  public final ExtendedFloatingActionButton removeBt;

  @NonNull
  public final AppCompatButton submitBt;

  @NonNull
  public final TextInputEditText tollFeeEt;

  @NonNull
  public final TextInputLayout tollFeeTil;

  @NonNull
  public final Toolbar toolbar;

  private AddTollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton attachBt, @NonNull AppCompatImageView attachIv,
      @NonNull ConstraintLayout meterScreenLayout, @NonNull AppCompatTextView notes,
      @NonNull ExtendedFloatingActionButton removeBt, @NonNull AppCompatButton submitBt,
      @NonNull TextInputEditText tollFeeEt, @NonNull TextInputLayout tollFeeTil,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.attachBt = attachBt;
    this.attachIv = attachIv;
    this.meterScreenLayout = meterScreenLayout;
    this.notes = notes;
    this.removeBt = removeBt;
    this.submitBt = submitBt;
    this.tollFeeEt = tollFeeEt;
    this.tollFeeTil = tollFeeTil;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTollBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere,
    // so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root. When
    // attachToParent is true, the view is added by hand below, before bind runs.
    View root = inflater.inflate(R.layout.add_toll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw below and skips the
    // return, so the constructor only ever receives a complete set of views.
    missingId: {
      id = R.id.attach_bt;
      ExtendedFloatingActionButton attachBt = ViewBindings.findChildViewById(rootView, id);
      if (attachBt == null) {
        break missingId;
      }

      id = R.id.attach_iv;
      AppCompatImageView attachIv = ViewBindings.findChildViewById(rootView, id);
      if (attachIv == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another type fails here with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout meterScreenLayout = (ConstraintLayout) rootView;

      id = R.id.notes;
      AppCompatTextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.remove_bt;
      ExtendedFloatingActionButton removeBt = ViewBindings.findChildViewById(rootView, id);
      if (removeBt == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      AppCompatButton submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.toll_fee_et;
      TextInputEditText tollFeeEt = ViewBindings.findChildViewById(rootView, id);
      if (tollFeeEt == null) {
        break missingId;
      }

      id = R.id.toll_fee_til;
      TextInputLayout tollFeeTil = ViewBindings.findChildViewById(rootView, id);
      if (tollFeeTil == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AddTollBinding((ConstraintLayout) rootView, attachBt, attachIv, meterScreenLayout,
          notes, removeBt, submitBt, tollFeeEt, tollFeeTil, toolbar);
    }
    // id still holds the value set just before the failing lookup, so only the first absent view
    // in lookup order is named. For example, if both notes and toolbar were missing, the message
    // would name notes alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_marshal layout's mobile number field, toolbar and verify button to typed
 * fields. Both inflate overloads end in bind, which searches the view tree for the three ids in
 * turn. It returns the binding only when all three are found; otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class ActivityMarshalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText mobileEt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton verifyBt;

  private ActivityMarshalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText mobileEt, @NonNull Toolbar toolbar, @NonNull AppCompatButton verifyBt) {
    this.rootView = rootView;
    this.mobileEt = mobileEt;
    this.toolbar = toolbar;
    this.verifyBt = verifyBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarshalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarshalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; the view is attached by addView below when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_marshal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarshalBinding bind(@NonNull View rootView) {
    int id;
    // Checks run mobile_et, toolbar, verify_bt; when several are missing, only the first is
    // reported.
    missingId: {
      id = R.id.mobile_et;
      AppCompatEditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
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

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout makes
      // the cast throw.
      return new ActivityMarshalBinding((ConstraintLayout) rootView, mobileEt, toolbar, verifyBt);
    }
    // getResourceName gives the full package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

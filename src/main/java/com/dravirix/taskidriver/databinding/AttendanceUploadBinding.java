/*
 * Ties the attendance_upload layout to typed, final fields. inflate builds the view tree from
 * R.layout.attendance_upload and passes its root to bind. bind looks up each required child by id
 * in a fixed order, then either constructs the binding from the full set or throws a
 * NullPointerException naming the first id it could not find. Because no partial binding is ever
 * returned, callers can use every public field without null checks.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.textfield.TextInputEditText;
import com.dravirix.taskidriver.R;

public final class AttendanceUploadBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot(); it is the root view cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView documentIv;

  @NonNull
  public final TextInputEditText expiryEt;

  @NonNull
  public final AppCompatButton nextBt;

  @NonNull
  public final AppCompatEditText odometerEt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView retakeBt;

  @NonNull
  public final LinearLayout retakeLyt;

  @NonNull
  public final AppCompatTextView retakeText;

  private AttendanceUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView documentIv, @NonNull TextInputEditText expiryEt,
      @NonNull AppCompatButton nextBt, @NonNull AppCompatEditText odometerEt,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView retakeBt,
      @NonNull LinearLayout retakeLyt, @NonNull AppCompatTextView retakeText) {
    this.rootView = rootView;
    this.documentIv = documentIv;
    this.expiryEt = expiryEt;
    this.nextBt = nextBt;
    this.odometerEt = odometerEt;
    this.progressBar = progressBar;
    this.retakeBt = retakeBt;
    this.retakeLyt = retakeLyt;
    this.retakeText = retakeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params and is attached nowhere, so the caller
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only provides layout params. Attaching, when asked
    // for, happens by addView on the next lines, before bind.
    View root = inflater.inflate(R.layout.attendance_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, skipping the return, so
    // only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.document_iv;
      // The generic lookup casts at this assignment, so a view with this id but another type
      // throws ClassCastException here instead of the missing-view message.
      PhotoView documentIv = ViewBindings.findChildViewById(rootView, id);
      if (documentIv == null) {
        break missingId;
      }

      id = R.id.expiry_et;
      TextInputEditText expiryEt = ViewBindings.findChildViewById(rootView, id);
      if (expiryEt == null) {
        break missingId;
      }

      id = R.id.next_bt;
      AppCompatButton nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.odometer_et;
      AppCompatEditText odometerEt = ViewBindings.findChildViewById(rootView, id);
      if (odometerEt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retake_bt;
      AppCompatImageView retakeBt = ViewBindings.findChildViewById(rootView, id);
      if (retakeBt == null) {
        break missingId;
      }

      id = R.id.retake_lyt;
      LinearLayout retakeLyt = ViewBindings.findChildViewById(rootView, id);
      if (retakeLyt == null) {
        break missingId;
      }

      id = R.id.retake_text;
      AppCompatTextView retakeText = ViewBindings.findChildViewById(rootView, id);
      if (retakeText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException even when every child was found.
      return new AttendanceUploadBinding((ConstraintLayout) rootView, documentIv, expiryEt, nextBt,
          odometerEt, progressBar, retakeBt, retakeLyt, retakeText);
    }
    // id still holds the value set before the failing lookup, so the first absent view in lookup
    // order is named. If both expiry_et and retake_text were missing, only expiry_et would appear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

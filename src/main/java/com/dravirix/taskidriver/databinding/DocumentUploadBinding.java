/*
 * Binds the document_upload layout to typed public fields: a ConstraintLayout holding a zoomable
 * image view, two text inputs, a progress bar and a button. inflate creates the view tree and
 * hands its root to bind. bind resolves all five children, then either returns a binding that
 * keeps those references or throws naming the first one it could not find. Callers reach the
 * top-level view through getRoot.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.textfield.TextInputEditText;
import com.dravirix.taskidriver.R;

public final class DocumentUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * documentIv is typed as the photoview library's PhotoView, so the element carrying document_iv
   * in the layout must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final PhotoView documentIv;

  /**
   * expiryEt and licensenoEt use two different edit-text classes, a Material TextInputEditText and
   * an AppCompatEditText, and each field's type must match its own layout element.
   */
  @NonNull
  public final TextInputEditText expiryEt;

  @NonNull
  public final AppCompatEditText licensenoEt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton uploadBt;

  private DocumentUploadBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView documentIv,
      @NonNull TextInputEditText expiryEt, @NonNull AppCompatEditText licensenoEt,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton uploadBt) {
    this.rootView = rootView;
    this.documentIv = documentIv;
    this.expiryEt = expiryEt;
    this.licensenoEt = licensenoEt;
    this.progressBar = progressBar;
    this.uploadBt = uploadBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's root rather than the
    // parent. The optional addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.document_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order document_iv, expiry_et, licenseno_et, progress_bar, upload_bt. For
   * example, if both progress_bar and upload_bt are absent, only progress_bar is reported.
   */
  @NonNull
  public static DocumentUploadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.document_iv;
      PhotoView documentIv = ViewBindings.findChildViewById(rootView, id);
      if (documentIv == null) {
        break missingId;
      }

      id = R.id.expiry_et;
      TextInputEditText expiryEt = ViewBindings.findChildViewById(rootView, id);
      if (expiryEt == null) {
        break missingId;
      }

      id = R.id.licenseno_et;
      AppCompatEditText licensenoEt = ViewBindings.findChildViewById(rootView, id);
      if (licensenoEt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.upload_bt;
      AppCompatButton uploadBt = ViewBindings.findChildViewById(rootView, id);
      if (uploadBt == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast assumes the root passed in
      // is a ConstraintLayout.
      return new DocumentUploadBinding((ConstraintLayout) rootView, documentIv, expiryEt,
          licensenoEt, progressBar, uploadBt);
    }
    // id keeps the value assigned just before the failing check, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the personal_fragment layout: a ConstraintLayout root, three LinearLayoutCompat children
 * and a Guideline. inflate creates the tree and passes it to bind. Bind looks up the four ids in
 * order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing id.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class PersonalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bankDetailsBt;

  @NonNull
  public final LinearLayoutCompat carDocumentsBt;

  @NonNull
  public final LinearLayoutCompat driverDocumentBt;

  /**
   * Guideline is a ConstraintLayout helper view, yet it is required like the others; removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Reached only from bind after all four lookups succeed, so every field is non-null.
   */
  private PersonalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bankDetailsBt, @NonNull LinearLayoutCompat carDocumentsBt,
      @NonNull LinearLayoutCompat driverDocumentBt, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.bankDetailsBt = bankDetailsBt;
    this.carDocumentsBt = carDocumentsBt;
    this.driverDocumentBt = driverDocumentBt;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; any attaching is done
    // explicitly by addView below.
    View root = inflater.inflate(R.layout.personal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.bank_details_bt;
      LinearLayoutCompat bankDetailsBt = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsBt == null) {
        break missingId;
      }

      id = R.id.car_documents_bt;
      LinearLayoutCompat carDocumentsBt = ViewBindings.findChildViewById(rootView, id);
      if (carDocumentsBt == null) {
        break missingId;
      }

      id = R.id.driver_document_bt;
      LinearLayoutCompat driverDocumentBt = ViewBindings.findChildViewById(rootView, id);
      if (driverDocumentBt == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline class must match what the layout declares at this id; a different class
      // fails with ClassCastException, not the missing-view error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PersonalFragmentBinding((ConstraintLayout) rootView, bankDetailsBt, carDocumentsBt,
          driverDocumentBt, guideline);
    }
    // For example, if bank_details_bt resolves but car_documents_bt does not, id is
    // R.id.car_documents_bt, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the trip_cancel_overlay layout, a ConstraintLayout with two guidelines, a LinearLayout and
 * title, message and OK text views. inflate builds the tree and calls bind, which takes
 * dialogOverlay from the root itself and looks up the other six children in order. Any missing
 * child stops binding with a NullPointerException naming it.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class TripCancelOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself to both.
   */
  @NonNull
  public final ConstraintLayout dialogOverlay;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatTextView title;

  private TripCancelOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogOverlay, @NonNull Guideline guideline10,
      @NonNull Guideline guideline11, @NonNull LinearLayout linearLayout11,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView okButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dialogOverlay = dialogOverlay;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.linearLayout11 = linearLayout11;
    this.message = message;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripCancelOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripCancelOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below applies attachToParent, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.trip_cancel_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripCancelOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is used as dialogOverlay directly instead of being searched for. This cast
      // therefore runs first, and a root of another type throws ClassCastException before any
      // child lookup.
      ConstraintLayout dialogOverlay = (ConstraintLayout) rootView;

      // Each lookup from here on can break out, and id is first assigned at this point, so every
      // path to the error carries a real child id. For example, a missing message after three hits
      // reports message.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok_button;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the repeated cast of rootView cannot fail here
      // because the same cast already succeeded above.
      return new TripCancelOverlayBinding((ConstraintLayout) rootView, dialogOverlay, guideline10,
          guideline11, linearLayout11, message, okButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

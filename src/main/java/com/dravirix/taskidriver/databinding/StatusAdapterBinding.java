/*
 * Binds the status_adapter layout, a ConstraintLayout root holding eight views: an arrow image,
 * two line views, a status icon inside a LinearLayout, and label and description texts. The
 * inflate overloads create the root and pass it to bind. bind finds each view by id below the root
 * in a fixed order and builds the binding only after all eight are found. The first absent id ends
 * binding with a NullPointerException, so no binding ever has a null field.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class StatusAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowBt;

  /**
   * line1 and line2 are typed as plain View, so any widget type under these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatTextView statusDescription;

  @NonNull
  public final LinearLayout statusImgLyt;

  @NonNull
  public final AppCompatImageView statusIv;

  @NonNull
  public final AppCompatTextView statusLbl;

  /**
   * Private, so callers get instances only from bind, after every one of the eight lookups has
   * returned non-null.
   */
  private StatusAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowBt, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout linearLayout4, @NonNull AppCompatTextView statusDescription,
      @NonNull LinearLayout statusImgLyt, @NonNull AppCompatImageView statusIv,
      @NonNull AppCompatTextView statusLbl) {
    this.rootView = rootView;
    this.arrowBt = arrowBt;
    this.line1 = line1;
    this.line2 = line2;
    this.linearLayout4 = linearLayout4;
    this.statusDescription = statusDescription;
    this.statusImgLyt = statusImgLyt;
    this.statusIv = statusIv;
    this.statusLbl = statusLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which is the view bind
    // expects, while parent still shapes the layout params; if attaching is requested, the next
    // line does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.status_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the throw, with id left at the lookup that failed. For
    // example, a layout lacking status_iv produces an error naming status_iv, and status_lbl is
    // never searched.
    missingId: {
      id = R.id.arrow_bt;
      AppCompatImageView arrowBt = ViewBindings.findChildViewById(rootView, id);
      if (arrowBt == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.status_description;
      AppCompatTextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.status_img_lyt;
      LinearLayout statusImgLyt = ViewBindings.findChildViewById(rootView, id);
      if (statusImgLyt == null) {
        break missingId;
      }

      id = R.id.status_iv;
      AppCompatImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_lbl;
      AppCompatTextView statusLbl = ViewBindings.findChildViewById(rootView, id);
      if (statusLbl == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new StatusAdapterBinding((ConstraintLayout) rootView, arrowBt, line1, line2,
          linearLayout4, statusDescription, statusImgLyt, statusIv, statusLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the take_photo layout. inflate inflates it, optionally adding it to a parent, and bind
 * looks up three required text views by id. bind throws a NullPointerException naming the first
 * missing one, otherwise it returns a binding that holds them together with the ConstraintLayout
 * root.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class TakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView openCameraBt;

  private TakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView openCameraBt) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.openCameraBt = openCameraBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached for the caller to place.
   */
  @NonNull
  public static TakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout root is what gets returned and bound. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up appCompatTextView, appCompatTextView2 and open_camera_bt in that order; for example,
   * if only open_camera_bt is absent, the first two lookups succeed and the message names
   * open_camera_bt. A non-ConstraintLayout root fails at the final cast with ClassCastException.
   */
  @NonNull
  public static TakePhotoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.open_camera_bt;
      AppCompatTextView openCameraBt = ViewBindings.findChildViewById(rootView, id);
      if (openCameraBt == null) {
        break missingId;
      }

      return new TakePhotoBinding((ConstraintLayout) rootView, appCompatTextView, appCompatTextView2,
          openCameraBt);
    }
    // id still holds the failed lookup's id, which getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

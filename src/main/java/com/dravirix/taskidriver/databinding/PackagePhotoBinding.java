/*
 * Binds the package_photo layout to nine public view fields. bind looks up eight child views by id
 * in a fixed order and takes the root itself as meterScreenLayout. If any id is absent, it throws
 * a NullPointerException naming the first one. Both inflate overloads inflate
 * R.layout.package_photo and then call bind, so every route to an instance runs the same checks.
 * The private constructor stores each view once in a final field.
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

import com.dravirix.taskidriver.R;

public final class PackagePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatButton confirmBt;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout meterScreenLayout;

  @NonNull
  public final AppCompatTextView openCameraBt;

  @NonNull
  public final AppCompatImageView photoIv;

  @NonNull
  public final AppCompatImageView retakeBt;

  @NonNull
  public final ConstraintLayout takePictureLyt;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must use that class, not
   * android.widget.Toolbar, for the lookup's cast to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, once every lookup has returned non-null.
   */
  private PackagePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatButton confirmBt, @NonNull ConstraintLayout meterScreenLayout,
      @NonNull AppCompatTextView openCameraBt, @NonNull AppCompatImageView photoIv,
      @NonNull AppCompatImageView retakeBt, @NonNull ConstraintLayout takePictureLyt,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.confirmBt = confirmBt;
    this.meterScreenLayout = meterScreenLayout;
    this.openCameraBt = openCameraBt;
    this.photoIv = photoIv;
    this.retakeBt = retakeBt;
    this.takePictureLyt = takePictureLyt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static PackagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.package_photo, parent, false);
    // Adding by hand after inflating with attachToRoot false keeps root as the package_photo view;
    // a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackagePhotoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still names the missing view.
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

      id = R.id.confirm_bt;
      AppCompatButton confirmBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBt == null) {
        break missingId;
      }

      // The root is not searched by id, so it is cast directly; a root of another type throws
      // ClassCastException before the later lookups.
      ConstraintLayout meterScreenLayout = (ConstraintLayout) rootView;

      id = R.id.open_camera_bt;
      AppCompatTextView openCameraBt = ViewBindings.findChildViewById(rootView, id);
      if (openCameraBt == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      AppCompatImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.retake_bt;
      AppCompatImageView retakeBt = ViewBindings.findChildViewById(rootView, id);
      if (retakeBt == null) {
        break missingId;
      }

      id = R.id.take_picture_lyt;
      ConstraintLayout takePictureLyt = ViewBindings.findChildViewById(rootView, id);
      if (takePictureLyt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every constructor argument is non-null.
      return new PackagePhotoBinding((ConstraintLayout) rootView, appCompatTextView,
          appCompatTextView2, confirmBt, meterScreenLayout, openCameraBt, photoIv, retakeBt,
          takePictureLyt, toolbar);
    }
    // Turns the numeric id into a readable name, e.g. "com.dravirix.taskidriver:id/take_picture_lyt",
    // before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

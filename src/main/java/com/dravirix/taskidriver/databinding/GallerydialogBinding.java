/*
 * Binds the gallerydialog layout, a RelativeLayout with camera, gallery and close controls, into
 * one holder of typed references. Callers inflate it through either inflate overload or pass an
 * existing root to bind. bind resolves the camera, close and gallery ids in that order and returns
 * the holder only when all three exist. Otherwise it throws a NullPointerException that names the
 * first one missing.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class GallerydialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cameraBt;

  @NonNull
  public final AppCompatImageView closeBt;

  @NonNull
  public final LinearLayout galleryBt;

  /**
   * Private; bind is the only caller and has already checked each view for null.
   */
  private GallerydialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cameraBt,
      @NonNull AppCompatImageView closeBt, @NonNull LinearLayout galleryBt) {
    this.rootView = rootView;
    this.cameraBt = cameraBt;
    this.closeBt = closeBt;
    this.galleryBt = galleryBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GallerydialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GallerydialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent true adds the root afterwards, which throws
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.gallerydialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallerydialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id at the lookup that failed; for example, with close_bt missing the error
    // names close_bt and gallery_bt is not checked.
    missingId: {
      id = R.id.camera_bt;
      LinearLayout cameraBt = ViewBindings.findChildViewById(rootView, id);
      if (cameraBt == null) {
        break missingId;
      }

      id = R.id.close_bt;
      AppCompatImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.gallery_bt;
      LinearLayout galleryBt = ViewBindings.findChildViewById(rootView, id);
      if (galleryBt == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for a root of another type.
      return new GallerydialogBinding((RelativeLayout) rootView, cameraBt, closeBt, galleryBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the overlay_layout screen. bind looks up only backOnMap by id and reuses the root
 * ConstraintLayout as overlayLyt. The binding therefore holds the root twice, once as rootView and
 * once as overlayLyt.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class OverlayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backOnMap;

  /**
   * Same object as rootView and getRoot(); it is set from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout overlayLyt;

  private OverlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backOnMap, @NonNull ConstraintLayout overlayLyt) {
    this.rootView = rootView;
    this.backOnMap = backOnMap;
    this.overlayLyt = overlayLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root is returned; it is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.overlay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backOnMap;
      AppCompatImageView backOnMap = ViewBindings.findChildViewById(rootView, id);
      if (backOnMap == null) {
        break missingId;
      }

      // This step sets no id because the root is used directly; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout overlayLyt = (ConstraintLayout) rootView;

      return new OverlayLayoutBinding((ConstraintLayout) rootView, backOnMap, overlayLyt);
    }
    // Only a missing backOnMap can reach this point, so id is R.id.backOnMap whenever this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

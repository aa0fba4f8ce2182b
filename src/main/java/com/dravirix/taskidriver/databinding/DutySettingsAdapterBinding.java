/*
 * Gives typed access to the three children of the duty_settings_adapter layout: a Material switch,
 * a text view and an image view inside a ConstraintLayout. The static inflate methods build the
 * view and delegate to bind. bind checks that every child exists before constructing the holder. A
 * missing child aborts with an exception naming its resource ID instead of returning a partly
 * filled object.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dravirix.taskidriver.R;

public final class DutySettingsAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * SwitchMaterial is a CompoundButton subclass, so checked state and change listeners are
   * reachable directly on this field.
   */
  @NonNull
  public final SwitchMaterial switchBt;

  @NonNull
  public final AppCompatTextView vehicleCategoryTv;

  @NonNull
  public final AppCompatImageView vehicleIconIv;

  private DutySettingsAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial switchBt, @NonNull AppCompatTextView vehicleCategoryTv,
      @NonNull AppCompatImageView vehicleIconIv) {
    this.rootView = rootView;
    this.switchBt = switchBt;
    this.vehicleCategoryTv = vehicleCategoryTv;
    this.vehicleIconIv = vehicleIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DutySettingsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DutySettingsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attachment happens only through the
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.duty_settings_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first failing lookup wins. For example, a layout lacking both vehicle_category_tv and
   * vehicle_icon_iv reports vehicle_category_tv. A root that is not a ConstraintLayout passes the
   * lookups and fails at the cast instead.
   */
  @NonNull
  public static DutySettingsAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.switch_bt;
      SwitchMaterial switchBt = ViewBindings.findChildViewById(rootView, id);
      if (switchBt == null) {
        break missingId;
      }

      id = R.id.vehicle_category_tv;
      AppCompatTextView vehicleCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCategoryTv == null) {
        break missingId;
      }

      id = R.id.vehicle_icon_iv;
      AppCompatImageView vehicleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIconIv == null) {
        break missingId;
      }

      return new DutySettingsAdapterBinding((ConstraintLayout) rootView, switchBt,
          vehicleCategoryTv, vehicleIconIv);
    }
    // id is the value set just before the failing break, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

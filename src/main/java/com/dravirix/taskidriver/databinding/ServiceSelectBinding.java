/*
 * Wraps the service_select layout and exposes six of its views as typed fields: two LinearLayouts
 * for the cab and delivery services, their two check image views, the confirm button and the
 * toolbar. The inflate overloads inflate the layout and pass the root to bind. bind checks the six
 * required children one by one and throws on the first missing id, so a returned binding holds no
 * null view. A caller can attach the root to a parent through the three-argument inflate or add
 * getRoot itself.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class ServiceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cabServiceBt;

  @NonNull
  public final AppCompatButton confirmBt;

  @NonNull
  public final AppCompatImageView deliveryCheck;

  @NonNull
  public final LinearLayout deliveryServiceBt;

  @NonNull
  public final AppCompatImageView taxiCheck;

  @NonNull
  public final Toolbar toolbar;

  private ServiceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cabServiceBt, @NonNull AppCompatButton confirmBt,
      @NonNull AppCompatImageView deliveryCheck, @NonNull LinearLayout deliveryServiceBt,
      @NonNull AppCompatImageView taxiCheck, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cabServiceBt = cabServiceBt;
    this.confirmBt = confirmBt;
    this.deliveryCheck = deliveryCheck;
    this.deliveryServiceBt = deliveryServiceBt;
    this.taxiCheck = taxiCheck;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; the addView
    // below does the attaching itself.
    View root = inflater.inflate(R.layout.service_select, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks here to the throw with id still set to
    // that view. If both confirm_bt and taxi_check are absent, only confirm_bt is reported.
    missingId: {
      id = R.id.cab_service_bt;
      LinearLayout cabServiceBt = ViewBindings.findChildViewById(rootView, id);
      if (cabServiceBt == null) {
        break missingId;
      }

      id = R.id.confirm_bt;
      AppCompatButton confirmBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBt == null) {
        break missingId;
      }

      id = R.id.delivery_check;
      AppCompatImageView deliveryCheck = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCheck == null) {
        break missingId;
      }

      id = R.id.delivery_service_bt;
      LinearLayout deliveryServiceBt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryServiceBt == null) {
        break missingId;
      }

      id = R.id.taxi_check;
      AppCompatImageView taxiCheck = ViewBindings.findChildViewById(rootView, id);
      if (taxiCheck == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ServiceSelectBinding((ConstraintLayout) rootView, cabServiceBt, confirmBt,
          deliveryCheck, deliveryServiceBt, taxiCheck, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null for a missing view; it throws NullPointerException instead, so
    // callers of bind or inflate get either a full binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the review_adapter layout: a LinearLayout root with an AppCompatImageView and
 * a MaterialCheckBox. Both inflate overloads pass the new tree to bind. bind checks both children
 * before building the binding and otherwise throws a NullPointerException with the missing id's
 * resource name.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dravirix.taskidriver.R;

/**
 * The review adapter layout.
 */
public final class ReviewAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final MaterialCheckBox reviewItem;

  private ReviewAdapterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView divider,
      @NonNull MaterialCheckBox reviewItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.reviewItem = reviewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_adapter, parent, false);
    // Attachment happens only here, after a detached inflate; parent must be non-null when this is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider first, then review_item; id is updated before each, so if both are
    // absent only divider is reported.
    missingId: {
      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.review_item;
      MaterialCheckBox reviewItem = ViewBindings.findChildViewById(rootView, id);
      if (reviewItem == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new ReviewAdapterBinding((LinearLayout) rootView, divider, reviewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

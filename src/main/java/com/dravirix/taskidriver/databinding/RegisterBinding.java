/*
 * Holds the views of the register layout: a ConstraintLayout root with a FrameLayout, a StepView
 * and a Toolbar. inflate builds the tree and hands it to bind. bind resolves the three children in
 * that order and constructs the binding only once all are found.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;
import com.dravirix.taskidriver.custom.StepView;

/**
 * The register layout.
 */
public final class RegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentLyt;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final Toolbar toolbar;

  private RegisterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentLyt,
      @NonNull StepView stepView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentLyt = fragmentLyt;
    this.stepView = stepView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so the explicit addView decides attachment; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one failure path: id always holds the id last tried, so
    // a break reports the first view not found. For example, if fragment_lyt and step_view resolve
    // but toolbar does not, the message names toolbar.
    missingId: {
      id = R.id.fragment_lyt;
      FrameLayout fragmentLyt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLyt == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RegisterBinding((ConstraintLayout) rootView, fragmentLyt, stepView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

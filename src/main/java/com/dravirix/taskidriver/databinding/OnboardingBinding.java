/*
 * Binds the onboarding layout's image, text, MaterialButton and Guideline to final fields. Either
 * inflate overload inflates R.layout.onboarding and calls bind. bind finds each view by id in a
 * fixed order and stops with a NullPointerException naming the first missing id. Otherwise it
 * passes all four views and the root ConstraintLayout to the private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravirix.taskidriver.R;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final MaterialButton gotoBt;

  /**
   * A Guideline is an invisible ConstraintLayout positioning helper, but still a View, so it is
   * found by id like the others.
   */
  @NonNull
  public final Guideline guideline5;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private OnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull MaterialButton gotoBt,
      @NonNull Guideline guideline5) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatTextView3 = appCompatTextView3;
    this.gotoBt = gotoBt;
    this.guideline5 = guideline5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the result is detached and has no parent-derived LayoutParams.
   */
  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned view the onboarding root rather than parent.
    View root = inflater.inflate(R.layout.onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id set to that view, so only the first missing one is
    // reported even when several are absent.
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.goto_bt;
      MaterialButton gotoBt = ViewBindings.findChildViewById(rootView, id);
      if (gotoBt == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      return new OnboardingBinding((ConstraintLayout) rootView, appCompatImageView7,
          appCompatTextView3, gotoBt, guideline5);
    }
    // getResourceName turns the int id into package:type/name form for the message, e.g.
    // com.dravirix.taskidriver:id/goto_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the timeout layout, whose only bound view is its ConstraintLayout root. There are no child
 * lookups, so bind just rejects null and casts. Both inflate overloads end in bind, the single
 * path that builds a binding.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravirix.taskidriver.R;

public final class TimeoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TimeoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters; attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new TimeoutBinding((ConstraintLayout) rootView);
  }
}

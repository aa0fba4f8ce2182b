/*
 * Binds the stepper_touch layout: two TextViews, a FrameLayout with an image inside it, and the
 * ConstraintLayout root, which is exposed twice, as getRoot() and as viewBackground. bind looks up
 * the four child ids in order and takes viewBackground directly from the root. It constructs the
 * binding only when all four are found; otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class StepperTouchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewNegative;

  @NonNull
  public final TextView textViewPositive;

  @NonNull
  public final ConstraintLayout viewBackground;

  @NonNull
  public final FrameLayout viewCounter;

  /**
   * The view under viewCounterText must be an AppCompatImageView or a subclass, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView viewCounterText;

  private StepperTouchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewNegative, @NonNull TextView textViewPositive,
      @NonNull ConstraintLayout viewBackground, @NonNull FrameLayout viewCounter,
      @NonNull AppCompatImageView viewCounterText) {
    this.rootView = rootView;
    this.textViewNegative = textViewNegative;
    this.textViewPositive = textViewPositive;
    this.viewBackground = viewBackground;
    this.viewCounter = viewCounter;
    this.viewCounterText = viewCounterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.stepper_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperTouchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.textViewNegative;
      TextView textViewNegative = ViewBindings.findChildViewById(rootView, id);
      if (textViewNegative == null) {
        break missingId;
      }

      id = R.id.textViewPositive;
      TextView textViewPositive = ViewBindings.findChildViewById(rootView, id);
      if (textViewPositive == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since findChildViewById never matches the root itself.
      // It sits between the lookups but leaves id untouched, so a later miss still reports the
      // right id. A root that is not a ConstraintLayout throws ClassCastException here, before
      // viewCounter is searched.
      ConstraintLayout viewBackground = (ConstraintLayout) rootView;

      id = R.id.viewCounter;
      FrameLayout viewCounter = ViewBindings.findChildViewById(rootView, id);
      if (viewCounter == null) {
        break missingId;
      }

      id = R.id.viewCounterText;
      AppCompatImageView viewCounterText = ViewBindings.findChildViewById(rootView, id);
      if (viewCounterText == null) {
        break missingId;
      }

      return new StepperTouchBinding((ConstraintLayout) rootView, textViewNegative, textViewPositive,
          viewBackground, viewCounter, viewCounterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

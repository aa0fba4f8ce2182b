/*
 * Inflates the sb_swipe_view layout straight into a caller's parent and binds against that parent,
 * so the parent becomes the binding's root. bind resolves an arrow animation, a ProgressBar, a
 * Swipe_Button_Controller and a text view, in that order. It throws a NullPointerException naming
 * the first one not found.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravirix.taskidriver.R;
import com.dravirix.taskidriver.custom.swipebutton.Swipe_Button_Controller;

/**
 * The sb_swipe_view layout.
 */
public final class SbSwipeViewBinding implements ViewBinding {
  /**
   * Plain View, because the root is whatever container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView arrowAnimation;

  @NonNull
  public final ProgressBar sbProgress;

  @NonNull
  public final Swipe_Button_Controller sbSwipe;

  @NonNull
  public final AppCompatTextView sbText;

  private SbSwipeViewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView arrowAnimation, @NonNull ProgressBar sbProgress,
      @NonNull Swipe_Button_Controller sbSwipe, @NonNull AppCompatTextView sbText) {
    this.rootView = rootView;
    this.arrowAnimation = arrowAnimation;
    this.sbProgress = sbProgress;
    this.sbSwipe = sbSwipe;
    this.sbText = sbText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SbSwipeViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Despite @NonNull, a null parent is caught here with message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent; bind then runs on parent itself, not on
    // the returned view.
    inflater.inflate(R.layout.sb_swipe_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SbSwipeViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup last tried: if arrow_animation and sb_progress resolve but sb_swipe
    // does not, the message names sb_swipe and sb_text is never looked up.
    missingId: {
      id = R.id.arrow_animation;
      LottieAnimationView arrowAnimation = ViewBindings.findChildViewById(rootView, id);
      if (arrowAnimation == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      ProgressBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.sb_swipe;
      Swipe_Button_Controller sbSwipe = ViewBindings.findChildViewById(rootView, id);
      if (sbSwipe == null) {
        break missingId;
      }

      id = R.id.sb_text;
      AppCompatTextView sbText = ViewBindings.findChildViewById(rootView, id);
      if (sbText == null) {
        break missingId;
      }

      return new SbSwipeViewBinding(rootView, arrowAnimation, sbProgress, sbSwipe, sbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

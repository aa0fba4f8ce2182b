/*
 * Holds the views of the progressdialog layout: a RelativeLayout root and one LottieAnimationView.
 * Both inflate overloads end in bind, which looks the animation view up by id. If it is absent,
 * bind throws a NullPointerException naming the id, so a binding never holds a missing view.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravirix.taskidriver.R;

/**
 * The progressdialog layout.
 */
public final class ProgressdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView homeDestinationBt;

  private ProgressdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView homeDestinationBt) {
    this.rootView = rootView;
    this.homeDestinationBt = homeDestinationBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent only supplies layout params, and attaching is done next, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progressdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressdialogBinding bind(@NonNull View rootView) {
    LottieAnimationView homeDestinationBt = ViewBindings.findChildViewById(rootView, R.id.home_destination_bt);
    if (homeDestinationBt == null) {
      String missingId = rootView.getResources().getResourceName(R.id.home_destination_bt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ProgressdialogBinding((RelativeLayout) rootView, homeDestinationBt);
  }
}

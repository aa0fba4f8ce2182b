/*
 * Binds the splash layout, whose ConstraintLayout root also serves as logoLyt and contains a
 * single Lottie animation view, logoview. bind casts the root, looks up logoview among its
 * descendants, and throws NullPointerException naming logoview's id if it is absent.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravirix.taskidriver.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout logoLyt;

  @NonNull
  public final LottieAnimationView logoview;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout logoLyt,
      @NonNull LottieAnimationView logoview) {
    this.rootView = rootView;
    this.logoLyt = logoLyt;
    this.logoview = logoview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout logoLyt = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.logoview;
      LottieAnimationView logoview = ViewBindings.findChildViewById(rootView, id);
      if (logoview == null) {
        break missingId;
      }

      return new SplashBinding((ConstraintLayout) rootView, logoLyt, logoview);
    }
    // id can only hold R.id.logoview here, since that is the only lookup able to break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

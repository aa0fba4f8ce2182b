/*
 * Inflates or wraps the menu_status layout, whose LinearLayout root holds one required image view,
 * menu_status_iv. inflate builds the tree and passes it to bind, which returns a binding only if
 * that image view is found below the root.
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

import com.dravirix.taskidriver.R;

public final class MenuStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView menuStatusIv;

  private MenuStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView menuStatusIv) {
    this.rootView = rootView;
    this.menuStatusIv = menuStatusIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the returned root is attached by the addView
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.menu_status_iv;
      AppCompatImageView menuStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (menuStatusIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException, even after the
      // child was found.
      return new MenuStatusBinding((LinearLayout) rootView, menuStatusIv);
    }
    // With a single lookup, this is reached only when menu_status_iv is absent, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

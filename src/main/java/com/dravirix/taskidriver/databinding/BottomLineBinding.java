/*
 * Wraps the bottom_line layout, which has no child views bound by ID, so the binding holds only
 * the inflated root. inflate creates the view and bind wraps it. getRoot returns it with the plain
 * View type, so the root may be any view class.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravirix.taskidriver.R;

public final class BottomLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BottomLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLineBinding bind(@NonNull View rootView) {
    // With no child IDs to check, a null root is the only failure bind can report, and it throws
    // at once with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomLineBinding(rootView);
  }
}

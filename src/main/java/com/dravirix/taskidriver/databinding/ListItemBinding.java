/*
 * Wraps the list_item layout, whose root is itself a single AppCompatTextView, so the binding
 * holds that one view twice, as rootView and as itemLbl. No child lookup takes place, and inflate
 * simply hands the inflated view to bind.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dravirix.taskidriver.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemLbl;

  private ListItemBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView itemLbl) {
    this.rootView = rootView;
    this.itemLbl = itemLbl;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time; without this check the cast below
    // would let null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView itemLbl = (AppCompatTextView) rootView;

    return new ListItemBinding((AppCompatTextView) rootView, itemLbl);
  }
}

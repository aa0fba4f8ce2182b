/*
 * Wraps the search_item layout, whose root is a single AppCompatTextView. bind does no child
 * lookup: it casts the root and exposes that one view both as getRoot and as titleTv.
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

/**
 * The search_item layout.
 */
public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView titleTv;

  private SearchItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; only attachToParent true adds it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Explicit check: a null root fails with message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // titleTv and rootView refer to the same object; a root of any other type throws
    // ClassCastException here.
    AppCompatTextView titleTv = (AppCompatTextView) rootView;

    return new SearchItemBinding((AppCompatTextView) rootView, titleTv);
  }
}

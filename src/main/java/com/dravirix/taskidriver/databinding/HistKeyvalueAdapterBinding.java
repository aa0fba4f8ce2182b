/*
 * Binds the hist_keyvalue_adapter layout, a LinearLayout holding a key text and a value text, into
 * a holder of typed references. inflate creates the tree and passes it to bind. bind looks up the
 * key view, then the value view, and throws a NullPointerException naming the first missing id.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class HistKeyvalueAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView keyTv;

  @NonNull
  public final AppCompatTextView valueTv;

  private HistKeyvalueAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView keyTv, @NonNull AppCompatTextView valueTv) {
    this.rootView = rootView;
    this.keyTv = keyTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistKeyvalueAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistKeyvalueAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below attaches only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hist_keyvalue_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistKeyvalueAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break reports key_tv if both views are missing.
    missingId: {
      id = R.id.key_tv;
      AppCompatTextView keyTv = ViewBindings.findChildViewById(rootView, id);
      if (keyTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      AppCompatTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new HistKeyvalueAdapterBinding((LinearLayout) rootView, keyTv, valueTv);
    }
    // Converts the id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

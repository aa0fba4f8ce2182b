/*
 * Binds the cancel_bottomsheet layout, a LinearLayout root that holds a RecyclerView with the ID
 * cancel_rview. inflate creates the layout and passes it to bind, which checks that one child ID
 * and throws, naming it, if it is absent. The root is exposed twice, through getRoot and as the
 * bottomsheetLyt field.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class CancelBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomsheetLyt;

  @NonNull
  public final RecyclerView cancelRview;

  private CancelBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomsheetLyt, @NonNull RecyclerView cancelRview) {
    this.rootView = rootView;
    this.bottomsheetLyt = bottomsheetLyt;
    this.cancelRview = cancelRview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelBottomsheetBinding bind(@NonNull View rootView) {
    // The root itself becomes bottomsheetLyt rather than being looked up, because child lookups
    // skip the root. This cast runs before any ID check, so a root that is not a LinearLayout
    // throws ClassCastException first.
    LinearLayout bottomsheetLyt = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.cancel_rview;
      RecyclerView cancelRview = ViewBindings.findChildViewById(rootView, id);
      if (cancelRview == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so rootView and bottomsheetLyt point at the same
      // LinearLayout.
      return new CancelBottomsheetBinding((LinearLayout) rootView, bottomsheetLyt, cancelRview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

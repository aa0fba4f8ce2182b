/*
 * Binds the undeliver bottom sheet layout, whose LinearLayout root also serves as bottomsheetLyt,
 * to typed fields for that root and its RecyclerView. inflate produces the root and hands it to
 * bind, which casts the root and looks up only the list. The instance is built once the list is
 * found.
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

public final class UndeliverBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so getRoot() and bottomsheetLyt refer to one view.
   */
  @NonNull
  public final LinearLayout bottomsheetLyt;

  @NonNull
  public final RecyclerView cancelRview;

  private UndeliverBottomsheetBinding(@NonNull LinearLayout rootView,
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
  public static UndeliverBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UndeliverBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.undeliver_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UndeliverBottomsheetBinding bind(@NonNull View rootView) {
    // The root view doubles as the bottom sheet layout; only the list must be found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when the list is present.
      LinearLayout bottomsheetLyt = (LinearLayout) rootView;

      id = R.id.cancel_rview;
      RecyclerView cancelRview = ViewBindings.findChildViewById(rootView, id);
      if (cancelRview == null) {
        break missingId;
      }

      return new UndeliverBottomsheetBinding((LinearLayout) rootView, bottomsheetLyt, cancelRview);
    }
    // id can only hold R.id.cancel_rview here, since that is the sole lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

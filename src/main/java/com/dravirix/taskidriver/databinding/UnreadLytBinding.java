/*
 * Gives typed access to the unread layout: a ConstraintLayout root holding one text view, exposed
 * as unreadMessageTv. inflate creates the root, and bind checks for that single child before
 * constructing the instance.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class UnreadLytBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView unreadMessageTv;

  private UnreadLytBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView unreadMessageTv) {
    this.rootView = rootView;
    this.unreadMessageTv = unreadMessageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnreadLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout params, then adds the root to parent when asked, so
   * bind always receives the layout's own root; a true attachToParent with a null parent fails at
   * addView.
   */
  @NonNull
  public static UnreadLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unread_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnreadLytBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.unread_message_tv;
      AppCompatTextView unreadMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageTv == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new UnreadLytBinding((ConstraintLayout) rootView, unreadMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

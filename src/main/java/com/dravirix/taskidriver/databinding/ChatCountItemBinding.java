/*
 * Binds the chat_count_item layout, a RelativeLayout root with one text view, chat_count_tv.
 * inflate builds the layout and passes its root to bind. bind either returns a binding that holds
 * the root and that text view, or throws naming the missing ID.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class ChatCountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView chatCountTv;

  private ChatCountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView chatCountTv) {
    this.rootView = rootView;
    this.chatCountTv = chatCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so the root gets no parent layout params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it returns the RelativeLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.chat_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_count_tv;
      AppCompatTextView chatCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chatCountTv == null) {
        break missingId;
      }

      // Reached only when chat_count_tv was found. The cast requires the root to be a
      // RelativeLayout.
      return new ChatCountItemBinding((RelativeLayout) rootView, chatCountTv);
    }
    // The package-qualified resource name replaces the raw integer ID in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

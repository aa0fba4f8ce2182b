/*
 * Wraps the custom2dialog layout, whose root is a RelativeLayout, in an object holding its two
 * buttons, its two text views and the root itself. inflate creates the tree from the layout
 * resource and may attach it to a parent, then passes it to bind. bind resolves each child by ID
 * in a fixed order and throws on the first one that is missing. The root appears twice: as the
 * private field returned by getRoot() and as the public dialogParent field.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class Custom2dialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final RelativeLayout dialogParent;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final AppCompatTextView titleTv;

  private Custom2dialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull RelativeLayout dialogParent, @NonNull AppCompatTextView messageTv,
      @NonNull AppCompatButton ok, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogParent = dialogParent;
    this.messageTv = messageTv;
    this.ok = ok;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Custom2dialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Custom2dialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself, so root is always the layout's own root; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom2dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Custom2dialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order cancel, message_tv, ok, title_tv, and id keeps the last one tried,
    // so the exception names the first absent view and skips any later ones.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // dialogParent comes from casting the root, not from a lookup, because
      // ViewBindings.findChildViewById searches only the root's descendants and would not return
      // the root even if its ID matched.
      RelativeLayout dialogParent = (RelativeLayout) rootView;

      id = R.id.message_tv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new Custom2dialogBinding((RelativeLayout) rootView, cancel, dialogParent, messageTv,
          ok, titleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string for the message, such as com.dravirix.taskidriver:id/ok when the ok button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

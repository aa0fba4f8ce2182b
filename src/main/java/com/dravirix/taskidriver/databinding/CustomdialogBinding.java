/*
 * Maps the customdialog layout onto a wrapper with a RelativeLayout root, cancel and OK buttons,
 * and title and message text views. inflate creates the views from the layout resource, may attach
 * them to a parent, and passes the root to bind. bind resolves each child by ID and casts the root
 * for customDialogParent. It then returns the filled object or throws for the first ID not found.
 * Callers show getRoot() and wire listeners through the public fields.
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

public final class CustomdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cancelBt;

  @NonNull
  public final RelativeLayout customDialogParent;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatButton okBt;

  @NonNull
  public final AppCompatTextView titleTv;

  private CustomdialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton cancelBt,
      @NonNull RelativeLayout customDialogParent, @NonNull AppCompatTextView messageTv,
      @NonNull AppCompatButton okBt, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.customDialogParent = customDialogParent;
    this.messageTv = messageTv;
    this.okBt = okBt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps the return value as the layout's root, which bind needs;
    // with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.customdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in the order cancel_bt, message_tv, ok_bt, title_tv; if both ok_bt and title_tv
    // are missing, only ok_bt is reported, because the first break ends the block.
    missingId: {
      id = R.id.cancel_bt;
      AppCompatButton cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      // customDialogParent is the root itself, taken by cast, since findChildViewById searches
      // only below the root; it is the same object that getRoot() returns.
      RelativeLayout customDialogParent = (RelativeLayout) rootView;

      id = R.id.message_tv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      AppCompatButton okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CustomdialogBinding((RelativeLayout) rootView, cancelBt, customDialogParent,
          messageTv, okBt, titleTv);
    }
    // Reached only by a break, so id here is the lookup that failed; getResourceName gives a
    // package:type/entry name for the message, such as com.dravirix.taskidriver:id/cancel_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

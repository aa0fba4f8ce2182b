/*
 * Gives typed access to the customdialog1 layout: a RelativeLayout root with a title text view, a
 * message text view and one button. inflate builds the tree and may add it to a parent, then bind
 * resolves the three children by ID. bind returns the wrapper, or it throws and names the first
 * child that is absent. The root is exposed both through getRoot() and as dialogParent.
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

public final class Customdialog1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogParent;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatButton okBt;

  @NonNull
  public final AppCompatTextView titleTv;

  private Customdialog1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogParent, @NonNull AppCompatTextView messageTv,
      @NonNull AppCompatButton okBt, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.dialogParent = dialogParent;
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
  public static Customdialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Customdialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through the inflater keeps root pointing at the inflated
    // layout, which bind needs; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.customdialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Customdialog1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast rather than searched for, since findChildViewById looks only among
      // descendants; a root that is not a RelativeLayout fails here with ClassCastException before
      // any ID is checked.
      RelativeLayout dialogParent = (RelativeLayout) rootView;

      id = R.id.message_tv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that a break carries the ID of the first missing
      // view; if ok_bt is absent, for example, the message ends in id/ok_bt and title_tv is never
      // checked.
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

      return new Customdialog1Binding((RelativeLayout) rootView, dialogParent, messageTv, okBt,
          titleTv);
    }
    // getResourceName gives a readable name for the failing id; an id with no resource entry would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the message_send_lyt layout and exposes six required children of its
 * ConstraintLayout root: two text views, an image view, a Guideline, a LinearLayout and a plain
 * View. bind searches for each by id in a fixed order, stops at the first one absent and throws
 * naming it, so any binding it returns has all fields non-null. inflate always passes its result
 * through bind.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class MessageSendLytBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * sendColorStatus is typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View sendColorStatus;

  @NonNull
  public final AppCompatTextView sendMessageTv;

  /**
   * sendStatus is an image view, unlike sendMessageTv and sendTimeTv, which hold text.
   */
  @NonNull
  public final AppCompatImageView sendStatus;

  @NonNull
  public final AppCompatTextView sendTimeTv;

  private MessageSendLytBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull LinearLayout linearLayout3, @NonNull View sendColorStatus,
      @NonNull AppCompatTextView sendMessageTv, @NonNull AppCompatImageView sendStatus,
      @NonNull AppCompatTextView sendTimeTv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.linearLayout3 = linearLayout3;
    this.sendColorStatus = sendColorStatus;
    this.sendMessageTv = sendMessageTv;
    this.sendStatus = sendStatus;
    this.sendTimeTv = sendTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSendLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSendLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself for bind; the addView below does the attaching and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.message_send_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers that already hold an inflated message_send_lyt tree can call this directly; the root
   * must be a ConstraintLayout or the final cast throws a ClassCastException.
   */
  @NonNull
  public static MessageSendLytBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.send_color_status;
      View sendColorStatus = ViewBindings.findChildViewById(rootView, id);
      if (sendColorStatus == null) {
        break missingId;
      }

      id = R.id.send_message_tv;
      AppCompatTextView sendMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTv == null) {
        break missingId;
      }

      id = R.id.send_status;
      AppCompatImageView sendStatus = ViewBindings.findChildViewById(rootView, id);
      if (sendStatus == null) {
        break missingId;
      }

      id = R.id.send_time_tv;
      AppCompatTextView sendTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeTv == null) {
        break missingId;
      }

      return new MessageSendLytBinding((ConstraintLayout) rootView, guideline, linearLayout3,
          sendColorStatus, sendMessageTv, sendStatus, sendTimeTv);
    }
    // For example, if only send_status is absent, the first four lookups succeed, id holds
    // R.id.send_status at the break, and getResourceName converts it to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

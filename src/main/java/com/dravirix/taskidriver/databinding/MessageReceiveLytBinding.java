/*
 * Inflates or wraps the message_receive_lyt layout and exposes six required children of its
 * ConstraintLayout root: three text views, a Guideline, a LinearLayout and a plain View. inflate
 * builds the tree and always ends in bind, which looks up each child in a fixed order and throws
 * on the first one absent, so a returned binding never has a null field. Fields are final and set
 * only in the private constructor.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class MessageReceiveLytBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agentName;

  /**
   * The Guideline is a positioning helper in ConstraintLayout, yet it is still looked up and
   * required like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * receiveColorStatus is held as a plain View, so only View methods such as setBackgroundColor
   * apply to it without a cast.
   */
  @NonNull
  public final View receiveColorStatus;

  @NonNull
  public final AppCompatTextView receiveMessageTv;

  @NonNull
  public final AppCompatTextView receiveTimeTv;

  private MessageReceiveLytBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agentName, @NonNull Guideline guideline,
      @NonNull LinearLayout linearLayout3, @NonNull View receiveColorStatus,
      @NonNull AppCompatTextView receiveMessageTv, @NonNull AppCompatTextView receiveTimeTv) {
    this.rootView = rootView;
    this.agentName = agentName;
    this.guideline = guideline;
    this.linearLayout3 = linearLayout3;
    this.receiveColorStatus = receiveColorStatus;
    this.receiveMessageTv = receiveMessageTv;
    this.receiveTimeTv = receiveTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageReceiveLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageReceiveLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching is left to the addView below, so bind receives
    // the inflated root rather than parent; attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.message_receive_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast at the return throws a ClassCastException
   * otherwise.
   */
  @NonNull
  public static MessageReceiveLytBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agent_name;
      AppCompatTextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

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

      id = R.id.receive_color_status;
      View receiveColorStatus = ViewBindings.findChildViewById(rootView, id);
      if (receiveColorStatus == null) {
        break missingId;
      }

      id = R.id.receive_message_tv;
      AppCompatTextView receiveMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveMessageTv == null) {
        break missingId;
      }

      id = R.id.receive_time_tv;
      AppCompatTextView receiveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTimeTv == null) {
        break missingId;
      }

      return new MessageReceiveLytBinding((ConstraintLayout) rootView, agentName, guideline,
          linearLayout3, receiveColorStatus, receiveMessageTv, receiveTimeTv);
    }
    // For example, a tree missing both guideline and receive_time_tv breaks at the guideline
    // check, so only guideline is named and the later absence goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

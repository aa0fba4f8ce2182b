/*
 * Holds typed references to the five child views of the toll_adapter layout plus its
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind, which
 * looks up every required child in turn. The binding is built only once all five are found; a
 * missing child raises NullPointerException naming the resource. Callers then use the public final
 * fields instead of repeated view lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class TollAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatImageView deleteBt;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final AppCompatImageView messageBt;

  @NonNull
  public final AppCompatTextView statusTv;

  private TollAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTv, @NonNull AppCompatImageView deleteBt,
      @NonNull LinearLayout linearLayout8, @NonNull AppCompatImageView messageBt,
      @NonNull AppCompatTextView statusTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.deleteBt = deleteBt;
    this.linearLayout8 = linearLayout8;
    this.messageBt = messageBt;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TollAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TollAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches and the parent only lends layout
    // parameters. The explicit addView below does the attaching, which is why attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toll_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TollAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first miss breaks out with id still holding that
    // view's id. For example, if amount_tv is found but delete_bt is not, the error names
    // delete_bt and the later three are never searched.
    missingId: {
      id = R.id.amount_tv;
      AppCompatTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.delete_bt;
      AppCompatImageView deleteBt = ViewBindings.findChildViewById(rootView, id);
      if (deleteBt == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.message_bt;
      AppCompatImageView messageBt = ViewBindings.findChildViewById(rootView, id);
      if (messageBt == null) {
        break missingId;
      }

      id = R.id.status_tv;
      AppCompatTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException.
      return new TollAdapterBinding((ConstraintLayout) rootView, amountTv, deleteBt, linearLayout8,
          messageBt, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

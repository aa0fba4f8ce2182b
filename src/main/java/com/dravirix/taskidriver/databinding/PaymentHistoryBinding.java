/*
 * Gives typed access to the ten child views of the payment_history layout and to its
 * ConstraintLayout root. Construction always runs inflate, then bind, then the private
 * constructor. Bind resolves each id among the root's descendants and jumps to a
 * NullPointerException naming the first id it could not resolve; otherwise it passes all ten views
 * on. After that the binding is read-only: callers use getRoot for the whole tree and the public
 * fields for single views.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class PaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class at the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final LinearLayout noHistory;

  @NonNull
  public final AppCompatTextView noHistoryTv;

  @NonNull
  public final AppCompatTextView paymentHistoryHint;

  @NonNull
  public final AppCompatImageView paymentHistoryInfo;

  @NonNull
  public final ConstraintLayout paymentHistoryLyt;

  @NonNull
  public final AppCompatTextView paymentTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which calls this only once every lookup has
   * returned a non-null view.
   */
  private PaymentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView myRecyclerView, @NonNull LinearLayout noHistory,
      @NonNull AppCompatTextView noHistoryTv, @NonNull AppCompatTextView paymentHistoryHint,
      @NonNull AppCompatImageView paymentHistoryInfo,
      @NonNull ConstraintLayout paymentHistoryLyt, @NonNull AppCompatTextView paymentTv,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.myRecyclerView = myRecyclerView;
    this.noHistory = noHistory;
    this.noHistoryTv = noHistoryTv;
    this.paymentHistoryHint = paymentHistoryHint;
    this.paymentHistoryInfo = paymentHistoryInfo;
    this.paymentHistoryLyt = paymentHistoryLyt;
    this.paymentTv = paymentTv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root; when attachToParent is
    // true, the root is added to the parent explicitly on the next lines before binding.
    View root = inflater.inflate(R.layout.payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step overwrites id before its lookup, so after a break, id names the view that was
    // missing rather than one found earlier.
    missingId: {
      id = R.id.divider;
      // Unlike the typed lookups below, this one cannot fail with ClassCastException, because
      // every view is a View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_history;
      LinearLayout noHistory = ViewBindings.findChildViewById(rootView, id);
      if (noHistory == null) {
        break missingId;
      }

      id = R.id.no_history_tv;
      AppCompatTextView noHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryTv == null) {
        break missingId;
      }

      id = R.id.payment_history_hint;
      AppCompatTextView paymentHistoryHint = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryHint == null) {
        break missingId;
      }

      id = R.id.payment_history_info;
      AppCompatImageView paymentHistoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryInfo == null) {
        break missingId;
      }

      id = R.id.payment_history_lyt;
      ConstraintLayout paymentHistoryLyt = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryLyt == null) {
        break missingId;
      }

      id = R.id.payment_tv;
      AppCompatTextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      // This id uses camel case, unlike the snake-case ids around it, so it has to be written
      // exactly as progressBar; if the layout renames it, R.id.progressBar no longer exists and
      // this line stops compiling.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all ten children were found.
      return new PaymentHistoryBinding((ConstraintLayout) rootView, divider, myRecyclerView,
          noHistory, noHistoryTv, paymentHistoryHint, paymentHistoryInfo, paymentHistoryLyt,
          paymentTv, progressBar, toolbar);
    }
    // For example, if divider through payment_history_lyt all resolve but payment_tv does not, id
    // is R.id.payment_tv, and the exception message carries its full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twelve child views of the payment_details layout and to its
 * ConstraintLayout root. A caller either inflates the layout through one of the inflate overloads
 * or binds a tree that is already inflated, and both routes end in bind. Bind resolves the ids one
 * by one, from amount_lyt through urn_no_tv, and either builds the instance or throws a
 * NullPointerException naming the first id it could not resolve. Fields are final and set once, so
 * they keep pointing at the views found when bind ran.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class PaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountLyt;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatImageView copyUrn;

  @NonNull
  public final AppCompatImageView divider1;

  @NonNull
  public final AppCompatImageView divider2;

  @NonNull
  public final AppCompatTextView earningsHeading;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final LinearLayout statusLyt;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout urnLyt;

  @NonNull
  public final AppCompatTextView urnNoTv;

  /**
   * Only bind reaches this constructor, and only after all twelve lookups succeeded, so no field
   * is ever null.
   */
  private PaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountLyt, @NonNull AppCompatTextView amountTv,
      @NonNull AppCompatImageView copyUrn, @NonNull AppCompatImageView divider1,
      @NonNull AppCompatImageView divider2, @NonNull AppCompatTextView earningsHeading,
      @NonNull RecyclerView myRecyclerView, @NonNull LinearLayout statusLyt,
      @NonNull AppCompatTextView statusTv, @NonNull Toolbar toolbar, @NonNull LinearLayout urnLyt,
      @NonNull AppCompatTextView urnNoTv) {
    this.rootView = rootView;
    this.amountLyt = amountLyt;
    this.amountTv = amountTv;
    this.copyUrn = copyUrn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.earningsHeading = earningsHeading;
    this.myRecyclerView = myRecyclerView;
    this.statusLyt = statusLyt;
    this.statusTv = statusTv;
    this.toolbar = toolbar;
    this.urnLyt = urnLyt;
    this.urnNoTv = urnNoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created without layout parameters from a container
    // and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, and the parent, when given,
    // only supplies layout parameters. The addView below does the attaching, so bind always
    // receives the layout root and not the container.
    View root = inflater.inflate(R.layout.payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in the fixed order below; when several views are missing, only the first one
      // in this order is reported.
      id = R.id.amount_lyt;
      LinearLayout amountLyt = ViewBindings.findChildViewById(rootView, id);
      if (amountLyt == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      AppCompatTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.copy_urn;
      // copy_urn and the two dividers are bound as AppCompatImageView. Because findChildViewById's
      // result is cast on assignment, a view of a different class at one of these ids fails with
      // ClassCastException instead of the missing-view error.
      AppCompatImageView copyUrn = ViewBindings.findChildViewById(rootView, id);
      if (copyUrn == null) {
        break missingId;
      }

      id = R.id.divider1;
      AppCompatImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      AppCompatImageView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.earnings_heading;
      AppCompatTextView earningsHeading = ViewBindings.findChildViewById(rootView, id);
      if (earningsHeading == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.status_lyt;
      LinearLayout statusLyt = ViewBindings.findChildViewById(rootView, id);
      if (statusLyt == null) {
        break missingId;
      }

      id = R.id.status_tv;
      AppCompatTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, so the layout must declare that class or a
      // subclass at this id; a platform android.widget.Toolbar would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.urn_lyt;
      LinearLayout urnLyt = ViewBindings.findChildViewById(rootView, id);
      if (urnLyt == null) {
        break missingId;
      }

      id = R.id.urn_no_tv;
      AppCompatTextView urnNoTv = ViewBindings.findChildViewById(rootView, id);
      if (urnNoTv == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported first,
      // and a root of the wrong class shows up as ClassCastException only when all children are
      // present.
      return new PaymentDetailsBinding((ConstraintLayout) rootView, amountLyt, amountTv, copyUrn,
          divider1, divider2, earningsHeading, myRecyclerView, statusLyt, statusTv, toolbar, urnLyt,
          urnNoTv);
    }
    // Reached only through a break, with id left at the failing lookup. For example, if amount_lyt
    // and amount_tv resolve but copy_urn does not, id is R.id.copy_urn and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

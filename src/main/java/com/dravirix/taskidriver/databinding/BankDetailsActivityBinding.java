/*
 * Holds direct references to the views of the bank_details_activity layout, so callers reach each
 * input, its wrapper, the hint text, the button and the refresh container without searching the
 * tree again. A caller gets an instance through inflate, which builds the layout and passes its
 * root to bind, or through bind alone when the view tree already exists. bind looks up all sixteen
 * child views by ID, and the private constructor stores them with the CoordinatorLayout root that
 * getRoot returns. If any lookup fails, no instance is created and an exception names the missing
 * ID.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravirix.taskidriver.R;

/**
 * Each instance belongs to one inflated view tree. The fields are final, so inflating the layout
 * again needs a new binding.
 */
public final class BankDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The inputs come in pairs: the Et field is the TextInputEditText that holds the typed text, and
   * the Til field is the TextInputLayout that wraps it.
   */
  @NonNull
  public final TextInputEditText accountnoEt;

  @NonNull
  public final TextInputLayout accountnoTil;

  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressTil;

  @NonNull
  public final TextInputEditText bankEt;

  /**
   * Found by ID among the root's descendants, so it is a separate view from the CoordinatorLayout
   * root.
   */
  @NonNull
  public final NestedScrollView bankLyt;

  @NonNull
  public final TextInputLayout bankTil;

  @NonNull
  public final TextInputEditText branchEt;

  @NonNull
  public final TextInputLayout branchTil;

  @NonNull
  public final TextInputEditText fullNameEt;

  @NonNull
  public final TextInputLayout fullNameTil;

  @NonNull
  public final AppCompatTextView hintTv;

  @NonNull
  public final TextInputEditText ifscEt;

  @NonNull
  public final TextInputLayout ifscTil;

  @NonNull
  public final AppCompatButton nextBt;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private BankDetailsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText accountnoEt, @NonNull TextInputLayout accountnoTil,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressTil,
      @NonNull TextInputEditText bankEt, @NonNull NestedScrollView bankLyt,
      @NonNull TextInputLayout bankTil, @NonNull TextInputEditText branchEt,
      @NonNull TextInputLayout branchTil, @NonNull TextInputEditText fullNameEt,
      @NonNull TextInputLayout fullNameTil, @NonNull AppCompatTextView hintTv,
      @NonNull TextInputEditText ifscEt, @NonNull TextInputLayout ifscTil,
      @NonNull AppCompatButton nextBt, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.accountnoEt = accountnoEt;
    this.accountnoTil = accountnoTil;
    this.addressEt = addressEt;
    this.addressTil = addressTil;
    this.bankEt = bankEt;
    this.bankLyt = bankLyt;
    this.bankTil = bankTil;
    this.branchEt = branchEt;
    this.branchTil = branchTil;
    this.fullNameEt = fullNameEt;
    this.fullNameTil = fullNameTil;
    this.hintTv = hintTv;
    this.ifscEt = ifscEt;
    this.ifscTil = ifscTil;
    this.nextBt = nextBt;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the layout's own root rather than
    // the parent. The parent, when given, is still used to build the root's layout params, and
    // attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.bank_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks any required ID fails at inflation
    // rather than at the first use of a field.
    return bind(root);
  }

  @NonNull
  public static BankDetailsActivityBinding bind(@NonNull View rootView) {
    // id holds the resource currently being looked up. When a lookup returns null, the break
    // leaves the labeled block with id still set, and the code after the block reports it. Checks
    // run in field order, so if accountno_et and ifsc_til are both absent, only accountno_et is
    // named.
    int id;
    missingId: {
      id = R.id.accountno_et;
      TextInputEditText accountnoEt = ViewBindings.findChildViewById(rootView, id);
      if (accountnoEt == null) {
        break missingId;
      }

      id = R.id.accountno_til;
      TextInputLayout accountnoTil = ViewBindings.findChildViewById(rootView, id);
      if (accountnoTil == null) {
        break missingId;
      }

      id = R.id.address_et;
      TextInputEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_til;
      TextInputLayout addressTil = ViewBindings.findChildViewById(rootView, id);
      if (addressTil == null) {
        break missingId;
      }

      id = R.id.bank_et;
      TextInputEditText bankEt = ViewBindings.findChildViewById(rootView, id);
      if (bankEt == null) {
        break missingId;
      }

      id = R.id.bank_lyt;
      NestedScrollView bankLyt = ViewBindings.findChildViewById(rootView, id);
      if (bankLyt == null) {
        break missingId;
      }

      id = R.id.bank_til;
      TextInputLayout bankTil = ViewBindings.findChildViewById(rootView, id);
      if (bankTil == null) {
        break missingId;
      }

      id = R.id.branch_et;
      TextInputEditText branchEt = ViewBindings.findChildViewById(rootView, id);
      if (branchEt == null) {
        break missingId;
      }

      id = R.id.branch_til;
      TextInputLayout branchTil = ViewBindings.findChildViewById(rootView, id);
      if (branchTil == null) {
        break missingId;
      }

      id = R.id.full_name_et;
      TextInputEditText fullNameEt = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEt == null) {
        break missingId;
      }

      id = R.id.full_name_til;
      TextInputLayout fullNameTil = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTil == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      AppCompatTextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.ifsc_et;
      TextInputEditText ifscEt = ViewBindings.findChildViewById(rootView, id);
      if (ifscEt == null) {
        break missingId;
      }

      id = R.id.ifsc_til;
      TextInputLayout ifscTil = ViewBindings.findChildViewById(rootView, id);
      if (ifscTil == null) {
        break missingId;
      }

      id = R.id.next_bt;
      AppCompatButton nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new BankDetailsActivityBinding((CoordinatorLayout) rootView, accountnoEt,
          accountnoTil, addressEt, addressTil, bankEt, bankLyt, bankTil, branchEt, branchTil,
          fullNameEt, fullNameTil, hintTv, ifscEt, ifscTil, nextBt, swipeContainer);
    }
    // Turns the numeric ID into its resource name, such as com.dravirix.taskidriver:id/accountno_et,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the bank_details layout, whose root is a NestedScrollView, into public final
 * fields. inflate builds the layout and hands its root to bind; bind checks twelve child IDs in
 * order and throws at the first one it cannot find. accountno_et, full_name_et and ifsc_et are
 * held as plain EditText with no matching TextInputLayout field, while address, bank and branch
 * each come with both. The root also serves as bankLyt, so that field and getRoot return the same
 * object.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravirix.taskidriver.R;

public final class BankDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain EditText, unlike addressEt, so only EditText methods are available on it
   * without a cast.
   */
  @NonNull
  public final EditText accountnoEt;

  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressTil;

  @NonNull
  public final TextInputEditText bankEt;

  /**
   * The same object as rootView; bind fills it from the root, not from an ID lookup.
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
  public final EditText fullNameEt;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView hintTv;

  @NonNull
  public final EditText ifscEt;

  @NonNull
  public final AppCompatButton nextBt;

  /**
   * bind is the only caller, and it passes the root twice: once as rootView and once as bankLyt.
   */
  private BankDetailsBinding(@NonNull NestedScrollView rootView, @NonNull EditText accountnoEt,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressTil,
      @NonNull TextInputEditText bankEt, @NonNull NestedScrollView bankLyt,
      @NonNull TextInputLayout bankTil, @NonNull TextInputEditText branchEt,
      @NonNull TextInputLayout branchTil, @NonNull EditText fullNameEt,
      @NonNull AppCompatTextView heading, @NonNull AppCompatTextView hintTv,
      @NonNull EditText ifscEt, @NonNull AppCompatButton nextBt) {
    this.rootView = rootView;
    this.accountnoEt = accountnoEt;
    this.addressEt = addressEt;
    this.addressTil = addressTil;
    this.bankEt = bankEt;
    this.bankLyt = bankLyt;
    this.bankTil = bankTil;
    this.branchEt = branchEt;
    this.branchTil = branchTil;
    this.fullNameEt = fullNameEt;
    this.heading = heading;
    this.hintTv = hintTv;
    this.ifscEt = ifscEt;
    this.nextBt = nextBt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the NestedScrollView root itself; the parent only
    // supplies layout params here and is joined in the next step when attachToParent is set.
    View root = inflater.inflate(R.layout.bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id left on the resource that was not found. Because id is
    // assigned just before each search, the message always names the first missing view in field
    // order.
    int id;
    missingId: {
      id = R.id.accountno_et;
      EditText accountnoEt = ViewBindings.findChildViewById(rootView, id);
      if (accountnoEt == null) {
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

      // No lookup here: findChildViewById searches only below the root, so bankLyt is taken from
      // the root itself. The cast throws ClassCastException if the root is not a NestedScrollView.
      // id is left alone, so a later failure still reports the correct view.
      NestedScrollView bankLyt = (NestedScrollView) rootView;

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
      EditText fullNameEt = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEt == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      AppCompatTextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.ifsc_et;
      EditText ifscEt = ViewBindings.findChildViewById(rootView, id);
      if (ifscEt == null) {
        break missingId;
      }

      id = R.id.next_bt;
      AppCompatButton nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      // Reached only after all twelve ID checks pass.
      return new BankDetailsBinding((NestedScrollView) rootView, accountnoEt, addressEt, addressTil,
          bankEt, bankLyt, bankTil, branchEt, branchTil, fullNameEt, heading, hintTv, ifscEt,
          nextBt);
    }
    // getResourceName turns the ID from the last lookup into its full package:type/name form, so
    // the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

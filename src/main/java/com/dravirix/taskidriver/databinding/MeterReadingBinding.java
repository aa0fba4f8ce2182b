/*
 * Holds typed references to the views of the meter_reading layout, so callers need not look each
 * one up again. Either inflate overload inflates R.layout.meter_reading and passes the root to
 * bind. bind resolves eleven child views by id in a fixed order and takes the root itself as
 * meterScreenLayout, then hands everything to the private constructor. The first id it cannot find
 * stops bind with a NullPointerException, so an instance exists only when every view was found,
 * and each field is final and assigned once.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class MeterReadingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView meterIv;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout meterScreenLayout;

  @NonNull
  public final AppCompatEditText meterreadingEt;

  @NonNull
  public final ConstraintLayout nestedScrollView;

  @NonNull
  public final AppCompatImageView retakeBt;

  @NonNull
  public final AppCompatButton submitBt;

  @NonNull
  public final ConstraintLayout takeMeterLyt;

  @NonNull
  public final AppCompatTextView takeReadingBt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no argument is null.
   */
  private MeterReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView meterIv,
      @NonNull ConstraintLayout meterScreenLayout, @NonNull AppCompatEditText meterreadingEt,
      @NonNull ConstraintLayout nestedScrollView, @NonNull AppCompatImageView retakeBt,
      @NonNull AppCompatButton submitBt, @NonNull ConstraintLayout takeMeterLyt,
      @NonNull AppCompatTextView takeReadingBt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.constraintLayout2 = constraintLayout2;
    this.meterIv = meterIv;
    this.meterScreenLayout = meterScreenLayout;
    this.meterreadingEt = meterreadingEt;
    this.nestedScrollView = nestedScrollView;
    this.retakeBt = retakeBt;
    this.submitBt = submitBt;
    this.takeMeterLyt = takeMeterLyt;
    this.takeReadingBt = takeReadingBt;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request, so the returned root is not attached to any view.
   */
  @NonNull
  public static MeterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the new meter_reading root rather than
    // parent; a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.meter_reading, parent, false);
    // Attaching is done by hand so bind still receives the layout root; a true flag with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterReadingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, and reaching the return
    // means all lookups succeeded. Lookups run in field order, so when two views are absent only
    // the earlier one is reported.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.meter_iv;
      AppCompatImageView meterIv = ViewBindings.findChildViewById(rootView, id);
      if (meterIv == null) {
        break missingId;
      }

      // The root is this layout itself and gets no lookup, because findChildViewById searches only
      // below rootView. A root of another type throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout meterScreenLayout = (ConstraintLayout) rootView;

      id = R.id.meterreading_et;
      AppCompatEditText meterreadingEt = ViewBindings.findChildViewById(rootView, id);
      if (meterreadingEt == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ConstraintLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.retake_bt;
      AppCompatImageView retakeBt = ViewBindings.findChildViewById(rootView, id);
      if (retakeBt == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      AppCompatButton submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.take_meter_lyt;
      ConstraintLayout takeMeterLyt = ViewBindings.findChildViewById(rootView, id);
      if (takeMeterLyt == null) {
        break missingId;
      }

      id = R.id.take_reading_bt;
      AppCompatTextView takeReadingBt = ViewBindings.findChildViewById(rootView, id);
      if (takeReadingBt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MeterReadingBinding((ConstraintLayout) rootView, appCompatTextView,
          appCompatTextView2, constraintLayout2, meterIv, meterScreenLayout, meterreadingEt,
          nestedScrollView, retakeBt, submitBt, takeMeterLyt, takeReadingBt, toolbar);
    }
    // getResourceName gives the full form, e.g. "com.dravirix.taskidriver:id/meter_iv" when meter_iv
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no other way out: it either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

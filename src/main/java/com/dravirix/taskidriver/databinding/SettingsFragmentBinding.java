/*
 * Wraps the settings_fragment layout and exposes its views as typed fields: a RecyclerView, a
 * LinearLayout, the toolbar, and an SOS group of an image button, a Material TextInputEditText and
 * their LinearLayoutCompat container. The inflate overloads inflate the layout and hand the root
 * to bind. bind must find all six children before the constructor runs, and the first one missing
 * ends the call with an exception naming it. All fields are final, so each binding stays tied to
 * the single view tree it was built from.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dravirix.taskidriver.R;

public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dutyRview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageButton sosBt;

  @NonNull
  public final TextInputEditText sosEt;

  @NonNull
  public final LinearLayoutCompat sosLyt;

  @NonNull
  public final Toolbar toolbar;

  private SettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dutyRview, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatImageButton sosBt, @NonNull TextInputEditText sosEt,
      @NonNull LinearLayoutCompat sosLyt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dutyRview = dutyRview;
    this.linearLayout = linearLayout;
    this.sosBt = sosBt;
    this.sosEt = sosEt;
    this.sosLyt = sosLyt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params derived from the parent without
    // attaching it; the attach is done explicitly below.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw below with id left at that view, so the checks after it
    // are skipped.
    missingId: {
      id = R.id.duty_rview;
      RecyclerView dutyRview = ViewBindings.findChildViewById(rootView, id);
      if (dutyRview == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.sos_bt;
      AppCompatImageButton sosBt = ViewBindings.findChildViewById(rootView, id);
      if (sosBt == null) {
        break missingId;
      }

      id = R.id.sos_et;
      // The Material text field is looked up like any other view; the generic return type is
      // inferred from the declared type of the local.
      TextInputEditText sosEt = ViewBindings.findChildViewById(rootView, id);
      if (sosEt == null) {
        break missingId;
      }

      id = R.id.sos_lyt;
      LinearLayoutCompat sosLyt = ViewBindings.findChildViewById(rootView, id);
      if (sosLyt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new SettingsFragmentBinding((ConstraintLayout) rootView, dutyRview, linearLayout,
          sosBt, sosEt, sosLyt, toolbar);
    }
    // For a missing sos_et, for example, the message ends with com.dravirix.taskidriver:id/sos_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

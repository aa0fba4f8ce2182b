/*
 * Binds the trip_date_list layout to typed fields, so callers reach its root ConstraintLayout, the
 * no_history group and its text, the toolbar and the trips_rview list without repeated id lookups.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up each required
 * child and is the only caller of the private constructor, so a binding exists only with all four
 * children found. The fields are final and set once, and getRoot returns the same root that bind
 * was given.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class TripDateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noHistory;

  @NonNull
  public final AppCompatTextView noHistoryTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView tripsRview;

  private TripDateListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout noHistory,
      @NonNull AppCompatTextView noHistoryTv, @NonNull Toolbar toolbar,
      @NonNull RecyclerView tripsRview) {
    this.rootView = rootView;
    this.noHistory = noHistory;
    this.noHistoryTv = noHistoryTv;
    this.toolbar = toolbar;
    this.tripsRview = tripsRview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from parent;
    // attaching is left to the check below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.trip_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDateListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trips_rview;
      RecyclerView tripsRview = ViewBindings.findChildViewById(rootView, id);
      if (tripsRview == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new TripDateListBinding((ConstraintLayout) rootView, noHistory, noHistoryTv, toolbar,
          tripsRview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

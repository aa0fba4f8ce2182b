/*
 * Holds the views of the schedule layout: a ConstraintLayout root with nine required descendants,
 * among them a Toolbar, a SwipeRefreshLayout, a RecyclerView, two Buttons and an
 * AppCompatTextView. inflate builds the tree and hands it to bind, which resolves the nine
 * children in declaration order. It builds the binding only if all are present, and otherwise
 * throws a NullPointerException that names the first missing id.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

/**
 * The schedule layout.
 */
public final class ScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from constraintLayout4, which is a nested view found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout hotelApartmentToggle;

  @NonNull
  public final LinearLayout noHistory;

  @NonNull
  public final AppCompatTextView noHistoryTv;

  @NonNull
  public final Button pastBtn;

  @NonNull
  public final RecyclerView scheduleRview;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button upcomingBtn;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull LinearLayout hotelApartmentToggle,
      @NonNull LinearLayout noHistory, @NonNull AppCompatTextView noHistoryTv,
      @NonNull Button pastBtn, @NonNull RecyclerView scheduleRview,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull Toolbar toolbar,
      @NonNull Button upcomingBtn) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.hotelApartmentToggle = hotelApartmentToggle;
    this.noHistory = noHistory;
    this.noHistoryTv = noHistoryTv;
    this.pastBtn = pastBtn;
    this.scheduleRview = scheduleRview;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.upcomingBtn = upcomingBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so attachment is decided only by attachToParent; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.schedule, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so breaking out reports the first view missing. For
    // example, if constraintLayout4 through noHistoryTv resolve but pastBtn is absent, the message
    // names pastBtn. In that case schedule_rview, swiperefresh, toolbar and upcomingBtn are never
    // looked up.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.hotelApartmentToggle;
      LinearLayout hotelApartmentToggle = ViewBindings.findChildViewById(rootView, id);
      if (hotelApartmentToggle == null) {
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

      id = R.id.pastBtn;
      Button pastBtn = ViewBindings.findChildViewById(rootView, id);
      if (pastBtn == null) {
        break missingId;
      }

      id = R.id.schedule_rview;
      RecyclerView scheduleRview = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRview == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upcomingBtn;
      Button upcomingBtn = ViewBindings.findChildViewById(rootView, id);
      if (upcomingBtn == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ScheduleBinding((ConstraintLayout) rootView, constraintLayout4,
          hotelApartmentToggle, noHistory, noHistoryTv, pastBtn, scheduleRview, swiperefresh,
          toolbar, upcomingBtn);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

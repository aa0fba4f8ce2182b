/*
 * Binds the vehicle_filter_adapter layout, a LinearLayoutCompat root that holds a BottomsheetBar,
 * a search text field and a RecyclerView. inflate hands the inflated tree to bind, which checks
 * three child IDs in order. bind throws a NullPointerException naming the first missing ID. The
 * root itself fills a fourth field, searchLyt, without any lookup.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;
import com.dravirix.taskidriver.custom.BottomsheetBar;

public final class VehicleFilterAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomsheetBar bottomsheetBar;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final LinearLayoutCompat searchLyt;

  @NonNull
  public final RecyclerView searchRview;

  private VehicleFilterAdapterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomsheetBar bottomsheetBar, @NonNull AppCompatEditText searchEt,
      @NonNull LinearLayoutCompat searchLyt, @NonNull RecyclerView searchRview) {
    this.rootView = rootView;
    this.bottomsheetBar = bottomsheetBar;
    this.searchEt = searchEt;
    this.searchLyt = searchLyt;
    this.searchRview = searchRview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFilterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.vehicle_filter_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFilterAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottomsheetBar;
      BottomsheetBar bottomsheetBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetBar == null) {
        break missingId;
      }

      id = R.id.search_et;
      AppCompatEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // The root doubles as searchLyt, so this step cannot miss. A root that is not a
      // LinearLayoutCompat throws ClassCastException here, before search_rview is checked.
      LinearLayoutCompat searchLyt = (LinearLayoutCompat) rootView;

      id = R.id.search_rview;
      RecyclerView searchRview = ViewBindings.findChildViewById(rootView, id);
      if (searchRview == null) {
        break missingId;
      }

      // searchLyt and rootView are the same object, so searchLyt and getRoot() return one view.
      return new VehicleFilterAdapterBinding((LinearLayoutCompat) rootView, bottomsheetBar, searchEt,
          searchLyt, searchRview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. id then names bottomsheetBar, search_et or search_rview,
    // whichever failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

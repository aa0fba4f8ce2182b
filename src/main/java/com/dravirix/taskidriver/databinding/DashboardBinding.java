/*
 * Connects the dashboard layout, a DrawerLayout holding a map, a navigation view, chat and
 * driver-status widgets and a version label, to typed fields. inflate creates the tree and may
 * attach it to a parent, then passes the root to bind. bind resolves seventeen children by ID in a
 * fixed order and returns a wrapper, or throws for the first child that is missing. The
 * DrawerLayout root is held twice: privately as rootDrawer for getRoot() and publicly as
 * drawerLayout. The public field named rootView is not the root; it is a CoordinatorLayout found
 * inside the drawer under the root_view ID.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.navigation.NavigationView;
import com.dravirix.taskidriver.R;
import com.dravirix.taskidriver.custom.DriverStatusView;

public final class DashboardBinding implements ViewBinding {
  /**
   * The object getRoot() returns; it is the same instance as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootDrawer;

  @NonNull
  public final AppCompatImageView chatCountIcon;

  @NonNull
  public final AppCompatTextView chatCountTv;

  @NonNull
  public final ConstraintLayout chatDashLyt;

  @NonNull
  public final CardView chatSupportBt;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final FrameLayout dashBottomLyt;

  /**
   * Holds the root itself, not a child, so drawer calls act on the same view that is set as
   * content.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DriverStatusView driverStatusBt;

  @NonNull
  public final AppCompatTextView driverStatusTv;

  @NonNull
  public final AppCompatTextView etaText;

  /**
   * A MapView draws nothing until its owner forwards lifecycle calls such as onCreate and onResume
   * to it; this class makes none of those calls.
   */
  @NonNull
  public final MapView googleMap;

  @NonNull
  public final FrameLayout locationBt;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FrameLayout profileBt;

  /**
   * Despite the name, this is a CoordinatorLayout child found by the root_view ID, not the object
   * getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final ConstraintLayout topMenuLyt;

  @NonNull
  public final AppCompatTextView versionTv;

  /**
   * Arguments are assigned by position. Several have the same type, such as the AppCompatTextViews
   * and FrameLayouts, so swapping two of them would compile but bind the wrong widgets.
   */
  private DashboardBinding(@NonNull DrawerLayout rootDrawer,
      @NonNull AppCompatImageView chatCountIcon, @NonNull AppCompatTextView chatCountTv,
      @NonNull ConstraintLayout chatDashLyt, @NonNull CardView chatSupportBt,
      @NonNull ConstraintLayout constraintLayout8, @NonNull FrameLayout dashBottomLyt,
      @NonNull DrawerLayout drawerLayout, @NonNull DriverStatusView driverStatusBt,
      @NonNull AppCompatTextView driverStatusTv, @NonNull AppCompatTextView etaText,
      @NonNull MapView googleMap, @NonNull FrameLayout locationBt, @NonNull NavigationView navView,
      @NonNull FrameLayout profileBt, @NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView textView10, @NonNull ConstraintLayout topMenuLyt,
      @NonNull AppCompatTextView versionTv) {
    this.rootDrawer = rootDrawer;
    this.chatCountIcon = chatCountIcon;
    this.chatCountTv = chatCountTv;
    this.chatDashLyt = chatDashLyt;
    this.chatSupportBt = chatSupportBt;
    this.constraintLayout8 = constraintLayout8;
    this.dashBottomLyt = dashBottomLyt;
    this.drawerLayout = drawerLayout;
    this.driverStatusBt = driverStatusBt;
    this.driverStatusTv = driverStatusTv;
    this.etaText = etaText;
    this.googleMap = googleMap;
    this.locationBt = locationBt;
    this.navView = navView;
    this.profileBt = profileBt;
    this.rootView = rootView;
    this.textView10 = textView10;
    this.topMenuLyt = topMenuLyt;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootDrawer;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is always the DrawerLayout that bind casts; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each of the seventeen lookups, so a break leaves it naming the first view
    // not found; with nav_view absent, for example, the later lookups are skipped and the message
    // ends in id/nav_view.
    missingId: {
      id = R.id.chat_count_icon;
      AppCompatImageView chatCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatCountIcon == null) {
        break missingId;
      }

      id = R.id.chat_count_tv;
      AppCompatTextView chatCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chatCountTv == null) {
        break missingId;
      }

      id = R.id.chat_dash_lyt;
      ConstraintLayout chatDashLyt = ViewBindings.findChildViewById(rootView, id);
      if (chatDashLyt == null) {
        break missingId;
      }

      id = R.id.chat_support_bt;
      CardView chatSupportBt = ViewBindings.findChildViewById(rootView, id);
      if (chatSupportBt == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.dash_bottom_lyt;
      FrameLayout dashBottomLyt = ViewBindings.findChildViewById(rootView, id);
      if (dashBottomLyt == null) {
        break missingId;
      }

      // drawerLayout is the root cast, not a lookup, because findChildViewById searches only below
      // the root; a root that is not a DrawerLayout throws ClassCastException here, after the six
      // earlier lookups have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.driver_status_bt;
      DriverStatusView driverStatusBt = ViewBindings.findChildViewById(rootView, id);
      if (driverStatusBt == null) {
        break missingId;
      }

      id = R.id.driver_status_tv;
      AppCompatTextView driverStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (driverStatusTv == null) {
        break missingId;
      }

      id = R.id.etaText;
      AppCompatTextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = R.id.google_map;
      MapView googleMap = ViewBindings.findChildViewById(rootView, id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.location_bt;
      FrameLayout locationBt = ViewBindings.findChildViewById(rootView, id);
      if (locationBt == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.profile_bt;
      FrameLayout profileBt = ViewBindings.findChildViewById(rootView, id);
      if (profileBt == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This local is named rootView2 because the parameter already uses rootView; it becomes the
      // public rootView field.
      CoordinatorLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.top_menu_lyt;
      ConstraintLayout topMenuLyt = ViewBindings.findChildViewById(rootView, id);
      if (topMenuLyt == null) {
        break missingId;
      }

      id = R.id.versionTv;
      AppCompatTextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The first argument casts the same root again, so rootDrawer and drawerLayout refer to one
      // object.
      return new DashboardBinding((DrawerLayout) rootView, chatCountIcon, chatCountTv, chatDashLyt,
          chatSupportBt, constraintLayout8, dashBottomLyt, drawerLayout, driverStatusBt,
          driverStatusTv, etaText, googleMap, locationBt, navView, profileBt, rootView2, textView10,
          topMenuLyt, versionTv);
    }
    // getResourceName turns the id left by the break into a package:type/entry string, such as
    // com.dravirix.taskidriver:id/google_map when the map is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

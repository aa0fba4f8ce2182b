/*
 * Holds typed references to the views of the delivery_dashboard layout, whose root is a
 * DrawerLayout. An instance comes either from inflate, which inflates the layout and passes the
 * new root to bind, or from bind called directly on a view tree that already exists. bind looks up
 * each required child by ID in a fixed order. It throws a NullPointerException naming the first ID
 * it cannot find, and only when every lookup succeeds does it call the private constructor. All
 * references are final, so an instance stays tied to the view tree it was built from.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.dravirix.taskidriver.R;
import com.dravirix.taskidriver.custom.DriverStatusView;

public final class DeliveryDashboardBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. It is the same object as drawerLayout, and it is not
   * the public rootView field, which is a CoordinatorLayout found under the ID root_view.
   */
  @NonNull
  private final DrawerLayout rootView_;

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

  @NonNull
  public final FrameLayout dashTopLyt;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it refers to the same view
   * that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DriverStatusView driverStatusBt;

  @NonNull
  public final AppCompatTextView driverStatusTv;

  @NonNull
  public final FragmentContainerView googlemap1;

  @NonNull
  public final FrameLayout locationBt;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FrameLayout profileBt;

  /**
   * A child CoordinatorLayout with the ID root_view, not the layout root; use getRoot to get the
   * DrawerLayout root.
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
   * Private, so instances come only from bind, after every view has been found. The first
   * parameter becomes rootView_ and rootView2 becomes the public rootView field; swapping the two
   * would make getRoot return the inner CoordinatorLayout.
   */
  private DeliveryDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull AppCompatImageView chatCountIcon, @NonNull AppCompatTextView chatCountTv,
      @NonNull ConstraintLayout chatDashLyt, @NonNull CardView chatSupportBt,
      @NonNull ConstraintLayout constraintLayout8, @NonNull FrameLayout dashBottomLyt,
      @NonNull FrameLayout dashTopLyt, @NonNull DrawerLayout drawerLayout,
      @NonNull DriverStatusView driverStatusBt, @NonNull AppCompatTextView driverStatusTv,
      @NonNull FragmentContainerView googlemap1, @NonNull FrameLayout locationBt,
      @NonNull NavigationView navView, @NonNull FrameLayout profileBt,
      @NonNull CoordinatorLayout rootView2, @NonNull AppCompatTextView textView10,
      @NonNull ConstraintLayout topMenuLyt, @NonNull AppCompatTextView versionTv) {
    this.rootView_ = rootView;
    this.chatCountIcon = chatCountIcon;
    this.chatCountTv = chatCountTv;
    this.chatDashLyt = chatDashLyt;
    this.chatSupportBt = chatSupportBt;
    this.constraintLayout8 = constraintLayout8;
    this.dashBottomLyt = dashBottomLyt;
    this.dashTopLyt = dashTopLyt;
    this.drawerLayout = drawerLayout;
    this.driverStatusBt = driverStatusBt;
    this.driverStatusTv = driverStatusTv;
    this.googlemap1 = googlemap1;
    this.locationBt = locationBt;
    this.navView = navView;
    this.profileBt = profileBt;
    this.rootView = rootView2;
    this.textView10 = textView10;
    this.topMenuLyt = topMenuLyt;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DeliveryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_* attributes have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches with addView below. When a parent is given with
    // attachToParent false, the parent still supplies LayoutParams for the root without adding it.
    View root = inflater.inflate(R.layout.delivery_dashboard, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryDashboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its ID below.
    int id;
    // id is reassigned before every lookup, so at a break it still holds the ID that failed.
    // Lookups run in the order listed, so if both chat_count_tv and nav_view were absent, the
    // error would name chat_count_tv.
    missingId: {
      id = R.id.chat_count_icon;
      // The lookup's result type is inferred from the assignment, so a view with this ID but of
      // another class fails with a ClassCastException instead of the missing-view error.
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

      id = R.id.dash_top_lyt;
      FrameLayout dashTopLyt = ViewBindings.findChildViewById(rootView, id);
      if (dashTopLyt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the search covers only descendants. A root
      // of any other class throws a ClassCastException here, after the seven earlier lookups have
      // already succeeded.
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

      id = R.id.googlemap1;
      FragmentContainerView googlemap1 = ViewBindings.findChildViewById(rootView, id);
      if (googlemap1 == null) {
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

      // Reached only when every lookup found a view. The root is passed twice, once as rootView_
      // and once as drawerLayout.
      return new DeliveryDashboardBinding((DrawerLayout) rootView, chatCountIcon, chatCountTv,
          chatDashLyt, chatSupportBt, constraintLayout8, dashBottomLyt, dashTopLyt, drawerLayout,
          driverStatusBt, driverStatusTv, googlemap1, locationBt, navView, profileBt, rootView2,
          textView10, topMenuLyt, versionTv);
    }
    // getResourceName gives the full package:type/entry form, so the message shows the qualified
    // name of the ID that failed rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

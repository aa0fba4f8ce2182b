/*
 * Holds typed references to the views of the swipeviewpager_bottomsheet layout, so callers need no
 * lookups of their own. Either inflate overload inflates the layout and hands the new root to
 * bind. bind resolves each required child id in a fixed order, wraps the upcoming_home child in an
 * UpcomingHomeBinding, and passes everything to the private constructor. bind stops with a
 * NullPointerException that names the first id it cannot find, so a returned binding has every
 * looked-up child present. The root must be a ConstraintLayout, and both getRoot and
 * swipeBottomsheetLyt refer to it.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravirix.taskidriver.R;

/**
 * Instances come only from bind, or from the inflate overloads that call it, because the
 * constructor is private.
 */
public final class SwipeviewpagerBottomsheetBinding implements ViewBinding {
  /**
   * Holds the root that bind cast to ConstraintLayout; getRoot returns it, and swipeBottomsheetLyt
   * holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bankAlertIv;

  @NonNull
  public final AppCompatTextView bankMsgTv;

  @NonNull
  public final AppCompatImageView bankStatusIcon;

  @NonNull
  public final ConstraintLayout bankStatusLyt;

  @NonNull
  public final LinearLayout drawOverLyt;

  @NonNull
  public final AppCompatImageView driverdocAlertIv;

  @NonNull
  public final AppCompatTextView driverdocMsgTv;

  @NonNull
  public final AppCompatImageView driverdocStatusIcon;

  @NonNull
  public final ConstraintLayout driverdocStatusLyt;

  @NonNull
  public final AppCompatTextView goOnlineHint;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final AppCompatImageView statusIcon;

  /**
   * Same object as rootView: bind sets it by casting the root instead of looking up an id, so no
   * missing-id check covers it.
   */
  @NonNull
  public final ConstraintLayout swipeBottomsheetLyt;

  @NonNull
  public final LinearLayout turnLocationLyt;

  /**
   * Holds the nested binding that UpcomingHomeBinding.bind built from the upcoming_home child, not
   * that child view itself.
   */
  @NonNull
  public final UpcomingHomeBinding upcomingHome;

  @NonNull
  public final LinearLayout upcomingLyt;

  @NonNull
  public final AppCompatImageView vehicleAlertIv;

  @NonNull
  public final AppCompatTextView vehicleCategoryTv;

  @NonNull
  public final AppCompatImageView vehicleIconIv;

  @NonNull
  public final ConstraintLayout vehicleLyt;

  @NonNull
  public final AppCompatTextView vehicleModelTv;

  @NonNull
  public final AppCompatTextView vehicleMsgTv;

  @NonNull
  public final AppCompatTextView vehicleNoTv;

  @NonNull
  public final AppCompatImageView vehicleStatusIcon;

  @NonNull
  public final ConstraintLayout vehicleStatusLyt;

  /**
   * bind passes the root twice, once as rootView and once as swipeBottomsheetLyt. Every other view
   * argument has already passed its null check, apart from upcomingHome, which is whatever
   * UpcomingHomeBinding.bind returned.
   */
  private SwipeviewpagerBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bankAlertIv, @NonNull AppCompatTextView bankMsgTv,
      @NonNull AppCompatImageView bankStatusIcon, @NonNull ConstraintLayout bankStatusLyt,
      @NonNull LinearLayout drawOverLyt, @NonNull AppCompatImageView driverdocAlertIv,
      @NonNull AppCompatTextView driverdocMsgTv, @NonNull AppCompatImageView driverdocStatusIcon,
      @NonNull ConstraintLayout driverdocStatusLyt, @NonNull AppCompatTextView goOnlineHint,
      @NonNull ProgressBar progressBar, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull AppCompatImageView statusIcon, @NonNull ConstraintLayout swipeBottomsheetLyt,
      @NonNull LinearLayout turnLocationLyt, @NonNull UpcomingHomeBinding upcomingHome,
      @NonNull LinearLayout upcomingLyt, @NonNull AppCompatImageView vehicleAlertIv,
      @NonNull AppCompatTextView vehicleCategoryTv, @NonNull AppCompatImageView vehicleIconIv,
      @NonNull ConstraintLayout vehicleLyt, @NonNull AppCompatTextView vehicleModelTv,
      @NonNull AppCompatTextView vehicleMsgTv, @NonNull AppCompatTextView vehicleNoTv,
      @NonNull AppCompatImageView vehicleStatusIcon, @NonNull ConstraintLayout vehicleStatusLyt) {
    this.rootView = rootView;
    this.bankAlertIv = bankAlertIv;
    this.bankMsgTv = bankMsgTv;
    this.bankStatusIcon = bankStatusIcon;
    this.bankStatusLyt = bankStatusLyt;
    this.drawOverLyt = drawOverLyt;
    this.driverdocAlertIv = driverdocAlertIv;
    this.driverdocMsgTv = driverdocMsgTv;
    this.driverdocStatusIcon = driverdocStatusIcon;
    this.driverdocStatusLyt = driverdocStatusLyt;
    this.goOnlineHint = goOnlineHint;
    this.progressBar = progressBar;
    this.shimmerContainer = shimmerContainer;
    this.statusIcon = statusIcon;
    this.swipeBottomsheetLyt = swipeBottomsheetLyt;
    this.turnLocationLyt = turnLocationLyt;
    this.upcomingHome = upcomingHome;
    this.upcomingLyt = upcomingLyt;
    this.vehicleAlertIv = vehicleAlertIv;
    this.vehicleCategoryTv = vehicleCategoryTv;
    this.vehicleIconIv = vehicleIconIv;
    this.vehicleLyt = vehicleLyt;
    this.vehicleModelTv = vehicleModelTv;
    this.vehicleMsgTv = vehicleMsgTv;
    this.vehicleNoTv = vehicleNoTv;
    this.vehicleStatusIcon = vehicleStatusIcon;
    this.vehicleStatusLyt = vehicleStatusLyt;
  }

  /**
   * Returns the root given to bind; after inflate(inflater) it has no parent yet, so the caller
   * must attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not built for
   * any parent.
   */
  @NonNull
  public static SwipeviewpagerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeviewpagerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, with
    // attachToRoot always false. This way the returned view is the layout's own root, which bind
    // casts to ConstraintLayout, and attaching happens separately below.
    View root = inflater.inflate(R.layout.swipeviewpager_bottomsheet, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the root is already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Children are resolved in declaration order, and only the first missing one is reported. For
   * example, with both bank_msg_tv and vehicle_no_tv absent, the message names bank_msg_tv. A root
   * that is not a ConstraintLayout throws ClassCastException at the first cast, which is reached
   * only after the 13 lookups up to status_icon succeed.
   */
  @NonNull
  public static SwipeviewpagerBottomsheetBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bank_alert_iv;
      // findChildViewById returns null instead of throwing when no view with this id is found,
      // which is why each lookup is followed by a null test.
      AppCompatImageView bankAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (bankAlertIv == null) {
        break missingId;
      }

      id = R.id.bank_msg_tv;
      AppCompatTextView bankMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (bankMsgTv == null) {
        break missingId;
      }

      id = R.id.bank_status_icon;
      AppCompatImageView bankStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankStatusIcon == null) {
        break missingId;
      }

      id = R.id.bank_status_lyt;
      ConstraintLayout bankStatusLyt = ViewBindings.findChildViewById(rootView, id);
      if (bankStatusLyt == null) {
        break missingId;
      }

      id = R.id.draw_over_lyt;
      LinearLayout drawOverLyt = ViewBindings.findChildViewById(rootView, id);
      if (drawOverLyt == null) {
        break missingId;
      }

      id = R.id.driverdoc_alert_iv;
      AppCompatImageView driverdocAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (driverdocAlertIv == null) {
        break missingId;
      }

      id = R.id.driverdoc_msg_tv;
      AppCompatTextView driverdocMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (driverdocMsgTv == null) {
        break missingId;
      }

      id = R.id.driverdoc_status_icon;
      AppCompatImageView driverdocStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverdocStatusIcon == null) {
        break missingId;
      }

      id = R.id.driverdoc_status_lyt;
      ConstraintLayout driverdocStatusLyt = ViewBindings.findChildViewById(rootView, id);
      if (driverdocStatusLyt == null) {
        break missingId;
      }

      id = R.id.go_online_hint;
      AppCompatTextView goOnlineHint = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineHint == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as this field, so id is left unchanged. A failure
      // here is a ClassCastException, not the missing-id path.
      ConstraintLayout swipeBottomsheetLyt = (ConstraintLayout) rootView;

      id = R.id.turn_location_lyt;
      LinearLayout turnLocationLyt = ViewBindings.findChildViewById(rootView, id);
      if (turnLocationLyt == null) {
        break missingId;
      }

      id = R.id.upcoming_home;
      // Fetched as a plain View because only UpcomingHomeBinding needs its concrete type; the null
      // check still reports upcoming_home by name when it is absent.
      View upcomingHome = ViewBindings.findChildViewById(rootView, id);
      if (upcomingHome == null) {
        break missingId;
      }
      // An exception thrown while binding the nested layout propagates straight out of this
      // method; it does not go through the labeled block, so it is not reported with id.
      UpcomingHomeBinding binding_upcomingHome = UpcomingHomeBinding.bind(upcomingHome);

      id = R.id.upcoming_lyt;
      LinearLayout upcomingLyt = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLyt == null) {
        break missingId;
      }

      id = R.id.vehicle_alert_iv;
      AppCompatImageView vehicleAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAlertIv == null) {
        break missingId;
      }

      id = R.id.vehicle_category_tv;
      AppCompatTextView vehicleCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCategoryTv == null) {
        break missingId;
      }

      id = R.id.vehicle_icon_iv;
      AppCompatImageView vehicleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIconIv == null) {
        break missingId;
      }

      id = R.id.vehicle_lyt;
      ConstraintLayout vehicleLyt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLyt == null) {
        break missingId;
      }

      id = R.id.vehicle_model_tv;
      AppCompatTextView vehicleModelTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModelTv == null) {
        break missingId;
      }

      id = R.id.vehicle_msg_tv;
      AppCompatTextView vehicleMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMsgTv == null) {
        break missingId;
      }

      id = R.id.vehicle_no_tv;
      AppCompatTextView vehicleNoTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoTv == null) {
        break missingId;
      }

      id = R.id.vehicle_status_icon;
      AppCompatImageView vehicleStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_status_lyt;
      ConstraintLayout vehicleStatusLyt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusLyt == null) {
        break missingId;
      }

      // Reached only when every check above passed; the root is cast again here and is the same
      // object as swipeBottomsheetLyt.
      return new SwipeviewpagerBottomsheetBinding((ConstraintLayout) rootView, bankAlertIv,
          bankMsgTv, bankStatusIcon, bankStatusLyt, drawOverLyt, driverdocAlertIv, driverdocMsgTv,
          driverdocStatusIcon, driverdocStatusLyt, goOnlineHint, progressBar, shimmerContainer,
          statusIcon, swipeBottomsheetLyt, turnLocationLyt, binding_upcomingHome, upcomingLyt,
          vehicleAlertIv, vehicleCategoryTv, vehicleIconIv, vehicleLyt, vehicleModelTv,
          vehicleMsgTv, vehicleNoTv, vehicleStatusIcon, vehicleStatusLyt);
    }
    // id still holds the id of the failed lookup, because each assignment to id comes just before
    // its lookup. getResourceName expands it into the full package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly bound object; for example, a missing
    // vehicle_lyt gives a message ending in id/vehicle_lyt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

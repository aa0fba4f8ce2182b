/*
 * Gives typed access to the views of the swipeviewpager_delivery layout. Either inflate overload
 * inflates it and calls bind, which finds each required child by id in order and builds the
 * binding through the private constructor. The first id that cannot be found stops bind with a
 * NullPointerException naming it. The root must be a ConstraintLayout, and it is stored twice: as
 * rootView, which getRoot returns, and as swipeBottomsheetLyt.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class SwipeviewpagerDeliveryBinding implements ViewBinding {
  /**
   * Root of the bound layout, the object bind cast to ConstraintLayout; swipeBottomsheetLyt refers
   * to the same view.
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

  /**
   * Not found by id: bind sets it to the root itself, so it is never checked for absence.
   */
  @NonNull
  public final ConstraintLayout swipeBottomsheetLyt;

  @NonNull
  public final LinearLayout turnLocationLyt;

  /**
   * Private, so bind is the only caller, and bind has null-checked each child view before passing
   * it here.
   */
  private SwipeviewpagerDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bankAlertIv, @NonNull AppCompatTextView bankMsgTv,
      @NonNull AppCompatImageView bankStatusIcon, @NonNull ConstraintLayout bankStatusLyt,
      @NonNull LinearLayout drawOverLyt, @NonNull AppCompatImageView driverdocAlertIv,
      @NonNull AppCompatTextView driverdocMsgTv, @NonNull AppCompatImageView driverdocStatusIcon,
      @NonNull ConstraintLayout driverdocStatusLyt, @NonNull AppCompatTextView goOnlineHint,
      @NonNull ConstraintLayout swipeBottomsheetLyt, @NonNull LinearLayout turnLocationLyt) {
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
    this.swipeBottomsheetLyt = swipeBottomsheetLyt;
    this.turnLocationLyt = turnLocationLyt;
  }

  /**
   * Returns the same root given to bind; when inflate ran without attaching, it is the caller's
   * job to add it to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching, which leaves the returned root
   * unplaced.
   */
  @NonNull
  public static SwipeviewpagerDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeviewpagerDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params, with attachToRoot kept false. This way the
    // returned view is the layout root that bind casts, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.swipeviewpager_delivery, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; if
    // bind then fails, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several ids are absent the error names the earliest, for
   * example bank_status_icon ahead of go_online_hint.
   */
  @NonNull
  public static SwipeviewpagerDeliveryBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bank_alert_iv;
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

      // The root is used directly and id is left unchanged. A root of another type fails here with
      // ClassCastException, and only after the 10 lookups above have passed.
      ConstraintLayout swipeBottomsheetLyt = (ConstraintLayout) rootView;

      id = R.id.turn_location_lyt;
      LinearLayout turnLocationLyt = ViewBindings.findChildViewById(rootView, id);
      if (turnLocationLyt == null) {
        break missingId;
      }

      return new SwipeviewpagerDeliveryBinding((ConstraintLayout) rootView, bankAlertIv, bankMsgTv,
          bankStatusIcon, bankStatusLyt, drawOverLyt, driverdocAlertIv, driverdocMsgTv,
          driverdocStatusIcon, driverdocStatusLyt, goOnlineHint, swipeBottomsheetLyt,
          turnLocationLyt);
    }
    // id holds the value set just before the failing lookup, and getResourceName expands it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

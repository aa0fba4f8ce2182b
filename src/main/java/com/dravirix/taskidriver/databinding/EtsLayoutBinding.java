/*
 * Holds typed references to the views of the ets_layout resource so callers can reach them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root to bind directly. bind looks up each
 * required child id in a fixed order and builds the immutable holder only when all are found. The
 * first missing id aborts with a NullPointerException naming it. expandLayout is not looked up but
 * aliases the root itself, so it and getRoot return the same LinearLayout.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class EtsLayoutBinding implements ViewBinding {
  /**
   * Same object as expandLayout; bind sets both from the root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView datetxt;

  @NonNull
  public final AppCompatImageView downArrow;

  /**
   * Not a child view: bind assigns the cast root here, so hiding or resizing this layout affects
   * the whole inflated tree.
   */
  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final RelativeLayout expandedView;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final LinearLayout navigateLayout;

  @NonNull
  public final LinearLayout noShow;

  @NonNull
  public final AppCompatImageView noshowIcon;

  @NonNull
  public final AppCompatTextView noshowTxt;

  @NonNull
  public final TextView questionTextview;

  @NonNull
  public final AppCompatImageView tripUserCallBt;

  @NonNull
  public final AppCompatImageView upArrow;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private EtsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView datetxt,
      @NonNull AppCompatImageView downArrow, @NonNull LinearLayout expandLayout,
      @NonNull RelativeLayout expandedView, @NonNull ConstraintLayout nameLayout,
      @NonNull LinearLayout navigateLayout, @NonNull LinearLayout noShow,
      @NonNull AppCompatImageView noshowIcon, @NonNull AppCompatTextView noshowTxt,
      @NonNull TextView questionTextview, @NonNull AppCompatImageView tripUserCallBt,
      @NonNull AppCompatImageView upArrow) {
    this.rootView = rootView;
    this.datetxt = datetxt;
    this.downArrow = downArrow;
    this.expandLayout = expandLayout;
    this.expandedView = expandedView;
    this.nameLayout = nameLayout;
    this.navigateLayout = navigateLayout;
    this.noShow = noShow;
    this.noshowIcon = noshowIcon;
    this.noshowTxt = noshowTxt;
    this.questionTextview = questionTextview;
    this.tripUserCallBt = tripUserCallBt;
    this.upArrow = upArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static EtsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params here and the view is
    // added by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ets_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup so that a break leaves id holding exactly the view
    // that was missing. Checks run in declaration order, so with both down_arrow and noShow absent
    // the error names down_arrow.
    missingId: {
      id = R.id.datetxt;
      TextView datetxt = ViewBindings.findChildViewById(rootView, id);
      if (datetxt == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      AppCompatImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since findChildViewById only searches below the
      // root. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout expandLayout = (LinearLayout) rootView;

      id = R.id.expanded_view;
      RelativeLayout expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.name_layout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.navigate_layout;
      LinearLayout navigateLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigateLayout == null) {
        break missingId;
      }

      id = R.id.noShow;
      LinearLayout noShow = ViewBindings.findChildViewById(rootView, id);
      if (noShow == null) {
        break missingId;
      }

      id = R.id.noshow_icon;
      AppCompatImageView noshowIcon = ViewBindings.findChildViewById(rootView, id);
      if (noshowIcon == null) {
        break missingId;
      }

      id = R.id.noshow_txt;
      AppCompatTextView noshowTxt = ViewBindings.findChildViewById(rootView, id);
      if (noshowTxt == null) {
        break missingId;
      }

      id = R.id.question_textview;
      TextView questionTextview = ViewBindings.findChildViewById(rootView, id);
      if (questionTextview == null) {
        break missingId;
      }

      id = R.id.trip_user_call_bt;
      AppCompatImageView tripUserCallBt = ViewBindings.findChildViewById(rootView, id);
      if (tripUserCallBt == null) {
        break missingId;
      }

      id = R.id.up_arrow;
      AppCompatImageView upArrow = ViewBindings.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new EtsLayoutBinding((LinearLayout) rootView, datetxt, downArrow, expandLayout,
          expandedView, nameLayout, navigateLayout, noShow, noshowIcon, noshowTxt,
          questionTextview, tripUserCallBt, upArrow);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so the
    // message names the view; for example it ends in id/up_arrow when up_arrow was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

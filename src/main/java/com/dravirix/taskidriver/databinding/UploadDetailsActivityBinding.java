/*
 * Wraps the upload_details_activity layout so callers reach its views through typed final fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated tree straight to bind.
 * bind looks up all thirty child ids in a fixed order and calls the private constructor only when
 * every one is found; the constructor stores each view once, and the instance holds no other
 * state. The first missing id stops the walk and becomes a NullPointerException that names it.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravirix.taskidriver.R;

public final class UploadDetailsActivityBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it is given to CoordinatorLayout, so a
   * tree with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The rows, check images and text views come in sets named idproof, licensefront, licenseback,
   * pancard, passbook, photo and policeclearance. The text view names do not follow the row names
   * (licFrontMsg, licBackMsg, panMsg, pccMsg), so pair them by the layout, not by spelling.
   */
  @NonNull
  public final LinearLayoutCompat idproofBt;

  @NonNull
  public final AppCompatImageView idproofCheck;

  @NonNull
  public final AppCompatTextView idproofMsg;

  @NonNull
  public final AppCompatTextView licBackMsg;

  @NonNull
  public final AppCompatTextView licFrontMsg;

  @NonNull
  public final LinearLayoutCompat licensebackBt;

  @NonNull
  public final AppCompatImageView licensebackCheck;

  @NonNull
  public final LinearLayoutCompat licensefrontBt;

  @NonNull
  public final AppCompatImageView licensefrontCheck;

  @NonNull
  public final AppCompatTextView panMsg;

  @NonNull
  public final LinearLayoutCompat pancard;

  @NonNull
  public final AppCompatImageView pancardCheck;

  @NonNull
  public final LinearLayoutCompat passbookBt;

  @NonNull
  public final AppCompatImageView passbookCheck;

  @NonNull
  public final AppCompatTextView passbookMsg;

  @NonNull
  public final AppCompatTextView pccMsg;

  @NonNull
  public final LinearLayoutCompat photoBt;

  @NonNull
  public final AppCompatImageView photoCheck;

  @NonNull
  public final AppCompatTextView photoMsg;

  @NonNull
  public final LinearLayoutCompat policeclearanceBt;

  @NonNull
  public final AppCompatImageView policeclearanceCheck;

  /**
   * Seven ShimmerFrameLayout views and the LinearLayout shimmerContainer are held like any other
   * field. Nothing in this class starts or stops their shimmer animation or changes their
   * visibility; that is left to the owner of the binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer1;

  @NonNull
  public final ShimmerFrameLayout shimmer2;

  @NonNull
  public final ShimmerFrameLayout shimmer3;

  @NonNull
  public final ShimmerFrameLayout shimmer4;

  @NonNull
  public final ShimmerFrameLayout shimmer5;

  @NonNull
  public final ShimmerFrameLayout shimmer6;

  @NonNull
  public final ShimmerFrameLayout shimmer7;

  @NonNull
  public final LinearLayout shimmerContainer;

  /**
   * Nothing here sets a refresh listener or the spinner state on this SwipeRefreshLayout; the code
   * holding the binding has to do that.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private UploadDetailsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat idproofBt, @NonNull AppCompatImageView idproofCheck,
      @NonNull AppCompatTextView idproofMsg, @NonNull AppCompatTextView licBackMsg,
      @NonNull AppCompatTextView licFrontMsg, @NonNull LinearLayoutCompat licensebackBt,
      @NonNull AppCompatImageView licensebackCheck, @NonNull LinearLayoutCompat licensefrontBt,
      @NonNull AppCompatImageView licensefrontCheck, @NonNull AppCompatTextView panMsg,
      @NonNull LinearLayoutCompat pancard, @NonNull AppCompatImageView pancardCheck,
      @NonNull LinearLayoutCompat passbookBt, @NonNull AppCompatImageView passbookCheck,
      @NonNull AppCompatTextView passbookMsg, @NonNull AppCompatTextView pccMsg,
      @NonNull LinearLayoutCompat photoBt, @NonNull AppCompatImageView photoCheck,
      @NonNull AppCompatTextView photoMsg, @NonNull LinearLayoutCompat policeclearanceBt,
      @NonNull AppCompatImageView policeclearanceCheck, @NonNull ShimmerFrameLayout shimmer1,
      @NonNull ShimmerFrameLayout shimmer2, @NonNull ShimmerFrameLayout shimmer3,
      @NonNull ShimmerFrameLayout shimmer4, @NonNull ShimmerFrameLayout shimmer5,
      @NonNull ShimmerFrameLayout shimmer6, @NonNull ShimmerFrameLayout shimmer7,
      @NonNull LinearLayout shimmerContainer, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.idproofBt = idproofBt;
    this.idproofCheck = idproofCheck;
    this.idproofMsg = idproofMsg;
    this.licBackMsg = licBackMsg;
    this.licFrontMsg = licFrontMsg;
    this.licensebackBt = licensebackBt;
    this.licensebackCheck = licensebackCheck;
    this.licensefrontBt = licensefrontBt;
    this.licensefrontCheck = licensefrontCheck;
    this.panMsg = panMsg;
    this.pancard = pancard;
    this.pancardCheck = pancardCheck;
    this.passbookBt = passbookBt;
    this.passbookCheck = passbookCheck;
    this.passbookMsg = passbookMsg;
    this.pccMsg = pccMsg;
    this.photoBt = photoBt;
    this.photoCheck = photoCheck;
    this.photoMsg = photoMsg;
    this.policeclearanceBt = policeclearanceBt;
    this.policeclearanceCheck = policeclearanceCheck;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
    this.shimmer5 = shimmer5;
    this.shimmer6 = shimmer6;
    this.shimmer7 = shimmer7;
    this.shimmerContainer = shimmerContainer;
    this.swipeContainer = swipeContainer;
  }

  /**
   * All of the public fields were found below this view by bind, so this is the one view to place
   * on screen. Each call returns the same instance.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the parent layout params from the XML root
   * are not resolved against any container.
   */
  @NonNull
  public static UploadDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // parent instead of the layout root, and bind would then search and cast the wrong view. A
    // non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.upload_details_activity, parent, false);
    // With attachToParent true, parent must not be null; otherwise addView throws a
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a CoordinatorLayout. Each lookup searches the
   * descendants of rootView, so an id set on rootView itself is not matched. The generic result is
   * assigned to the declared type, so a view with the right id but a different class throws
   * ClassCastException at its line and never reaches the missing-id path.
   */
  @NonNull
  public static UploadDetailsActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Checks run in field order and the first failure wins. For example, if pan_msg and pcc_msg
      // are both absent, the message names only pan_msg, and no lookup after it is made.
      id = R.id.idproof_bt;
      LinearLayoutCompat idproofBt = ViewBindings.findChildViewById(rootView, id);
      if (idproofBt == null) {
        break missingId;
      }

      id = R.id.idproof_check;
      AppCompatImageView idproofCheck = ViewBindings.findChildViewById(rootView, id);
      if (idproofCheck == null) {
        break missingId;
      }

      id = R.id.idproof_msg;
      AppCompatTextView idproofMsg = ViewBindings.findChildViewById(rootView, id);
      if (idproofMsg == null) {
        break missingId;
      }

      id = R.id.lic_back_msg;
      AppCompatTextView licBackMsg = ViewBindings.findChildViewById(rootView, id);
      if (licBackMsg == null) {
        break missingId;
      }

      id = R.id.lic_front_msg;
      AppCompatTextView licFrontMsg = ViewBindings.findChildViewById(rootView, id);
      if (licFrontMsg == null) {
        break missingId;
      }

      id = R.id.licenseback_bt;
      LinearLayoutCompat licensebackBt = ViewBindings.findChildViewById(rootView, id);
      if (licensebackBt == null) {
        break missingId;
      }

      id = R.id.licenseback_check;
      AppCompatImageView licensebackCheck = ViewBindings.findChildViewById(rootView, id);
      if (licensebackCheck == null) {
        break missingId;
      }

      id = R.id.licensefront_bt;
      LinearLayoutCompat licensefrontBt = ViewBindings.findChildViewById(rootView, id);
      if (licensefrontBt == null) {
        break missingId;
      }

      id = R.id.licensefront_check;
      AppCompatImageView licensefrontCheck = ViewBindings.findChildViewById(rootView, id);
      if (licensefrontCheck == null) {
        break missingId;
      }

      id = R.id.pan_msg;
      AppCompatTextView panMsg = ViewBindings.findChildViewById(rootView, id);
      if (panMsg == null) {
        break missingId;
      }

      id = R.id.pancard;
      LinearLayoutCompat pancard = ViewBindings.findChildViewById(rootView, id);
      if (pancard == null) {
        break missingId;
      }

      id = R.id.pancard_check;
      AppCompatImageView pancardCheck = ViewBindings.findChildViewById(rootView, id);
      if (pancardCheck == null) {
        break missingId;
      }

      id = R.id.passbook_bt;
      LinearLayoutCompat passbookBt = ViewBindings.findChildViewById(rootView, id);
      if (passbookBt == null) {
        break missingId;
      }

      id = R.id.passbook_check;
      AppCompatImageView passbookCheck = ViewBindings.findChildViewById(rootView, id);
      if (passbookCheck == null) {
        break missingId;
      }

      id = R.id.passbook_msg;
      AppCompatTextView passbookMsg = ViewBindings.findChildViewById(rootView, id);
      if (passbookMsg == null) {
        break missingId;
      }

      id = R.id.pcc_msg;
      AppCompatTextView pccMsg = ViewBindings.findChildViewById(rootView, id);
      if (pccMsg == null) {
        break missingId;
      }

      id = R.id.photo_bt;
      LinearLayoutCompat photoBt = ViewBindings.findChildViewById(rootView, id);
      if (photoBt == null) {
        break missingId;
      }

      id = R.id.photo_check;
      AppCompatImageView photoCheck = ViewBindings.findChildViewById(rootView, id);
      if (photoCheck == null) {
        break missingId;
      }

      id = R.id.photo_msg;
      AppCompatTextView photoMsg = ViewBindings.findChildViewById(rootView, id);
      if (photoMsg == null) {
        break missingId;
      }

      id = R.id.policeclearance_bt;
      LinearLayoutCompat policeclearanceBt = ViewBindings.findChildViewById(rootView, id);
      if (policeclearanceBt == null) {
        break missingId;
      }

      id = R.id.policeclearance_check;
      AppCompatImageView policeclearanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (policeclearanceCheck == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      ShimmerFrameLayout shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      ShimmerFrameLayout shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer3;
      ShimmerFrameLayout shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      id = R.id.shimmer4;
      ShimmerFrameLayout shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }

      id = R.id.shimmer5;
      ShimmerFrameLayout shimmer5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer5 == null) {
        break missingId;
      }

      id = R.id.shimmer6;
      ShimmerFrameLayout shimmer6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer6 == null) {
        break missingId;
      }

      id = R.id.shimmer7;
      ShimmerFrameLayout shimmer7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer7 == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      LinearLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The arguments must stay in exactly the
      // constructor's parameter order: many neighbours share a type, such as the seven
      // ShimmerFrameLayout views, so a swap would still compile and silently bind the wrong view.
      return new UploadDetailsActivityBinding((CoordinatorLayout) rootView, idproofBt, idproofCheck,
          idproofMsg, licBackMsg, licFrontMsg, licensebackBt, licensebackCheck, licensefrontBt,
          licensefrontCheck, panMsg, pancard, pancardCheck, passbookBt, passbookCheck, passbookMsg,
          pccMsg, photoBt, photoCheck, photoMsg, policeclearanceBt, policeclearanceCheck, shimmer1,
          shimmer2, shimmer3, shimmer4, shimmer5, shimmer6, shimmer7, shimmerContainer,
          swipeContainer);
    }
    // Turns the numeric id into its package:type/name form, so a missing shimmer3 reads as
    // "com.dravirix.taskidriver:id/shimmer3" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is reported per call. Adding that view back to the layout may expose the
    // next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

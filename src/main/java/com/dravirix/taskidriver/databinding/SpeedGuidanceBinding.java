/*
 * Gives typed access to the child views of the speed_guidance layout, so callers never need their
 * own findViewById calls. Control enters through one of the two inflate overloads, which build the
 * view tree from R.layout.speed_guidance and pass its root to bind, or through bind directly on a
 * tree that already exists. bind looks up each required child by resource ID and calls the private
 * constructor only when every lookup has succeeded. The constructor then stores each reference in
 * a final field. If any child is absent, bind throws a NullPointerException naming that ID, so a
 * binding with only some of its views filled is never returned.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;
import com.dravirix.taskidriver.custom.swipebutton.Swipe_Button_View;

/**
 * Meets the ViewBinding contract by returning the stored root from getRoot; because the
 * constructor is private, instances come only from the static inflate and bind methods.
 */
public final class SpeedGuidanceBinding implements ViewBinding {
    /**
     * This is the same view that was passed to bind, cast to ConstraintLayout, so the layout's
     * top-level element must be a ConstraintLayout or bind fails with ClassCastException after all
     * the child lookups have passed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the child that bind found under the matching R.id; for example
     * activeLayout comes from R.id.active_layout. Each field's declared type must match the
     * element class in the layout, or the assignment in bind throws.
     */
    @NonNull
    public final ConstraintLayout activeLayout;

    @NonNull
    public final AppCompatTextView activeTripUserTv;

    @NonNull
    public final AppCompatImageView addressEditBt;

    @NonNull
    public final ConstraintLayout destAddressLyt;

    /**
     * The divider fields are typed as plain View, so only View methods are reachable without a
     * cast, and the layout may use any view class for these IDs.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View dividerLyt;

    @NonNull
    public final LinearLayout emptyShow;

    @NonNull
    public final ConstraintLayout etsSeeMoreLyt;

    /**
     * Declared as LinearLayoutCompat rather than LinearLayout; the two are separate classes, so
     * the layout element must be the compat one for the cast in bind to pass.
     */
    @NonNull
    public final LinearLayoutCompat firstLayout;

    @NonNull
    public final LinearLayout haltBt;

    @NonNull
    public final AppCompatTextView haltLbl;

    @NonNull
    public final LinearLayout linearLayout12;

    @NonNull
    public final AppCompatImageView marshalIcon;

    @NonNull
    public final AppCompatTextView marshalName;

    @NonNull
    public final AppCompatTextView marshalTxt;

    @NonNull
    public final LinearLayout marshalView;

    @NonNull
    public final LinearLayout navigateBt;

    @NonNull
    public final LinearLayout navigateLayout;

    @NonNull
    public final LinearLayout noContact;

    @NonNull
    public final LinearLayout noShow;

    @NonNull
    public final AppCompatImageView noshowIcon;

    @NonNull
    public final AppCompatTextView noshowTxt;

    @NonNull
    public final AppCompatTextView pickedTxt;

    @NonNull
    public final AppCompatTextView primaryAddress;

    @NonNull
    public final ConstraintLayout secondLyt;

    @NonNull
    public final AppCompatTextView secondaryAddress;

    @NonNull
    public final AppCompatImageView seeMoreImg;

    @NonNull
    public final LinearLayout seeMoreLlyt;

    @NonNull
    public final AppCompatTextView seeMoreText;

    @NonNull
    public final LinearLayout tollLyt;

    /**
     * Typed as the app's Swipe_Button_View, so the element under R.id.trip_action_bt must be that
     * class or a subclass of it.
     */
    @NonNull
    public final Swipe_Button_View tripActionBt;

    @NonNull
    public final LinearLayoutCompat tripBottomsheetLyt;

    /**
     * Typed as FrameLayout; changing the layout element to another container class requires
     * changing this type too.
     */
    @NonNull
    public final FrameLayout tripButtonLyt;

    @NonNull
    public final LinearLayout tripCancelBt;

    @NonNull
    public final AppCompatTextView tripStatusTv;

    @NonNull
    public final AppCompatTextView tripTypeTv;

    @NonNull
    public final AppCompatImageView tripUserCallBt;

    @NonNull
    public final AppCompatTextView tripUserTv;

    /**
     * The binding stores only the reference and sets no adapter or layout manager, so the calling
     * code has to configure this list before it shows any items.
     */
    @NonNull
    public final RecyclerView userRv;

    @NonNull
    public final AppCompatTextView waitingLocation;

    /**
     * The parameter order must match the argument order in the return statement of bind exactly.
     * Many parameters share a type, such as AppCompatTextView, so swapping two of them would still
     * compile but wire the wrong views to the fields. When adding a view, extend both lists in the
     * same position.
     */
    private SpeedGuidanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activeLayout, @NonNull AppCompatTextView activeTripUserTv,
            @NonNull AppCompatImageView addressEditBt, @NonNull ConstraintLayout destAddressLyt,
            @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
            @NonNull View divider3, @NonNull View dividerLyt, @NonNull LinearLayout emptyShow,
            @NonNull ConstraintLayout etsSeeMoreLyt, @NonNull LinearLayoutCompat firstLayout,
            @NonNull LinearLayout haltBt, @NonNull AppCompatTextView haltLbl,
            @NonNull LinearLayout linearLayout12, @NonNull AppCompatImageView marshalIcon,
            @NonNull AppCompatTextView marshalName, @NonNull AppCompatTextView marshalTxt,
            @NonNull LinearLayout marshalView, @NonNull LinearLayout navigateBt,
            @NonNull LinearLayout navigateLayout, @NonNull LinearLayout noContact,
            @NonNull LinearLayout noShow, @NonNull AppCompatImageView noshowIcon,
            @NonNull AppCompatTextView noshowTxt, @NonNull AppCompatTextView pickedTxt,
            @NonNull AppCompatTextView primaryAddress, @NonNull ConstraintLayout secondLyt,
            @NonNull AppCompatTextView secondaryAddress, @NonNull AppCompatImageView seeMoreImg,
            @NonNull LinearLayout seeMoreLlyt, @NonNull AppCompatTextView seeMoreText,
            @NonNull LinearLayout tollLyt, @NonNull Swipe_Button_View tripActionBt,
            @NonNull LinearLayoutCompat tripBottomsheetLyt, @NonNull FrameLayout tripButtonLyt,
            @NonNull LinearLayout tripCancelBt, @NonNull AppCompatTextView tripStatusTv,
            @NonNull AppCompatTextView tripTypeTv, @NonNull AppCompatImageView tripUserCallBt,
            @NonNull AppCompatTextView tripUserTv, @NonNull RecyclerView userRv,
            @NonNull AppCompatTextView waitingLocation) {
        // No null checks are made here; the @NonNull annotations are only hints to tools, and
        // non-null values are guaranteed solely because bind returns early on any missing view.
        this.rootView = rootView;
        this.activeLayout = activeLayout;
        this.activeTripUserTv = activeTripUserTv;
        this.addressEditBt = addressEditBt;
        this.destAddressLyt = destAddressLyt;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.dividerLyt = dividerLyt;
        this.emptyShow = emptyShow;
        this.etsSeeMoreLyt = etsSeeMoreLyt;
        this.firstLayout = firstLayout;
        this.haltBt = haltBt;
        this.haltLbl = haltLbl;
        this.linearLayout12 = linearLayout12;
        this.marshalIcon = marshalIcon;
        this.marshalName = marshalName;
        this.marshalTxt = marshalTxt;
        this.marshalView = marshalView;
        this.navigateBt = navigateBt;
        this.navigateLayout = navigateLayout;
        this.noContact = noContact;
        this.noShow = noShow;
        this.noshowIcon = noshowIcon;
        this.noshowTxt = noshowTxt;
        this.pickedTxt = pickedTxt;
        this.primaryAddress = primaryAddress;
        this.secondLyt = secondLyt;
        this.secondaryAddress = secondaryAddress;
        this.seeMoreImg = seeMoreImg;
        this.seeMoreLlyt = seeMoreLlyt;
        this.seeMoreText = seeMoreText;
        this.tollLyt = tollLyt;
        this.tripActionBt = tripActionBt;
        this.tripBottomsheetLyt = tripBottomsheetLyt;
        this.tripButtonLyt = tripButtonLyt;
        this.tripCancelBt = tripCancelBt;
        this.tripStatusTv = tripStatusTv;
        this.tripTypeTv = tripTypeTv;
        this.tripUserCallBt = tripUserCallBt;
        this.tripUserTv = tripUserTv;
        this.userRv = userRv;
        this.waitingLocation = waitingLocation;
    }

    /**
     * Returns the stored root narrowed to ConstraintLayout. The narrower return type is allowed as
     * a covariant override of the interface's View-returning method.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the returned tree stands alone. With no
     * parent, LayoutInflater cannot build layout params for the root, so its layout_ attributes
     * are not applied until it is added somewhere.
     */
    @NonNull
    public static SpeedGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for two things: building the root's layout params and, when
     * attachToParent is true, receiving the root. The parent must be non-null whenever
     * attachToParent is true, because the addView call dereferences it.
     */
    @NonNull
    public static SpeedGuidanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, even when attaching, makes inflate return the layout's own root
        // rather than the parent. That is what bind needs, since it casts its argument to the
        // layout's ConstraintLayout root.
        View root = inflater.inflate(R.layout.speed_guidance, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation gives the same result as inflating with attach set
            // to true, while keeping the return value the layout root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that already contains this layout, such as one set as an activity's
     * content, and searches below rootView for each ID in turn.
     */
    @NonNull
    public static SpeedGuidanceBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by name.
        int id;
        // Any break from this labeled block skips the return and lands on the error path, with id
        // still set to the lookup that failed. For example, if R.id.halt_bt were absent, the
        // lookups from active_layout through first_layout would pass, id would become
        // R.id.halt_bt, haltBt would be null, and the thrown message would name halt_bt.
        missingId: {
            // The order of lookups decides only which ID is reported when several views are
            // missing at once; the first missing one in this sequence is the one named.
            id = R.id.active_layout;
            ConstraintLayout activeLayout = ViewBindings.findChildViewById(rootView, id);
            if (activeLayout == null) {
                break missingId;
            }

            id = R.id.active_trip_user_tv;
            AppCompatTextView activeTripUserTv = ViewBindings.findChildViewById(rootView, id);
            if (activeTripUserTv == null) {
                break missingId;
            }

            id = R.id.address_edit_bt;
            AppCompatImageView addressEditBt = ViewBindings.findChildViewById(rootView, id);
            if (addressEditBt == null) {
                break missingId;
            }

            id = R.id.dest_address_lyt;
            ConstraintLayout destAddressLyt = ViewBindings.findChildViewById(rootView, id);
            if (destAddressLyt == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider_lyt;
            View dividerLyt = ViewBindings.findChildViewById(rootView, id);
            if (dividerLyt == null) {
                break missingId;
            }

            // Resource ID names mix camelCase and snake_case, as emptyShow here shows. The R.id
            // constant must match the android:id in the layout exactly, because only that constant
            // is looked up.
            id = R.id.emptyShow;
            LinearLayout emptyShow = ViewBindings.findChildViewById(rootView, id);
            if (emptyShow == null) {
                break missingId;
            }

            id = R.id.ets_see_more_lyt;
            ConstraintLayout etsSeeMoreLyt = ViewBindings.findChildViewById(rootView, id);
            if (etsSeeMoreLyt == null) {
                break missingId;
            }

            id = R.id.first_layout;
            LinearLayoutCompat firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.halt_bt;
            LinearLayout haltBt = ViewBindings.findChildViewById(rootView, id);
            if (haltBt == null) {
                break missingId;
            }

            id = R.id.halt_lbl;
            AppCompatTextView haltLbl = ViewBindings.findChildViewById(rootView, id);
            if (haltLbl == null) {
                break missingId;
            }

            // Like every other lookup, this one is required. Removing the element from the layout
            // without deleting this block and its field makes every bind call throw.
            id = R.id.linearLayout12;
            LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout12 == null) {
                break missingId;
            }

            id = R.id.marshal_icon;
            AppCompatImageView marshalIcon = ViewBindings.findChildViewById(rootView, id);
            if (marshalIcon == null) {
                break missingId;
            }

            id = R.id.marshal_name;
            AppCompatTextView marshalName = ViewBindings.findChildViewById(rootView, id);
            if (marshalName == null) {
                break missingId;
            }

            id = R.id.marshal_txt;
            AppCompatTextView marshalTxt = ViewBindings.findChildViewById(rootView, id);
            if (marshalTxt == null) {
                break missingId;
            }

            id = R.id.marshal_view;
            LinearLayout marshalView = ViewBindings.findChildViewById(rootView, id);
            if (marshalView == null) {
                break missingId;
            }

            id = R.id.navigate_bt;
            LinearLayout navigateBt = ViewBindings.findChildViewById(rootView, id);
            if (navigateBt == null) {
                break missingId;
            }

            id = R.id.navigate_layout;
            LinearLayout navigateLayout = ViewBindings.findChildViewById(rootView, id);
            if (navigateLayout == null) {
                break missingId;
            }

            id = R.id.no_contact;
            LinearLayout noContact = ViewBindings.findChildViewById(rootView, id);
            if (noContact == null) {
                break missingId;
            }

            // Here noShow and, below, noshow_icon and noshow_txt are separate IDs that differ in
            // case style and spelling. Each must exist on its own for binding to succeed.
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

            id = R.id.picked_txt;
            AppCompatTextView pickedTxt = ViewBindings.findChildViewById(rootView, id);
            if (pickedTxt == null) {
                break missingId;
            }

            id = R.id.primary_address;
            AppCompatTextView primaryAddress = ViewBindings.findChildViewById(rootView, id);
            if (primaryAddress == null) {
                break missingId;
            }

            id = R.id.second_lyt;
            ConstraintLayout secondLyt = ViewBindings.findChildViewById(rootView, id);
            if (secondLyt == null) {
                break missingId;
            }

            id = R.id.secondary_address;
            AppCompatTextView secondaryAddress = ViewBindings.findChildViewById(rootView, id);
            if (secondaryAddress == null) {
                break missingId;
            }

            id = R.id.see_more_img;
            AppCompatImageView seeMoreImg = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreImg == null) {
                break missingId;
            }

            id = R.id.see_more_llyt;
            LinearLayout seeMoreLlyt = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreLlyt == null) {
                break missingId;
            }

            id = R.id.see_more_text;
            AppCompatTextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreText == null) {
                break missingId;
            }

            id = R.id.toll_lyt;
            LinearLayout tollLyt = ViewBindings.findChildViewById(rootView, id);
            if (tollLyt == null) {
                break missingId;
            }

            // The result of findChildViewById is assigned to the declared type here, so a layout
            // element of another class would raise ClassCastException at this point rather than a
            // missing-view error.
            id = R.id.trip_action_bt;
            Swipe_Button_View tripActionBt = ViewBindings.findChildViewById(rootView, id);
            if (tripActionBt == null) {
                break missingId;
            }

            id = R.id.trip_bottomsheet_lyt;
            LinearLayoutCompat tripBottomsheetLyt = ViewBindings.findChildViewById(rootView, id);
            if (tripBottomsheetLyt == null) {
                break missingId;
            }

            id = R.id.trip_button_lyt;
            FrameLayout tripButtonLyt = ViewBindings.findChildViewById(rootView, id);
            if (tripButtonLyt == null) {
                break missingId;
            }

            id = R.id.trip_cancel_bt;
            LinearLayout tripCancelBt = ViewBindings.findChildViewById(rootView, id);
            if (tripCancelBt == null) {
                break missingId;
            }

            id = R.id.trip_status_tv;
            AppCompatTextView tripStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (tripStatusTv == null) {
                break missingId;
            }

            id = R.id.trip_type_tv;
            AppCompatTextView tripTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (tripTypeTv == null) {
                break missingId;
            }

            id = R.id.trip_user_call_bt;
            AppCompatImageView tripUserCallBt = ViewBindings.findChildViewById(rootView, id);
            if (tripUserCallBt == null) {
                break missingId;
            }

            id = R.id.trip_user_tv;
            AppCompatTextView tripUserTv = ViewBindings.findChildViewById(rootView, id);
            if (tripUserTv == null) {
                break missingId;
            }

            // A RecyclerView found here is stored as is, and any item views it creates later are
            // not reached through this binding.
            id = R.id.user_rv;
            RecyclerView userRv = ViewBindings.findChildViewById(rootView, id);
            if (userRv == null) {
                break missingId;
            }

            // This is the last required lookup. Reaching the following return means all the fields
            // have been found.
            id = R.id.waiting_location;
            AppCompatTextView waitingLocation = ViewBindings.findChildViewById(rootView, id);
            if (waitingLocation == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only now, after every child has been found. A
            // root of the wrong type therefore throws ClassCastException only when the whole
            // layout is otherwise complete.
            return new SpeedGuidanceBinding((ConstraintLayout) rootView, activeLayout,
                    activeTripUserTv, addressEditBt, destAddressLyt, divider, divider1, divider2,
                    divider3, dividerLyt, emptyShow, etsSeeMoreLyt, firstLayout, haltBt, haltLbl,
                    linearLayout12, marshalIcon, marshalName, marshalTxt, marshalView, navigateBt,
                    navigateLayout, noContact, noShow, noshowIcon, noshowTxt, pickedTxt,
                    primaryAddress, secondLyt, secondaryAddress, seeMoreImg, seeMoreLlyt,
                    seeMoreText, tollLyt, tripActionBt, tripBottomsheetLyt, tripButtonLyt,
                    tripCancelBt, tripStatusTv, tripTypeTv, tripUserCallBt, tripUserTv, userRv,
                    waitingLocation);
        }
        // id always holds an R.id constant from this app's resources here, so getResourceName can
        // resolve it to a readable name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown instead of returning null, so callers of inflate or bind
        // always receive either a fully populated binding or an exception that names the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

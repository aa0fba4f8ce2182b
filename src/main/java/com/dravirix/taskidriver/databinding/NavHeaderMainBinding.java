/*
 * Binds the nav_header_main layout, whose root is a LinearLayout, to three typed fields. inflate
 * inflates the layout and defers to bind. bind looks up mobile_et, profile_iv and username_tv in
 * that order, then either builds the holder or throws a NullPointerException naming the first id
 * not found.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dravirix.taskidriver.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as AppCompatTextView; the view with id mobile_et must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView mobileEt;

  /**
   * CircularImageView comes from an external library, so the layout must declare that class or a
   * subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final CircularImageView profileIv;

  @NonNull
  public final AppCompatTextView usernameTv;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mobileEt, @NonNull CircularImageView profileIv,
      @NonNull AppCompatTextView usernameTv) {
    this.rootView = rootView;
    this.mobileEt = mobileEt;
    this.profileIv = profileIv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the header view itself; the parent only supplies
    // its LayoutParams.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mobile_et;
      AppCompatTextView mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.profile_iv;
      CircularImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      AppCompatTextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's type; any other root type throws
      // ClassCastException.
      return new NavHeaderMainBinding((LinearLayout) rootView, mobileEt, profileIv, usernameTv);
    }
    // Example message: "Missing required view with ID: com.dravirix.taskidriver:id/profile_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

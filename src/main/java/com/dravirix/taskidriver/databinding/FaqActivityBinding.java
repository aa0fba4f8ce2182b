/*
 * Binds the faq_activity layout, a ConstraintLayout root containing a RecyclerView and a Toolbar,
 * into one holder of typed references. Both inflate overloads inflate the layout and hand the root
 * to bind. bind checks the RecyclerView first, then the Toolbar, and throws naming the first one
 * missing.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class FaqActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView faqRview;

  @NonNull
  public final Toolbar toolbar;

  private FaqActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView faqRview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.faqRview = faqRview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so parent only sets layout params during inflation; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.faq_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so the break leaves the failing id for the error
    // message. If faq_rview is absent, the toolbar is never checked.
    missingId: {
      id = R.id.faq_rview;
      RecyclerView faqRview = ViewBindings.findChildViewById(rootView, id);
      if (faqRview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FaqActivityBinding((ConstraintLayout) rootView, faqRview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

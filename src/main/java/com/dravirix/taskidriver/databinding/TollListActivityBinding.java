/*
 * Wraps the toll_list_activity layout: a ConstraintLayout root holding an add button, a
 * RecyclerView and a Toolbar. inflate builds the tree and defers to bind, which resolves the three
 * children in order. It returns a binding only when all are present; otherwise it throws
 * NullPointerException with the resource name of the first one missing.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class TollListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addTollBt;

  @NonNull
  public final RecyclerView tollRview;

  @NonNull
  public final Toolbar toolbar;

  private TollListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addTollBt, @NonNull RecyclerView tollRview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addTollBt = addTollBt;
    this.tollRview = tollRview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TollListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TollListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent is honoured by the addView call, so passing
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.toll_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TollListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The end of this block is reached only when every lookup succeeded. Any break lands after the
    // block with id set to the failing view; for example, a missing toolbar after two successful
    // lookups reports toolbar.
    missingId: {
      id = R.id.add_toll_bt;
      AppCompatButton addTollBt = ViewBindings.findChildViewById(rootView, id);
      if (addTollBt == null) {
        break missingId;
      }

      id = R.id.toll_rview;
      RecyclerView tollRview = ViewBindings.findChildViewById(rootView, id);
      if (tollRview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new TollListActivityBinding((ConstraintLayout) rootView, addTollBt, tollRview,
          toolbar);
    }
    // The label and this local share the name missingId without conflict, since Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

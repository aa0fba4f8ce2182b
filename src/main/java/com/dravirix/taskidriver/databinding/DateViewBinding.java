/*
 * Wraps the date_view layout, a ConstraintLayout holding one text view, so callers can set the
 * date text through dateTv. inflate builds the tree, may attach it to a parent, and passes its
 * root to bind. bind fails with the missing ID's resource name if date_tv is not among the root's
 * descendants.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class DateViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView dateTv;

    private DateViewBinding(@NonNull ConstraintLayout rootView,
                            @NonNull AppCompatTextView dateTv) {
        this.rootView = rootView;
        this.dateTv = dateTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateViewBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching after inflation, rather than through the inflater, keeps root as the
        // ConstraintLayout that bind casts; parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.date_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup, a break can only mean date_tv was missing, and id then still holds
        // R.id.date_tv for the message.
        missingId:
        {
            id = R.id.date_tv;
            AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even
            // when date_tv exists.
            return new DateViewBinding((ConstraintLayout) rootView, dateTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

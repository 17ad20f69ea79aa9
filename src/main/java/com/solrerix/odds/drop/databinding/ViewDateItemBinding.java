/*
 * Binds the view_date_item layout: a ConstraintLayout root holding a CardView and a TextView. Both
 * inflate paths create the root and pass it to bind. bind resolves separator, then titleTxt, and
 * throws NullPointerException with the resource name of the first one it cannot find.
 */
package com.solrerix.odds.drop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerix.odds.drop.R;

/**
 * A view binding for R.layout.view_date_item
 */
public final class ViewDateItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView separator;

    @NonNull
    public final TextView titleTxt;

    private ViewDateItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CardView separator,
        @NonNull TextView titleTxt
    ) {
        this.rootView = rootView;
        this.separator = separator;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDateItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attach false makes the inflater return the layout root instead of the
        // parent. It still uses a non-null parent for layout params. A true attachToParent with a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.view_date_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDateItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Because id is updated before each lookup, leaving the block early leaves id pointing at
        // the view that was missing. If separator is missing, titleTxt is never looked up.
        missingId: {
            id = R.id.separator;
            CardView separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.titleTxt;
            TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a ConstraintLayout.
            return new ViewDateItemBinding((ConstraintLayout) rootView, separator, titleTxt);
        }
        // Turns the numeric id into a readable name such as "com.solrerix.odds.drop:id/titleTxt"
        // for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the main screen's five child views (two RecyclerViews, two TextViews
 * and a CardView) under a ConstraintLayout root. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order. It then either builds the binding or throws
 * NullPointerException naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a binding keeps the same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerix.odds.drop.R;

/**
 * A view binding for R.layout.activity_main
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which declares ConstraintLayout rather than the plain
     * View that the ViewBinding interface asks for.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView datesRecyclerView;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final CardView navBar;

    @NonNull
    public final TextView oddsFormatBtn;

    @NonNull
    public final RecyclerView oddsRecyclerView;

    private ActivityMainBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView datesRecyclerView,
        @NonNull TextView headerTitle,
        @NonNull CardView navBar,
        @NonNull TextView oddsFormatBtn,
        @NonNull RecyclerView oddsRecyclerView
    ) {
        this.rootView = rootView;
        this.datesRecyclerView = datesRecyclerView;
        this.headerTitle = headerTitle;
        this.navBar = navBar;
        this.oddsFormatBtn = oddsFormatBtn;
        this.oddsRecyclerView = oddsRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The inflater is given the parent but told not to attach. It then uses the parent only to
        // build the root's layout params and returns the layout's own root, which bind needs
        // rather than the parent. Attaching is done by hand below. When attachToParent is true,
        // parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before every lookup, so when a lookup returns null and the block is left, id
        // still holds that view's resource id. Checks run in field order, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.datesRecyclerView;
            RecyclerView datesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (datesRecyclerView == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.navBar;
            CardView navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            id = R.id.oddsFormatBtn;
            TextView oddsFormatBtn = ViewBindings.findChildViewById(rootView, id);
            if (oddsFormatBtn == null) {
                break missingId;
            }

            id = R.id.oddsRecyclerView;
            RecyclerView oddsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (oddsRecyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, datesRecyclerView,
                headerTitle, navBar, oddsFormatBtn, oddsRecyclerView);
        }
        // For example, if oddsFormatBtn is absent, getResourceName yields a name of the form
        // "com.solrerix.odds.drop:id/oddsFormatBtn", which ends up in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the view_league_item layout, whose ConstraintLayout root holds a single TextView. The
 * inflate overloads create the root and hand it to bind. bind either wraps root and text view or
 * throws NullPointerException naming the missing id.
 */
package com.solrerix.odds.drop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerix.odds.drop.R;

/**
 * A view binding for R.layout.view_league_item
 */
public final class ViewLeagueItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView leagueName;

    private ViewLeagueItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView leagueName) {
        this.rootView = rootView;
        this.leagueName = leagueName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLeagueItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither uses a parent nor attaches, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLeagueItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attach false, the inflater returns the layout root and uses the parent only for
        // layout params. Attaching happens afterwards by hand, and a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.view_league_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLeagueItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With only one lookup, id at the throw is always the leagueName id.
        missingId: {
            id = R.id.leagueName;
            TextView leagueName = ViewBindings.findChildViewById(rootView, id);
            if (leagueName == null) {
                break missingId;
            }

            // Casting fails with ClassCastException when the root is not a ConstraintLayout.
            return new ViewLeagueItemBinding((ConstraintLayout) rootView, leagueName);
        }
        // Produces a message ending in a name like "com.solrerix.odds.drop:id/leagueName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

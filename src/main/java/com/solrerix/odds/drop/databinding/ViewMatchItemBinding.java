/*
 * Binds the view_match_item layout, whose ConstraintLayout root holds three matching groups of
 * views for home, draw and away. Each group has a ConstraintLayout container, an old-value and a
 * new-value TextView, and an ImageView. Beside them are two team-name TextViews, a start-date
 * TextView and a LinearLayout. Both inflate overloads reach bind, which makes sixteen lookups in
 * field order. bind then passes the results positionally to the private constructor, or throws
 * NullPointerException with the resource name of the first view it could not find. Every field is
 * final and set only in that constructor.
 */
package com.solrerix.odds.drop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerix.odds.drop.R;

/**
 * A view binding for R.layout.view_match_item
 */
public final class ViewMatchItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five away* fields are the away group: arrow image, new and old value texts, container
     * and team name. draw* and home* follow the same pattern, except draw has no team text.
     */
    @NonNull
    public final ImageView awayArrowImg;

    @NonNull
    public final TextView awayNewOdd;

    @NonNull
    public final ConstraintLayout awayOddsContainer;

    @NonNull
    public final TextView awayOldOdd;

    @NonNull
    public final TextView awayTeam;

    /**
     * Draw group: arrow image, new value, container and old value, without a team-name view.
     */
    @NonNull
    public final ImageView drawArrowImg;

    @NonNull
    public final TextView drawNewOdd;

    @NonNull
    public final ConstraintLayout drawOddsContainer;

    @NonNull
    public final TextView drawOldOdd;

    /**
     * Home group, laid out the same way as the away group: arrow, new value, container, old value
     * and team name.
     */
    @NonNull
    public final ImageView homeArrowImg;

    @NonNull
    public final TextView homeNewOdd;

    @NonNull
    public final ConstraintLayout homeOddsContainer;

    @NonNull
    public final TextView homeOldOdd;

    @NonNull
    public final TextView homeTeam;

    /**
     * LinearLayout found under the oddsView id. It is a separate view from the three odds
     * containers.
     */
    @NonNull
    public final LinearLayout oddsView;

    /**
     * TextView found under the startDate id, last in lookup order.
     */
    @NonNull
    public final TextView startDate;

    /**
     * All sixteen views are passed by position, and many share a type. Swapping two TextView or
     * two ConstraintLayout arguments still compiles but wires the wrong view to a field, so the
     * order here must match the order of the call in bind.
     */
    private ViewMatchItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView awayArrowImg,
        @NonNull TextView awayNewOdd,
        @NonNull ConstraintLayout awayOddsContainer,
        @NonNull TextView awayOldOdd,
        @NonNull TextView awayTeam,
        @NonNull ImageView drawArrowImg,
        @NonNull TextView drawNewOdd,
        @NonNull ConstraintLayout drawOddsContainer,
        @NonNull TextView drawOldOdd,
        @NonNull ImageView homeArrowImg,
        @NonNull TextView homeNewOdd,
        @NonNull ConstraintLayout homeOddsContainer,
        @NonNull TextView homeOldOdd,
        @NonNull TextView homeTeam,
        @NonNull LinearLayout oddsView,
        @NonNull TextView startDate
    ) {
        this.rootView = rootView;
        this.awayArrowImg = awayArrowImg;
        this.awayNewOdd = awayNewOdd;
        this.awayOddsContainer = awayOddsContainer;
        this.awayOldOdd = awayOldOdd;
        this.awayTeam = awayTeam;
        this.drawArrowImg = drawArrowImg;
        this.drawNewOdd = drawNewOdd;
        this.drawOddsContainer = drawOddsContainer;
        this.drawOldOdd = drawOldOdd;
        this.homeArrowImg = homeArrowImg;
        this.homeNewOdd = homeNewOdd;
        this.homeOddsContainer = homeOddsContainer;
        this.homeOldOdd = homeOldOdd;
        this.homeTeam = homeTeam;
        this.oddsView = oddsView;
        this.startDate = startDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMatchItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attach is false, so the inflater returns this layout's root rather than the parent,
        // while still using a non-null parent for layout params. attachToParent true requires a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_match_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMatchItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Before each lookup, id is set to the id being searched. If any lookup returns null, the
        // block is left with id holding that view's id. Later views are never looked up, so only
        // the first gap is reported. For example, if homeArrowImg and startDate are both missing,
        // only homeArrowImg is named.
        missingId: {
            id = R.id.awayArrowImg;
            ImageView awayArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (awayArrowImg == null) {
                break missingId;
            }

            id = R.id.awayNewOdd;
            TextView awayNewOdd = ViewBindings.findChildViewById(rootView, id);
            if (awayNewOdd == null) {
                break missingId;
            }

            id = R.id.awayOddsContainer;
            ConstraintLayout awayOddsContainer = ViewBindings.findChildViewById(rootView, id);
            if (awayOddsContainer == null) {
                break missingId;
            }

            id = R.id.awayOldOdd;
            TextView awayOldOdd = ViewBindings.findChildViewById(rootView, id);
            if (awayOldOdd == null) {
                break missingId;
            }

            id = R.id.awayTeam;
            TextView awayTeam = ViewBindings.findChildViewById(rootView, id);
            if (awayTeam == null) {
                break missingId;
            }

            id = R.id.drawArrowImg;
            ImageView drawArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (drawArrowImg == null) {
                break missingId;
            }

            id = R.id.drawNewOdd;
            TextView drawNewOdd = ViewBindings.findChildViewById(rootView, id);
            if (drawNewOdd == null) {
                break missingId;
            }

            id = R.id.drawOddsContainer;
            ConstraintLayout drawOddsContainer = ViewBindings.findChildViewById(rootView, id);
            if (drawOddsContainer == null) {
                break missingId;
            }

            id = R.id.drawOldOdd;
            TextView drawOldOdd = ViewBindings.findChildViewById(rootView, id);
            if (drawOldOdd == null) {
                break missingId;
            }

            id = R.id.homeArrowImg;
            ImageView homeArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (homeArrowImg == null) {
                break missingId;
            }

            id = R.id.homeNewOdd;
            TextView homeNewOdd = ViewBindings.findChildViewById(rootView, id);
            if (homeNewOdd == null) {
                break missingId;
            }

            id = R.id.homeOddsContainer;
            ConstraintLayout homeOddsContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeOddsContainer == null) {
                break missingId;
            }

            id = R.id.homeOldOdd;
            TextView homeOldOdd = ViewBindings.findChildViewById(rootView, id);
            if (homeOldOdd == null) {
                break missingId;
            }

            id = R.id.homeTeam;
            TextView homeTeam = ViewBindings.findChildViewById(rootView, id);
            if (homeTeam == null) {
                break missingId;
            }

            id = R.id.oddsView;
            LinearLayout oddsView = ViewBindings.findChildViewById(rootView, id);
            if (oddsView == null) {
                break missingId;
            }

            id = R.id.startDate;
            TextView startDate = ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order: root, away group, draw
            // group, home group, then oddsView and startDate. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ViewMatchItemBinding((ConstraintLayout) rootView, awayArrowImg, awayNewOdd,
                awayOddsContainer, awayOldOdd, awayTeam, drawArrowImg, drawNewOdd,
                drawOddsContainer, drawOldOdd, homeArrowImg, homeNewOdd, homeOddsContainer,
                homeOldOdd, homeTeam, oddsView, startDate);
        }
        // For example, a missing drawOldOdd produces a message ending in
        // "com.solrerix.odds.drop:id/drawOldOdd".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

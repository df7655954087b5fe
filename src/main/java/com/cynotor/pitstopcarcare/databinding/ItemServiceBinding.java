/*
 * Binds a service card from R.layout.item_service. inflate builds the views, and bind finds a
 * category Chip plus duration, description, name and price text views beneath the MaterialCardView
 * root. Those five references are stored once in final fields and read by whatever fills the card.
 * The lookup order in bind decides which ID an error message names when the layout is incomplete,
 * and bind is the only place an instance is created.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.cynotor.pitstopcarcare.R;

/**
 * Generated binding class for item_service.xml layout
 */
public final class ItemServiceBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Typed as a Material Chip, so the view at chip_category must be a Chip or a subclass of it,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final Chip chipCategory;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvServiceDescription;

    @NonNull
    public final TextView tvServiceName;

    @NonNull
    public final TextView tvServicePrice;

    /**
     * Only bind calls this, so none of the six arguments can be null.
     */
    private ItemServiceBinding(@NonNull MaterialCardView rootView,
                               @NonNull Chip chipCategory,
                               @NonNull TextView tvDuration,
                               @NonNull TextView tvServiceDescription,
                               @NonNull TextView tvServiceName,
                               @NonNull TextView tvServicePrice) {
        this.rootView = rootView;
        this.chipCategory = chipCategory;
        this.tvDuration = tvDuration;
        this.tvServiceDescription = tvServiceDescription;
        this.tvServiceName = tvServiceName;
        this.tvServicePrice = tvServicePrice;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults to no parent and no attachment; the card is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The inflater never attaches, and the view is added by hand below. A true attachToParent
        // therefore needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Five lookups run in the order chip, duration, description, name, price. For example,
            // if the chip and duration are found but the description is not, the block exits with
            // id set to R.id.tv_service_description, and name and price are never looked up.
            id = R.id.chip_category;
            Chip chipCategory = ViewBindings.findChildViewById(rootView, id);
            if (chipCategory == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_service_description;
            TextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceDescription == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.tv_service_price;
            TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePrice == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires a MaterialCardView
            // root.
            return new ItemServiceBinding((MaterialCardView) rootView, chipCategory, tvDuration,
                    tvServiceDescription, tvServiceName, tvServicePrice);
        }
        // Builds a message such as "com.cynotor.pitstopcarcare:id/tv_duration" from the ID left in
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a selectable service row, inflated from R.layout.item_service_selection with a
 * RelativeLayout root, holding a CheckBox and name and price text views. inflate creates the views
 * and bind resolves the three children, so callers can set the check state and labels through
 * final fields. An instance exists only when every child was found; otherwise bind throws.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynotor.pitstopcarcare.R;

/**
 * Generated binding class for item_service_selection.xml layout
 */
public final class ItemServiceSelectionBinding implements ViewBinding {
    /**
     * Returned by getRoot. Because bind casts to this type, the layout's top element must be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the view reference is held here; the binding keeps no checked state of its own.
     */
    @NonNull
    public final CheckBox checkboxService;

    @NonNull
    public final TextView tvServiceNameSelection;

    @NonNull
    public final TextView tvServicePriceSelection;

    private ItemServiceSelectionBinding(@NonNull RelativeLayout rootView,
                                        @NonNull CheckBox checkboxService,
                                        @NonNull TextView tvServiceNameSelection,
                                        @NonNull TextView tvServicePriceSelection) {
        this.rootView = rootView;
        this.checkboxService = checkboxService;
        this.tvServiceNameSelection = tvServiceNameSelection;
        this.tvServicePriceSelection = tvServicePriceSelection;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the RelativeLayout is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent, if any, provides layout parameters only. The row is attached by addView
        // below, and only when the flag is true, which in turn needs a non-null parent.
        View root = inflater.inflate(R.layout.item_service_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order is checkbox, name, price. If the checkbox is absent, the block breaks at
            // once with id equal to R.id.checkbox_service, and the text views are never searched.
            id = R.id.checkbox_service;
            CheckBox checkboxService = ViewBindings.findChildViewById(rootView, id);
            if (checkboxService == null) {
                break missingId;
            }

            id = R.id.tv_service_name_selection;
            TextView tvServiceNameSelection = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceNameSelection == null) {
                break missingId;
            }

            id = R.id.tv_service_price_selection;
            TextView tvServicePriceSelection = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePriceSelection == null) {
                break missingId;
            }

            return new ItemServiceSelectionBinding((RelativeLayout) rootView, checkboxService,
                    tvServiceNameSelection, tvServicePriceSelection);
        }
        // Turns the ID into a name such as "com.cynotor.pitstopcarcare:id/checkbox_service" for the
        // error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps one line of a receipt's item list, inflated from R.layout.item_receipt_item with a
 * LinearLayout root. inflate creates the view tree and delegates to bind, which pulls out the
 * name, price and quantity text views and stores them for the caller to fill in. bind is the only
 * path to the constructor, so each returned binding holds all three views; otherwise bind throws
 * and names the first one that is absent.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynotor.pitstopcarcare.R;

/**
 * Generated binding class for item_receipt_item.xml layout
 */
public final class ItemReceiptItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemPrice;

    @NonNull
    public final TextView tvItemQuantity;

    /**
     * Private; every argument has already passed bind's null checks.
     */
    private ItemReceiptItemBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView tvItemName,
                                   @NonNull TextView tvItemPrice,
                                   @NonNull TextView tvItemQuantity) {
        this.rootView = rootView;
        this.tvItemName = tvItemName;
        this.tvItemPrice = tvItemPrice;
        this.tvItemQuantity = tvItemQuantity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the caller adds getRoot() where
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // When a parent is given, it only supplies layout parameters here. Attaching is done by
        // addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_receipt_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceiptItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_item_name;
            // Assigning the lookup result to a TextView casts it, so a view with the right ID but
            // the wrong class fails with ClassCastException rather than returning null.
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tv_item_price;
            TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPrice == null) {
                break missingId;
            }

            id = R.id.tv_item_quantity;
            TextView tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvItemQuantity == null) {
                break missingId;
            }

            return new ItemReceiptItemBinding((LinearLayout) rootView, tvItemName, tvItemPrice,
                    tvItemQuantity);
        }
        // Runs only after a break, with id still holding the ID of the failed lookup; for example
        // R.id.tv_item_price when the name was found and the price was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

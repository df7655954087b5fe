/*
 * Wraps a card-shaped customer row. inflate builds the view tree from R.layout.item_customer and
 * hands it to bind, which finds the icon and three text views below the root and stores them in
 * final fields. Callers then fill those views and place getRoot() in a container. Only bind
 * creates an instance, so a returned binding always holds all four child views; if any of them is
 * absent, bind throws instead.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cynotor.pitstopcarcare.R;

/**
 * Generated binding class for item_customer.xml layout
 */
public final class ItemCustomerBinding implements ViewBinding {
    /**
     * Root of the row and the value of getRoot. bind casts the incoming view to MaterialCardView,
     * so a layout whose top element is another type fails there with ClassCastException.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivCustomerIcon;

    @NonNull
    public final TextView tvCustomerEmail;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvCustomerPhone;

    /**
     * Private so that only bind, after its null checks, can build an instance.
     */
    private ItemCustomerBinding(@NonNull MaterialCardView rootView,
                                @NonNull ImageView ivCustomerIcon,
                                @NonNull TextView tvCustomerEmail,
                                @NonNull TextView tvCustomerName,
                                @NonNull TextView tvCustomerPhone) {
        this.rootView = rootView;
        this.ivCustomerIcon = ivCustomerIcon;
        this.tvCustomerEmail = tvCustomerEmail;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerPhone = tvCustomerPhone;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to resolve the card's layout attributes
        // against, so use the three-argument form when a parent is available.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below, so the
        // parent only supplies layout parameters. Passing attachToParent true with a null parent
        // makes the addView call throw.
        View root = inflater.inflate(R.layout.item_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_customer_icon;
            // Lookups run in a fixed order, and each one first stores its ID in id. For example,
            // if the icon is found but the email view is not, the break leaves id equal to
            // R.id.tv_customer_email for the message below.
            ImageView ivCustomerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerIcon == null) {
                break missingId;
            }

            id = R.id.tv_customer_email;
            TextView tvCustomerEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerEmail == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_customer_phone;
            TextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerPhone == null) {
                break missingId;
            }

            return new ItemCustomerBinding((MaterialCardView) rootView, ivCustomerIcon, tvCustomerEmail,
                    tvCustomerName, tvCustomerPhone);
        }
        // Turns the numeric ID into a readable name such as
        // "com.cynotor.pitstopcarcare:id/tv_customer_email" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

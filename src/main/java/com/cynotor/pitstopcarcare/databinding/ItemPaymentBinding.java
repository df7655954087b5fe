/*
 * Binds a payment row whose root is a LinearLayout. inflate reads R.layout.item_payment and passes
 * the tree to bind. bind resolves the amount, date and method text views once and keeps them in
 * final fields for the caller to fill. Only bind constructs the object, so a returned instance
 * never has a null view field; a layout lacking one of the three IDs raises an exception that
 * names it.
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
 * Generated binding class for item_payment.xml layout
 */
public final class ItemPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPaymentAmount;

    @NonNull
    public final TextView tvPaymentDate;

    @NonNull
    public final TextView tvPaymentMethod;

    /**
     * Reached only from bind, after every child has been confirmed non-null.
     */
    private ItemPaymentBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView tvPaymentAmount,
                               @NonNull TextView tvPaymentDate,
                               @NonNull TextView tvPaymentMethod) {
        this.rootView = rootView;
        this.tvPaymentAmount = tvPaymentAmount;
        this.tvPaymentDate = tvPaymentDate;
        this.tvPaymentMethod = tvPaymentMethod;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToParent is applied by the explicit addView below rather than by the inflater;
        // when it is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is overwritten before each lookup, so after a break it holds the first ID that
            // came back null. With amount and date present but method missing, it ends as
            // R.id.tv_payment_method.
            id = R.id.tv_payment_amount;
            TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentAmount == null) {
                break missingId;
            }

            id = R.id.tv_payment_date;
            TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDate == null) {
                break missingId;
            }

            id = R.id.tv_payment_method;
            TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new ItemPaymentBinding((LinearLayout) rootView, tvPaymentAmount, tvPaymentDate,
                    tvPaymentMethod);
        }
        // Converts the numeric ID left in id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

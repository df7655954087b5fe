/*
 * Holds a receipt summary card built from R.layout.item_receipt. inflate creates the views, and
 * bind locates the amount, date and number text views under the MaterialCardView root. The
 * resulting object only keeps those references; callers write values into them and add getRoot()
 * to a container. A layout missing any of the three IDs makes bind throw rather than return a
 * partly filled binding.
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
import com.cynotor.pitstopcarcare.R;

/**
 * Generated binding class for item_receipt.xml layout
 */
public final class ItemReceiptBinding implements ViewBinding {
    /**
     * Returned by getRoot. Because it is typed as MaterialCardView, bind fails with
     * ClassCastException if the root element is of any other type.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView tvReceiptAmount;

    @NonNull
    public final TextView tvReceiptDate;

    @NonNull
    public final TextView tvReceiptNumber;

    private ItemReceiptBinding(@NonNull MaterialCardView rootView,
                               @NonNull TextView tvReceiptAmount,
                               @NonNull TextView tvReceiptDate,
                               @NonNull TextView tvReceiptNumber) {
        this.rootView = rootView;
        this.tvReceiptAmount = tvReceiptAmount;
        this.tvReceiptDate = tvReceiptDate;
        this.tvReceiptNumber = tvReceiptNumber;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the card is created detached and without layout
        // parameters taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Forcing attach to false here and adding by hand below lets the same code serve both
        // attachToParent values. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceiptBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_receipt_amount;
            // Checks run in the order amount, date, number and stop at the first null. If several
            // views are absent, only the first one is reported.
            TextView tvReceiptAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiptAmount == null) {
                break missingId;
            }

            id = R.id.tv_receipt_date;
            TextView tvReceiptDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiptDate == null) {
                break missingId;
            }

            id = R.id.tv_receipt_number;
            TextView tvReceiptNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiptNumber == null) {
                break missingId;
            }

            return new ItemReceiptBinding((MaterialCardView) rootView, tvReceiptAmount, tvReceiptDate,
                    tvReceiptNumber);
        }
        // The resource name, e.g. "com.cynotor.pitstopcarcare:id/tv_receipt_number", makes the
        // failure readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

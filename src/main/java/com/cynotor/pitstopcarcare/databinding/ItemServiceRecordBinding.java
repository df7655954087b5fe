/*
 * Binds a service record card, inflated from R.layout.item_service_record, that shows a status
 * Chip and text views for customer name, licence plate, notes, date and total amount. inflate
 * produces the view tree and passes its root to bind, which finds all six children in a fixed
 * order and hands them to the private constructor. Callers then fill the fields and use getRoot()
 * as the row view. If any child is absent, bind throws with the name of the first missing ID
 * instead of returning.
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
 * Generated binding class for item_service_record.xml layout
 */
public final class ItemServiceRecordBinding implements ViewBinding {
    /**
     * The card itself; getRoot returns it, and bind casts the incoming view to this type.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Chip chipStatus;

    @NonNull
    public final TextView tvCustomerNameRecord;

    @NonNull
    public final TextView tvLicensePlateRecord;

    @NonNull
    public final TextView tvNotes;

    @NonNull
    public final TextView tvRecordDate;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Private; all seven references arrive already checked by bind.
     */
    private ItemServiceRecordBinding(@NonNull MaterialCardView rootView,
                                     @NonNull Chip chipStatus,
                                     @NonNull TextView tvCustomerNameRecord,
                                     @NonNull TextView tvLicensePlateRecord,
                                     @NonNull TextView tvNotes,
                                     @NonNull TextView tvRecordDate,
                                     @NonNull TextView tvTotalAmount) {
        this.rootView = rootView;
        this.chipStatus = chipStatus;
        this.tvCustomerNameRecord = tvCustomerNameRecord;
        this.tvLicensePlateRecord = tvLicensePlateRecord;
        this.tvNotes = tvNotes;
        this.tvRecordDate = tvRecordDate;
        this.tvTotalAmount = tvTotalAmount;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller is responsible for adding getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToParent is honoured only by the explicit addView below. Pass false when some
        // other container will add the row, because ViewGroup.addView rejects a view that already
        // has a parent.
        View root = inflater.inflate(R.layout.item_service_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first records its ID in id. With the chip and customer name present but
            // the plate view absent, the break leaves id at R.id.tv_license_plate_record and skips
            // the three later lookups.
            id = R.id.chip_status;
            Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
            if (chipStatus == null) {
                break missingId;
            }

            id = R.id.tv_customer_name_record;
            TextView tvCustomerNameRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerNameRecord == null) {
                break missingId;
            }

            id = R.id.tv_license_plate_record;
            TextView tvLicensePlateRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvLicensePlateRecord == null) {
                break missingId;
            }

            id = R.id.tv_notes;
            TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvNotes == null) {
                break missingId;
            }

            id = R.id.tv_record_date;
            TextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordDate == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            return new ItemServiceRecordBinding((MaterialCardView) rootView, chipStatus,
                    tvCustomerNameRecord, tvLicensePlateRecord, tvNotes, tvRecordDate, tvTotalAmount);
        }
        // Reached only through a break; the resource name of id goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

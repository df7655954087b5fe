/*
 * Gives typed access to every view that the activity_service_record_detail layout must contain, so
 * callers never call findViewById themselves. Either inflate overload inflates the layout and
 * passes the new root to bind. Code that already has an inflated view can call bind directly. bind
 * looks up each required child by resource ID, stops with an exception at the first one that is
 * absent, and otherwise builds the instance through the private constructor. The object holds only
 * these references, all set once, and getRoot returns the CoordinatorLayout that contains them.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.cynotor.pitstopcarcare.R;

/**
 * com.cynotor.pitstopcarcare.databinding.ActivityServiceRecordDetailBinding
 */
public final class ActivityServiceRecordDetailBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot; bind's cast is what guarantees it really is
     * a CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    /**
     * Each public view field is final and assigned once in the constructor, and none can be null,
     * because bind refuses to build an instance when any lookup comes back empty.
     */
    public final com.google.android.material.button.MaterialButton btnCompleteService;

    public final com.google.android.material.button.MaterialButton btnCreateReceipt;

    public final com.google.android.material.button.MaterialButton btnUpdateStatus;

    public final com.google.android.material.chip.Chip chipDetailStatus;

    public final LinearLayout layoutActions;

    public final androidx.recyclerview.widget.RecyclerView rvDetailServices;

    public final com.google.android.material.appbar.MaterialToolbar toolbarDetail;

    public final TextView tvDetailCustomer;

    public final TextView tvDetailDate;

    public final TextView tvDetailNotes;

    public final TextView tvDetailTotal;

    public final TextView tvDetailVehicle;

    /**
     * Private, so bind is the only way to create an instance, and every argument has already
     * passed its null check.
     */
    private ActivityServiceRecordDetailBinding(CoordinatorLayout rootView,
            com.google.android.material.button.MaterialButton btnCompleteService,
            com.google.android.material.button.MaterialButton btnCreateReceipt,
            com.google.android.material.button.MaterialButton btnUpdateStatus,
            com.google.android.material.chip.Chip chipDetailStatus, LinearLayout layoutActions,
            androidx.recyclerview.widget.RecyclerView rvDetailServices,
            com.google.android.material.appbar.MaterialToolbar toolbarDetail, TextView tvDetailCustomer,
            TextView tvDetailDate, TextView tvDetailNotes, TextView tvDetailTotal, TextView tvDetailVehicle) {
        this.rootView = rootView;
        this.btnCompleteService = btnCompleteService;
        this.btnCreateReceipt = btnCreateReceipt;
        this.btnUpdateStatus = btnUpdateStatus;
        this.chipDetailStatus = chipDetailStatus;
        this.layoutActions = layoutActions;
        this.rvDetailServices = rvDetailServices;
        this.toolbarDetail = toolbarDetail;
        this.tvDetailCustomer = tvDetailCustomer;
        this.tvDetailDate = tvDetailDate;
        this.tvDetailNotes = tvDetailNotes;
        this.tvDetailTotal = tvDetailTotal;
        this.tvDetailVehicle = tvDetailVehicle;
    }

    /**
     * The return type is narrowed to CoordinatorLayout, which lets callers use that class's API
     * without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityServiceRecordDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so a non-null parent still supplies
     * layout params for the root's layout_ attributes; the view is then added by hand. Passing
     * attachToParent true with a null parent fails at addView with a NullPointerException.
     */
    public static ActivityServiceRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_service_record_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the twelve children in a fixed order and stops at the first one not found; each break
     * leaves the labeled block and goes straight to the error path. Example: if only
     * btn_create_receipt is absent, the first check passes, the second breaks out, and the message
     * names btn_create_receipt.
     */
    public static ActivityServiceRecordDetailBinding bind(View rootView) {
        // Reassigned before every lookup, so after a break it holds the ID that failed, not one
        // that was found.
        int id;
        missingId: {
            id = R.id.btn_complete_service;
            com.google.android.material.button.MaterialButton btnCompleteService = ViewBindings.findChildViewById(rootView, id);
            if (btnCompleteService == null) {
                break missingId;
            }

            id = R.id.btn_create_receipt;
            com.google.android.material.button.MaterialButton btnCreateReceipt = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateReceipt == null) {
                break missingId;
            }

            id = R.id.btn_update_status;
            com.google.android.material.button.MaterialButton btnUpdateStatus = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateStatus == null) {
                break missingId;
            }

            id = R.id.chip_detail_status;
            com.google.android.material.chip.Chip chipDetailStatus = ViewBindings.findChildViewById(rootView, id);
            if (chipDetailStatus == null) {
                break missingId;
            }

            id = R.id.layout_actions;
            LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
            if (layoutActions == null) {
                break missingId;
            }

            id = R.id.rv_detail_services;
            androidx.recyclerview.widget.RecyclerView rvDetailServices = ViewBindings.findChildViewById(rootView, id);
            if (rvDetailServices == null) {
                break missingId;
            }

            id = R.id.toolbar_detail;
            com.google.android.material.appbar.MaterialToolbar toolbarDetail = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDetail == null) {
                break missingId;
            }

            id = R.id.tv_detail_customer;
            TextView tvDetailCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailCustomer == null) {
                break missingId;
            }

            id = R.id.tv_detail_date;
            TextView tvDetailDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailDate == null) {
                break missingId;
            }

            id = R.id.tv_detail_notes;
            TextView tvDetailNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailNotes == null) {
                break missingId;
            }

            id = R.id.tv_detail_total;
            TextView tvDetailTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTotal == null) {
                break missingId;
            }

            id = R.id.tv_detail_vehicle;
            TextView tvDetailVehicle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailVehicle == null) {
                break missingId;
            }

            // The cast runs only after all lookups succeed, so a root of another type that holds
            // every child throws ClassCastException here rather than the missing-view error.
            return new ActivityServiceRecordDetailBinding((CoordinatorLayout) rootView, btnCompleteService,
                    btnCreateReceipt, btnUpdateStatus, chipDetailStatus, layoutActions, rvDetailServices,
                    toolbarDetail, tvDetailCustomer, tvDetailDate, tvDetailNotes, tvDetailTotal, tvDetailVehicle);
        }
        // getResourceName yields the package:type/entry form, which makes the message readable
        // where the raw integer would not be.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

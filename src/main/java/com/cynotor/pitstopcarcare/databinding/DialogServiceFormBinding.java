/*
 * Binds the views of the dialog_service_form layout: a title, save and cancel buttons, and five
 * text inputs for the service's fields. Either inflate overload inflates the layout and passes its
 * root to bind, which resolves all eight required children by ID and throws on the first one
 * absent. Otherwise it returns an instance with fixed references under a LinearLayout root, which
 * getRoot returns.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cynotor.pitstopcarcare.R;

/**
 * com.cynotor.pitstopcarcare.databinding.DialogServiceFormBinding
 */
public final class DialogServiceFormBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final com.google.android.material.button.MaterialButton btnCancelService;

    public final com.google.android.material.button.MaterialButton btnSaveService;

    public final com.google.android.material.textfield.TextInputEditText etServiceCategory;

    public final com.google.android.material.textfield.TextInputEditText etServiceDescription;

    /**
     * Duration and price are plain TextInputEditText fields, so getText yields text and any
     * numeric value has to be parsed by the caller.
     */
    public final com.google.android.material.textfield.TextInputEditText etServiceDuration;

    public final com.google.android.material.textfield.TextInputEditText etServiceName;

    public final com.google.android.material.textfield.TextInputEditText etServicePrice;

    public final TextView tvServiceTitle;

    /**
     * Private; only bind reaches it, once all eight views are known to be non-null.
     */
    private DialogServiceFormBinding(LinearLayout rootView,
            com.google.android.material.button.MaterialButton btnCancelService,
            com.google.android.material.button.MaterialButton btnSaveService,
            com.google.android.material.textfield.TextInputEditText etServiceCategory,
            com.google.android.material.textfield.TextInputEditText etServiceDescription,
            com.google.android.material.textfield.TextInputEditText etServiceDuration,
            com.google.android.material.textfield.TextInputEditText etServiceName,
            com.google.android.material.textfield.TextInputEditText etServicePrice, TextView tvServiceTitle) {
        this.rootView = rootView;
        this.btnCancelService = btnCancelService;
        this.btnSaveService = btnSaveService;
        this.etServiceCategory = etServiceCategory;
        this.etServiceDescription = etServiceDescription;
        this.etServiceDuration = etServiceDuration;
        this.etServiceName = etServiceName;
        this.etServicePrice = etServicePrice;
        this.tvServiceTitle = tvServiceTitle;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogServiceFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the root, so the parent contributes only layout params. With
     * attachToParent true, addView attaches it and needs a non-null parent.
     */
    public static DialogServiceFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_service_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs eight lookups in declaration order, each ending in a break when the view is absent. If
     * et_service_price is missing, six lookups pass, the seventh breaks, and id still holds
     * R.id.et_service_price for the message.
     */
    public static DialogServiceFormBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_cancel_service;
            com.google.android.material.button.MaterialButton btnCancelService = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelService == null) {
                break missingId;
            }

            id = R.id.btn_save_service;
            com.google.android.material.button.MaterialButton btnSaveService = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveService == null) {
                break missingId;
            }

            id = R.id.et_service_category;
            com.google.android.material.textfield.TextInputEditText etServiceCategory = ViewBindings.findChildViewById(rootView, id);
            if (etServiceCategory == null) {
                break missingId;
            }

            id = R.id.et_service_description;
            com.google.android.material.textfield.TextInputEditText etServiceDescription = ViewBindings.findChildViewById(rootView, id);
            if (etServiceDescription == null) {
                break missingId;
            }

            id = R.id.et_service_duration;
            com.google.android.material.textfield.TextInputEditText etServiceDuration = ViewBindings.findChildViewById(rootView, id);
            if (etServiceDuration == null) {
                break missingId;
            }

            id = R.id.et_service_name;
            com.google.android.material.textfield.TextInputEditText etServiceName = ViewBindings.findChildViewById(rootView, id);
            if (etServiceName == null) {
                break missingId;
            }

            id = R.id.et_service_price;
            com.google.android.material.textfield.TextInputEditText etServicePrice = ViewBindings.findChildViewById(rootView, id);
            if (etServicePrice == null) {
                break missingId;
            }

            id = R.id.tv_service_title;
            TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, and only after
            // every child is found.
            return new DialogServiceFormBinding((LinearLayout) rootView, btnCancelService, btnSaveService,
                    etServiceCategory, etServiceDescription, etServiceDuration, etServiceName, etServicePrice,
                    tvServiceTitle);
        }
        // Converts the failing ID to its package:type/entry name so the exception message points
        // to the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

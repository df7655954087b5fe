/*
 * Binds the views of the dialog_customer_form layout: a title, save and cancel buttons, and four
 * text fields, each found both as its TextInputLayout and as its TextInputEditText. inflate
 * creates the root, and bind resolves all eleven required children by ID, throwing on the first
 * miss. A successful bind returns an immutable set of references under a ConstraintLayout root,
 * which getRoot exposes.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cynotor.pitstopcarcare.R;

/**
 * com.cynotor.pitstopcarcare.databinding.DialogCustomerFormBinding
 */
public final class DialogCustomerFormBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.google.android.material.button.MaterialButton btnCancel;

    public final com.google.android.material.button.MaterialButton btnSave;

    /**
     * The et fields hold the editable text (getText); the matching til fields are separate
     * references, so reading input and showing an error or hint on the same field go through two
     * different objects.
     */
    public final com.google.android.material.textfield.TextInputEditText etAddress;

    public final com.google.android.material.textfield.TextInputEditText etEmail;

    public final com.google.android.material.textfield.TextInputEditText etName;

    public final com.google.android.material.textfield.TextInputEditText etPhone;

    /**
     * A TextInputLayout carries field-level decoration such as setError and helper text, which is
     * why the form keeps a reference to each layout as well as to each edit text.
     */
    public final com.google.android.material.textfield.TextInputLayout tilAddress;

    public final com.google.android.material.textfield.TextInputLayout tilEmail;

    public final com.google.android.material.textfield.TextInputLayout tilName;

    public final com.google.android.material.textfield.TextInputLayout tilPhone;

    public final TextView tvDialogTitle;

    /**
     * Private; every argument reaches it already checked, so each of the eleven fields is
     * non-null.
     */
    private DialogCustomerFormBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
            com.google.android.material.button.MaterialButton btnCancel,
            com.google.android.material.button.MaterialButton btnSave,
            com.google.android.material.textfield.TextInputEditText etAddress,
            com.google.android.material.textfield.TextInputEditText etEmail,
            com.google.android.material.textfield.TextInputEditText etName,
            com.google.android.material.textfield.TextInputEditText etPhone,
            com.google.android.material.textfield.TextInputLayout tilAddress,
            com.google.android.material.textfield.TextInputLayout tilEmail,
            com.google.android.material.textfield.TextInputLayout tilName,
            com.google.android.material.textfield.TextInputLayout tilPhone, TextView tvDialogTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etAddress = etAddress;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tilAddress = tilAddress;
        this.tilEmail = tilEmail;
        this.tilName = tilName;
        this.tilPhone = tilPhone;
        this.tvDialogTitle = tvDialogTitle;
    }

    /**
     * Narrowed to ConstraintLayout so callers that need constraint-specific API can use the root
     * without casting.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogCustomerFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation, since attachToRoot is
     * false. Attaching is a separate addView call that needs a non-null parent.
     */
    public static DialogCustomerFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_customer_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order matters only for the message: buttons first, then the edit texts, the layouts and the
     * title. For example, if both til_email and tv_dialog_title are missing, the check stops at
     * til_email, the eighth lookup, and the message names til_email alone; tv_dialog_title is
     * never checked.
     */
    public static DialogCustomerFormBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so that after any break it identifies the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            com.google.android.material.button.MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save;
            com.google.android.material.button.MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_address;
            com.google.android.material.textfield.TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_email;
            com.google.android.material.textfield.TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_name;
            com.google.android.material.textfield.TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            com.google.android.material.textfield.TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.til_address;
            com.google.android.material.textfield.TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
            if (tilAddress == null) {
                break missingId;
            }

            id = R.id.til_email;
            com.google.android.material.textfield.TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.til_name;
            com.google.android.material.textfield.TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
            if (tilName == null) {
                break missingId;
            }

            id = R.id.til_phone;
            com.google.android.material.textfield.TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
            if (tilPhone == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens last; a root of another type passes every
            // lookup and then throws ClassCastException here.
            return new DialogCustomerFormBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnCancel,
                    btnSave, etAddress, etEmail, etName, etPhone, tilAddress, tilEmail, tilName, tilPhone,
                    tvDialogTitle);
        }
        // getResourceName turns the integer into a package:type/entry name, so the
        // NullPointerException states which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the dialog_add_payment layout: two buttons, two text inputs and a
 * dropdown-style field. inflate produces the root and hands it to bind. bind finds each of the
 * five required children by ID, throws as soon as one is missing, and otherwise returns an
 * instance whose fields stay fixed. The root is a LinearLayout, returned by getRoot.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cynotor.pitstopcarcare.R;

/**
 * com.cynotor.pitstopcarcare.databinding.DialogAddPaymentBinding
 */
public final class DialogAddPaymentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final com.google.android.material.button.MaterialButton btnCancelPayment;

    public final com.google.android.material.button.MaterialButton btnSavePayment;

    public final com.google.android.material.textfield.TextInputEditText etPaymentAmount;

    public final com.google.android.material.textfield.TextInputEditText etTransactionId;

    /**
     * Despite its name, this field is an AutoCompleteTextView, so callers must use that class's
     * methods (adapter, getText) and not Spinner ones such as getSelectedItem.
     */
    public final android.widget.AutoCompleteTextView spinnerPaymentMethod;

    /**
     * Private; bind calls it only after every argument has passed its null check.
     */
    private DialogAddPaymentBinding(LinearLayout rootView,
            com.google.android.material.button.MaterialButton btnCancelPayment,
            com.google.android.material.button.MaterialButton btnSavePayment,
            com.google.android.material.textfield.TextInputEditText etPaymentAmount,
            com.google.android.material.textfield.TextInputEditText etTransactionId,
            android.widget.AutoCompleteTextView spinnerPaymentMethod) {
        this.rootView = rootView;
        this.btnCancelPayment = btnCancelPayment;
        this.btnSavePayment = btnSavePayment;
        this.etPaymentAmount = etPaymentAmount;
        this.etTransactionId = etTransactionId;
        this.spinnerPaymentMethod = spinnerPaymentMethod;
    }

    /**
     * Narrows the return type to LinearLayout, so callers need no cast to use it as a container.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAddPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; when attachToParent is true the root is added to parent
     * afterwards, which fails with a NullPointerException if parent is null.
     */
    public static DialogAddPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_add_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the five children in declaration order. If et_transaction_id is the only one
     * absent, three lookups succeed, the fourth breaks out of missingId, and the thrown message
     * carries that view's resource name, because id was last set to it.
     */
    public static DialogAddPaymentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_cancel_payment;
            com.google.android.material.button.MaterialButton btnCancelPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelPayment == null) {
                break missingId;
            }

            id = R.id.btn_save_payment;
            com.google.android.material.button.MaterialButton btnSavePayment = ViewBindings.findChildViewById(rootView, id);
            if (btnSavePayment == null) {
                break missingId;
            }

            id = R.id.et_payment_amount;
            com.google.android.material.textfield.TextInputEditText etPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (etPaymentAmount == null) {
                break missingId;
            }

            id = R.id.et_transaction_id;
            com.google.android.material.textfield.TextInputEditText etTransactionId = ViewBindings.findChildViewById(rootView, id);
            if (etTransactionId == null) {
                break missingId;
            }

            id = R.id.spinner_payment_method;
            android.widget.AutoCompleteTextView spinnerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPaymentMethod == null) {
                break missingId;
            }

            // This cast is reached only after all lookups succeed; a root that is not a
            // LinearLayout then fails here with ClassCastException.
            return new DialogAddPaymentBinding((LinearLayout) rootView, btnCancelPayment, btnSavePayment,
                    etPaymentAmount, etTransactionId, spinnerPaymentMethod);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

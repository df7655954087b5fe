/*
 * Shows a form dialog that creates a customer when given null and updates the given one otherwise.
 * The customer travels in the fragment arguments and is read back in onCreate. The view binding
 * fills the fields for an edit, and save checks the two required fields, builds a CustomerRequest
 * and enqueues a create or update call. A successful reply hands the server's Customer to the
 * OnCustomerSavedListener and closes the dialog; any failure shows a toast and keeps the form
 * open.
 */
package com.cynotor.pitstopcarcare.ui.customers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cynotor.pitstopcarcare.R;
import com.cynotor.pitstopcarcare.databinding.DialogCustomerFormBinding;
import com.cynotor.pitstopcarcare.model.Customer;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.request.CustomerRequest;
import com.cynotor.pitstopcarcare.network.response.CustomerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a customer (newInstance(null)) or edits one. Name and phone are required.
 */
public class CustomerFormDialog extends DialogFragment {

    /**
     * Receives the customer as the server returned it, so the receiver can show the saved values
     * without fetching again.
     */
    public interface OnCustomerSavedListener {
        void onCustomerSaved(Customer customer);
    }

    /**
     * Set in onCreateView and used by onViewCreated and save.
     */
    private DialogCustomerFormBinding binding;
    /**
     * The customer being edited, or null in add mode. Null decides the title, the pre-filled
     * fields and whether save creates or updates.
     */
    private Customer customer;
    /**
     * Lives only on this instance and is not put in the arguments, so it is checked for null
     * before use.
     */
    private OnCustomerSavedListener listener;

    /**
     * The customer goes in the arguments, so a recreated dialog still edits it.
     */
    public static CustomerFormDialog newInstance(Customer customer) {
        CustomerFormDialog dialog = new CustomerFormDialog();
        Bundle args = new Bundle();
        // Null is stored too; onCreate reads it back as add mode.
        args.putSerializable("customer", customer);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnCustomerSavedListener(OnCustomerSavedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_PitstopCarCare_WideDialog);
        // requireArguments throws if the dialog was made without newInstance.
        customer = (Customer) requireArguments().getSerializable("customer");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCustomerFormBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only edit mode changes the title and fills the fields; add mode keeps the layout's
        // defaults.
        if (customer != null) {
            binding.tvDialogTitle.setText("Müşteriyi Düzenle");
            binding.etName.setText(customer.getName());
            binding.etPhone.setText(customer.getPhone());
            binding.etEmail.setText(customer.getEmail());
            binding.etAddress.setText(customer.getAddress());
        }
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnSave.setOnClickListener(v -> save());
    }

    private void save() {
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        // Both errors are set or cleared before the check, so each field shows its own state at
        // once. An empty name with a filled phone marks only the name field.
        binding.tilName.setError(name.isEmpty() ? "Ad soyad gerekli" : null);
        binding.tilPhone.setError(phone.isEmpty() ? "Telefon gerekli" : null);
        if (name.isEmpty() || phone.isEmpty()) return;

        // E-mail and address are optional. They are sent trimmed, so a blank field goes as an
        // empty string, not null.
        CustomerRequest request = new CustomerRequest(name, phone,
                binding.etEmail.getText().toString().trim(), binding.etAddress.getText().toString().trim());
        // Edit mode sends updateCustomer with the stored id; add mode sends createCustomer.
        Call<CustomerResponse> call = customer == null
                ? ApiClient.getApiService().createCustomer(request)
                : ApiClient.getApiService().updateCustomer(customer.getId(), request);
        call.enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                // The dialog may have been closed while the request was running.
                if (getContext() == null) return;
                // Success needs an HTTP 2xx status, a parsed body and the body's own success flag.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    Toast.makeText(getContext(), "Müşteri kaydedildi", Toast.LENGTH_SHORT).show();
                    if (listener != null) {
                        // The customer from the reply is handed over before dismiss, while the
                        // dialog is still attached.
                        listener.onCustomerSaved(response.body().getData());
                    }
                    dismiss();
                } else {
                    // For a non-2xx reply Retrofit's body() is null, so the fallback text is shown
                    // instead of a server message.
                    Toast.makeText(getContext(), response.body() != null ? response.body().getMessage() : "Müşteri kaydedilemedi", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable t) {
                // A detached dialog has no context for a toast.
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

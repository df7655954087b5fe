/*
 * Shows the customer list and loads it again from the server whenever the search text changes, the
 * fragment resumes or a form save completes. Only the latest list request counts: loadCustomers
 * cancels the call kept in customersCall before it sends a new one with the trimmed search text. A
 * tap opens CustomerDetailActivity with the customer as an extra. A long press asks for
 * confirmation and, after a successful delete, removes that one row locally instead of reloading.
 * Callbacks check getView() first, so none of them touches a destroyed view.
 */
package com.cynotor.pitstopcarcare.ui.customers;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.R;
import com.cynotor.pitstopcarcare.model.Customer;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.response.BaseResponse;
import com.cynotor.pitstopcarcare.network.response.CustomerListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists customers, narrowed by the search field. A tap opens the detail screen, a long press
 * deletes after a confirmation, and the add button opens the empty form.
 */
public class CustomersFragment extends Fragment implements CustomerAdapter.OnCustomerClickListener, CustomerFormDialog.OnCustomerSavedListener {

    private CustomerAdapter adapter;
    private EditText etSearch;
    /**
     * The call most recently sent by loadCustomers, kept so the next call can cancel it.
     */
    private Call<CustomerListResponse> customersCall;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customers, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new CustomerAdapter(this);
        RecyclerView rvCustomers = view.findViewById(R.id.rv_customers);
        rvCustomers.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCustomers.setAdapter(adapter);

        etSearch = view.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, so each typed character sends a new request; the cancel in
                // loadCustomers leaves only the last one to update the list.
                loadCustomers();
            }
        });

        view.findViewById(R.id.fab_add_customer).setOnClickListener(v -> {
            // A null customer opens the form in add mode, and the save is reported back through
            // onCustomerSaved.
            CustomerFormDialog dialog = CustomerFormDialog.newInstance(null);
            dialog.setOnCustomerSavedListener(this);
            dialog.show(getChildFragmentManager(), "CustomerFormDialog");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on return from the detail screen, so edits made there show.
        loadCustomers();
    }

    private void loadCustomers() {
        // Reads etSearch, so onViewCreated must already have run; onResume and the text watcher
        // both come after it.
        String search = etSearch.getText().toString().trim();
        // Only the answer for the text now in the field is shown: the earlier call is cancelled.
        if (customersCall != null) customersCall.cancel();
        // A search of "  ab " is sent as "ab". A blank field is sent as null, so the server
        // applies no filter.
        customersCall = ApiClient.getApiService().getCustomers(1, 100, search.isEmpty() ? null : search);
        customersCall.enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                // The reply can arrive after the view is destroyed; returning here leaves the
                // adapter untouched.
                if (getView() == null) return;
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                        && response.body().getData() != null) {
                    // Replaces every row. A null customer list shows as empty, because
                    // setCustomers ignores null.
                    adapter.setCustomers(response.body().getData().getCustomers());
                } else {
                    showError("Müşteriler yüklenemedi");
                }
            }

            @Override
            public void onFailure(Call<CustomerListResponse> call, Throwable t) {
                // A cancelled call ends up in onFailure. Skipping it means a superseded search
                // shows no error toast.
                if (call.isCanceled() || getView() == null) return;
                showError("Bağlantı hatası: " + t.getMessage());
            }
        });
    }

    @Override
    public void onCustomerClick(Customer customer) {
        Intent intent = new Intent(getActivity(), CustomerDetailActivity.class);
        // The customer goes in as a serializable extra, so the detail screen works on its own
        // copy. Edits made there reach this list only through the reload in onResume.
        intent.putExtra(CustomerDetailActivity.EXTRA_CUSTOMER, customer);
        startActivity(intent);
    }

    @Override
    public void onCustomerLongClick(Customer customer) {
        // Only the positive button sends the delete.
        new AlertDialog.Builder(requireContext())
                .setTitle("Müşteri Sil")
                .setMessage("'" + customer.getName() + "' müşterisini silmek istediğinizden emin misiniz?")
                .setPositiveButton("Sil", (dialog, which) -> deleteCustomer(customer))
                .setNegativeButton("İptal", null)
                .show();
    }

    private void deleteCustomer(Customer customer) {
        // On success only this row is taken out of the adapter, with no reload. removeCustomer
        // finds it through equals against the Customer captured when the row was bound.
        ApiClient.getApiService().deleteCustomer(customer.getId()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (getView() == null) return;
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    adapter.removeCustomer(customer);
                    Toast.makeText(getContext(), "Müşteri silindi", Toast.LENGTH_SHORT).show();
                } else {
                    showError(response.body() != null ? response.body().getMessage() : "Müşteri silinemedi");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (getView() == null) return;
                showError("Bağlantı hatası: " + t.getMessage());
            }
        });
    }

    @Override
    public void onCustomerSaved(Customer customer) {
        // Reloads with the current search text, so a new or edited customer appears under the
        // active filter.
        loadCustomers();
    }

    private void showError(String message) {
        // Callers check getView() before calling this, so the fragment is still attached when it
        // runs.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}

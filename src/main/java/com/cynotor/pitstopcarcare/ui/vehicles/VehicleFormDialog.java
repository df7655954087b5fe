/*
 * Shows a form that creates a vehicle or edits an existing one, with the owner chosen from a
 * spinner of customers. The vehicle, or null, travels in the arguments and is read back in
 * onCreate. onViewCreated finds the views, attaches the spinner adapter, prefills in edit mode and
 * only then starts loading customers, because that callback uses the adapter and spinner. save
 * requires a plate and a selected customer. It then calls createVehicle or updateVehicle, and on
 * success hands the returned vehicle and the isNew flag to the listener before dismissing.
 */
package com.cynotor.pitstopcarcare.ui.vehicles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cynotor.pitstopcarcare.R;
import com.cynotor.pitstopcarcare.model.Customer;
import com.cynotor.pitstopcarcare.model.Vehicle;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.request.VehicleRequest;
import com.cynotor.pitstopcarcare.network.response.CustomerListResponse;
import com.cynotor.pitstopcarcare.network.response.VehicleResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a vehicle (newInstance(null)) or edits one. The owner is picked from the customers list;
 * plate and owner are required.
 */
public class VehicleFormDialog extends DialogFragment {

    public interface OnVehicleSavedListener {
        void onVehicleSaved(Vehicle vehicle, boolean isNew);
    }

    private Vehicle vehicle;
    private OnVehicleSavedListener listener;
    /**
     * This list backs customerAdapter directly. It is refilled in place, so notifyDataSetChanged
     * is enough to show new customers.
     */
    private final List<Customer> customers = new ArrayList<>();
    private ArrayAdapter<Customer> customerAdapter;
    private Spinner spinnerCustomer;
    private EditText etLicensePlate;
    private EditText etBrand;
    private EditText etModel;
    private EditText etColor;

    /**
     * The vehicle goes in the arguments, so a recreated dialog still edits it.
     */
    public static VehicleFormDialog newInstance(Vehicle vehicle) {
        VehicleFormDialog dialog = new VehicleFormDialog();
        Bundle args = new Bundle();
        args.putSerializable("vehicle", vehicle);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnVehicleSavedListener(OnVehicleSavedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_PitstopCarCare_WideDialog);
        // Null means add mode. Otherwise it supplies the prefilled fields, the owner to preselect
        // and the id used for the update.
        vehicle = (Vehicle) requireArguments().getSerializable("vehicle");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_vehicle_form, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spinnerCustomer = view.findViewById(R.id.spinner_customer);
        etLicensePlate = view.findViewById(R.id.et_license_plate);
        etBrand = view.findViewById(R.id.et_brand);
        etModel = view.findViewById(R.id.et_model);
        etColor = view.findViewById(R.id.et_color);

        // ArrayAdapter shows each Customer by its toString text.
        customerAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, customers);
        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCustomer.setAdapter(customerAdapter);

        if (vehicle != null) {
            ((TextView) view.findViewById(R.id.tv_dialog_title)).setText("Aracı Düzenle");
            etLicensePlate.setText(vehicle.getLicensePlate());
            etBrand.setText(vehicle.getBrand());
            etModel.setText(vehicle.getModel());
            etColor.setText(vehicle.getColor());
        }
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_save).setOnClickListener(v -> save());
        loadCustomers();
    }

    private void loadCustomers() {
        // The request uses the fixed arguments 1, 100 and null. The spinner offers only the
        // customers that this one response contains.
        ApiClient.getApiService().getCustomers(1, 100, null).enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                // The dialog may have been closed while the request was running.
                if (getContext() == null) return;
                // Every level of the reply is null-checked before it is read. Anything missing
                // takes the failure toast path.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                        && response.body().getData() != null && response.body().getData().getCustomers() != null) {
                    customers.clear();
                    customers.addAll(response.body().getData().getCustomers());
                    customerAdapter.notifyDataSetChanged();
                    // On edit, the vehicle's owner starts selected.
                    for (int i = 0; vehicle != null && i < customers.size(); i++) {
                        if (customers.get(i).getId() == vehicle.getCustomerId()) {
                            spinnerCustomer.setSelection(i);
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "Müşteriler yüklenemedi", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CustomerListResponse> call, Throwable t) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void save() {
        String plate = etLicensePlate.getText().toString().trim();
        // This is null while the spinner has no items, for example before the customers reply
        // arrives or after it fails.
        Customer customer = (Customer) spinnerCustomer.getSelectedItem();
        etLicensePlate.setError(plate.isEmpty() ? "Plaka gerekli" : null);
        // The plate is checked first. When it is missing, the customer check is not reached.
        if (plate.isEmpty()) return;
        if (customer == null) {
            Toast.makeText(getContext(), "Lütfen müşteri seçin", Toast.LENGTH_SHORT).show();
            return;
        }

        VehicleRequest request = new VehicleRequest(customer.getId(), plate, etBrand.getText().toString().trim(),
                etModel.getText().toString().trim(), etColor.getText().toString().trim());
        // Captured as a final local so the async callback reports the mode that was used when the
        // request started.
        boolean isNew = vehicle == null;
        Call<VehicleResponse> call = isNew
                ? ApiClient.getApiService().createVehicle(request)
                : ApiClient.getApiService().updateVehicle(vehicle.getId(), request);
        call.enqueue(new Callback<VehicleResponse>() {
            @Override
            public void onResponse(Call<VehicleResponse> call, Response<VehicleResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (listener != null) {
                        // Passes the vehicle from the server's reply, not the form values,
                        // together with whether it was a create.
                        listener.onVehicleSaved(response.body().getData(), isNew);
                    }
                    dismiss();
                } else {
                    // An HTTP error usually has no parsed body, so the fixed message is shown.
                    // Otherwise the server's message is used.
                    Toast.makeText(getContext(), response.body() != null ? response.body().getMessage() : "Araç kaydedilemedi", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VehicleResponse> call, Throwable t) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Shows a form that creates a service or edits an existing one, then sends it to the API.
 * newInstance puts the service, or null, into the arguments, and onCreate reads it back. That
 * value sets the title and prefilled fields, and decides whether save calls createService or
 * updateService with the service's id. save checks name, price and duration together, so every
 * problem shows at once. A successful reply notifies the listener and closes the dialog; any other
 * reply shows the server message or a fallback toast.
 */
package com.cynotor.pitstopcarcare.ui.services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cynotor.pitstopcarcare.R;
import com.cynotor.pitstopcarcare.databinding.DialogServiceFormBinding;
import com.cynotor.pitstopcarcare.model.Service;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.request.ServiceRequest;
import com.cynotor.pitstopcarcare.network.response.ServiceResponse;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a service (newInstance(null)) or edits one. Name and price are required; price and
 * duration must be numbers.
 */
public class ServiceFormDialog extends DialogFragment {

    public interface OnServiceSavedListener {
        void onServiceSaved();
    }

    private DialogServiceFormBinding binding;
    private Service service;
    /**
     * Set by the host through setOnServiceSavedListener. When it is null, a save still succeeds
     * but nobody is told.
     */
    private OnServiceSavedListener listener;

    public static ServiceFormDialog newInstance(Service service) {
        ServiceFormDialog dialog = new ServiceFormDialog();
        Bundle args = new Bundle();
        args.putSerializable("service", service);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnServiceSavedListener(OnServiceSavedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_PitstopCarCare_WideDialog);
        // Null when the dialog was opened to add a service; this puts the form in create mode.
        service = (Service) requireArguments().getSerializable("service");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogServiceFormBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (service != null) {
            binding.tvServiceTitle.setText("Hizmeti Düzenle");
            binding.etServiceName.setText(service.getName());
            binding.etServiceDescription.setText(service.getDescription());
            // Locale.ROOT always writes a dot, so 150.5 becomes "150.50". save then parses it back
            // with parseDouble regardless of the device locale.
            binding.etServicePrice.setText(String.format(Locale.ROOT, "%.2f", service.getPrice()));
            binding.etServiceDuration.setText(String.valueOf(service.getDuration()));
            binding.etServiceCategory.setText(service.getCategory());
        }
        binding.btnCancelService.setOnClickListener(v -> dismiss());
        binding.btnSaveService.setOnClickListener(v -> save());
    }

    private void save() {
        String name = binding.etServiceName.getText().toString().trim();
        // Commas become dots, so a typed "150,50" parses as 150.5.
        String priceText = binding.etServicePrice.getText().toString().trim().replace(',', '.');
        String durationText = binding.etServiceDuration.getText().toString().trim();
        // Each field's error is reset before validation, so a field that was flagged earlier and
        // is now correct loses its error.
        binding.etServiceName.setError(name.isEmpty() ? "Hizmet adı gerekli" : null);
        binding.etServicePrice.setError(null);
        binding.etServiceDuration.setError(null);
        Double price = null;
        // An empty duration means 0. Null marks a duration that still has to be parsed or that
        // failed parsing.
        Integer duration = durationText.isEmpty() ? 0 : null;
        // Each parse has its own try, so a bad price does not stop the duration check and both
        // errors can appear together.
        try {
            price = Double.parseDouble(priceText);
        } catch (NumberFormatException e) {
            binding.etServicePrice.setError(priceText.isEmpty() ? "Fiyat gerekli" : "Geçerli bir fiyat girin");
        }
        try {
            if (duration == null) duration = Integer.parseInt(durationText);
        } catch (NumberFormatException e) {
            binding.etServiceDuration.setError("Süre dakika olarak bir sayı olmalı");
        }
        // Returns only after all three checks have set their errors. A null price or duration here
        // means that parse failed.
        if (name.isEmpty() || price == null || duration == null) return;

        ServiceRequest request = new ServiceRequest(name, binding.etServiceDescription.getText().toString().trim(),
                price, duration, binding.etServiceCategory.getText().toString().trim());
        // The presence of an existing service decides between creating a new record and updating
        // the one with this id.
        Call<ServiceResponse> call = service == null
                ? ApiClient.getApiService().createService(request)
                : ApiClient.getApiService().updateService(service.getId(), request);
        call.enqueue(new Callback<ServiceResponse>() {
            @Override
            public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {
                // The dialog may have been closed while the request was running.
                if (getContext() == null) return;
                // Success needs three things: an HTTP success code, a body, and the body's own
                // success flag. A 200 reply whose flag is false goes to the else branch.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    Toast.makeText(getContext(), "Hizmet kaydedildi", Toast.LENGTH_SHORT).show();
                    if (listener != null) {
                        listener.onServiceSaved();
                    }
                    dismiss();
                } else {
                    // An HTTP error usually has no parsed body, so the fixed message is shown.
                    // Otherwise the server's message is used.
                    Toast.makeText(getContext(), response.body() != null ? response.body().getMessage() : "Hizmet kaydedilemedi", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ServiceResponse> call, Throwable t) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

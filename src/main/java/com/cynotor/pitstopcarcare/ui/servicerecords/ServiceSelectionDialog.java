/*
 * A dialog for choosing services from the full list loaded from the server, with an earlier
 * selection already checked. newInstance puts that selection into the arguments, onCreate reads it
 * back, and setupRecyclerView seeds the adapter with it before loadAllServices fills the list.
 * When the user confirms, the listener set through the setter receives the adapter's selection and
 * the dialog closes; cancel only closes it.
 */
package com.cynotor.pitstopcarcare.ui.servicerecords;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynotor.pitstopcarcare.R;
import com.cynotor.pitstopcarcare.databinding.DialogServiceSelectionBinding;
import com.cynotor.pitstopcarcare.model.Service;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.response.ServiceListResponse;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceSelectionDialog extends DialogFragment {

    /**
     * Receives the chosen services when the user confirms.
     */
    public interface OnServicesSelectedListener {
        void onServicesSelected(List<Service> selectedServices);
    }

    private DialogServiceSelectionBinding binding;
    private ServiceSelectionAdapter adapter;
    private OnServicesSelectedListener listener;
    /**
     * Stays null when no arguments or no earlier list was given; the adapter accepts null.
     */
    private List<Service> previouslySelectedServices;

    public static ServiceSelectionDialog newInstance(List<Service> previouslySelected) {
        ServiceSelectionDialog dialog = new ServiceSelectionDialog();
        Bundle args = new Bundle();
        // The cast throws ClassCastException unless the list's class implements Serializable, as
        // ArrayList does; null passes through.
        args.putSerializable("selected_services", (Serializable) previouslySelected);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Confirming with no listener set only closes the dialog.
     */
    public void setOnServicesSelectedListener(OnServicesSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment reads the style when it builds its dialog, which happens after onCreate,
        // so it is set here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_PitstopCarCare_WideDialog);
        if (getArguments() != null) {
            previouslySelectedServices = (List<Service>) getArguments().getSerializable("selected_services");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogServiceSelectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        setupClickListeners();
        // Loading starts last because its callback uses the adapter created in setupRecyclerView.
        loadAllServices();
    }

    private void setupRecyclerView() {
        adapter = new ServiceSelectionAdapter(previouslySelectedServices);
        binding.rvServicesSelection.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvServicesSelection.setAdapter(adapter);
    }

    private void setupClickListeners() {
        binding.btnCancelSelection.setOnClickListener(v -> dismiss());
        // The result is drawn from the loaded list, so if loading failed, confirming returns an
        // empty list even when an earlier selection was passed in.
        binding.btnConfirmSelection.setOnClickListener(v -> {
            if (listener != null) {
                listener.onServicesSelected(adapter.getSelectedServices());
            }
            dismiss();
        });
    }

    private void loadAllServices() {
        // ApiClient'ın getServices() metodunu kullan
        ApiClient.getApiService().getServices().enqueue(new Callback<ServiceListResponse>() {
            @Override
            public void onResponse(Call<ServiceListResponse> call, Response<ServiceListResponse> response) {
                // The dialog may have been closed while the request was running.
                if (getContext() == null) return;
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // A null data list reaches setServices, which replaces it with an empty list.
                    adapter.setServices(response.body().getData());
                } else {
                    Toast.makeText(getContext(), "Hizmetler yüklenemedi", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ServiceListResponse> call, Throwable t) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Shows the shop's services filtered by a row of category chips, and opens the form dialog to add,
 * edit or delete them. reload starts two independent requests. Categories rebuild the chips;
 * services refill allServices. Both finish by calling showServices, so whichever reply arrives
 * last decides what is shown. Every network callback checks binding first, because binding is
 * cleared in onDestroyView and replies can arrive after that.
 */
package com.cynotor.pitstopcarcare.ui.services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynotor.pitstopcarcare.databinding.FragmentServicesBinding;
import com.cynotor.pitstopcarcare.model.Service;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.response.BaseResponse;
import com.cynotor.pitstopcarcare.network.response.ServiceListResponse;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the shop's services, narrowed by the chosen category chip, and lets them be added,
 * edited and deleted.
 */
public class ServicesFragment extends Fragment implements ServiceAdapter.OnServiceClickListener, ServiceFormDialog.OnServiceSavedListener {

    private FragmentServicesBinding binding;
    private ServiceAdapter adapter;
    /**
     * Holds the full list from the last successful load. The adapter only ever gets a filtered
     * copy built by showServices.
     */
    private final List<Service> allServices = new ArrayList<>();
    /**
     * Null shows every category.
     */
    private String selectedCategory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentServicesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ServiceAdapter();
        adapter.setOnServiceClickListener(this);
        binding.rvServices.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvServices.setAdapter(adapter);
        // Pull-to-refresh reloads categories as well as services. Only the services callbacks stop
        // the refresh spinner.
        binding.swipeRefreshServices.setOnRefreshListener(this::reload);
        binding.fabAddService.setOnClickListener(v -> showForm(null));
        reload();
    }

    /**
     * The two requests are not ordered. Calling showServices from both callbacks keeps the filter
     * and the list consistent whichever reply comes back first.
     */
    private void reload() {
        loadCategories();
        loadServices();
    }

    private void loadServices() {
        binding.progressLoadingServices.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getServices().enqueue(new Callback<ServiceListResponse>() {
            @Override
            public void onResponse(Call<ServiceListResponse> call, Response<ServiceListResponse> response) {
                // Binding is null once the view is destroyed, so the reply is dropped.
                if (binding == null) return;
                binding.progressLoadingServices.setVisibility(View.GONE);
                binding.swipeRefreshServices.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // Cleared before refilling, so a success with null data empties the list and
                    // shows the empty state.
                    allServices.clear();
                    if (response.body().getData() != null) {
                        allServices.addAll(response.body().getData());
                    }
                    showServices();
                } else {
                    showError("Hizmetler yüklenemedi");
                }
            }

            @Override
            public void onFailure(Call<ServiceListResponse> call, Throwable t) {
                if (binding == null) return;
                binding.progressLoadingServices.setVisibility(View.GONE);
                binding.swipeRefreshServices.setRefreshing(false);
                showError("Bağlantı hatası: " + t.getMessage());
            }
        });
    }

    private void loadCategories() {
        ApiClient.getApiService().getServiceCategories().enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                if (binding == null || !response.isSuccessful() || response.body() == null) return;
                List<String> categories = response.body();
                // If the selected category is no longer offered, the filter falls back to "Tümü".
                // Without this, no chip would be checked and the list could stay empty.
                if (!categories.contains(selectedCategory)) {
                    selectedCategory = null;
                }
                // Chips are rebuilt from scratch on each load, so categories removed on the server
                // disappear.
                binding.chipGroupCategories.removeAllViews();
                addChip("Tümü", null);
                for (String category : categories) {
                    addChip(category, category);
                }
                showServices();
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                if (binding == null) return;
                showError("Kategoriler yüklenemedi");
            }
        });
    }

    private void addChip(String label, String category) {
        Chip chip = new Chip(requireContext());
        chip.setText(label);
        chip.setCheckable(true);
        binding.chipGroupCategories.addView(chip);
        // The checked state is set before the listener is attached, so restoring the current
        // selection does not trigger an extra showServices. The "Tümü" chip (category null) is
        // checked exactly when no filter is active.
        chip.setChecked(category == null ? selectedCategory == null : category.equals(selectedCategory));
        chip.setOnCheckedChangeListener((button, checked) -> {
            // Only a chip becoming checked changes the filter. Unchecking is ignored, so the
            // previous filter stays until another chip is checked.
            if (checked) {
                selectedCategory = category;
                showServices();
            }
        });
    }

    /**
     * For example, with selectedCategory "Yıkama", only services whose category equals "Yıkama"
     * are kept. Services with a null category appear only under "Tümü".
     */
    private void showServices() {
        List<Service> shown = new ArrayList<>();
        for (Service service : allServices) {
            if (selectedCategory == null || selectedCategory.equals(service.getCategory())) {
                shown.add(service);
            }
        }
        adapter.setServices(shown);
        // Exactly one of the empty-state layout and the list is visible at a time.
        binding.layoutEmptyStateServices.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvServices.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Null opens the dialog in add mode. The dialog reports a successful save through
     * onServiceSaved on this fragment.
     */
    private void showForm(Service service) {
        ServiceFormDialog dialog = ServiceFormDialog.newInstance(service);
        dialog.setOnServiceSavedListener(this);
        dialog.show(getChildFragmentManager(), "ServiceFormDialog");
    }

    @Override
    public void onServiceClick(Service service) {
        showForm(service);
    }

    @Override
    public void onServiceLongClick(Service service) {
        // Deletion needs confirmation. The negative button has no action and just closes the
        // alert.
        new AlertDialog.Builder(requireContext())
                .setTitle("Hizmet Sil")
                .setMessage("'" + service.getName() + "' hizmetini silmek istediğinizden emin misiniz?")
                .setPositiveButton("Sil", (dialog, which) -> deleteService(service))
                .setNegativeButton("İptal", null)
                .show();
    }

    private void deleteService(Service service) {
        ApiClient.getApiService().deleteService(service.getId()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (binding == null) return;
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    Toast.makeText(getContext(), "Hizmet silindi", Toast.LENGTH_SHORT).show();
                    // After a delete, both categories and services are fetched again, because
                    // removing a service may leave a category unused.
                    reload();
                } else {
                    showError(response.body() != null ? response.body().getMessage() : "Hizmet silinemedi");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (binding == null) return;
                showError("Bağlantı hatası: " + t.getMessage());
            }
        });
    }

    @Override
    public void onServiceSaved() {
        // The form can finish saving after this view is gone, so reload only runs while the
        // binding exists.
        if (binding != null) reload();
    }

    private void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that arrive after this check binding and return early.
        binding = null;
    }
}

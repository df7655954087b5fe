/*
 * Shows a paged list of vehicles from the API in a RecyclerView, with a plate search,
 * pull-to-refresh, add and edit through VehicleFormDialog, and delete after a confirmation.
 * loadVehicles fetches pages and either replaces or appends rows depending on currentPage.
 * searchVehicleByPlate replaces the list with at most one match and switches to search mode, which
 * turns off scroll paging and refresh. The fields isLoading, listCall, currentPage, hasMorePages
 * and isSearchMode are shared by every request path, and isLoading lets only one list or search
 * request run at a time. Callbacks check binding, because a response can arrive after
 * onDestroyView has cleared it.
 */
package com.cynotor.pitstopcarcare.ui.vehicles;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.databinding.FragmentVehiclesBinding;
import com.cynotor.pitstopcarcare.model.Vehicle;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.response.BaseResponse;
import com.cynotor.pitstopcarcare.network.response.VehicleListResponse;
import com.cynotor.pitstopcarcare.network.response.VehicleResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehiclesFragment extends Fragment implements VehicleAdapter.OnVehicleClickListener, VehicleFormDialog.OnVehicleSavedListener {
    private FragmentVehiclesBinding binding;
    private VehicleAdapter adapter;
    /**
     * Mirror of the rows handed to the adapter; it decides the empty state and is cleared on page
     * 1 or a search, and extended on later pages.
     */
    private List<Vehicle> vehicles = new ArrayList<>();
    
    // Pagination state
    private int currentPage = 1;
    /**
     * True from the moment a list or search request is enqueued until its callback runs; both
     * loaders return at once while it is set, so scrolls, refreshes and search taps are ignored
     * meanwhile.
     */
    private boolean isLoading = false;
    /**
     * The list or search request last enqueued. A save cancels it if it is still running, so that
     * the reload after the save is not dropped.
     */
    private Call<?> listCall;
    /**
     * Recomputed from the server's total page count after each page; it stays as it was when the
     * response carries no pagination.
     */
    private boolean hasMorePages = true;
    /**
     * Set by a plate search and cleared by show-all or a save; while it is true the scroll
     * listener does not page and pull-to-refresh only stops its spinner.
     */
    private boolean isSearchMode = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, 
                            @Nullable ViewGroup container, 
                            @Nullable Bundle savedInstanceState) {
        binding = FragmentVehiclesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        setupRecyclerView();
        setupSearchView();
        setupSwipeRefresh();
        setupClickListeners();
        // The first load uses currentPage 1, so it replaces the list.
        loadVehicles();
    }
    
    private void setupRecyclerView() {
        adapter = new VehicleAdapter();
        adapter.setOnVehicleClickListener(this);
        binding.rvVehicles.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvVehicles.setAdapter(adapter);
        // Listenin sonuna gelince sonraki sayfayı yükle
        binding.rvVehicles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down, so the
                // next page is asked for only on a downward scroll that reached the bottom,
                // outside search mode, with no request running and more pages left.
                if (dy > 0 && !isLoading && !isSearchMode && hasMorePages && !recyclerView.canScrollVertically(1)) {
                    // The page number is advanced before the request, so the callback's
                    // currentPage check sees a later page and appends instead of replacing.
                    currentPage++;
                    loadVehicles();
                }
            }
        });
    }
    
    private void setupSearchView() {
        binding.etSearchPlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                // Büyük harfe çevir, harf ve rakam dışındakileri at
                String text = s.toString().toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "");
                // setText fires afterTextChanged again; the second pass finds the text already
                // clean, so this check stops the recursion.
                if (!text.equals(s.toString())) {
                    binding.etSearchPlate.setText(text);
                    // Moves the cursor to the end of the rewritten text so that typing continues
                    // after it.
                    binding.etSearchPlate.setSelection(text.length());
                }
            }
        });
    }
    
    private void setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Refresh reloads page 1 from scratch only in list mode; a search result is not
            // refreshed and the spinner is just dismissed.
            if (!isSearchMode) {
                currentPage = 1;
                hasMorePages = true;
                loadVehicles();
            } else {
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }
    
    private void setupClickListeners() {
        binding.fabAddVehicle.setOnClickListener(v -> {
            // The dialog gets no vehicle here, while onVehicleClick passes the tapped one; both
            // report back through onVehicleSaved.
            VehicleFormDialog dialog = VehicleFormDialog.newInstance(null);
            dialog.setOnVehicleSavedListener(this);
            dialog.show(getChildFragmentManager(), "VehicleFormDialog");
        });
        
        binding.btnSearchPlate.setOnClickListener(v -> {
            String plate = binding.etSearchPlate.getText().toString().trim();
            // The watcher already strips spaces and symbols, so an empty field here means nothing
            // searchable was typed.
            if (!plate.isEmpty()) {
                searchVehicleByPlate(plate);
            } else {
                Toast.makeText(getContext(), "Lütfen plaka girin", Toast.LENGTH_SHORT).show();
            }
        });
        
        binding.btnShowAll.setOnClickListener(v -> {
            // Leaves search mode and resets paging so that loadVehicles replaces the search result
            // with page 1; clearing the field also fires the watcher, which leaves an empty string
            // unchanged.
            isSearchMode = false;
            binding.etSearchPlate.setText("");
            currentPage = 1;
            hasMorePages = true;
            loadVehicles();
        });
    }
    
    private void loadVehicles() {
        if (isLoading) return;
        
        isLoading = true;
        showLoading(true);
        
        // Requests page currentPage with 20 vehicles per page.
        Call<VehicleListResponse> call = ApiClient.getApiService().getVehicles(currentPage, 20);
        // Kept so that onVehicleSaved can cancel this request if it is still running.
        listCall = call;
        
        call.enqueue(new Callback<VehicleListResponse>() {
            @Override
            public void onResponse(@NonNull Call<VehicleListResponse> call, 
                                  @NonNull Response<VehicleListResponse> response) {
                // Cleared before the binding check, so a response that arrives after the view is
                // gone still frees the loader for the next view.
                isLoading = false;
                // The view may have been destroyed while the request was running.
                if (binding == null) return;
                showLoading(false);
                binding.swipeRefresh.setRefreshing(false);
                
                if (response.isSuccessful() && response.body() != null) {
                    VehicleListResponse vehicleResponse = response.body();
                    
                    if (vehicleResponse.isSuccess() && vehicleResponse.getData() != null) {
                        List<Vehicle> newVehicles = vehicleResponse.getData().getVehicles();
                        
                        // Page 1 means a fresh load (first show, refresh, show-all or save), so
                        // the rows are replaced; a null list from the server yields an empty list.
                        if (currentPage == 1) {
                            // İlk sayfa - listeyi sıfırla
                            vehicles.clear();
                            vehicles.addAll(newVehicles != null ? newVehicles : new ArrayList<>());
                            adapter.setVehicles(vehicles);
                        } else {
                            // Sonraki sayfalar - listeye ekle
                            if (newVehicles != null && !newVehicles.isEmpty()) {
                                // Later pages append to both the local list and the adapter; an
                                // empty or null page adds nothing.
                                vehicles.addAll(newVehicles);
                                adapter.addVehicles(newVehicles);
                            }
                        }
                        
                        // Pagination bilgisini güncelle
                        if (vehicleResponse.getData().getPagination() != null) {
                            // For example, page 2 of 3 leaves paging on, while page 3 of 3 sets
                            // hasMorePages to false and stops the scroll listener from asking for
                            // more.
                            hasMorePages = currentPage < vehicleResponse.getData().getPagination().getTotalPages();
                        }
                        
                        // Runs only for a successful body, so an error keeps the current rows and
                        // visibility as they are.
                        updateEmptyState();
                    } else {
                        showError(vehicleResponse.getMessage());
                    }
                } else {
                    showError("Araçlar yüklenirken hata oluştu");
                }
            }
            
            @Override
            public void onFailure(@NonNull Call<VehicleListResponse> call, @NonNull Throwable t) {
                // A call cancelled by a save leaves isLoading to the reload that replaced it.
                if (call.isCanceled()) return;
                isLoading = false;
                if (binding == null) return;
                showLoading(false);
                binding.swipeRefresh.setRefreshing(false);
                showError("Bağlantı hatası: " + t.getMessage());
            }
        });
    }
    
    private void searchVehicleByPlate(String plate) {
        if (isLoading) return;
        
        isLoading = true;
        // Search mode is entered before the response arrives, so scroll paging and refresh are
        // already blocked while the search runs.
        isSearchMode = true;
        showLoading(true);
        
        Call<VehicleResponse> call = ApiClient.getApiService().searchVehicleByPlate(plate);
        listCall = call;
        
        call.enqueue(new Callback<VehicleResponse>() {
            @Override
            public void onResponse(@NonNull Call<VehicleResponse> call, 
                                  @NonNull Response<VehicleResponse> response) {
                isLoading = false;
                if (binding == null) return;
                showLoading(false);
                
                if (response.isSuccessful() && response.body() != null) {
                    VehicleResponse vehicleResponse = response.body();
                    
                    // A successful body with data replaces the whole list with the single match.
                    if (vehicleResponse.isSuccess() && vehicleResponse.getData() != null) {
                        // Bulunan araç
                        vehicles.clear();
                        vehicles.add(vehicleResponse.getData());
                        adapter.setVehicles(vehicles);
                        updateEmptyState();
                        Toast.makeText(getContext(), "Araç bulundu!", Toast.LENGTH_SHORT).show();
                    } else {
                        // Araç bulunamadı
                        vehicles.clear();
                        // Any unsuccessful answer that still has a body counts as not found; the
                        // list is emptied so that the empty state shows.
                        adapter.setVehicles(vehicles);
                        updateEmptyState();
                        Toast.makeText(getContext(), "Bu plakaya ait araç bulunamadı", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showError("Plaka arama sırasında hata oluştu");
                }
            }
            
            @Override
            public void onFailure(@NonNull Call<VehicleResponse> call, @NonNull Throwable t) {
                // A search cancelled by a save returns before touching isLoading, which the
                // replacing reload now owns.
                if (call.isCanceled()) return;
                isLoading = false;
                if (binding == null) return;
                showLoading(false);
                showError("Bağlantı hatası: " + t.getMessage());
            }
        });
    }
    
    /**
     * Uses binding directly, so callbacks call it only after their binding null check.
     */
    private void showLoading(boolean show) {
        binding.progressLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    
    private void updateEmptyState() {
        // Switches between the empty-state layout and the list, based on the local list rather
        // than the adapter.
        boolean isEmpty = vehicles.isEmpty();
        binding.layoutEmptyState.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.rvVehicles.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
    
    private void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onVehicleClick(Vehicle vehicle) {
        // Araç düzenleme dialogu
        VehicleFormDialog dialog = VehicleFormDialog.newInstance(vehicle);
        dialog.setOnVehicleSavedListener(this);
        dialog.show(getChildFragmentManager(), "VehicleFormDialog");
    }
    
    @Override
    public void onVehicleLongClick(Vehicle vehicle) {
        // Silme onayı göster
        showDeleteConfirmation(vehicle);
    }
    
    private void showDeleteConfirmation(Vehicle vehicle) {
        // requireContext throws if the fragment is detached; here it runs from a long click on a
        // visible row.
        new AlertDialog.Builder(requireContext())
            .setTitle("Araç Sil")
            .setMessage("'" + vehicle.getLicensePlate() + "' plakalı aracı silmek istediğinizden emin misiniz?")
            .setPositiveButton("Sil", (dialog, which) -> {
                deleteVehicle(vehicle);
            })
            .setNegativeButton("İptal", null)
            .show();
    }
    
    /**
     * Deletion runs outside the isLoading guard and leaves paging state alone, so it can overlap a
     * page load.
     */
    private void deleteVehicle(Vehicle vehicle) {
        Call<BaseResponse> call = ApiClient.getApiService().deleteVehicle(vehicle.getId());
        
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, 
                                  @NonNull Response<BaseResponse> response) {
                if (binding == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    
                    if (baseResponse.isSuccess()) {
                        // On success the row is removed from the adapter and from the local list;
                        // List.remove matches the local entry by equals.
                        adapter.removeVehicle(vehicle);
                        vehicles.remove(vehicle);
                        updateEmptyState();
                        Toast.makeText(getContext(), "Araç silindi", Toast.LENGTH_SHORT).show();
                    } else {
                        showError(baseResponse.getMessage());
                    }
                } else {
                    showError("Araç silinirken hata oluştu");
                }
            }
            
            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                if (binding == null) return;
                showError("Bağlantı hatası: " + t.getMessage());
            }
        });
    }
    
    @Override
    public void onVehicleSaved(Vehicle vehicle, boolean isNew) {
        // Listeyi yenile
        currentPage = 1;
        hasMorePages = true;
        isSearchMode = false;
        // listCall is non-null here because isLoading is set only together with assigning it;
        // clearing the flag lets the loadVehicles call below pass its guard.
        if (isLoading) {
            listCall.cancel();
            isLoading = false;
        }
        loadVehicles();
        
        if (isNew) {
            Toast.makeText(getContext(), "Araç başarıyla eklendi", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "Araç başarıyla güncellendi", Toast.LENGTH_SHORT).show();
        }
        
        // Runs on the list as it is before the reload answers; the reload's callback updates the
        // empty state again.
        updateEmptyState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding; every network callback checks for null before touching views.
        binding = null;
    }
}

/*
 * Lists service records for one status at a time, with one tab per status, and opens the detail
 * screen for a tapped record or the create screen from the button. Every load goes through
 * loadServiceRecords: on resume, on tab selection and on swipe refresh. It filters by
 * currentStatus and keeps only the newest request in recordsCall. onDestroyView clears binding,
 * and the callbacks check it before touching views.
 */
package com.cynotor.pitstopcarcare.ui.servicerecords;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.cynotor.pitstopcarcare.databinding.FragmentServiceRecordsBinding;
import com.cynotor.pitstopcarcare.model.ServiceRecord;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.response.ServiceRecordListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceRecordsFragment extends Fragment implements ServiceRecordAdapter.OnRecordClickListener {

    private FragmentServiceRecordsBinding binding;
    private ServiceRecordAdapter adapter;
    /**
     * Owned here and handed to the adapter; each successful response clears and refills this same
     * list object.
     */
    private List<ServiceRecord> records = new ArrayList<>();
    /**
     * Must match tab 0. TabLayout selects the first tab added before the listener is attached, so
     * no tab callback sets this on first display; setupTabLayout sets it back for rebuilt tabs.
     */
    private String currentStatus = "pending"; // Varsayılan sekme "Bekliyor"
    /**
     * Latest request started by loadServiceRecords, kept so the next load can cancel it.
     */
    private Call<ServiceRecordListResponse> recordsCall;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentServiceRecordsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        setupTabLayout();
        setupSwipeRefresh();
        setupClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs when the detail or create activity closes, so changes made there appear
        // in the list.
        loadServiceRecords(); // Sayfaya her dönüldüğünde verileri yenile
    }

    private void setupRecyclerView() {
        adapter = new ServiceRecordAdapter(requireContext());
        adapter.setOnRecordClickListener(this);
        binding.rvServiceRecords.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvServiceRecords.setAdapter(adapter);
    }

    private void setupTabLayout() {
        // A recreated view gets new tabs with tab 0 selected, so the filter is set back to match
        // it.
        currentStatus = "pending";
        binding.tabLayoutStatus.addTab(binding.tabLayoutStatus.newTab().setText("Bekliyor"));
        binding.tabLayoutStatus.addTab(binding.tabLayoutStatus.newTab().setText("İşlemde"));
        binding.tabLayoutStatus.addTab(binding.tabLayoutStatus.newTab().setText("Tamamlandı"));
        binding.tabLayoutStatus.addTab(binding.tabLayoutStatus.newTab().setText("İptal"));

        // Positions 0 to 3 follow the order of the addTab calls above; changing the tab order
        // means changing this switch too.
        binding.tabLayoutStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0: currentStatus = "pending"; break;
                    case 1: currentStatus = "in_progress"; break;
                    case 2: currentStatus = "completed"; break;
                    case 3: currentStatus = "cancelled"; break;
                }
                loadServiceRecords();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            // Reselecting a tab does not reload; swipe refresh does that.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    private void setupSwipeRefresh() {
        binding.swipeRefreshRecords.setOnRefreshListener(this::loadServiceRecords);
    }

    private void setupClickListeners() {
        binding.fabAddServiceRecord.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CreateServiceRecordActivity.class);
            startActivity(intent);
        });
    }

    private void loadServiceRecords() {
        showLoading(true);
        
        // API çağrısını burada yapıyoruz
        Call<ServiceRecordListResponse> call = ApiClient.getApiService().getServiceRecords(1, 50, currentStatus);
        // Only the answer for the tab now selected is shown: the earlier call is cancelled.
        if (recordsCall != null) recordsCall.cancel();
        recordsCall = call;
        
        call.enqueue(new Callback<ServiceRecordListResponse>() {
            @Override
            public void onResponse(Call<ServiceRecordListResponse> call, Response<ServiceRecordListResponse> response) {
                // The view may have been destroyed while the request was running
                if (binding == null) return;
                // Both indicators are cleared, since a load may start from the swipe gesture or
                // from code.
                showLoading(false);
                binding.swipeRefreshRecords.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // A success with no data or no record list leaves the list empty, so the empty
                    // state is shown.
                    records.clear();
                    if (response.body().getData() != null && response.body().getData().getRecords() != null) {
                        records.addAll(response.body().getData().getRecords());
                    }
                    adapter.setRecords(records);
                    updateEmptyState();
                } else {
                    // On error the records already shown stay on screen.
                    showError("Servis kayıtları yüklenemedi.");
                }
            }

            @Override
            public void onFailure(Call<ServiceRecordListResponse> call, Throwable t) {
                // Retrofit reports a cancelled call through onFailure. Returning here keeps the
                // replaced call from hiding the newer call's spinner or showing an error toast.
                if (binding == null || call.isCanceled()) return;
                showLoading(false);
                binding.swipeRefreshRecords.setRefreshing(false);
                showError("Bağlantı hatası: " + t.getMessage());
            }
        });
    }

    private void showLoading(boolean isLoading) {
        // Touches binding directly, so it is only called while the view exists.
        binding.progressLoadingRecords.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void updateEmptyState() {
        if (records.isEmpty()) {
            binding.layoutEmptyStateRecords.setVisibility(View.VISIBLE);
            binding.rvServiceRecords.setVisibility(View.GONE);
        } else {
            binding.layoutEmptyStateRecords.setVisibility(View.GONE);
            binding.rvServiceRecords.setVisibility(View.VISIBLE);
        }
    }

    private void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that callbacks arriving later see that the view is gone.
        binding = null;
    }

    @Override
    public void onRecordClick(ServiceRecord record) {
        Intent intent = new Intent(getActivity(), ServiceRecordDetailActivity.class);
        // ServiceRecordDetailActivity reads this extra with -1 as the default.
        intent.putExtra(ServiceRecordDetailActivity.EXTRA_RECORD_ID, record.getId());
        startActivity(intent);
    }
}

/*
 * Fetches the receipt list from the server and shows it, with a progress indicator,
 * swipe-to-refresh, an empty-state message and a tap that opens ReceiptDetailActivity. Loading
 * runs in onResume, so the list is refetched on each return to this screen, for example after a
 * payment is added on the detail screen. receiptList is handed to the adapter by reference and
 * refilled in place on each successful reply, so the adapter and updateEmptyState read the same
 * entries.
 */
package com.cynotor.pitstopcarcare.ui.receipts;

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

import com.cynotor.pitstopcarcare.databinding.FragmentReceiptsBinding;
import com.cynotor.pitstopcarcare.model.Receipt;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.response.ReceiptListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiptsFragment extends Fragment implements ReceiptAdapter.OnReceiptClickListener {

    private FragmentReceiptsBinding binding;
    private ReceiptAdapter adapter;
    /**
     * The same list object the adapter holds after the first successful load; it is cleared and
     * refilled rather than replaced.
     */
    private List<Receipt> receiptList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReceiptsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        setupSwipeRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadReceipts();
    }

    private void setupRecyclerView() {
        adapter = new ReceiptAdapter();
        adapter.setOnReceiptClickListener(this);
        binding.rvReceipts.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvReceipts.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        // A swipe runs the same load as onResume; the reply handlers stop the swipe spinner as
        // well as the progress bar.
        binding.swipeRefreshReceipts.setOnRefreshListener(this::loadReceipts);
    }

    private void loadReceipts() {
        showLoading(true);
        // The fixed arguments 1 and 100 are sent on every load, and the list shows whatever this
        // one reply contains.
        ApiClient.getApiService().getReceipts(1, 100).enqueue(new Callback<ReceiptListResponse>() {
            @Override
            public void onResponse(Call<ReceiptListResponse> call, Response<ReceiptListResponse> response) {
                // The view may have been destroyed while the request was running.
                if (binding == null) return;
                showLoading(false);
                binding.swipeRefreshReceipts.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // Cleared only on a successful reply, so a failed refresh keeps the previous
                    // list visible; a success whose data or receipts field is null leaves the list
                    // empty and shows the empty state.
                    receiptList.clear();
                    if (response.body().getData() != null && response.body().getData().getReceipts() != null) {
                        receiptList.addAll(response.body().getData().getReceipts());
                    }
                    adapter.setReceipts(receiptList);
                    updateEmptyState();
                } else {
                    showError("Fişler yüklenemedi.");
                }
            }

            @Override
            public void onFailure(Call<ReceiptListResponse> call, Throwable t) {
                if (binding == null) return;
                showLoading(false);
                binding.swipeRefreshReceipts.setRefreshing(false);
                showError("Bağlantı hatası: " + t.getMessage());
            }
        });
    }

    private void showLoading(boolean isLoading) {
        // The view is present when this is called before the request; the callbacks call it only
        // after their binding null check.
        binding.progressLoadingReceipts.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void updateEmptyState() {
        if (receiptList.isEmpty()) {
            binding.tvEmptyReceipts.setVisibility(View.VISIBLE);
            binding.rvReceipts.setVisibility(View.GONE);
        } else {
            binding.tvEmptyReceipts.setVisibility(View.GONE);
            binding.rvReceipts.setVisibility(View.VISIBLE);
        }
    }

    private void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callbacks test this null binding to skip replies that arrive after the view is gone.
        binding = null;
    }

    @Override
    public void onReceiptClick(Receipt receipt) {
        Intent intent = new Intent(getActivity(), ReceiptDetailActivity.class);
        // Passes only the id; the detail screen fetches the full receipt itself and closes if the
        // id is missing.
        intent.putExtra(ReceiptDetailActivity.EXTRA_RECEIPT_ID, receipt.getId());
        startActivity(intent);
    }
}

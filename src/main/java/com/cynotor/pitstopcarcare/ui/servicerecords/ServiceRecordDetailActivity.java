/*
 * Shows one service record fetched by the id passed in the intent, and lets the user complete it,
 * change its status or create a receipt for it. onCreate reads the id, prepares the service list,
 * starts the detail request and wires the buttons. The request's callback stores the result in
 * currentRecord, and populateUI fills every view from it, including the status chip and the action
 * buttons. Each successful status change calls loadRecordDetails again, so the screen shows the
 * server's new state rather than one guessed locally. createReceipt works only once a record has
 * been loaded.
 */
package com.cynotor.pitstopcarcare.ui.servicerecords;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynotor.pitstopcarcare.R;
import com.cynotor.pitstopcarcare.databinding.ActivityServiceRecordDetailBinding;
import com.cynotor.pitstopcarcare.model.ServiceRecord;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.request.CreateReceiptRequest;
import com.cynotor.pitstopcarcare.network.response.ReceiptResponse;
import com.cynotor.pitstopcarcare.network.response.ServiceRecordResponse;
import com.cynotor.pitstopcarcare.ui.services.ServiceAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceRecordDetailActivity extends AppCompatActivity {

    /**
     * Intent extra key for the int id of the record to show; ServiceRecordsFragment puts it, and
     * onCreate treats -1 as absent.
     */
    public static final String EXTRA_RECORD_ID = "extra_record_id";

    private ActivityServiceRecordDetailBinding binding;
    /**
     * Id from the intent, used by the detail, complete and status requests; receipt creation uses
     * the loaded record's own id instead.
     */
    private int recordId;
    /**
     * Null until the first successful detail response, then replaced on every reload; the chip,
     * the buttons and the receipt all read it.
     */
    private ServiceRecord currentRecord;
    private ServiceAdapter serviceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceRecordDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarDetail);
        // The toolbar was installed as the action bar on the line above, so getSupportActionBar
        // returns it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarDetail.setNavigationOnClickListener(v -> onBackPressed());

        // -1 is the default returned when the extra is missing, so an activity started without an
        // id stops here.
        recordId = getIntent().getIntExtra(EXTRA_RECORD_ID, -1);
        if (recordId == -1) {
            Toast.makeText(this, "Geçersiz Servis Kaydı", Toast.LENGTH_SHORT).show();
            // finish only schedules closing, so the return is what keeps the setup below from
            // firing requests for id -1.
            finish();
            return;
        }

        // The adapter is created before the request starts, so populateUI, run from the request's
        // callback, always finds serviceAdapter set.
        setupRecyclerView();
        loadRecordDetails();
        setupClickListeners();
    }

    private void setupRecyclerView() {
        serviceAdapter = new ServiceAdapter();
        binding.rvDetailServices.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDetailServices.setAdapter(serviceAdapter);
    }

    private void loadRecordDetails() {
        // Retrofit runs the request in the background and, on Android, delivers the callbacks on
        // the main thread, so they can touch views directly.
        ApiClient.getApiService().getServiceRecordDetail(recordId).enqueue(new Callback<ServiceRecordResponse>() {
            @Override
            public void onResponse(Call<ServiceRecordResponse> call, Response<ServiceRecordResponse> response) {
                // Success needs an HTTP 2xx code, a parsed body and the body's own success flag; a
                // 2xx response whose flag is false takes the error branch.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    currentRecord = response.body().getData();
                    populateUI();
                } else {
                    Toast.makeText(ServiceRecordDetailActivity.this, "Detaylar yüklenemedi", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ServiceRecordResponse> call, Throwable t) {
                Toast.makeText(ServiceRecordDetailActivity.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void populateUI() {
        if (currentRecord == null) return;

        binding.tvDetailCustomer.setText("Müşteri: " + currentRecord.getCustomerName());
        binding.tvDetailVehicle.setText("Araç: " + currentRecord.getVehicleLicensePlate());
        binding.tvDetailDate.setText("Oluşturma: " + formatDate(currentRecord.getCreatedAt()));
        // The default locale picks the decimal separator, so 1250.5 shows as "1250.50 TL" in an
        // English locale and as "1250,50 TL" in a Turkish one.
        binding.tvDetailTotal.setText(String.format(Locale.getDefault(), "Toplam Tutar: %.2f TL", currentRecord.getTotalAmount()));

        // Null and empty notes both get the placeholder text.
        if (currentRecord.getNotes() != null && !currentRecord.getNotes().isEmpty()) {
            binding.tvDetailNotes.setText(currentRecord.getNotes());
            binding.tvDetailNotes.setVisibility(View.VISIBLE);
        } else {
            binding.tvDetailNotes.setText("Not eklenmemiş.");
        }

        // When the record has no service list, the adapter keeps whatever it showed before.
        if (currentRecord.getServices() != null) {
            serviceAdapter.setServices(currentRecord.getServices());
        }

        setStatusChip(currentRecord.getStatus());
        updateActionButtons();
    }

    private void setStatusChip(String status) {
        // With a null status the chip keeps its previous text and colour.
        if (status == null) return;
        int colorRes = R.color.text_secondary;
        String statusText = "Bilinmiyor";
        // Lower-casing lets "COMPLETED" match "completed"; any other value keeps the "Bilinmiyor"
        // text and the text_secondary colour set above.
        switch (status.toLowerCase()) {
            case "pending":
                statusText = "Bekliyor";
                colorRes = R.color.status_pending;
                break;
            case "in_progress":
                statusText = "İşlemde";
                colorRes = R.color.status_in_progress;
                break;
            case "completed":
                statusText = "Tamamlandı";
                colorRes = R.color.status_completed;
                break;
            case "cancelled":
                statusText = "İptal Edildi";
                colorRes = R.color.status_cancelled;
                break;
        }
        binding.chipDetailStatus.setText(statusText);
        // ColorStateList.valueOf gives the chip one colour for every state.
        binding.chipDetailStatus.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(this, colorRes)));
    }

    /**
     * Completed records show only the receipt button, cancelled ones hide the whole bar, and any
     * other status shows the complete and update buttons. Unlike setStatusChip, these checks are
     * case-sensitive, so "Completed" takes the last branch.
     */
    private void updateActionButtons() {
        if (currentRecord == null) {
            binding.layoutActions.setVisibility(View.GONE);
            return;
        }
        binding.layoutActions.setVisibility(View.VISIBLE);
        if ("completed".equals(currentRecord.getStatus())) {
            binding.btnCreateReceipt.setVisibility(View.VISIBLE);
            binding.btnCompleteService.setVisibility(View.GONE);
            binding.btnUpdateStatus.setVisibility(View.GONE);
        } else if ("cancelled".equals(currentRecord.getStatus())) {
            // Only the container is hidden; the buttons inside keep the visibility from the
            // previous call.
            binding.layoutActions.setVisibility(View.GONE);
        } else {
            binding.btnCreateReceipt.setVisibility(View.GONE);
            binding.btnCompleteService.setVisibility(View.VISIBLE);
            binding.btnUpdateStatus.setVisibility(View.VISIBLE);
        }
    }

    private void setupClickListeners() {
        binding.btnCompleteService.setOnClickListener(v -> completeService());
        binding.btnUpdateStatus.setOnClickListener(v -> showStatusUpdateDialog());
        binding.btnCreateReceipt.setOnClickListener(v -> createReceipt());
    }

    /**
     * The server marks the record as completed; on success the record is reloaded, which changes
     * the chip and switches the buttons to receipt only.
     */
    private void completeService() {
        ApiClient.getApiService().completeServiceRecord(recordId).enqueue(new Callback<ServiceRecordResponse>() {
            @Override
            public void onResponse(Call<ServiceRecordResponse> call, Response<ServiceRecordResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    Toast.makeText(ServiceRecordDetailActivity.this, "Servis tamamlandı!", Toast.LENGTH_SHORT).show();
                    loadRecordDetails();
                } else {
                    Toast.makeText(ServiceRecordDetailActivity.this, "İşlem başarısız", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ServiceRecordResponse> call, Throwable t) {
                Toast.makeText(ServiceRecordDetailActivity.this, "Bağlantı hatası", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showStatusUpdateDialog() {
        // The two arrays run in parallel, so the tapped index picks the value at the same
        // position. "completed" is not offered here; completion goes only through completeService.
        final String[] statuses = {"pending", "in_progress", "cancelled"};
        final String[] statusLabels = {"Bekliyor", "İşlemde", "İptal Edildi"};

        new AlertDialog.Builder(this)
                .setTitle("Durumu Güncelle")
                .setItems(statusLabels, (dialog, which) -> {
                    // For example, tapping the second label "İşlemde" gives which = 1 and sends
                    // "in_progress".
                    String newStatus = statuses[which];
                    updateRecordStatus(newStatus);
                })
                .show();
    }

    private void updateRecordStatus(String newStatus) {
        // The request body is a one-entry map whose key is "status", for example status =
        // "cancelled".
        Map<String, String> body = new HashMap<>();
        body.put("status", newStatus);

        ApiClient.getApiService().updateServiceRecord(recordId, body).enqueue(new Callback<ServiceRecordResponse>() {
            @Override
            public void onResponse(Call<ServiceRecordResponse> call, Response<ServiceRecordResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    Toast.makeText(ServiceRecordDetailActivity.this, "Durum güncellendi", Toast.LENGTH_SHORT).show();
                    loadRecordDetails();
                } else {
                    Toast.makeText(ServiceRecordDetailActivity.this, "Durum güncellenemedi", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ServiceRecordResponse> call, Throwable t) {
                Toast.makeText(ServiceRecordDetailActivity.this, "Bağlantı hatası", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" value into "dd.MM.yyyy HH:mm", dropping the seconds. Null
     * gives an empty string, and text that cannot be parsed is returned unchanged.
     */
    private String formatDate(String dateString) {
        if (dateString == null) return "";
        try {
            // New formatters are made on each call, so no SimpleDateFormat instance is shared.
            SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = sdfSource.parse(dateString);
            SimpleDateFormat sdfDest = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
            return sdfDest.format(date);
        } catch (ParseException e) {
            return dateString;
        }
    }

    private void createReceipt() {
        // Without a loaded record there is no id to build the request from.
        if (currentRecord == null) return;

        // The id comes from the loaded record rather than from recordId.
        CreateReceiptRequest request = new CreateReceiptRequest(currentRecord.getId());

        ApiClient.getApiService().createReceipt(request).enqueue(new Callback<ReceiptResponse>() {
            @Override
            public void onResponse(Call<ReceiptResponse> call, Response<ReceiptResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    Toast.makeText(ServiceRecordDetailActivity.this, "Fiş oluşturuldu: " + response.body().getData().getReceiptNumber(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ServiceRecordDetailActivity.this, "Fiş oluşturulamadı.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReceiptResponse> call, Throwable t) {
                Toast.makeText(ServiceRecordDetailActivity.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

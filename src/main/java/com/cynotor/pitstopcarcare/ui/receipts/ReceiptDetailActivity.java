/*
 * Loads one receipt by the id passed in the launching Intent and shows its header, totals, line
 * items and payments, with buttons to add a payment or produce a PDF. The receipt is fetched
 * asynchronously into currentReceipt, which populateUI renders and the print button reads. Adding
 * a payment goes through AddPaymentDialog, and its success callback, onPaymentAdded, refetches the
 * whole receipt rather than editing the one on screen.
 */
package com.cynotor.pitstopcarcare.ui.receipts;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynotor.pitstopcarcare.databinding.ActivityReceiptDetailBinding;
import com.cynotor.pitstopcarcare.model.Receipt;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.response.ReceiptResponse;
import com.cynotor.pitstopcarcare.util.PdfGenerator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiptDetailActivity extends AppCompatActivity implements AddPaymentDialog.OnPaymentAddedListener {

    /**
     * Key for the receipt id; launchers put an int under it, as ReceiptsFragment does.
     */
    public static final String EXTRA_RECEIPT_ID = "extra_receipt_id";

    private ActivityReceiptDetailBinding binding;
    private Receipt currentReceipt;
    private PaymentAdapter paymentAdapter;
    private ReceiptItemAdapter receiptItemAdapter;
    private int receiptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReceiptDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarReceiptDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarReceiptDetail.setNavigationOnClickListener(v -> onBackPressed());

        // -1 marks a missing extra; the check below closes the screen before any request is made
        // with it.
        receiptId = getIntent().getIntExtra(EXTRA_RECEIPT_ID, -1);

        if (receiptId == -1) {
            Toast.makeText(this, "Geçersiz Fiş ID", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The adapters are created before the load starts so they exist when populateUI runs in
        // the reply callback.
        setupRecyclerView();
        loadReceiptDetails();
        setupClickListeners();
    }

    private void setupRecyclerView() {
        // Ödemeler için RecyclerView
        paymentAdapter = new PaymentAdapter(this);
        binding.rvPayments.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPayments.setAdapter(paymentAdapter);

        // Fiş Kalemleri için RecyclerView
        receiptItemAdapter = new ReceiptItemAdapter();
        binding.rvReceiptItems.setLayoutManager(new LinearLayoutManager(this));
        binding.rvReceiptItems.setAdapter(receiptItemAdapter);
    }

    private void loadReceiptDetails() {
        ApiClient.getApiService().getReceiptDetail(receiptId).enqueue(new Callback<ReceiptResponse>() {
            @Override
            public void onResponse(Call<ReceiptResponse> call, Response<ReceiptResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // Replaces any receipt already shown; on an error reply or a failure, the old
                    // data stays on screen and only a toast appears.
                    currentReceipt = response.body().getData();
                    populateUI();
                } else {
                    Toast.makeText(ReceiptDetailActivity.this, "Fiş detayları yüklenemedi", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReceiptResponse> call, Throwable t) {
                Toast.makeText(ReceiptDetailActivity.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void populateUI() {
        if (currentReceipt == null) return;

        binding.tvReceiptDetailNumber.setText("Fiş No: " + currentReceipt.getReceiptNumber());
        binding.tvReceiptDetailDate.setText("Tarih: " + formatDate(currentReceipt.getCreatedAt()));
        binding.tvReceiptCustomerName.setText("Müşteri: " + currentReceipt.getCustomerName());
        binding.tvReceiptLicensePlate.setText("Plaka: " + currentReceipt.getLicensePlate());

        binding.tvReceiptDetailTotal.setText(String.format(Locale.getDefault(), "Ara Toplam: %.2f TL", currentReceipt.getTotalAmount()));
        // %% prints a literal percent sign, so the label reads "KDV (%20)"; the tax amount itself
        // comes from the server, not from this rate.
        binding.tvReceiptDetailTax.setText(String.format(Locale.getDefault(), "KDV (%%20): %.2f TL", currentReceipt.getTaxAmount()));
        binding.tvReceiptDetailFinal.setText(String.format(Locale.getDefault(), "Genel Toplam: %.2f TL", currentReceipt.getFinalAmount()));

        // Fiş kalemlerini göster
        if (currentReceipt.getItems() != null) {
            // A null item list leaves the adapter's previous items in place.
            receiptItemAdapter.setItems(currentReceipt.getItems());
        }

        // Ödemeleri göster
        if (currentReceipt.getPayments() != null && !currentReceipt.getPayments().isEmpty()) {
            // An empty or null payment list switches to the no-payments text instead of showing a
            // blank list.
            paymentAdapter.setPayments(currentReceipt.getPayments());
            binding.rvPayments.setVisibility(View.VISIBLE);
            binding.tvNoPayments.setVisibility(View.GONE);
        } else {
            binding.rvPayments.setVisibility(View.GONE);
            binding.tvNoPayments.setVisibility(View.VISIBLE);
        }
    }

    private void setupClickListeners() {
        binding.fabAddPayment.setOnClickListener(v -> {
            AddPaymentDialog dialog = AddPaymentDialog.newInstance(receiptId);
            // Set directly on the dialog instance. A dialog recreated by the system gets it again
            // below.
            dialog.setOnPaymentAddedListener(this);
            dialog.show(getSupportFragmentManager(), "AddPaymentDialog");
        });
        // The lookup uses the same tag string passed to show, so it finds a dialog the fragment
        // manager restored; the two strings must stay equal.
        AddPaymentDialog restored = (AddPaymentDialog) getSupportFragmentManager().findFragmentByTag("AddPaymentDialog");
        if (restored != null) restored.setOnPaymentAddedListener(this);

        binding.fabPrintReceipt.setOnClickListener(v -> {
            if (currentReceipt != null) {
                // A tap before the first successful load is ignored, since currentReceipt is still
                // null then.
                PdfGenerator.createPdf(this, currentReceipt);
            }
        });
    }

    /**
     * Same conversion as the list rows: "yyyy-MM-dd HH:mm:ss" becomes "dd.MM.yyyy HH:mm", null
     * gives an empty string, and unparseable text is returned as is.
     */
    private String formatDate(String dateString) {
        if (dateString == null) return "";
        try {
            SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = sdfSource.parse(dateString);
            SimpleDateFormat sdfDest = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
            return sdfDest.format(date);
        } catch (ParseException e) {
            return dateString;
        }
    }

    /**
     * Refetches rather than appending locally, so the totals and the payment list both reflect the
     * server's state.
     */
    @Override
    public void onPaymentAdded() {
        // Ödeme başarıyla eklendiğinde detayları yeniden yükle
        loadReceiptDetails();
    }
}

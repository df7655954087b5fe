/*
 * Collects an amount, a payment method and an optional transaction id for one receipt, posts them
 * to the server and reports success to its host. newInstance stores the receipt id in the
 * arguments bundle and onCreate reads it back, so the id survives the dialog being recreated; the
 * listener does not, and the host must set it again. savePayment validates, parses, maps the
 * method label to an API code, then disables the save button until the asynchronous reply either
 * dismisses the dialog or restores the button.
 */
package com.cynotor.pitstopcarcare.ui.receipts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cynotor.pitstopcarcare.R;
import com.cynotor.pitstopcarcare.databinding.DialogAddPaymentBinding;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.request.CreatePaymentRequest;
import com.cynotor.pitstopcarcare.network.response.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPaymentDialog extends DialogFragment {

    /**
     * Called only after the server confirms the payment, never on an error reply or a connection
     * failure.
     */
    public interface OnPaymentAddedListener {
        void onPaymentAdded();
    }

    private DialogAddPaymentBinding binding;
    private int receiptId;
    private OnPaymentAddedListener listener;

    public static AddPaymentDialog newInstance(int receiptId) {
        AddPaymentDialog dialog = new AddPaymentDialog();
        Bundle args = new Bundle();
        args.putInt("receipt_id", receiptId);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The listener is a plain field, not an argument. A recreated dialog gets it again from its
     * host, ReceiptDetailActivity.
     */
    public void setOnPaymentAddedListener(OnPaymentAddedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_PitstopCarCare_WideDialog);
        if (getArguments() != null) {
            // Without arguments receiptId keeps its default of 0, so newInstance is the way to
            // create this dialog.
            receiptId = getArguments().getInt("receipt_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAddPaymentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupSpinner();
        setupClickListeners();
    }

    private void setupSpinner() {
        // These are the labels shown to the user, and getSelectedPaymentMethod matches these exact
        // strings, so a label changed here must also change there or it falls back to cash.
        String[] paymentMethods = {"Nakit", "Kredi Kartı", "Banka Transferi"};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                paymentMethods
        );
        binding.spinnerPaymentMethod.setAdapter(adapter);
    }

    private void setupClickListeners() {
        binding.btnCancelPayment.setOnClickListener(v -> dismiss());
        binding.btnSavePayment.setOnClickListener(v -> savePayment());
    }

    /**
     * Runs its checks in order: empty fields, then the numeric parse, then the request; any
     * failing step returns early with the button still enabled.
     */
    private void savePayment() {
        if (!validateFields()) return;

        double amount;
        try {
            // A comma decimal such as "12,50" is read as 12.50.
            amount = Double.parseDouble(binding.etPaymentAmount.getText().toString().replace(',', '.'));
        } catch (NumberFormatException e) {
            binding.etPaymentAmount.setError("Geçerli bir tutar girin");
            return;
        }
        String paymentMethod = getSelectedPaymentMethod();
        String transactionId = binding.etTransactionId.getText().toString().trim();

        CreatePaymentRequest request = new CreatePaymentRequest(receiptId, amount, paymentMethod, transactionId);

        // Disabled before enqueueing so a second tap cannot send a duplicate payment while the
        // first is pending; both failure paths re-enable it and restore its label, while success
        // dismisses the dialog.
        binding.btnSavePayment.setEnabled(false);
        binding.btnSavePayment.setText("Kaydediliyor...");

        ApiClient.getApiService().createPayment(request).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // All three conditions must hold: an HTTP error, an empty body, or a body whose
                // success flag is false all take the else branch.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (listener != null) {
                        // The host is told before dismiss, so it can start reloading the receipt,
                        // even when the dialog was closed while the request was running.
                        listener.onPaymentAdded();
                    }
                    // A dialog closed or rebuilt meanwhile has no context left.
                    if (getContext() == null) return;
                    Toast.makeText(getContext(), "Ödeme eklendi", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    if (getContext() == null) return;
                    Toast.makeText(getContext(), "Ödeme eklenemedi", Toast.LENGTH_SHORT).show();
                    binding.btnSavePayment.setEnabled(true);
                    binding.btnSavePayment.setText("Ödemeyi Ekle");
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                if (getContext() == null) return;
                // onFailure covers transport problems such as no connection or an unreadable
                // reply, not server-side rejections, which arrive in onResponse.
                Toast.makeText(getContext(), "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                binding.btnSavePayment.setEnabled(true);
                binding.btnSavePayment.setText("Ödemeyi Ekle");
            }
        });
    }

    private boolean validateFields() {
        // Only emptiness is checked here; text like "abc" passes and is rejected later by the
        // parse in savePayment.
        if (TextUtils.isEmpty(binding.etPaymentAmount.getText())) {
            binding.etPaymentAmount.setError("Tutar gerekli");
            return false;
        }
        // The method field is read as text, so a dropdown left with no selection counts as empty.
        if (TextUtils.isEmpty(binding.spinnerPaymentMethod.getText())) {
            Toast.makeText(getContext(), "Ödeme yöntemi seçin", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private String getSelectedPaymentMethod() {
        String selectedMethod = binding.spinnerPaymentMethod.getText().toString();
        // Maps a label to the code sent to the server, for example "Kredi Kartı" to credit_card;
        // an unmatched label falls through to cash along with "Nakit".
        switch (selectedMethod) {
            case "Kredi Kartı":
                return "credit_card";
            case "Banka Transferi":
                return "bank_transfer";
            case "Nakit":
            default:
                return "cash";
        }
    }
}

/*
 * Binds a receipt's payments to RecyclerView rows, each showing a method label, the payment date
 * string as received, and the amount with two decimals and a "TL" suffix. setPayments replaces the
 * whole list and redraws every row. A null list becomes an empty one, so getItemCount and
 * onBindViewHolder never see null.
 */
package com.cynotor.pitstopcarcare.ui.receipts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.databinding.ItemPaymentBinding;
import com.cynotor.pitstopcarcare.model.Payment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists a receipt's payments: method by its Turkish label, date and amount.
 */
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {

    /**
     * Rows are inflated from this context rather than from the parent view's context.
     */
    private final Context context;
    private List<Payment> payments = new ArrayList<>();

    public PaymentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference. A null argument falls back to an empty list, so size()
     * and get() stay valid.
     */
    public void setPayments(List<Payment> payments) {
        this.payments = payments != null ? payments : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentViewHolder(ItemPaymentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        Payment payment = payments.get(position);
        holder.binding.tvPaymentMethod.setText(methodLabel(payment.getPaymentMethod()));
        holder.binding.tvPaymentDate.setText(payment.getPaymentDate());
        // The decimal separator follows the device locale. For example, 150.5 shows as "150.50 TL"
        // in an English locale and "150,50 TL" in a Turkish one.
        holder.binding.tvPaymentAmount.setText(String.format(Locale.getDefault(), "%.2f TL", payment.getAmount()));
    }

    /**
     * The labels AddPaymentDialog offers; an unknown method is shown as sent.
     */
    static String methodLabel(String method) {
        // Comparing with the literal first means a null method skips every branch and is returned
        // as null instead of throwing.
        if ("cash".equals(method)) return "Nakit";
        if ("credit_card".equals(method)) return "Kredi Kartı";
        if ("bank_transfer".equals(method)) return "Banka Transferi";
        return method;
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    static class PaymentViewHolder extends RecyclerView.ViewHolder {
        final ItemPaymentBinding binding;

        PaymentViewHolder(ItemPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

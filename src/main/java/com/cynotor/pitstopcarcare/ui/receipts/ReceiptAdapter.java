/*
 * Lists receipts in a RecyclerView, one row per receipt showing its number, final amount and
 * creation time, and forwards row taps to a listener. setReceipts swaps the backing list and
 * redraws everything. The view holder reads that same list at click time, so a tap resolves to
 * whatever the list holds at that moment.
 */
package com.cynotor.pitstopcarcare.ui.receipts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.R;
import com.cynotor.pitstopcarcare.model.Receipt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ReceiptViewHolder> {

    public interface OnReceiptClickListener {
        void onReceiptClick(Receipt receipt);
    }

    private List<Receipt> receipts = new ArrayList<>();
    private OnReceiptClickListener listener;

    public void setOnReceiptClickListener(OnReceiptClickListener listener) {
        this.listener = listener;
    }

    public void setReceipts(List<Receipt> receipts) {
        // Keeps the caller's list itself rather than a copy, so a caller that later changes that
        // list changes what the adapter shows; null becomes an empty list so getItemCount never
        // fails.
        this.receipts = receipts != null ? receipts : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReceiptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receipt, parent, false);
        return new ReceiptViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiptViewHolder holder, int position) {
        Receipt receipt = receipts.get(position);
        holder.bind(receipt);
    }

    @Override
    public int getItemCount() {
        return receipts.size();
    }

    class ReceiptViewHolder extends RecyclerView.ViewHolder {
        private TextView tvReceiptNumber;
        private TextView tvReceiptAmount;
        private TextView tvReceiptDate;

        public ReceiptViewHolder(@NonNull View itemView) {
            super(itemView);
            tvReceiptNumber = itemView.findViewById(R.id.tv_receipt_number);
            tvReceiptAmount = itemView.findViewById(R.id.tv_receipt_amount);
            tvReceiptDate = itemView.findViewById(R.id.tv_receipt_date);

            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION while the row has no current position,
                // such as during a data change; the check avoids calling get with -1.
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onReceiptClick(receipts.get(position));
                }
            });
        }

        public void bind(Receipt receipt) {
            tvReceiptNumber.setText("Fiş No: " + receipt.getReceiptNumber());
            // Two decimals in the device locale, so 1250.5 shows as "1250,50 TL" under a Turkish
            // locale and "1250.50 TL" under an English one.
            tvReceiptAmount.setText(String.format(Locale.getDefault(), "%.2f TL", receipt.getFinalAmount()));
            tvReceiptDate.setText(formatDate(receipt.getCreatedAt()));
        }

        /**
         * Turns "yyyy-MM-dd HH:mm:ss" into "dd.MM.yyyy HH:mm", dropping the seconds; null gives an
         * empty string, and text that does not parse is shown unchanged.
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
    }
}

/*
 * Binds a receipt's line items to RecyclerView rows showing name, quantity and line total.
 * setItems replaces the whole list and redraws every row. A null list is treated as empty, so
 * counting and binding never touch null.
 */
package com.cynotor.pitstopcarcare.ui.receipts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.databinding.ItemReceiptItemBinding;
import com.cynotor.pitstopcarcare.model.ReceiptItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists a receipt's lines: name, quantity and line total.
 */
public class ReceiptItemAdapter extends RecyclerView.Adapter<ReceiptItemAdapter.ReceiptItemViewHolder> {

    private List<ReceiptItem> items = new ArrayList<>();

    /**
     * Stores the given list by reference. A null argument is replaced with an empty list.
     */
    public void setItems(List<ReceiptItem> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReceiptItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReceiptItemViewHolder(ItemReceiptItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiptItemViewHolder holder, int position) {
        ReceiptItem item = items.get(position);
        holder.binding.tvItemName.setText(item.getItemName());
        // The quantity is shown with an "x" prefix, so a quantity of 3 reads "x3".
        holder.binding.tvItemQuantity.setText("x" + item.getQuantity());
        // Shows the item's stored total as it is, not quantity times a unit price. For example,
        // 250.0 prints "250.00 TL" with the locale's decimal separator.
        holder.binding.tvItemPrice.setText(String.format(Locale.getDefault(), "%.2f TL", item.getTotalPrice()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ReceiptItemViewHolder extends RecyclerView.ViewHolder {
        final ItemReceiptItemBinding binding;

        ReceiptItemViewHolder(ItemReceiptItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

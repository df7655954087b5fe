/*
 * Binds Customer objects to RecyclerView rows showing name, phone and e-mail, and reports a tap or
 * a long press on a row to the OnCustomerClickListener given at construction. The adapter owns its
 * own list. setCustomers copies entries in and redraws all rows, while removeCustomer takes out
 * one entry and updates only that row.
 */
package com.cynotor.pitstopcarcare.ui.customers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.databinding.ItemCustomerBinding;
import com.cynotor.pitstopcarcare.model.Customer;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists customers with name, phone and e-mail. A tap opens, a long press deletes.
 */
public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.CustomerViewHolder> {

    public interface OnCustomerClickListener {
        void onCustomerClick(Customer customer);

        void onCustomerLongClick(Customer customer);
    }

    /**
     * Owned by the adapter: its contents are replaced, but the list object never is. Later changes
     * to the caller's list therefore have no effect here.
     */
    private final List<Customer> customers = new ArrayList<>();
    private final OnCustomerClickListener listener;

    public CustomerAdapter(OnCustomerClickListener listener) {
        this.listener = listener;
    }

    public void setCustomers(List<Customer> customers) {
        // Clearing and then adding copies the given entries in; a null argument leaves the list
        // empty.
        this.customers.clear();
        if (customers != null) {
            this.customers.addAll(customers);
        }
        notifyDataSetChanged();
    }

    public void removeCustomer(Customer customer) {
        // Found with List.indexOf, which compares by equals. A result of -1 means no entry
        // matched, and nothing changes.
        int position = customers.indexOf(customer);
        if (position != -1) {
            customers.remove(position);
            // Notifying only the removed position lets the rows below move up one, without a full
            // redraw.
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomerViewHolder(ItemCustomerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerViewHolder holder, int position) {
        Customer customer = customers.get(position);
        holder.binding.tvCustomerName.setText(customer.getName());
        holder.binding.tvCustomerPhone.setText(customer.getPhone());
        holder.binding.tvCustomerEmail.setText(customer.getEmail());
        holder.itemView.setOnClickListener(v -> listener.onCustomerClick(customer));
        // Returning true marks the long press as handled, so no ordinary click follows it.
        holder.itemView.setOnLongClickListener(v -> {
            listener.onCustomerLongClick(customer);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    static class CustomerViewHolder extends RecyclerView.ViewHolder {
        final ItemCustomerBinding binding;

        CustomerViewHolder(ItemCustomerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

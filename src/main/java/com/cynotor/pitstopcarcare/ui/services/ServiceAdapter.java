/*
 * Binds services to RecyclerView rows with name, description, price, duration and an optional
 * category chip. setServices swaps the whole list. Each bind attaches tap and long-tap handlers
 * that pass the row's service to the listener. The listener field is read when the tap happens, so
 * a listener set after binding still receives taps.
 */
package com.cynotor.pitstopcarcare.ui.services;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.databinding.ItemServiceBinding;
import com.cynotor.pitstopcarcare.model.Service;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists services with price, duration and category. Taps reach the listener when one is set;
 * the service-record screens use it as a plain list.
 */
public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {

    /**
     * Receives the Service of the row that was tapped or long-tapped.
     */
    public interface OnServiceClickListener {
        void onServiceClick(Service service);

        void onServiceLongClick(Service service);
    }

    private List<Service> services = new ArrayList<>();
    private OnServiceClickListener listener;

    public void setOnServiceClickListener(OnServiceClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the caller's list by reference. Null becomes an empty list.
     */
    public void setServices(List<Service> services) {
        this.services = services != null ? services : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceViewHolder(ItemServiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        Service service = services.get(position);
        holder.binding.tvServiceName.setText(service.getName());
        holder.binding.tvServiceDescription.setText(service.getDescription());
        holder.binding.tvServicePrice.setText(String.format(Locale.getDefault(), "%.2f TL", service.getPrice()));
        // Duration is shown as a whole number with a minutes suffix, so 45 reads "45 dk".
        holder.binding.tvDuration.setText(service.getDuration() + " dk");
        // The chip is hidden when the category is null or empty. Its text is still set, so a
        // recycled row never shows an earlier service's category.
        boolean hasCategory = service.getCategory() != null && !service.getCategory().isEmpty();
        holder.binding.chipCategory.setVisibility(hasCategory ? View.VISIBLE : View.GONE);
        holder.binding.chipCategory.setText(service.getCategory());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onServiceClick(service);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) listener.onServiceLongClick(service);
            // The long press counts as handled only when a listener exists. Otherwise it returns
            // false and the press is left unconsumed.
            return listener != null;
        });
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    static class ServiceViewHolder extends RecyclerView.ViewHolder {
        final ItemServiceBinding binding;

        ServiceViewHolder(ItemServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Binds vehicles to RecyclerView rows showing plate, brand with model, colour and owner. The
 * adapter keeps its own list. setVehicles replaces its contents, addVehicles appends and notifies
 * only the new range, and removeVehicle drops one entry and notifies that position. Because the
 * list is copied, the host must call these methods to keep its own list and this one in step.
 */
package com.cynotor.pitstopcarcare.ui.vehicles;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.databinding.ItemVehicleBinding;
import com.cynotor.pitstopcarcare.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists vehicles with plate, brand and model, colour and owner. It keeps its own copy of the rows,
 * so the fragment's list and this one change side by side.
 */
public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder> {

    public interface OnVehicleClickListener {
        void onVehicleClick(Vehicle vehicle);

        void onVehicleLongClick(Vehicle vehicle);
    }

    /**
     * Final and filled by copying, so later changes to a list the caller passed in do not reach
     * the rows.
     */
    private final List<Vehicle> vehicles = new ArrayList<>();
    private OnVehicleClickListener listener;

    public void setOnVehicleClickListener(OnVehicleClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the entries, not the reference. A null argument throws, because addAll needs a
     * collection.
     */
    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles.clear();
        this.vehicles.addAll(vehicles);
        notifyDataSetChanged();
    }

    /**
     * Only the new rows are announced. For example, with 20 rows and 10 more, this notifies an
     * insert at 20 for 10 items.
     */
    public void addVehicles(List<Vehicle> more) {
        int start = vehicles.size();
        vehicles.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    /**
     * indexOf matches by equals, so only the first equal vehicle is removed. A vehicle that is not
     * present leaves the list unchanged.
     */
    public void removeVehicle(Vehicle vehicle) {
        int position = vehicles.indexOf(vehicle);
        if (position != -1) {
            vehicles.remove(position);
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public VehicleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VehicleViewHolder(ItemVehicleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleViewHolder holder, int position) {
        Vehicle vehicle = vehicles.get(position);
        holder.binding.tvLicensePlate.setText(vehicle.getLicensePlate());
        holder.binding.tvVehicleInfo.setText(vehicle.getBrand() + " " + vehicle.getModel());
        holder.binding.tvVehicleColor.setText("Renk: " + vehicle.getColor());
        holder.binding.tvCustomerName.setText("Sahibi: " + vehicle.getCustomerName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onVehicleClick(vehicle);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) listener.onVehicleLongClick(vehicle);
            // The long press is always consumed, even when no listener is set.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    static class VehicleViewHolder extends RecyclerView.ViewHolder {
        final ItemVehicleBinding binding;

        VehicleViewHolder(ItemVehicleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

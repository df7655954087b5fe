/*
 * Shows services as rows with a checkbox and tracks the selection by service id in a set, so
 * positions and recycled rows do not affect it. The constructor seeds the set from an earlier
 * selection. setServices replaces the list, and getSelectedServices walks that list and returns
 * the services whose ids are in the set, in list order.
 */
package com.cynotor.pitstopcarcare.ui.servicerecords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.R;
import com.cynotor.pitstopcarcare.model.Service;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ServiceSelectionAdapter extends RecyclerView.Adapter<ServiceSelectionAdapter.ServiceSelectionViewHolder> {

    private List<Service> allServices = new ArrayList<>();
    /**
     * Ids rather than objects, so a service from the earlier selection matches a freshly loaded
     * one with the same id.
     */
    private Set<Integer> selectedServiceIds = new HashSet<>();

    /**
     * Only the ids of the earlier selection are kept; the returned objects always come from the
     * list given to setServices.
     */
    public ServiceSelectionAdapter(List<Service> previouslySelected) {
        if (previouslySelected != null) {
            for (Service s : previouslySelected) {
                selectedServiceIds.add(s.getId());
            }
        }
    }

    public void setServices(List<Service> services) {
        // Null becomes an empty list, so getItemCount and the lookups below never see null.
        this.allServices = services != null ? services : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Selected ids missing from the current list are left out; seeded with ids 3 and 7 and given a
     * list containing only 3, it returns one service. Before setServices it returns an empty list.
     */
    public List<Service> getSelectedServices() {
        List<Service> selected = new ArrayList<>();
        for (Service service : allServices) {
            if (selectedServiceIds.contains(service.getId())) {
                selected.add(service);
            }
        }
        return selected;
    }

    @NonNull
    @Override
    public ServiceSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service_selection, parent, false);
        return new ServiceSelectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceSelectionViewHolder holder, int position) {
        Service service = allServices.get(position);
        holder.bind(service);
    }

    @Override
    public int getItemCount() {
        return allServices.size();
    }

    class ServiceSelectionViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView tvName;
        private TextView tvPrice;

        public ServiceSelectionViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox_service);
            tvName = itemView.findViewById(R.id.tv_service_name_selection);
            tvPrice = itemView.findViewById(R.id.tv_service_price_selection);

            // Tapping the row toggles the box, which runs the checked-change listener below, so
            // row taps and box taps update the set the same way.
            itemView.setOnClickListener(v -> checkBox.toggle());

            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                int position = getAdapterPosition();
                // The position can be NO_POSITION while the adapter has pending changes; the tap
                // is then ignored.
                if (position != RecyclerView.NO_POSITION) {
                    Service service = allServices.get(position);
                    if (isChecked) {
                        selectedServiceIds.add(service.getId());
                    } else {
                        selectedServiceIds.remove(service.getId());
                    }
                }
            });
        }

        public void bind(Service service) {
            tvName.setText(service.getName());
            // Price with two decimals in the device locale, for example 80 shows as "80.00 TL".
            tvPrice.setText(String.format(Locale.getDefault(), "%.2f TL", service.getPrice()));
            // The checked state comes from the id set, so a recycled row shows this service's
            // selection rather than the previous row's.
            checkBox.setChecked(selectedServiceIds.contains(service.getId()));
        }
    }
}

/*
 * Shows service records as RecyclerView rows. Each row holds the customer name, plate, total,
 * reformatted creation date, optional notes and a colored status chip. A tap on a row passes its
 * record to the registered OnRecordClickListener. setRecords swaps in the caller's list by
 * reference and redraws every row, and the click handler reads that same list by adapter position.
 * The Context given to the constructor is used only to resolve chip colors.
 */
package com.cynotor.pitstopcarcare.ui.servicerecords;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.cynotor.pitstopcarcare.R;
import com.cynotor.pitstopcarcare.model.ServiceRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ServiceRecordAdapter extends RecyclerView.Adapter<ServiceRecordAdapter.ServiceRecordViewHolder> {

    private Context context;
    private List<ServiceRecord> records = new ArrayList<>();

    /**
     * Optional; row taps are ignored while it is null.
     */
    private OnRecordClickListener listener;

    public interface OnRecordClickListener {
        void onRecordClick(ServiceRecord record);
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    public ServiceRecordAdapter(Context context) {
        this.context = context;
    }

    public void setRecords(List<ServiceRecord> records) {
        // A null argument becomes an empty list so getItemCount and onBindViewHolder never see
        // null; the caller's list is kept as is, not copied.
        this.records = records != null ? records : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ServiceRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service_record, parent, false);
        return new ServiceRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceRecordViewHolder holder, int position) {
        ServiceRecord record = records.get(position);
        holder.bind(record);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    class ServiceRecordViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCustomerName;
        private TextView tvLicensePlate;
        private TextView tvTotalAmount;
        private TextView tvRecordDate;
        private TextView tvNotes;
        private Chip chipStatus;

        public ServiceRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCustomerName = itemView.findViewById(R.id.tv_customer_name_record);
            tvLicensePlate = itemView.findViewById(R.id.tv_license_plate_record);
            tvTotalAmount = itemView.findViewById(R.id.tv_total_amount);
            tvRecordDate = itemView.findViewById(R.id.tv_record_date);
            tvNotes = itemView.findViewById(R.id.tv_notes);
            chipStatus = itemView.findViewById(R.id.chip_status);

            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION while a row is being removed or the data
                // is being rebound, and records.get would throw on that value.
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onRecordClick(records.get(position));
                }
            });
        }

        public void bind(ServiceRecord record) {
            tvCustomerName.setText(record.getCustomerName());
            tvLicensePlate.setText(record.getVehicleLicensePlate());
            tvTotalAmount.setText(String.format(Locale.getDefault(), "Toplam: %.2f TL", record.getTotalAmount()));
            tvRecordDate.setText(formatDate(record.getCreatedAt()));

            // Both branches set the visibility because a recycled row may still show an earlier
            // record's notes.
            if (record.getNotes() != null && !record.getNotes().isEmpty()) {
                tvNotes.setText("Notlar: " + record.getNotes());
                tvNotes.setVisibility(View.VISIBLE);
            } else {
                tvNotes.setVisibility(View.GONE);
            }

            // Durumu Chip olarak ayarla
            setStatusChip(record.getStatus());
        }

        private void setStatusChip(String status) {
            // A null status is set like an unlisted one, so a recycled row keeps no earlier status.
            if (status == null) status = "";
            int colorRes;
            String statusText;
            // Lower-casing lets the status arrive in any letter case; any value outside the four
            // cases shows as "Bilinmiyor" with the secondary text color.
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
                default:
                    statusText = "Bilinmiyor";
                    colorRes = R.color.text_secondary;
                    break;
            }
            chipStatus.setText(statusText);
            // The color resource is turned into a single-color list, so the chip has the same
            // background in every state.
            chipStatus.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
        }

        private String formatDate(String dateString) {
            if (dateString == null) return "";
            try {
                // Parses text in year-month-day hour:minute:second form and renders it as
                // day.month.year hour:minute, dropping the seconds; text that fails to parse is
                // shown exactly as received.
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

/*
 * Shows one customer's details, passed in as a serializable intent extra, with buttons to edit the
 * customer and to pop up its vehicles or service records. The customer field is the shared state:
 * populateUI draws it, onCustomerSaved replaces it after CustomerFormDialog saves, and both fetch
 * methods read its id. Each fetch turns its reply into text lines and hands them to showList.
 */
package com.cynotor.pitstopcarcare.ui.customers;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cynotor.pitstopcarcare.databinding.ActivityCustomerDetailBinding;
import com.cynotor.pitstopcarcare.model.Customer;
import com.cynotor.pitstopcarcare.model.ServiceRecord;
import com.cynotor.pitstopcarcare.model.Vehicle;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.response.ServiceRecordListResponse;
import com.cynotor.pitstopcarcare.network.response.VehicleListByCustomerResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one customer, lets it be edited, and lists its vehicles and service records.
 */
public class CustomerDetailActivity extends AppCompatActivity implements CustomerFormDialog.OnCustomerSavedListener {

    /**
     * Intent key under which the caller puts a serializable Customer, as CustomersFragment does.
     */
    public static final String EXTRA_CUSTOMER = "extra_customer";

    private ActivityCustomerDetailBinding binding;
    /**
     * Starts as the intent extra and is replaced by each successful edit.
     */
    private Customer customer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow acts like the back key.
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        customer = (Customer) getIntent().getSerializableExtra(EXTRA_CUSTOMER);
        // With no customer the screen has nothing to show, so it closes. The return keeps the
        // button listeners from being set up.
        if (customer == null) {
            Toast.makeText(this, "Geçersiz Müşteri", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        populateUI();

        binding.btnEditCustomer.setOnClickListener(v -> {
            // The dialog gets the current field, so a second edit starts from the values saved by
            // the first.
            CustomerFormDialog dialog = CustomerFormDialog.newInstance(customer);
            dialog.setOnCustomerSavedListener(this);
            dialog.show(getSupportFragmentManager(), "CustomerFormDialog");
        });
        binding.btnViewVehicles.setOnClickListener(v -> showVehicles());
        binding.btnViewServices.setOnClickListener(v -> showServiceRecords());
    }

    private void populateUI() {
        binding.tvCustomerName.setText(customer.getName());
        binding.tvCustomerPhone.setText("Telefon: " + customer.getPhone());
        binding.tvCustomerEmail.setText("E-posta: " + customer.getEmail());
        binding.tvCustomerAddress.setText("Adres: " + customer.getAddress());
        binding.tvCustomerCreatedAt.setText("Kayıt: " + customer.getCreatedAt());
    }

    @Override
    public void onCustomerSaved(Customer saved) {
        customer = saved;
        populateUI();
    }

    private void showVehicles() {
        // Each line reads "plate - brand model". A successful reply with null data gives no lines,
        // and so the empty message.
        ApiClient.getApiService().getVehiclesByCustomer(customer.getId()).enqueue(new Callback<VehicleListByCustomerResponse>() {
            @Override
            public void onResponse(Call<VehicleListByCustomerResponse> call, Response<VehicleListByCustomerResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    List<String> lines = new ArrayList<>();
                    if (response.body().getData() != null) {
                        for (Vehicle vehicle : response.body().getData()) {
                            lines.add(vehicle.getLicensePlate() + " - " + vehicle.getBrand() + " " + vehicle.getModel());
                        }
                    }
                    showList("Araçlar", lines, "Bu müşterinin aracı yok");
                } else {
                    Toast.makeText(CustomerDetailActivity.this, "Araçlar yüklenemedi", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VehicleListByCustomerResponse> call, Throwable t) {
                Toast.makeText(CustomerDetailActivity.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * service-records/list has no customer filter, so all records are fetched and this
     * customer's are kept.
     */
    private void showServiceRecords() {
        // A single request with fixed arguments is sent. The filtering below sees only the records
        // contained in that one reply.
        ApiClient.getApiService().getServiceRecords(1, 100, null).enqueue(new Callback<ServiceRecordListResponse>() {
            @Override
            public void onResponse(Call<ServiceRecordListResponse> call, Response<ServiceRecordListResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                        && response.body().getData() != null) {
                    List<String> lines = new ArrayList<>();
                    if (response.body().getData().getRecords() != null) {
                        for (ServiceRecord record : response.body().getData().getRecords()) {
                            // A record is kept only when its customer id equals this customer's
                            // id.
                            if (record.getCustomerId() == customer.getId()) {
                                // Formats each record as plate, creation time and amount.
                                // Locale.getDefault() decides the decimal separator, so an amount
                                // of 1250.5 shows as "1250.50" in an English locale and "1250,50"
                                // in a Turkish one.
                                lines.add(String.format(Locale.getDefault(), "%s - %s - %.2f TL",
                                        record.getVehicleLicensePlate(), record.getCreatedAt(), record.getTotalAmount()));
                            }
                        }
                    }
                    showList("Servis Kayıtları", lines, "Bu müşterinin servis kaydı yok");
                } else {
                    Toast.makeText(CustomerDetailActivity.this, "Servis kayıtları yüklenemedi", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ServiceRecordListResponse> call, Throwable t) {
                Toast.makeText(CustomerDetailActivity.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the lines as dialog items with no item click handler, or the given message when there
     * are none. The single button only closes the dialog.
     */
    private void showList(String title, List<String> lines, String emptyMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setPositiveButton("Tamam", null);
        if (lines.isEmpty()) {
            builder.setMessage(emptyMessage);
        } else {
            builder.setItems(lines.toArray(new String[0]), null);
        }
        builder.show();
    }
}

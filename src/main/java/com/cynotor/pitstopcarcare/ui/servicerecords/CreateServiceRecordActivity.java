/*
 * Builds the screen for creating a service record. It fills a customer spinner from one API call
 * and reloads the vehicle spinner whenever a customer is chosen. The user picks services in
 * ServiceSelectionDialog, and the screen then posts the chosen customer, vehicle, service ids and
 * notes. The spinner listeners and the dialog callback write the shared selection fields
 * (selectedCustomer, selectedVehicle, selectedServices), and saveServiceRecord reads them,
 * refusing to send until all three are set. The adapters are created before any network call
 * starts, since each callback notifies the adapter of its list.
 */
package com.cynotor.pitstopcarcare.ui.servicerecords;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynotor.pitstopcarcare.databinding.ActivityCreateServiceRecordBinding;
import com.cynotor.pitstopcarcare.model.Customer;
import com.cynotor.pitstopcarcare.model.Service;
import com.cynotor.pitstopcarcare.model.Vehicle;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.request.ServiceRecordRequest;
import com.cynotor.pitstopcarcare.network.response.CustomerListResponse;
import com.cynotor.pitstopcarcare.network.response.ServiceRecordResponse;
import com.cynotor.pitstopcarcare.network.response.VehicleListByCustomerResponse;
import com.cynotor.pitstopcarcare.ui.services.ServiceAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateServiceRecordActivity extends AppCompatActivity implements ServiceSelectionDialog.OnServicesSelectedListener {

    private ActivityCreateServiceRecordBinding binding;

    /**
     * customerList and vehicleList are the same lists handed to the two ArrayAdapters, so
     * callbacks change them in place and then notify the adapter; assigning a new list to either
     * field would leave its spinner showing the old contents.
     */
    private List<Customer> customerList = new ArrayList<>();
    private List<Vehicle> vehicleList = new ArrayList<>();
    /**
     * Replaced as a whole by onServicesSelected; while it is empty, saving is refused.
     */
    private List<Service> selectedServices = new ArrayList<>();

    private ArrayAdapter<Customer> customerAdapter;
    private ArrayAdapter<Vehicle> vehicleAdapter;
    private ServiceAdapter selectedServicesAdapter;

    private Customer selectedCustomer;
    private Vehicle selectedVehicle;
    /**
     * Holds the latest vehicle request so that a newer customer selection can cancel it before
     * starting its own.
     */
    private Call<VehicleListByCustomerResponse> vehiclesCall;

    private static final String TAG = "CreateServiceRecord";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateServiceRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Order matters: setupSpinners creates customerAdapter before loadCustomers runs, and that
        // call's callback calls notifyDataSetChanged on it.
        setupSpinners();
        setupRecyclerView();
        setupClickListeners();
        loadCustomers();
    }

    private void setupSpinners() {
        // Müşteri Spinner
        customerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, customerList);
        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCustomerRecord.setAdapter(customerAdapter);

        // Araç Spinner
        vehicleAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, vehicleList);
        vehicleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerVehicleRecord.setAdapter(vehicleAdapter);

        // Seçim dinleyicileri
        binding.spinnerCustomerRecord.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCustomer = (Customer) parent.getItemAtPosition(position);
                loadVehiclesForCustomer(selectedCustomer.getId());
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedCustomer = null;
            }
        });

        binding.spinnerVehicleRecord.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedVehicle = (Vehicle) parent.getItemAtPosition(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedVehicle = null;
            }
        });
    }

    private void setupRecyclerView() {
        selectedServicesAdapter = new ServiceAdapter();
        binding.rvSelectedServices.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSelectedServices.setAdapter(selectedServicesAdapter);
    }

    private void setupClickListeners() {
        // The current selection is handed to the dialog, and its result comes back through
        // onServicesSelected because this activity registers itself as the listener.
        binding.btnSelectServices.setOnClickListener(v -> {
            ServiceSelectionDialog dialog = ServiceSelectionDialog.newInstance(selectedServices);
            dialog.setOnServicesSelectedListener(this);
            dialog.show(getSupportFragmentManager(), "ServiceSelectionDialog");
        });

        binding.btnSaveRecord.setOnClickListener(v -> saveServiceRecord());
    }

    private void loadCustomers() {
        // One request with the arguments 1, 100 and null; a successful reply replaces the whole
        // customer list.
        ApiClient.getApiService().getCustomers(1, 100, null).enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                // On an HTTP error code or success=false the list stays as it was and no message
                // is shown; only a network failure reaches the toast in onFailure.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    customerList.clear();
                    if (response.body().getData() != null && response.body().getData().getCustomers() != null) {
                        customerList.addAll(response.body().getData().getCustomers());
                    }
                    customerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<CustomerListResponse> call, Throwable t) {
                Toast.makeText(CreateServiceRecordActivity.this, "Müşteriler yüklenemedi", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadVehiclesForCustomer(int customerId) {
        // Only the answer for the customer now selected is used: the earlier call is cancelled.
        if (vehiclesCall != null) vehiclesCall.cancel();
        vehiclesCall = ApiClient.getApiService().getVehiclesByCustomer(customerId);
        vehiclesCall.enqueue(new Callback<VehicleListByCustomerResponse>() {
            @Override
            public void onResponse(Call<VehicleListByCustomerResponse> call, Response<VehicleListByCustomerResponse> response) {
                // Cleared on every answer, error replies included, so the vehicle spinner never
                // keeps the previous customer's vehicles.
                vehicleList.clear();
                selectedVehicle = null; // Önceki seçimi temizle

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isSuccess()) {
                        List<Vehicle> vehicles = response.body().getData();
                        if (vehicles != null) {
                            vehicleList.addAll(vehicles);
                            // Yüklenen araç sayısını logla
                            Log.d(TAG, "Successfully loaded " + vehicles.size() + " vehicles.");

                            // İlk aracı otomatik seç
                            if (!vehicles.isEmpty()) {
                                // Assigned directly as well: Spinner calls onItemSelected only
                                // when the position changes, so if the earlier list was also at
                                // position 0 the listener would not run and selectedVehicle would
                                // stay null.
                                selectedVehicle = vehicles.get(0);
                                binding.spinnerVehicleRecord.setSelection(0);
                            }
                        }
                    } else {
                        // API başarılı HTTP yanıtında "success: false" döndürdü
                        Log.e(TAG, "API returned success=false: " + response.body().getMessage());
                        Toast.makeText(CreateServiceRecordActivity.this, "Araçlar getirilemedi: " + response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }

                } else {
                    // HTTP hatası
                    try {
                        // ResponseBody.string() can throw an IOException, hence the try; a failure
                        // there is only logged, with no toast.
                        String errorBody = response.errorBody() != null ? response.errorBody().string() : "Empty error body";
                        Log.e(TAG, "Failed to load vehicles. Code: " + response.code() + ", Body: " + errorBody);
                        Toast.makeText(CreateServiceRecordActivity.this, "Hata: " + response.code(), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Log.e(TAG, "Error parsing error body", e);
                    }
                }
                vehicleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<VehicleListByCustomerResponse> call, Throwable t) {
                // A cancel caused by a newer customer selection arrives here; returning keeps it
                // from clearing the newer customer's vehicles or showing an error.
                if (call.isCanceled()) return;
                // Ağ hatası
                Log.e(TAG, "Network failure while loading vehicles", t);
                Toast.makeText(CreateServiceRecordActivity.this, "Araçlar yüklenemedi: " + t.getMessage(), Toast.LENGTH_LONG).show();
                // As on an error reply, no vehicle of the previous customer may stay selected.
                vehicleList.clear();
                selectedVehicle = null;
                vehicleAdapter.notifyDataSetChanged();
            }
        });
    }

    private void saveServiceRecord() {
        // All three selections are required, while empty notes are allowed and are sent as an
        // empty string after the trim.
        if (selectedCustomer == null || selectedVehicle == null || selectedServices.isEmpty()) {
            Toast.makeText(this, "Lütfen müşteri, araç ve en az bir hizmet seçin.", Toast.LENGTH_LONG).show();
            return;
        }

        // Only the ids of the chosen services go into the request; their prices are not sent.
        List<Integer> serviceIds = new ArrayList<>();
        for (Service service : selectedServices) {
            serviceIds.add(service.getId());
        }

        String notes = binding.etNotesRecord.getText().toString().trim();

        ServiceRecordRequest request = new ServiceRecordRequest(
                selectedCustomer.getId(),
                selectedVehicle.getId(),
                serviceIds,
                notes
        );

        // The button stays disabled while the request is in flight so repeated taps cannot send
        // duplicate records; both failure paths re-enable it and restore its label.
        binding.btnSaveRecord.setEnabled(false);
        binding.btnSaveRecord.setText("Kaydediliyor...");

        ApiClient.getApiService().createServiceRecord(request).enqueue(new Callback<ServiceRecordResponse>() {
            @Override
            public void onResponse(Call<ServiceRecordResponse> call, Response<ServiceRecordResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    Toast.makeText(CreateServiceRecordActivity.this, "Servis kaydı başarıyla oluşturuldu.", Toast.LENGTH_SHORT).show();
                    // Success closes the screen, which is why the button is not re-enabled on this
                    // path.
                    finish(); // Aktiviteyi kapat
                } else {
                    Toast.makeText(CreateServiceRecordActivity.this, "Kayıt oluşturulamadı.", Toast.LENGTH_SHORT).show();
                    binding.btnSaveRecord.setEnabled(true);
                    binding.btnSaveRecord.setText("Servis Kaydını Oluştur");
                }
            }

            @Override
            public void onFailure(Call<ServiceRecordResponse> call, Throwable t) {
                Toast.makeText(CreateServiceRecordActivity.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                binding.btnSaveRecord.setEnabled(true);
                binding.btnSaveRecord.setText("Servis Kaydını Oluştur");
            }
        });
    }

    @Override
    public void onServicesSelected(List<Service> selectedServices) {
        // The dialog's list replaces the field rather than being copied, and it is the list handed
        // back to the dialog the next time it opens.
        this.selectedServices = selectedServices;
        selectedServicesAdapter.setServices(this.selectedServices);
        updateTotalAmount();
    }

    private void updateTotalAmount() {
        // Sums prices as doubles. For example, 150.0 and 49.5 give 199.5, which is shown as
        // "Toplam: 199.50 TL", or with a comma as the decimal separator in locales that use one.
        double total = 0;
        for (Service service : selectedServices) {
            total += service.getPrice();
        }
        binding.tvTotalAmountRecord.setText(String.format(Locale.getDefault(), "Toplam: %.2f TL", total));
    }
}

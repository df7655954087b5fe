/*
 * Drives the service-record screens end to end against the backend. Setup signs in and uses the
 * API to create one customer with two vehicles and two services. It then opens MainActivity's
 * service-records tab and waits for the empty pending list. The tests go through
 * CreateServiceRecordActivity, the service-selection dialog and ServiceRecordDetailActivity,
 * checking both the screens and what the backend returns afterwards. The fields mainController,
 * records and list are set in setup and shared by the helpers, which assume the records fragment
 * stays the one shown.
 */
package com.cynotor.pitstopcarcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.model.ServiceRecord;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.request.CustomerRequest;
import com.cynotor.pitstopcarcare.network.request.ServiceRequest;
import com.cynotor.pitstopcarcare.network.request.VehicleRequest;
import com.cynotor.pitstopcarcare.ui.servicerecords.CreateServiceRecordActivity;
import com.cynotor.pitstopcarcare.ui.servicerecords.ServiceRecordDetailActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.List;

/**
 * A service record is created from a customer, one of its vehicles and services, moved
 * through its statuses, and turned into a receipt.
 */
public class ServiceRecordsTest extends AppTestBase {
    /**
     * Tests pause and resume this activity so the list shows records saved from other activities,
     * and they read the activities it starts.
     */
    private ActivityController<MainActivity> mainController;
    private Fragment records;
    private RecyclerView list;

    @Before
    public void openRecords() throws Exception {
        signIn("admin", "admin123");
        // The id comes from the create response, so both vehicles below belong to this customer;
        // openCreate expects exactly these two.
        int customerId = api().createCustomer(new CustomerRequest("Ayşe Yılmaz", "0532", "", "")).execute().body().getData().getId();
        api().createVehicle(new VehicleRequest(customerId, "06 AB 100", "Renault", "Clio", "Gri")).execute();
        api().createVehicle(new VehicleRequest(customerId, "34 CD 200", "Fiat", "Egea", "Beyaz")).execute();
        // The prices 150.0 and 249.5 give the totals asserted later: 399.50 for both services,
        // 249.50 for the second alone.
        api().createService(new ServiceRequest("Yağ Değişimi", "", 150.0, 30, "Bakım")).execute();
        api().createService(new ServiceRequest("Fren Kontrolü", "", 249.5, 20, "Bakım")).execute();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) mainController.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_service_records);
        settle();
        records = currentFragment(mainController.get());
        list = records.requireView().findViewById(R.id.rv_service_records);
        // Waiting for the empty state makes sure the first pending load has finished before a test
        // starts clicking.
        waitFor("empty pending tab", () -> records.requireView().findViewById(R.id.layout_empty_state_records).getVisibility() == View.VISIBLE);
    }

    /**
     * Opens the create screen from the floating button and returns it once the vehicle spinner
     * holds two entries, meaning the selected customer's vehicles have loaded.
     */
    private CreateServiceRecordActivity openCreate() {
        records.requireView().findViewById(R.id.fab_add_service_record).performClick();
        CreateServiceRecordActivity create = next(mainController.get(), CreateServiceRecordActivity.class);
        Spinner vehicles = create.findViewById(R.id.spinner_vehicle_record);
        waitFor("the customer's vehicles", () -> vehicles.getCount() == 2);
        return create;
    }

    /**
     * Opens the dialog fragment tagged ServiceSelectionDialog and waits until both services from
     * setup are listed, so tests can click rows 0 and 1.
     */
    private static View openSelection(CreateServiceRecordActivity create) {
        create.findViewById(R.id.btn_select_services).performClick();
        View dialog = dialogView(create.getSupportFragmentManager(), "ServiceSelectionDialog");
        RecyclerView services = dialog.findViewById(R.id.rv_services_selection);
        waitFor("services to pick", () -> services.getAdapter().getItemCount() == 2);
        return dialog;
    }

    /**
     * Reads a row's checkbox, used to check that an earlier choice is shown again when the dialog
     * reopens.
     */
    private static boolean checked(View dialog, int position) {
        return ((CheckBox) row(dialog.findViewById(R.id.rv_services_selection), position).findViewById(R.id.checkbox_service)).isChecked();
    }

    /**
     * As the waits in the tests show, position 0 lists pending records, 1 in-progress records and
     * 3 cancelled ones.
     */
    private void showTab(int position) {
        TabLayout tabs = records.requireView().findViewById(R.id.tab_layout_status);
        tabs.getTabAt(position).select();
        settle();
    }

    /**
     * Clicks an entry of the latest AlertDialog's list by position; the tests use 1 for İşlemde
     * and 2 for İptal Edildi. performItemClick needs a view, so the adapter builds one for that
     * position.
     */
    private static void pickStatus(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        items.performItemClick(items.getAdapter().getView(which, null, items), which, which);
    }

    @Test
    public void createMoveCompleteAndMakeReceipt() throws Exception {
        CreateServiceRecordActivity create = openCreate();
        // Saving with nothing chosen must only show the warning toast; the activity stays open for
        // the steps below.
        create.findViewById(R.id.btn_save_record).performClick();
        assertEquals("Lütfen müşteri, araç ve en az bir hizmet seçin.", toast());

        ((Spinner) create.findViewById(R.id.spinner_vehicle_record)).setSelection(1);
        // Rows 0 and 1 are the two services, so picking both gives 150.0 + 249.5 = 399.50.
        View dialog = openSelection(create);
        row(dialog.findViewById(R.id.rv_services_selection), 0).performClick();
        row(dialog.findViewById(R.id.rv_services_selection), 1).performClick();
        dialog.findViewById(R.id.btn_confirm_selection).performClick();
        settle();
        assertEquals("Toplam: 399.50 TL", text(create.getWindow().getDecorView(), R.id.tv_total_amount_record));

        // The choice is kept when the dialog opens again.
        dialog = openSelection(create);
        assertTrue(checked(dialog, 0) && checked(dialog, 1));
        dialog.findViewById(R.id.btn_confirm_selection).performClick();

        setText(create.getWindow().getDecorView(), R.id.et_notes_record, "Müşteri bekleyecek");
        create.findViewById(R.id.btn_save_record).performClick();
        waitFor("record saved", create::isFinishing);
        // The newest pending record is the one just saved; its plate 34 CD 200 shows that the
        // vehicle spinner's second entry was used.
        ServiceRecord saved = api().getServiceRecords(1, 50, "pending").execute().body().getData().getRecords().get(0);
        assertEquals(399.5, saved.getTotalAmount(), 0.001);
        assertEquals("34 CD 200", saved.getVehicleLicensePlate());

        // The record was saved from another activity, so MainActivity is paused and resumed before
        // the test waits for the record to appear.
        mainController.pause().resume();
        waitFor("listed under Bekliyor", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Bekliyor", text(row(list, 0), R.id.chip_status));

        row(list, 0).performClick();
        ServiceRecordDetailActivity detail = next(mainController.get(), ServiceRecordDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        waitFor("detail", () -> text(screen, R.id.chip_detail_status).equals("Bekliyor"));
        detail.findViewById(R.id.btn_update_status).performClick();
        // Position 1 moves the record from Bekliyor to İşlemde, and the detail chip must follow.
        pickStatus(1);
        waitFor("in progress", () -> text(screen, R.id.chip_detail_status).equals("İşlemde"));

        // The new status is checked in the list too: the record must appear under tab 1 and be
        // gone from tab 0.
        showTab(1);
        waitFor("listed under İşlemde", () -> list.getAdapter().getItemCount() == 1);
        showTab(0);
        waitFor("gone from Bekliyor", () -> list.getAdapter().getItemCount() == 0);

        // Once the record is completed, only the receipt action remains; both status actions are
        // hidden.
        detail.findViewById(R.id.btn_complete_service).performClick();
        waitFor("completed", () -> text(screen, R.id.chip_detail_status).equals("Tamamlandı"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_create_receipt).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_complete_service).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_update_status).getVisibility());

        detail.findViewById(R.id.btn_create_receipt).performClick();
        // The toast is waited for first, then the number of the newest receipt is read back so the
        // exact text can be compared.
        waitFor("receipt", () -> toast().startsWith("Fiş oluşturuldu: "));
        String number = api().getReceipts(1, 10).execute().body().getData().getReceipts().get(0).getReceiptNumber();
        assertEquals("Fiş oluşturuldu: " + number, toast());
    }

    @Test
    public void vehiclesFollowTheChosenCustomer() throws Exception {
        // A second customer with two plates, so switching the customer spinner to position 1
        // should offer 35 EF 300 and 35 EF 301.
        int other = api().createCustomer(new CustomerRequest("Mehmet Demir", "0533", "", "")).execute().body().getData().getId();
        api().createVehicle(new VehicleRequest(other, "35 EF 300", "Fiat", "Doblo", "Mavi")).execute();
        api().createVehicle(new VehicleRequest(other, "35 EF 301", "Fiat", "Doblo", "Mavi")).execute();
        CreateServiceRecordActivity create = openCreate();
        Spinner customers = create.findViewById(R.id.spinner_customer_record);
        Spinner vehicles = create.findViewById(R.id.spinner_vehicle_record);

        // A backend that takes the request and then fails: the service list is closed meanwhile,
        // and the vehicles of the next customer cannot be loaded.
        ServerSocket failing = new ServerSocket(0);
        // The socket above took a free port through port 0 and nothing reads from it, so calls
        // after this switch get no answer until close() makes them fail.
        ApiClient.setBaseUrl("http://127.0.0.1:" + failing.getLocalPort() + "/api/");
        create.findViewById(R.id.btn_select_services).performClick();
        dialogView(create.getSupportFragmentManager(), "ServiceSelectionDialog").findViewById(R.id.btn_cancel_selection).performClick();
        settle();
        failing.close();
        settle();
        // With the backend failing, choosing the second customer must leave the vehicle spinner
        // empty rather than keep the first customer's two vehicles.
        customers.setSelection(1);
        waitFor("no vehicle of the first customer", () -> vehicles.getCount() == 0);

        // Points the client back at the backend and signs in again; from here the screen must work
        // normally despite the failures above.
        ApiClient.setBaseUrl(backend.getBaseUrl());
        signIn("admin", "admin123");
        View dialog = openSelection(create);
        row(dialog.findViewById(R.id.rv_services_selection), 0).performClick();
        dialog.findViewById(R.id.btn_confirm_selection).performClick();
        // Going back to customer 0 and then to 1 checks that vehicles reload on each change and
        // that the new customer's first vehicle is selected, which the saved plate 35 EF 300
        // confirms.
        customers.setSelection(0);
        waitFor("first customer's vehicles", () -> vehicles.getCount() == 2);
        customers.setSelection(1);
        waitFor("second customer's vehicles", () -> String.valueOf(vehicles.getSelectedItem()).equals("35 EF 300"));
        create.findViewById(R.id.btn_save_record).performClick();
        waitFor("record saved", create::isFinishing);
        assertEquals("35 EF 300", api().getServiceRecords(1, 50, "pending").execute().body().getData().getRecords().get(0).getVehicleLicensePlate());
    }

    @Test
    public void actionsFollowTheStatus() throws Exception {
        CreateServiceRecordActivity create = openCreate();
        View dialog = openSelection(create);
        // Only row 1 (249.5) is picked, so the total is 249.50 and the reopened dialog shows row 0
        // unchecked.
        row(dialog.findViewById(R.id.rv_services_selection), 1).performClick();
        dialog.findViewById(R.id.btn_confirm_selection).performClick();
        settle();
        assertEquals("Toplam: 249.50 TL", text(create.getWindow().getDecorView(), R.id.tv_total_amount_record));
        dialog = openSelection(create);
        assertTrue(!checked(dialog, 0) && checked(dialog, 1));
        dialog.findViewById(R.id.btn_confirm_selection).performClick();
        create.findViewById(R.id.btn_save_record).performClick();
        waitFor("record saved", create::isFinishing);
        List<ServiceRecord> pending = api().getServiceRecords(1, 50, "pending").execute().body().getData().getRecords();
        // No vehicle was chosen by hand, so the customer's first vehicle, 06 AB 100, is the one
        // saved.
        assertEquals("06 AB 100", pending.get(0).getVehicleLicensePlate());

        mainController.pause().resume();
        waitFor("listed", () -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        ServiceRecordDetailActivity detail = next(mainController.get(), ServiceRecordDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        waitFor("detail", () -> text(screen, R.id.chip_detail_status).equals("Bekliyor"));
        // A pending record can be completed but cannot yet get a receipt.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_complete_service).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_create_receipt).getVisibility());

        detail.findViewById(R.id.btn_update_status).performClick();
        // Position 2 cancels the record; a cancelled record hides the whole action area and is
        // listed under tab 3.
        pickStatus(2);
        waitFor("cancelled", () -> text(screen, R.id.chip_detail_status).equals("İptal Edildi"));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_actions).getVisibility());
        showTab(3);
        waitFor("listed under İptal", () -> list.getAdapter().getItemCount() == 1);
    }
}

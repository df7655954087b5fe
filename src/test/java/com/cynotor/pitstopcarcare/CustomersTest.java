/*
 * Robolectric tests for the customers screen, reached from the dashboard card in MainActivity.
 * Setup signs in, opens the screen and keeps its nav fragment and list. The main test adds three
 * customers, filters them, opens CustomerDetailActivity from a row and edits there. It then seeds
 * a vehicle and a service record through the API to check the detail dialogs, and deletes a
 * customer with a long press. The second test checks that the form refuses incomplete input and
 * sends nothing.
 */
package com.cynotor.pitstopcarcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.model.Customer;
import com.cynotor.pitstopcarcare.network.request.ServiceRecordRequest;
import com.cynotor.pitstopcarcare.network.request.ServiceRequest;
import com.cynotor.pitstopcarcare.network.request.VehicleRequest;
import com.cynotor.pitstopcarcare.ui.customers.CustomerDetailActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Customers are added, found, edited from their detail screen, shown with their vehicles and
 * service records, and deleted.
 */
public class CustomersTest extends AppTestBase {
    private MainActivity main;
    private Fragment customers;
    private RecyclerView list;

    @Before
    public void openCustomers() throws Exception {
        signIn("admin", "admin123");
        main = launch(MainActivity.class);
        main.findViewById(R.id.card_customers).performClick();
        // The navigation to the customers destination only finishes once the looper runs, so
        // currentFragment is read after settle().
        settle();
        customers = currentFragment(main);
        list = customers.requireView().findViewById(R.id.rv_customers);
    }

    private View addForm() {
        customers.requireView().findViewById(R.id.fab_add_customer).performClick();
        // The add dialog is attached to the customers fragment's child manager under this tag.
        return dialogView(customers.getChildFragmentManager(), "CustomerFormDialog");
    }

    private static void fill(View form, String name, String phone, String email, String address) {
        setText(form, R.id.et_name, name);
        setText(form, R.id.et_phone, phone);
        setText(form, R.id.et_email, email);
        setText(form, R.id.et_address, address);
        // fill also presses save, so calling it again on the same open form retries the same
        // dialog.
        form.findViewById(R.id.btn_save).performClick();
    }

    private List<Customer> backendCustomers() throws Exception {
        return api().getCustomers(1, 100, null).execute().body().getData().getCustomers();
    }

    @Test
    public void addFindEditShowAndDeleteCustomers() throws Exception {
        String[][] people = {{"Ayşe Yılmaz", "05321112233"}, {"Mehmet Demir", "05324445566"}, {"Can Öztürk", "05327778899"}};
        for (int i = 0; i < people.length; i++) {
            // Email and address stay blank; the validation test shows only name and phone are
            // required.
            fill(addForm(), people[i][0], people[i][1], "", "");
            // count is copied to an effectively final local because the lambda cannot capture the
            // loop variable i.
            int count = i + 1;
            waitFor("customer " + count, () -> list.getAdapter().getItemCount() == count);
        }

        // The lowercase "demir" still finds "Mehmet Demir", so the assertion relies on the search
        // ignoring case.
        setText(customers.requireView(), R.id.et_search, "demir");
        waitFor("search", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Mehmet Demir", text(row(list, 0), R.id.tv_customer_name));

        row(list, 0).performClick();
        // next() asserts that the row started CustomerDetailActivity and builds that activity from
        // the same intent.
        CustomerDetailActivity detail = next(main, CustomerDetailActivity.class);
        assertEquals("Mehmet Demir", text(detail.getWindow().getDecorView(), R.id.tv_customer_name));
        detail.findViewById(R.id.btn_edit_customer).performClick();
        // The edit dialog uses the same tag but lives in the detail activity's own fragment
        // manager.
        View form = dialogView(detail.getSupportFragmentManager(), "CustomerFormDialog");
        assertEquals("05324445566", text(form, R.id.et_phone));
        fill(form, "Mehmet Demir", "05320000000", "mehmet@ornek.com", "Kadıköy, İstanbul");
        // contains() is used because the phone line may carry text around the number; the address
        // line below shows the "Adres: " prefix.
        waitFor("new values", () -> text(detail.getWindow().getDecorView(), R.id.tv_customer_phone).contains("05320000000"));
        assertEquals("Adres: Kadıköy, İstanbul", text(detail.getWindow().getDecorView(), R.id.tv_customer_address));
        // Index 1 is Mehmet, the second customer created, since the backend lists in creation
        // order.
        Customer mehmet = backendCustomers().get(1);
        assertEquals("05320000000", mehmet.getPhone());

        // A vehicle, a service and a record using both are created for Mehmet directly through the
        // API; the detail buttons below load them.
        int vehicleId = api().createVehicle(new VehicleRequest(mehmet.getId(), "34 ABC 12", "Fiat", "Egea", "Beyaz")).execute().body().getData().getId();
        int serviceId = api().createService(new ServiceRequest("Yağ Değişimi", "", 750, 30, "Bakım")).execute().body().getData().getId();
        api().createServiceRecord(new ServiceRecordRequest(mehmet.getId(), vehicleId, List.of(serviceId), "")).execute();
        // Clears the latest dialog so the wait below passes only when the vehicles dialog appears,
        // not because of an earlier dialog.
        ShadowDialog.reset();
        detail.findViewById(R.id.btn_view_vehicles).performClick();
        waitFor("vehicles", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("34 ABC 12 - Fiat Egea", ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0));
        ShadowDialog.reset();
        detail.findViewById(R.id.btn_view_services).performClick();
        waitFor("service records", () -> ShadowDialog.getLatestDialog() != null);
        String line = (String) ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0);
        // "34 ABC 12" is exactly nine characters, so the record line begins with the plate.
        assertEquals("34 ABC 12", line.substring(0, 9));

        setText(customers.requireView(), R.id.et_search, "");
        waitFor("all again", () -> list.getAdapter().getItemCount() == 3);
        // Row 2 is Can Öztürk. A long press opens the delete confirmation that confirm() accepts.
        row(list, 2).performLongClick();
        confirm();
        waitFor("row dropped", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, backendCustomers().size());
    }

    @Test
    public void formRefusesMissingNameOrPhone() throws Exception {
        View form = addForm();
        // Missing name is tried first, then missing phone; each save leaves the dialog open with
        // its error.
        fill(form, "", "0532", "", "");
        assertNotNull(((TextInputLayout) form.findViewById(R.id.til_name)).getError());
        fill(form, "Ali", "", "", "");
        assertNotNull(((TextInputLayout) form.findViewById(R.id.til_phone)).getError());
        settle();
        // Settling first means no request could still be in flight; the backend must have no
        // customers.
        assertEquals(0, backendCustomers().size());
    }
}

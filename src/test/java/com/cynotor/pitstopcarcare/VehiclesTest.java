/*
 * Tests the vehicles screen, reached from MainActivity's vehicles card, against 25 vehicles of one
 * customer created in setup. The list shows 20 at first and appends the rest when scrolled to its
 * end. A plate search replaces the list with its single result, and btn_show_all brings page 1
 * back. Helpers open the VehicleFormDialog child fragment once its customer spinner has loaded,
 * run a search, and count the vehicles stored on the backend.
 */
package com.cynotor.pitstopcarcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.network.request.CustomerRequest;
import com.cynotor.pitstopcarcare.network.request.VehicleRequest;
import com.cynotor.pitstopcarcare.ui.services.ServicesFragment;
import com.cynotor.pitstopcarcare.ui.vehicles.VehiclesFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

/**
 * Vehicles are listed in pages of 20, found by plate, added, edited and deleted.
 */
public class VehiclesTest extends AppTestBase {
    private int customerId;
    /**
     * Kept so a test can recreate MainActivity and check that an open form survives.
     */
    private ActivityController<MainActivity> controller;
    private Fragment vehicles;
    private RecyclerView list;

    @Before
    public void openVehicles() throws Exception {
        signIn("admin", "admin123");
        customerId = api().createCustomer(new CustomerRequest("Ayşe Yılmaz", "0532", "", "")).execute().body().getData().getId();
        // Plates 06 AA 001 to 06 AA 025, padded to three digits so searches are exact. The 25 rows
        // give a full first page of 20 and a second page of 5.
        for (int i = 1; i <= 25; i++) {
            api().createVehicle(new VehicleRequest(customerId, String.format(Locale.ROOT, "06 AA %03d", i), "Renault", "Clio", "Gri")).execute();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.card_vehicles).performClick();
        settle();
        vehicles = currentFragment(main);
        // The card must lead to VehiclesFragment specifically, since the rest of the setup reads
        // its views.
        assertEquals(VehiclesFragment.class, vehicles.getClass());
        list = vehicles.requireView().findViewById(R.id.rv_vehicles);
        waitFor("first page", () -> list.getAdapter().getItemCount() == 20);
    }

    private void scrollToEnd() {
        // Scrolls far past the last row so the list reaches its end and can load the next page,
        // then lets any load finish.
        list.scrollBy(0, 100000);
        settle();
    }

    private View openForm(View button) {
        button.performClick();
        View form = dialogView(vehicles.getChildFragmentManager(), "VehicleFormDialog");
        // The form is used only after its customer spinner has loaded; setup created exactly one
        // customer.
        waitFor("customers in the spinner", () -> ((Spinner) form.findViewById(R.id.spinner_customer)).getCount() == 1);
        return form;
    }

    private void search(String plate) {
        setText(vehicles.requireView(), R.id.et_search_plate, plate);
        vehicles.requireView().findViewById(R.id.btn_search_plate).performClick();
    }

    private int backendCount() throws Exception {
        // A limit of 100 covers every vehicle these tests create (26 at most), so the size is the
        // real total.
        return api().getVehicles(1, 100).execute().body().getData().getVehicles().size();
    }

    @Test
    public void pageAddFindEditShowAllAndDelete() throws Exception {
        scrollToEnd();
        waitFor("second page appended", () -> list.getAdapter().getItemCount() == 25);

        View form = openForm(vehicles.requireView().findViewById(R.id.fab_add_vehicle));
        // The plate is typed in lower case with spaces; the edit form later shows it as typed,
        // while the search field turns it into 34ABC12.
        setText(form, R.id.et_license_plate, "34 abc 12");
        setText(form, R.id.et_brand, "Fiat");
        setText(form, R.id.et_model, "Egea");
        setText(form, R.id.et_color, "Beyaz");
        form.findViewById(R.id.btn_save).performClick();
        waitFor("added", () -> "Araç başarıyla eklendi".equals(toast()));
        // The 25 vehicles from setup plus this one.
        assertEquals(26, backendCount());
        // The reload of page 1 has to end first: a search is ignored while a page loads.
        waitFor("list reloaded after the add", () -> list.getAdapter().getItemCount() == 20);

        search("34 abc 12");
        // The search field rewrites the text in upper case without spaces.
        assertEquals("34ABC12", text(vehicles.requireView(), R.id.et_search_plate));
        waitFor("found", () -> "Araç bulundu!".equals(toast()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Sahibi: Ayşe Yılmaz", text(row(list, 0), R.id.tv_customer_name));

        form = openForm(row(list, 0));
        assertEquals("34 abc 12", text(form, R.id.et_license_plate));
        setText(form, R.id.et_color, "Kırmızı");
        form.findViewById(R.id.btn_save).performClick();
        waitFor("updated", () -> "Araç başarıyla güncellendi".equals(toast()));
        // Reading the colour back by plate checks that the edit reached the backend.
        assertEquals("Kırmızı", api().searchVehicleByPlate("34ABC12").execute().body().getData().getColor());
        waitFor("list reloaded", () -> list.getAdapter().getItemCount() == 20);

        search("34ABC12");
        waitFor("found again", () -> list.getAdapter().getItemCount() == 1);
        vehicles.requireView().findViewById(R.id.btn_show_all).performClick();
        waitFor("all again", () -> list.getAdapter().getItemCount() == 20);

        search("34ABC12");
        waitFor("found for deletion", () -> list.getAdapter().getItemCount() == 1);
        // Deleting the only shown result leaves an empty list with the empty state showing, and
        // the backend is back to 25.
        row(list, 0).performLongClick();
        confirm();
        waitFor("deleted", () -> "Araç silindi".equals(toast()));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, vehicles.requireView().findViewById(R.id.layout_empty_state).getVisibility());
        assertEquals(25, backendCount());
    }

    @Test
    public void editFormKeepsItsVehicleWhenRecreated() {
        // The first row's form is opened and the activity recreated; the dialog found afterwards
        // must still be in edit mode (Aracı Düzenle), not a blank add form.
        openForm(row(list, 0));
        controller.recreate();
        vehicles = currentFragment(controller.get());
        assertEquals("Aracı Düzenle", text(dialogView(vehicles.getChildFragmentManager(), "VehicleFormDialog"), R.id.tv_dialog_title));
    }

    @Test
    public void leavingWhileTheListLoads() {
        BottomNavigationView navigation = controller.get().findViewById(R.id.bottom_navigation);
        // While the backend holds its answer, the list reload is started and the user switches to
        // the services tab. The late answer must not bring back the vehicles screen.
        whileBackendWaits(() -> {
            vehicles.requireView().findViewById(R.id.btn_show_all).performClick();
            navigation.setSelectedItemId(R.id.navigation_services);
            settle();
        });
        settle();
        assertEquals(ServicesFragment.class, currentFragment(controller.get()).getClass());
    }

    @Test
    public void pagingStopsAtTheLastPageAndDuringSearch() {
        // During a search, scrolling to the end must not load more rows, so the count stays at 1.
        search("06 AA 001");
        waitFor("search result", () -> list.getAdapter().getItemCount() == 1);
        scrollToEnd();
        assertEquals(1, list.getAdapter().getItemCount());

        vehicles.requireView().findViewById(R.id.btn_show_all).performClick();
        waitFor("first page again", () -> list.getAdapter().getItemCount() == 20);
        // After Show All, one scroll loads the last 5 rows; further scrolls at 25 of 25 load
        // nothing more.
        scrollToEnd();
        waitFor("last page", () -> list.getAdapter().getItemCount() == 25);
        scrollToEnd();
        scrollToEnd();
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void blankSearchUnknownPlateAndFormWithoutPlate() throws Exception {
        // A blank search only shows a toast and keeps the 20 rows; an unknown plate shows a toast
        // and the empty state.
        search("  ");
        assertEquals("Lütfen plaka girin", toast());
        assertEquals(20, list.getAdapter().getItemCount());
        search("99 zz 999");
        waitFor("not found", () -> "Bu plakaya ait araç bulunamadı".equals(toast()));
        assertEquals(View.VISIBLE, vehicles.requireView().findViewById(R.id.layout_empty_state).getVisibility());

        View form = openForm(vehicles.requireView().findViewById(R.id.fab_add_vehicle));
        setText(form, R.id.et_brand, "Fiat");
        // The plate is left empty, so saving sets an error on it and sends nothing; the count
        // stays at 25.
        form.findViewById(R.id.btn_save).performClick();
        assertNotNull(((android.widget.EditText) form.findViewById(R.id.et_license_plate)).getError());
        settle();
        assertEquals(25, backendCount());
    }
}

/*
 * Exercises the services tab through its UI. Setup signs in, opens the tab from the bottom
 * navigation and waits until the category chip group holds only one chip. Helpers open the
 * ServiceFormDialog child fragment, fill and save it, and click a chip by its label.
 * backendServices reads the stored list through the API, to check what the screen sent.
 */
package com.cynotor.pitstopcarcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.model.Service;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/**
 * Services are added, filtered by category chip, edited and deleted.
 */
public class ServicesTest extends AppTestBase {
    private Fragment services;
    private RecyclerView list;
    private ChipGroup chips;

    @Before
    public void openServices() throws Exception {
        signIn("admin", "admin123");
        MainActivity main = launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_services);
        settle();
        services = currentFragment(main);
        list = services.requireView().findViewById(R.id.rv_services);
        chips = services.requireView().findViewById(R.id.chip_group_categories);
        // A single chip means no categories exist yet; a chip is added for each category the saved
        // services use.
        waitFor("the all chip", () -> chips.getChildCount() == 1);
    }

    private View openForm(View button) {
        button.performClick();
        return dialogView(services.getChildFragmentManager(), "ServiceFormDialog");
    }

    /**
     * Fills all four fields and presses save in one step, so a test that expects a field error
     * passes the bad values here and checks the error afterwards.
     */
    private static void fill(View form, String name, String price, String duration, String category) {
        setText(form, R.id.et_service_name, name);
        setText(form, R.id.et_service_price, price);
        setText(form, R.id.et_service_duration, duration);
        setText(form, R.id.et_service_category, category);
        form.findViewById(R.id.btn_save_service).performClick();
    }

    /**
     * Clicks each chip whose text equals the label, so labels are expected to be unique.
     */
    private void pick(String label) {
        for (int i = 0; i < chips.getChildCount(); i++) {
            Chip chip = (Chip) chips.getChildAt(i);
            if (chip.getText().toString().equals(label)) chip.performClick();
        }
    }

    private List<Service> backendServices() throws Exception {
        return api().getServices().execute().body().getData();
    }

    @Test
    public void addFilterEditAndDeleteServices() throws Exception {
        String[][] rows = {{"Yağ Değişimi", "750", "30", "Bakım"}, {"Fren Kontrolü", "400", "20", "Bakım"},
                {"İç Temizlik", "300", "45", "Yıkama"}, {"Dış Yıkama", "200", "30", "Yıkama"}};
        for (int i = 0; i < rows.length; i++) {
            fill(openForm(services.requireView().findViewById(R.id.fab_add_service)), rows[i][0], rows[i][1], rows[i][2], rows[i][3]);
            // count is a fresh effectively final copy of i + 1 so the lambda can capture it; each
            // add is awaited before the next form opens.
            int count = i + 1;
            waitFor("service " + count, () -> list.getAdapter().getItemCount() == count);
        }
        // Two categories, Bakım and Yıkama, plus the Tümü chip make three.
        waitFor("category chips", () -> chips.getChildCount() == 3);

        // Counts are asserted right after each chip click, so filtering is expected to work on the
        // loaded list without waiting.
        pick("Bakım");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Fren Kontrolü", text(row(list, 1), R.id.tv_service_name));
        pick("Yıkama");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Yıkama", text(row(list, 0), R.id.chip_category));
        pick("Tümü");
        assertEquals(4, list.getAdapter().getItemCount());

        // Clicking a row opens the same form filled with that service; only the price changes,
        // from 750 to 800, and the backend must then hold 800.
        View form = openForm(row(list, 0));
        assertEquals("Yağ Değişimi", text(form, R.id.et_service_name));
        setText(form, R.id.et_service_price, "800");
        form.findViewById(R.id.btn_save_service).performClick();
        waitFor("new price", () -> text(row(list, 0), R.id.tv_service_price).startsWith("800"));
        assertEquals(800, backendServices().get(0).getPrice(), 0.001);

        // A long click on the last row asks for confirmation; once it is confirmed, three rows and
        // three stored services remain.
        row(list, 3).performLongClick();
        confirm();
        waitFor("deleted", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, backendServices().size());
    }

    @Test
    public void formRefusesMissingPriceAndNonNumbers() throws Exception {
        View form = openForm(services.requireView().findViewById(R.id.fab_add_service));
        // The form is tried with an empty price, then a non-numeric price and duration, then an
        // empty name. Each attempt must set an error on the field at fault and send nothing, which
        // the backend count of 0 confirms.
        fill(form, "Balata", "", "", "Fren");
        assertNotNull(((EditText) form.findViewById(R.id.et_service_price)).getError());
        fill(form, "Balata", "çok", "yarım", "Fren");
        assertNotNull(((EditText) form.findViewById(R.id.et_service_price)).getError());
        assertNotNull(((EditText) form.findViewById(R.id.et_service_duration)).getError());
        fill(form, "", "100", "", "Fren");
        assertNotNull(((EditText) form.findViewById(R.id.et_service_name)).getError());
        settle();
        assertEquals(0, backendServices().size());

        // A decimal comma is accepted, 1250,50 is stored as 1250.5, and the empty duration does
        // not block saving.
        fill(form, "Balata", "1250,50", "", "Fren");
        assertNull(((EditText) form.findViewById(R.id.et_service_price)).getError());
        waitFor("saved with a decimal comma", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(1250.5, backendServices().get(0).getPrice(), 0.001);
    }
}

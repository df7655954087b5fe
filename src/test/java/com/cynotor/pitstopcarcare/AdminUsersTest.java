/*
 * Robolectric tests for the admin user panel, run against the PitstopBackend that AppTestBase
 * starts fresh for each test. Setup signs in as admin, builds AdminActivity, takes the fragment in
 * admin_fragment_container and waits until its list holds the one seeded admin. Each test opens
 * UserFormDialog through openForm and fills and saves it with fillAndSave. Results are checked
 * both in the list rows and in the users the backend returns. Row indexes follow creation order,
 * so the steps of the long test depend on the order they run in.
 */
package com.cynotor.pitstopcarcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.model.User;
import com.cynotor.pitstopcarcare.network.request.LoginRequest;
import com.cynotor.pitstopcarcare.ui.admin.AdminActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The admin panel lists, adds, edits, deactivates and deletes users.
 */
public class AdminUsersTest extends AppTestBase {
    private ActivityController<AdminActivity> controller;
    private Fragment users;
    private RecyclerView list;

    @Before
    public void openPanel() throws Exception {
        signIn("admin", "admin123");
        controller = Robolectric.buildActivity(AdminActivity.class).setup();
        users = controller.get().getSupportFragmentManager().findFragmentById(R.id.admin_fragment_container);
        list = users.requireView().findViewById(R.id.rv_users);
        // One row is the admin account the backend is created with in AppTestBase. Waiting here
        // keeps each test from starting before the first load lands.
        waitFor("users", () -> list.getAdapter().getItemCount() == 1);
    }

    private View openForm(View button) {
        button.performClick();
        // The dialog is looked up in the users fragment's child manager, not the activity's.
        // dialogView waits until it exists and has a view.
        return dialogView(users.getChildFragmentManager(), "UserFormDialog");
    }

    private void fillAndSave(View form, String username, String password, String fullName, int role) {
        setText(form, R.id.et_username, username);
        setText(form, R.id.et_password, password);
        setText(form, R.id.et_full_name, fullName);
        ((Spinner) form.findViewById(R.id.spinner_role)).setSelection(role);
        form.findViewById(R.id.btn_save).performClick();
    }

    private List<User> backendUsers() throws Exception {
        // Backend order matches the list: admin at 0, then users in the order they were created.
        return api().getUsers().execute().body().getData();
    }

    @Test
    public void addEditDeactivateAndDeleteUsers() throws Exception {
        fillAndSave(openForm(users.requireView().findViewById(R.id.fab_add_user)), "mehmet", "pw1", "Mehmet Demir", 0);
        waitFor("first user listed", () -> list.getAdapter().getItemCount() == 2);
        fillAndSave(openForm(users.requireView().findViewById(R.id.fab_add_user)), "zeynep", "pw2", "Zeynep Ak", 1);
        waitFor("second user listed", () -> list.getAdapter().getItemCount() == 3);
        // Row 1 is mehmet, saved with role 0, and row 2 is zeynep, saved with role 1.
        assertEquals("Personel", text(row(list, 1), R.id.chip_role));
        assertEquals("Admin", text(row(list, 2), R.id.chip_role));

        View form = openForm(row(list, 1).findViewById(R.id.btn_edit_user));
        assertEquals("mehmet", text(form, R.id.et_username));
        // Only the full name and the role change here, and the password is left blank. Role 1 is
        // stored as "admin" in the backend.
        fillAndSave(form, "mehmet", "", "Mehmet Kaya", 1);
        waitFor("edit shown", () -> text(row(list, 1), R.id.tv_full_name).equals("Mehmet Kaya"));
        assertEquals("Admin", text(row(list, 1), R.id.chip_role));
        assertEquals("admin", backendUsers().get(1).getRole());
        // An empty password on edit keeps the old one.
        assertTrue(api().login(new LoginRequest("mehmet", "pw1")).execute().body().isSuccess());
        // Signs in as admin again through the same path as setup, after the direct login call
        // above.
        signIn("admin", "admin123");

        form = openForm(row(list, 2).findViewById(R.id.btn_edit_user));
        ((CompoundButton) form.findViewById(R.id.switch_is_active)).setChecked(false);
        form.findViewById(R.id.btn_save).performClick();
        waitFor("deactivation shown", () -> text(row(list, 2), R.id.tv_status).equals("Pasif"));
        assertFalse(backendUsers().get(2).isActive());

        // Deletes mehmet at row 1. confirm() presses the positive button of the latest
        // AlertDialog, after which zeynep moves up to index 1.
        row(list, 1).findViewById(R.id.btn_delete_user).performClick();
        confirm();
        waitFor("deletion shown", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("zeynep", backendUsers().get(1).getUsername());
    }

    @Test
    public void editFormKeepsItsUserWhenRecreated() {
        openForm(row(list, 0).findViewById(R.id.btn_edit_user));
        // Recreating the activity destroys the old fragments, so the fragment reference is fetched
        // again below.
        controller.recreate();
        users = controller.get().getSupportFragmentManager().findFragmentById(R.id.admin_fragment_container);
        // The edit title on the restored dialog shows it came back in edit mode, not as an add
        // form.
        assertEquals("Kullanıcıyı Düzenle", text(dialogView(users.getChildFragmentManager(), "UserFormDialog"), R.id.tv_dialog_title));
    }

    @Test
    public void formRefusesMissingFields() throws Exception {
        View form = openForm(users.requireView().findViewById(R.id.fab_add_user));
        // With every field blank, all three layouts show an error.
        fillAndSave(form, "", "", "", 0);
        assertNotNull(((TextInputLayout) form.findViewById(R.id.til_username)).getError());
        assertNotNull(((TextInputLayout) form.findViewById(R.id.til_full_name)).getError());
        // A new user needs a password.
        assertNotNull(((TextInputLayout) form.findViewById(R.id.til_password)).getError());
        // Once a username is typed its error clears. The password error stays, because this form
        // adds a user.
        fillAndSave(form, "ali", "", "Ali Veli", 0);
        assertNull(((TextInputLayout) form.findViewById(R.id.til_username)).getError());
        assertNotNull(((TextInputLayout) form.findViewById(R.id.til_password)).getError());
        // Lets the looper run so that a request, had one been sent, would reach the backend. Only
        // the seeded admin remains.
        settle();
        assertEquals(1, backendUsers().size());
    }
}

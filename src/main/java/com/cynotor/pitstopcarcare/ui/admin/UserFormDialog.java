/*
 * Shows a form dialog that creates a user when opened with null and updates the given user
 * otherwise, sending the result to the server through ApiClient. The user travels in the fragment
 * arguments and is read back in onCreate. onViewCreated finds the views, fills them for an edit
 * and wires the buttons. save validates the input, builds a UserRequest and enqueues a create or
 * update call. A successful reply tells the registered OnUserSavedListener and closes the dialog;
 * any failure shows a toast and leaves the form open for another try.
 */
package com.cynotor.pitstopcarcare.ui.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cynotor.pitstopcarcare.R;
import com.cynotor.pitstopcarcare.model.User;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.request.UserRequest;
import com.cynotor.pitstopcarcare.network.response.UserResponse;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a user (newInstance(null)) or edits one. Username and full name are required, and a
 * password for a new user; an empty password on edit keeps the old one.
 */
public class UserFormDialog extends DialogFragment {

    /**
     * Called only after the server reports success, just before the dialog dismisses. It carries
     * no data, so the receiver must fetch fresh state itself.
     */
    public interface OnUserSavedListener {
        void onUserSaved();
    }

    /**
     * Parallel to the spinner's labels.
     */
    private static final String[] ROLES = {"staff", "admin"};

    /**
     * The user being edited, or null for a new one. Null decides the title and helper text, the
     * password rule in validate and whether save creates or updates.
     */
    private User user;
    /**
     * Lives only on this instance and is not put in the arguments, so each use checks it for null.
     */
    private OnUserSavedListener listener;
    private TextInputLayout tilUsername;
    private TextInputLayout tilPassword;
    private TextInputLayout tilFullName;
    private EditText etUsername;
    private EditText etPassword;
    private EditText etFullName;
    private Spinner spinnerRole;
    private CompoundButton switchIsActive;

    /**
     * The user goes in the arguments, so a recreated dialog still edits it.
     */
    public static UserFormDialog newInstance(User user) {
        UserFormDialog dialog = new UserFormDialog();
        Bundle args = new Bundle();
        // Null is stored too; onCreate reads it back as add mode.
        args.putSerializable("user", user);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnUserSavedListener(OnUserSavedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_PitstopCarCare_WideDialog);
        // requireArguments throws if the dialog was made without newInstance. A null value here
        // means add mode.
        user = (User) requireArguments().getSerializable("user");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_user_form, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tilUsername = view.findViewById(R.id.til_username);
        tilPassword = view.findViewById(R.id.til_password);
        tilFullName = view.findViewById(R.id.til_full_name);
        etUsername = view.findViewById(R.id.et_username);
        etPassword = view.findViewById(R.id.et_password);
        etFullName = view.findViewById(R.id.et_full_name);
        spinnerRole = view.findViewById(R.id.spinner_role);
        switchIsActive = view.findViewById(R.id.switch_is_active);

        // Labels are in index order, 0 for the staff label and 1 for the admin label, matching
        // ROLES, so the selected position indexes straight into ROLES in save.
        ArrayAdapter<String> roleAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, new String[]{"Personel", "Admin"});
        roleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRole.setAdapter(roleAdapter);

        if (user != null) {
            ((TextView) view.findViewById(R.id.tv_dialog_title)).setText("Kullanıcıyı Düzenle");
            etUsername.setText(user.getUsername());
            etFullName.setText(user.getFullName());
            // Maps the role to a spinner index the same way: exactly "admin" gives 1 and anything
            // else gives 0. An unknown role is therefore shown, and saved again, as "staff".
            spinnerRole.setSelection("admin".equals(user.getRole()) ? 1 : 0);
            switchIsActive.setChecked(user.isActive());
            // In edit mode the password field may stay empty. The helper text says an empty field
            // leaves the password unchanged.
            tilPassword.setHelperText("Boş bırakılırsa değişmez");
        }

        ((Button) view.findViewById(R.id.btn_cancel)).setOnClickListener(v -> dismiss());
        ((Button) view.findViewById(R.id.btn_save)).setOnClickListener(v -> save());
    }

    /**
     * Sets or clears the error on each of the three fields, so a message from an earlier try
     * disappears once that field is fixed. It reports valid only when all three errors are null. A
     * password is required only in add mode: in edit mode, a username and full name with an empty
     * password pass.
     */
    private boolean validate(String username, String password, String fullName) {
        tilUsername.setError(username.isEmpty() ? "Kullanıcı adı gerekli" : null);
        tilFullName.setError(fullName.isEmpty() ? "Ad soyad gerekli" : null);
        tilPassword.setError(user == null && password.isEmpty() ? "Şifre gerekli" : null);
        return tilUsername.getError() == null && tilFullName.getError() == null && tilPassword.getError() == null;
    }

    private void save() {
        String username = etUsername.getText().toString().trim();
        // Unlike the other fields the password is not trimmed, so surrounding spaces are kept and
        // a password made only of spaces counts as filled.
        String password = etPassword.getText().toString();
        String fullName = etFullName.getText().toString().trim();
        if (!validate(username, password, fullName)) return;

        // An empty password is sent as null, which pairs with the edit-mode helper text about
        // keeping the old one. The role string is taken from ROLES at the spinner's position.
        UserRequest request = new UserRequest(username, password.isEmpty() ? null : password, fullName,
                ROLES[spinnerRole.getSelectedItemPosition()], switchIsActive.isChecked());
        // Edit mode sends updateUser with the stored user's id; add mode sends createUser.
        Call<UserResponse> call = user == null
                ? ApiClient.getApiService().createUser(request)
                : ApiClient.getApiService().updateUser(user.getId(), request);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // The dialog may have been closed while the request was running.
                if (getContext() == null) return;
                // Success needs three things: an HTTP 2xx status, a parsed body and the body's own
                // success flag.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    Toast.makeText(getContext(), "Kullanıcı kaydedildi", Toast.LENGTH_SHORT).show();
                    if (listener != null) {
                        listener.onUserSaved();
                    }
                    // The listener runs before dismiss, while this fragment is still attached.
                    dismiss();
                } else {
                    // Shows the server's message when a body was parsed. For a non-2xx reply
                    // Retrofit's body() is null, so the fallback text appears.
                    Toast.makeText(getContext(), response.body() != null ? response.body().getMessage() : "Kullanıcı kaydedilemedi", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // Same guard as in onResponse: a detached dialog has no context for a toast.
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

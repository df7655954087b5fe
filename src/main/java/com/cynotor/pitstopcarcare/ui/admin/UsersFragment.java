/*
 * Shows the user list in a RecyclerView and drives adding, editing and deleting users.
 * onViewCreated wires the adapter and the add button, then starts loadUsers. The adapter's row
 * buttons call onEditUser and onDeleteUser, and UserFormDialog calls onUserSaved. Both a saved
 * form and a confirmed delete end in a fresh loadUsers instead of a local list edit. Network
 * callbacks check the binding first, because onDestroyView clears it.
 */
package com.cynotor.pitstopcarcare.ui.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynotor.pitstopcarcare.databinding.FragmentUsersBinding;
import com.cynotor.pitstopcarcare.model.User;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.response.BaseResponse;
import com.cynotor.pitstopcarcare.network.response.UserListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the staff users and lets an admin add, edit and delete them.
 */
public class UsersFragment extends Fragment implements UserAdapter.OnUserActionListener, UserFormDialog.OnUserSavedListener {

    /**
     * Non-null only between onCreateView and onDestroyView; callbacks treat null as the view being
     * gone.
     */
    private FragmentUsersBinding binding;
    private UserAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUsersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new UserAdapter(this);
        binding.rvUsers.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvUsers.setAdapter(adapter);
        // A null user opens the form in add mode.
        binding.fabAddUser.setOnClickListener(v -> showForm(null));
        loadUsers();
    }

    private void loadUsers() {
        // Fetches the whole list and replaces the adapter's rows on success. A successful reply
        // whose data is null shows an empty list, since setUsers turns null into empty.
        ApiClient.getApiService().getUsers().enqueue(new Callback<UserListResponse>() {
            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                // The reply can arrive after the view is destroyed. Returning here keeps the
                // callback away from the adapter and from a missing context.
                if (binding == null) return;
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    adapter.setUsers(response.body().getData());
                } else {
                    showError("Kullanıcılar yüklenemedi");
                }
            }

            @Override
            public void onFailure(Call<UserListResponse> call, Throwable t) {
                if (binding == null) return;
                showError("Bağlantı hatası: " + t.getMessage());
            }
        });
    }

    private void showForm(User user) {
        UserFormDialog dialog = UserFormDialog.newInstance(user);
        // The dialog, shown through the child fragment manager, reports back here through
        // onUserSaved.
        dialog.setOnUserSavedListener(this);
        dialog.show(getChildFragmentManager(), "UserFormDialog");
    }

    @Override
    public void onEditUser(User user) {
        showForm(user);
    }

    @Override
    public void onDeleteUser(User user) {
        // Only the positive button sends the delete; the negative button just closes the dialog.
        new AlertDialog.Builder(requireContext())
                .setTitle("Kullanıcı Sil")
                .setMessage("'" + user.getUsername() + "' kullanıcısını silmek istediğinizden emin misiniz?")
                .setPositiveButton("Sil", (dialog, which) -> deleteUser(user))
                .setNegativeButton("İptal", null)
                .show();
    }

    private void deleteUser(User user) {
        // On success the list is fetched again from the server rather than edited locally, so it
        // reflects the server's state after the delete.
        ApiClient.getApiService().deleteUser(user.getId()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (binding == null) return;
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    Toast.makeText(getContext(), "Kullanıcı silindi", Toast.LENGTH_SHORT).show();
                    loadUsers();
                } else {
                    showError(response.body() != null ? response.body().getMessage() : "Kullanıcı silinemedi");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (binding == null) return;
                showError("Bağlantı hatası: " + t.getMessage());
            }
        });
    }

    @Override
    public void onUserSaved() {
        // The form passes back no data, so the list is fetched again.
        loadUsers();
    }

    private void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that pending callbacks see null and return early, and so the fragment stops
        // holding the destroyed views.
        binding = null;
    }
}

/*
 * Binds a list of User objects to RecyclerView rows and passes each row's two buttons back to the
 * OnUserActionListener given at construction. Each row shows the username, the full name, a role
 * label and an active or passive label. setUsers replaces the whole list and redraws every row,
 * and row positions index straight into that list.
 */
package com.cynotor.pitstopcarcare.ui.admin;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.databinding.ItemUserBinding;
import com.cynotor.pitstopcarcare.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists users with their role and active state, and forwards the edit and delete buttons.
 */
public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {

    /**
     * Receives the row buttons' clicks, each with the User that row was bound to when it was
     * clicked.
     */
    public interface OnUserActionListener {
        void onEditUser(User user);

        void onDeleteUser(User user);
    }

    /**
     * Holds whatever list setUsers last received, and is never null because setUsers puts an empty
     * list in place of null.
     */
    private List<User> users = new ArrayList<>();
    private final OnUserActionListener listener;

    public UserAdapter(OnUserActionListener listener) {
        this.listener = listener;
    }

    public void setUsers(List<User> users) {
        // Null becomes an empty list, so getItemCount and onBindViewHolder never meet null. A
        // non-null list is stored as passed, not copied, so later changes to it show only after
        // another notify call.
        this.users = users != null ? users : new ArrayList<>();
        // Every row may have changed, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(ItemUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        User user = users.get(position);
        holder.binding.tvUsername.setText(user.getUsername());
        holder.binding.tvFullName.setText(user.getFullName());
        // Any role other than exactly "admin", null included, shows the staff label.
        holder.binding.chipRole.setText("admin".equals(user.getRole()) ? "Admin" : "Personel");
        holder.binding.tvStatus.setText(user.isActive() ? "Aktif" : "Pasif");
        // Listeners are set again on every bind, so a recycled row reports the user it shows now
        // and not the one it showed before.
        holder.binding.btnEditUser.setOnClickListener(v -> listener.onEditUser(user));
        holder.binding.btnDeleteUser.setOnClickListener(v -> listener.onDeleteUser(user));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        final ItemUserBinding binding;

        UserViewHolder(ItemUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

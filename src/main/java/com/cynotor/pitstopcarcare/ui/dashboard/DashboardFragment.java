/*
 * Shows the signed-in user's greeting and role, then routes taps on the dashboard cards. The admin
 * card opens a separate activity, while the customer, vehicle and service-record cards move within
 * the navigation graph. The AuthManager instance is fetched in onCreate so it is ready before
 * onViewCreated runs setupUI, and setupUI decides whether the admin card is shown at all.
 */
package com.cynotor.pitstopcarcare.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.cynotor.pitstopcarcare.R;
import com.cynotor.pitstopcarcare.auth.AuthManager;
import com.cynotor.pitstopcarcare.databinding.FragmentDashboardBinding;
import com.cynotor.pitstopcarcare.ui.admin.AdminActivity;

public class DashboardFragment extends Fragment {

    private FragmentDashboardBinding binding;
    private AuthManager authManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here rather than in onCreateView because setupUI reads it as soon as the view
        // exists; requireContext works because the fragment is attached by now.
        authManager = AuthManager.getInstance(requireContext());
    }

    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupUI();
        setupClickListeners();
    }

    private void setupUI() {
        // Kullanıcı bilgilerini göster
        String welcomeMessage = "Hoş geldiniz, " + authManager.getUsername() + "!";
        binding.tvWelcome.setText(welcomeMessage);

        // The role is binary here: any user for whom isAdmin is false is labelled Staff.
        String roleMessage = "Rol: " + (authManager.isAdmin() ? "Admin" : "Staff");
        binding.tvRole.setText(roleMessage);

        // Admin paneli kartını göster/gizle
        if (authManager.isAdmin()) {
            binding.cardAdminPanel.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden card leaves no gap and non-admins cannot
            // tap it to reach the admin listener set below.
            binding.cardAdminPanel.setVisibility(View.GONE);
        }
    }

    private void setupClickListeners() {
        // The admin panel is a separate activity started by Intent, unlike the other cards, which
        // navigate by destination id within this fragment's navigation graph.
        binding.cardAdminPanel.setOnClickListener(v -> {
            // Admin panel aktivitesini başlat
            Intent intent = new Intent(getActivity(), AdminActivity.class);
            startActivity(intent);
        });

        binding.cardCustomers.setOnClickListener(v -> {
            NavHostFragment.findNavController(this)
                    .navigate(R.id.nav_customers);
        });

        binding.cardVehicles.setOnClickListener(v -> {
            NavHostFragment.findNavController(this)
                    .navigate(R.id.nav_vehicles);
        });

        binding.cardServiceRecords.setOnClickListener(v -> {
            NavHostFragment.findNavController(this)
                    .navigate(R.id.navigation_service_records);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment outlives its view, so the binding is dropped here to release the destroyed
        // views; the next onCreateView sets it again.
        binding = null;
    }
}

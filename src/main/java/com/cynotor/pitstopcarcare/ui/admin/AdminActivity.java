package com.cynotor.pitstopcarcare.ui.admin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cynotor.pitstopcarcare.databinding.ActivityAdminBinding;

/**
 * Admin panel: shows the users screen under its toolbar, whose back arrow closes the panel.
 */
public class AdminActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAdminBinding binding = ActivityAdminBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarAdmin);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarAdmin.setNavigationOnClickListener(v -> onBackPressed());

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.adminFragmentContainer.getId(), new UsersFragment())
                    .commit();
        }
    }
}

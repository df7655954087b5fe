/*
 * Finds the navigation controller inside the nav host fragment and wires both the action bar and
 * the bottom bar to it, so every move between screens goes through that one controller. The
 * options menu adds sign-out, which calls the backend. In either callback it then wipes the stored
 * user and restarts the task at LoginActivity.
 */
package com.cynotor.pitstopcarcare;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.cynotor.pitstopcarcare.auth.AuthManager;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.response.BaseResponse;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the app's screens in the mobile_navigation graph, with the bottom navigation bar and the
 * sign-out menu.
 */
public class MainActivity extends AppCompatActivity {

    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        // These five destinations count as top level, so the action bar shows no Up arrow on them.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_dashboard, R.id.nav_vehicles, R.id.navigation_service_records,
                R.id.navigation_receipts, R.id.navigation_services).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        // The item listener set on the next line replaces the one installed here, while the
        // checked tab still follows the current destination.
        NavigationUI.setupWithNavController(bottomNavigation, navController);
        // A tab opens its own screen afresh, not the back stack saved when it was left.
        bottomNavigation.setOnItemSelectedListener(item -> NavigationUI.onNavDestinationSelected(item, navController, false));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // When the controller cannot go up because only its start screen is left, the call falls
        // through to the activity's own Up handling.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the sign-out item is handled here, and any other id goes to the default handling.
        if (item.getItemId() == R.id.action_logout) {
            logout();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The user is signed out on this device whatever the server answers.
     */
    private void logout() {
        ApiClient.getApiService().logout().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                openLogin();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                openLogin();
            }
        });
    }

    private void openLogin() {
        // Clearing the stored user first means SplashActivity will not treat the user as signed in
        // on the next launch.
        AuthManager.getInstance(this).logout();
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so Back from the
        // login screen cannot reach a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}

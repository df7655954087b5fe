package com.cynotor.pitstopcarcare;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cynotor.pitstopcarcare.auth.AuthManager;
import com.cynotor.pitstopcarcare.databinding.ActivitySplashBinding;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.response.SessionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher: shows the app's name and version while it asks the backend whether the session is
 * still alive, then opens the main screen for a signed-in user and the sign-in screen otherwise.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ApiClient.getApiService().checkSession().enqueue(new Callback<SessionResponse>() {
            @Override
            public void onResponse(Call<SessionResponse> call, Response<SessionResponse> response) {
                boolean loggedIn = response.isSuccessful() && response.body() != null && response.body().isLoggedIn();
                open(loggedIn && AuthManager.getInstance(SplashActivity.this).isLoggedIn());
            }

            @Override
            public void onFailure(Call<SessionResponse> call, Throwable t) {
                open(false);
            }
        });
    }

    private void open(boolean loggedIn) {
        startActivity(new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class));
        finish();
    }
}

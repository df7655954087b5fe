/*
 * Checks the two form fields locally and sends a single login request through ApiClient only when
 * both are filled. On success the user is stored via AuthManager and MainActivity replaces this
 * screen. On failure the form stays and a toast explains why. The binding made in onCreate is the
 * only state, and showLoading switches the button and spinner around each request.
 */
package com.cynotor.pitstopcarcare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cynotor.pitstopcarcare.auth.AuthManager;
import com.cynotor.pitstopcarcare.databinding.ActivityLoginBinding;
import com.cynotor.pitstopcarcare.network.ApiClient;
import com.cynotor.pitstopcarcare.network.request.LoginRequest;
import com.cynotor.pitstopcarcare.network.response.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs a user in with username and password. On success the user is kept by AuthManager and the
 * main screen opens; on failure the server's message is shown and the form stays.
 */
public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnLogin.setOnClickListener(v -> login());
    }

    private void login() {
        // The username is trimmed but the password is not, so spaces around a password are sent as
        // typed.
        String username = binding.etUsername.getText().toString().trim();
        String password = binding.etPassword.getText().toString();
        // Both fields are checked before returning, so two empty fields show both errors at once,
        // and a null error clears a message left from an earlier try.
        binding.tilUsername.setError(username.isEmpty() ? "Kullanıcı adı gerekli" : null);
        binding.tilPassword.setError(password.isEmpty() ? "Şifre gerekli" : null);
        if (username.isEmpty() || password.isEmpty()) return;

        // Disabling the button here stops a second tap from queueing another login while this one
        // runs.
        showLoading(true);
        ApiClient.getApiService().login(new LoginRequest(username, password)).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                showLoading(false);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    AuthManager.getInstance(LoginActivity.this).saveUser(response.body().getData());
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else {
                    // Retrofit gives no body for a non-2xx status, so that case shows the fixed
                    // text, while a 2xx body with success false shows the server's own message.
                    String message = response.body() != null ? response.body().getMessage() : "Giriş başarısız";
                    Toast.makeText(LoginActivity.this, message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                showLoading(false);
                Toast.makeText(LoginActivity.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showLoading(boolean loading) {
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.btnLogin.setEnabled(!loading);
    }
}

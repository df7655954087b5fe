package com.cynotor.pitstopcarcare.network;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one PitstopApiService of the app. The backend's address is the setting
 * "pitstop.api.url" (a system property), by default the shop server on this machine. The session
 * cookie that auth/login sets is kept for every later call, and callbacks run on the main thread.
 */
public class ApiClient {
    private static String baseUrl = System.getProperty("pitstop.api.url", "http://127.0.0.1:5000/api/");
    private static PitstopApiService apiService;

    public static synchronized PitstopApiService getApiService() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder().cookieJar(new SessionCookieJar()).build();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(PitstopApiService.class);
        }
        return apiService;
    }

    /**
     * Points the app at another backend; the next getApiService call builds a new client.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        apiService = null;
    }

    private static class SessionCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            for (Cookie cookie : received) {
                cookies.removeIf(c -> c.name().equals(cookie.name()));
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            cookies.removeIf(c -> c.expiresAt() < System.currentTimeMillis());
            return new ArrayList<>(cookies);
        }
    }
}

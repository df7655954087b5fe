/*
 * Covers the way into and out of the app. SplashActivity forwards to LoginActivity, or to
 * MainActivity when a session is already open. The login form signs the user in, and
 * MainActivity's logout menu item ends the session both in AuthManager and on the backend.
 */
package com.cynotor.pitstopcarcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cynotor.pitstopcarcare.auth.AuthManager;
import com.cynotor.pitstopcarcare.databinding.ActivityLoginBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts, signs a user in and signs them out.
 */
public class SignInTest extends AppTestBase {

    /**
     * Binds the view binding to the root of the activity's content view so the test can reach the
     * form fields by name.
     */
    private static ActivityLoginBinding form(LoginActivity login) {
        return ActivityLoginBinding.bind(((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void splashLeadsToSignInThenMainAndSignOutEndsTheSession() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("splash to move on", () -> shadowOf(splash).peekNextStartedActivity() != null);
        LoginActivity login = next(splash, LoginActivity.class);

        ActivityLoginBinding form = form(login);
        form.etUsername.setText("admin");
        form.etPassword.setText("admin123");
        form.btnLogin.performClick();
        // The progress bar is already visible right after the click, before the sign-in answer
        // arrives.
        assertEquals(View.VISIBLE, form.progressBar.getVisibility());
        waitFor("sign-in", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(login.isFinishing());
        assertEquals("admin", AuthManager.getInstance(login).getUsername());
        MainActivity main = next(login, MainActivity.class);

        shadowOf(main).clickMenuItem(R.id.action_logout);
        waitFor("sign-out", () -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, LoginActivity.class);
        assertFalse(AuthManager.getInstance(main).isLoggedIn());
        // The backend's own session check is queried too, so a logout that cleared only local
        // state would fail here.
        assertFalse(api().checkSession().execute().body().isLoggedIn());
    }

    @Test
    public void splashOpensMainWhenTheSessionIsAlive() throws Exception {
        // With a session already open, the splash must skip the login screen.
        signIn("admin", "admin123");
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("splash to move on", () -> shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, MainActivity.class);
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginBinding form = form(login);
        // With empty fields, both inputs show an error and no request starts, as the progress bar
        // staying hidden shows.
        form.btnLogin.performClick();
        assertNotNull(form.tilUsername.getError());
        assertNotNull(form.tilPassword.getError());
        assertEquals(View.GONE, form.progressBar.getVisibility());

        form.etUsername.setText("admin");
        form.etPassword.setText("yanlis");
        form.btnLogin.performClick();
        // The username error from the first attempt is cleared once the field has a value.
        assertNull(form.tilUsername.getError());
        waitFor("refusal", () -> "Kullanıcı adı veya şifre hatalı".equals(toast()));
        // A refused sign-in starts no activity, leaves the button enabled for another try and
        // stores no session.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(form.btnLogin.isEnabled());
        assertFalse(AuthManager.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());
    }
}

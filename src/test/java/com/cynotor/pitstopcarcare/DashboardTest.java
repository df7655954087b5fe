/*
 * Robolectric tests for the dashboard inside MainActivity. dashboard() binds the generated view
 * binding onto the current navigation fragment's existing view, so its fields can be read
 * directly. The admin test checks the greeting, the role and the admin card. It then drives each
 * card and every bottom-bar item through the one NavController, checking the destination after
 * each. The staff test creates a staff user as admin, then signs in as that user before launching.
 */
package com.cynotor.pitstopcarcare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.cynotor.pitstopcarcare.databinding.FragmentDashboardBinding;
import com.cynotor.pitstopcarcare.network.request.UserRequest;
import com.cynotor.pitstopcarcare.ui.admin.AdminActivity;
import com.cynotor.pitstopcarcare.ui.dashboard.DashboardFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

/**
 * The dashboard greets the user, shows the admin card to admins only, and its cards and the
 * bottom bar open their screens.
 */
public class DashboardTest extends AppTestBase {

    private static FragmentDashboardBinding dashboard(MainActivity main) {
        DashboardFragment fragment = (DashboardFragment) currentFragment(main);
        // bind() reuses views already inflated by the fragment rather than inflating new ones.
        return FragmentDashboardBinding.bind(fragment.requireView());
    }

    @Test
    public void adminSeesGreetingAndCardsThatNavigate() throws Exception {
        signIn("admin", "admin123");
        MainActivity main = launch(MainActivity.class);
        FragmentDashboardBinding dashboard = dashboard(main);
        assertEquals("Hoş geldiniz, admin!", dashboard.tvWelcome.getText().toString());
        assertEquals("Rol: Admin", dashboard.tvRole.getText().toString());
        assertEquals(View.VISIBLE, dashboard.cardAdminPanel.getVisibility());

        dashboard.cardAdminPanel.performClick();
        // Only the intent recorded by Robolectric is checked; AdminActivity is never actually
        // built.
        assertEquals(AdminActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The same NavController serves every destination, so one reference covers the whole test.
        NavController nav = NavHostFragment.findNavController(currentFragment(main));
        int[][] cards = {{R.id.card_customers, R.id.nav_customers}, {R.id.card_vehicles, R.id.nav_vehicles},
                {R.id.card_service_records, R.id.navigation_service_records}};
        for (int[] card : cards) {
            main.findViewById(card[0]).performClick();
            settle();
            assertEquals(card[1], nav.getCurrentDestination().getId());
            // Popping back returns to the dashboard, which must be on screen because the next card
            // is looked up through main.findViewById.
            nav.popBackStack();
            settle();
        }

        BottomNavigationView bar = main.findViewById(R.id.bottom_navigation);
        assertEquals(5, bar.getMenu().size());
        // Walking the items in reverse ends on item 0. The card click that follows needs the
        // dashboard showing, so item 0 must lead there.
        for (int i = bar.getMenu().size() - 1; i >= 0; i--) {
            int item = bar.getMenu().getItem(i).getItemId();
            bar.setSelectedItemId(item);
            settle();
            assertEquals(item, nav.getCurrentDestination().getId());
        }

        // From a card's screen to another tab, then "Ana Sayfa" brings the dashboard back.
        main.findViewById(R.id.card_customers).performClick();
        settle();
        // Switching tabs from a destination the dashboard card opened, then choosing the dashboard
        // item, checks that both the destination and the bar selection return to the dashboard.
        bar.setSelectedItemId(R.id.nav_vehicles);
        settle();
        bar.setSelectedItemId(R.id.nav_dashboard);
        settle();
        assertEquals(R.id.nav_dashboard, nav.getCurrentDestination().getId());
        assertEquals(R.id.nav_dashboard, bar.getSelectedItemId());
    }

    @Test
    public void staffSeesNoAdminCard() throws Exception {
        signIn("admin", "admin123");
        // The user is created while the admin is signed in. The next signIn then replaces the
        // stored user with ayse.
        api().createUser(new UserRequest("ayse", "gizli1", "Ayşe Yılmaz", "staff", true)).execute();
        signIn("ayse", "gizli1");
        MainActivity main = launch(MainActivity.class);
        FragmentDashboardBinding dashboard = dashboard(main);
        assertEquals("Hoş geldiniz, ayse!", dashboard.tvWelcome.getText().toString());
        // The role label shows the stored "staff" role as "Staff".
        assertEquals("Rol: Staff", dashboard.tvRole.getText().toString());
        assertEquals(View.GONE, dashboard.cardAdminPanel.getVisibility());
    }
}

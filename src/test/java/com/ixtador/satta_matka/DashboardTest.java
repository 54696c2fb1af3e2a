/*
 * Tests Dashboard after signing in with the seeded account: the stored balance and bet limits, the
 * games list and its refresh, the drawer items, the link tiles, the poster slider and back
 * handling. dashboard() signs in, opens Dashboard and waits for both its status reply and the
 * games adapter. withAppDetails() first lets Welcome store the contact and poster details. Screens
 * started by taps are read from Robolectric's queue of started activities, one intent per action.
 */
package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.activity.*;
import com.ixtador.satta_matka.adapter.TitlePagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class DashboardTest extends AppTest {
    /** Signs in with the seeded account and opens Dashboard once its status reply has stored the balance and limits. */
    static Dashboard dashboard() {
        signIn("9876543210", "pass1234");
        Dashboard dashboard = open(Dashboard.class);
        // Waits on two replies: the limit key is stored by the status reply, and the adapter is
        // set by the games reply.
        await(() -> k.b(dashboard).contains("maxoffersumAmount") && Dashboard.posterRecycler.getAdapter() != null);
        return dashboard;
    }

    @Test
    public void statusShowsBalanceAndGamesListFills() {
        Dashboard dashboard = dashboard();
        // The coins text must equal k.a for this activity.
        assertEquals(k.a(dashboard), ((TextView) dashboard.findViewById(ViewIds.tvCoins)).getText().toString());
        assertEquals("10", k.b(dashboard).getString("minoffersumAmount", null));
        assertEquals("5000", k.b(dashboard).getString("maxoffersumAmount", null));
        // pull to refresh loads the games again (a new adapter), now bound for the live user
        RecyclerView.Adapter before = Dashboard.posterRecycler.getAdapter();
        pull(dashboard, ViewIds.rrrrr_swipe_ref_lyt_rrrrr);
        // Compared by identity: a refresh installs a new adapter, so waiting for a different one
        // waits for the reload.
        await(() -> Dashboard.posterRecycler.getAdapter() != before);
        assertEquals(4, Dashboard.posterRecycler.getAdapter().getItemCount());
        // listRow lays the list out 4000 pixels tall, so all four rows exist as views.
        View open = listRow(Dashboard.posterRecycler, 0), closed = listRow(Dashboard.posterRecycler, 3);
        assertEquals("Sunrise", text(open, ViewIds.rrrrr_eventType_rrrrr));
        assertEquals("Running", text(open, ViewIds.rrrrr_marketOpen_rrrrr));
        assertEquals("Closed", text(closed, ViewIds.rrrrr_marketOpen_rrrrr));
        // a closed game shakes and vibrates, and opens nothing
        closed.performClick();
        // Dashboard.vibrator is static, and its shadow records the 500 ms vibration caused by
        // tapping the closed game.
        assertEquals(500, shadowOf(Dashboard.vibrator).getMilliseconds());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        open.performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Tournament.class.getName(), next.getComponent().getClassName());
        // The running game passes its id 101 and an open flag to Tournament.
        assertEquals("101", next.getStringExtra("Game"));
        assertTrue(next.getBooleanExtra("open", false));
        click(dashboard, ViewIds.rrrrr_aaa_rrrrr);
        assertEquals(Disawar.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        Dashboard dashboard = dashboard();
        Menu menu = dashboard.navigationView.getMenu();
        // Rows are menu id, expected screen, the name of an int extra or null, and its value.
        // WinHistory and GameRatesAndInfo are each reached by two items and told apart only by
        // that extra, for example 200 for win history and 100 for bid history.
        Object[][] items = {{ViewIds.rrrrr_addFunds_rrrrr, AddFunds.class, null, 0}, {ViewIds.rrrrr_withdrawPoints_rrrrr, SecurityPin.class, null, 0},
                {ViewIds.rrrrr_walletStatement_rrrrr, WalletStatement.class, null, 0}, {ViewIds.rrrrr_transferPoints_rrrrr, TransferCoins.class, null, 0},
                {ViewIds.rrrrr_winHistory_rrrrr, WinHistory.class, "History", 200}, {ViewIds.rrrrr_bidHistory_rrrrr, WinHistory.class, "History", 100},
                {ViewIds.rrrrr_how_to_learn_rrrrr, GameRatesAndInfo.class, "MainActivity", 2}, {ViewIds.rrrrr_game_values_rrrrr, GameRatesAndInfo.class, "MainActivity", 1},
                {ViewIds.rrrrr_seeFullProfile_rrrrr, UserProfile.class, null, 0}, {ViewIds.rrrrr_contactUs_rrrrr, ContactSupport.class, null, 0},
                {ViewIds.rrrrr_changePassword_rrrrr, ChangePassword.class, "nextScreen", 1}};
        for (Object[] item : items) {
            // Drawer items start their screens without a reply, so the intent is read at once.
            menu.performIdentifierAction((Integer) item[0], 0);
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
            if (item[2] != null) assertEquals(item[3], next.getIntExtra((String) item[2], 0));
        }
        menu.performIdentifierAction(ViewIds.rrrrr_shareWithFriends_rrrrr, 0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(dashboard).getNextStartedActivity().getAction());
        menu.performIdentifierAction(ViewIds.rrrrr_rateApp_rrrrr, 0);
        assertTrue(shadowOf(dashboard).getNextStartedActivity().getDataString().startsWith("market://details?id="));
        // Logout starts SignIn, finishes Dashboard and removes the session token.
        menu.performIdentifierAction(ViewIds.rrrrr_logout_rrrrr, 0);
        assertEquals(SignIn.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
        assertFalse(k.b(dashboard).contains("SignInToken"));
    }

    /** dashboard() after Welcome stored the app details (contacts, posters) and opened the next screen, and the user details arrived. */
    static Dashboard withAppDetails() {
        // Waiting for Welcome to start its next screen means the contacts and posters are stored
        // before Dashboard reads them.
        awaitStarted(open(Welcome.class));
        Dashboard dashboard = dashboard();
        // userName comes from the user-details reply, and the WhatsApp greeting below needs it.
        await(() -> k.b(dashboard).contains("userName"));
        return dashboard;
    }

    @Test
    public void tilesOpenTheirLinksAndScreens() {
        Dashboard dashboard = withAppDetails();
        click(dashboard, ViewIds.rrrrr__WhatsAppItem_rrrrr);
        // The greeting carries the stored name and mobile, URI-encoded after text=.
        assertEquals("https://api.whatsapp.com/send?phone=+919000000002&text=" + Uri.encode("Hello Sir !!\n\nMy Name is Ravi Kumar.\nMy Mobile Number is 9876543210."),
                shadowOf(dashboard).getNextStartedActivity().getDataString());
        click(dashboard, ViewIds.rrrrr__TelegramItem_rrrrr);
        assertEquals("https://t.me/example_channel", shadowOf(dashboard).getNextStartedActivity().getDataString());
        int[] tiles = {ViewIds.rrrrr_coins_rrrrr, ViewIds.rrrrr_addpoints_item_rrrrr, ViewIds.rrrrr_starline_item_rrrrr, ViewIds.rrrrr_withdraw_item_rrrrr};
        Class<?>[] screens = {WalletStatement.class, AddFunds.class, StarlineHome.class, SecurityPin.class};
        Intent next = null;
        for (int i = 0; i < tiles.length; i++) {
            click(dashboard, tiles[i]);
            next = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // The last tile, withdraw, opens SecurityPin with no extras at all.
        assertNull(next.getExtras());
    }

    @Test
    public void posterSliderShowsTheStoredPostersInTurn() {
        Dashboard dashboard = withAppDetails();
        assertEquals(3, dashboard.viewPager.getAdapter().getCount());
        assertEquals(backend.url() + "/banner/3.png", ((TitlePagerAdapter) dashboard.viewPager.getAdapter()).titles[2]);
        // The slider moves from page 0 to page 1 on its own.
        await(() -> dashboard.viewPager.getCurrentItem() == 1);
        // a closed Dashboard's slider stops: its page stays over the next period
        ActivityController<Dashboard> closing = Robolectric.buildActivity(Dashboard.class).setup();
        // A second Dashboard is waited to page 1 and then destroyed; 2.5 s later it must still
        // show page 1, so destroying it stops the slider.
        await(() -> closing.get().viewPager.getCurrentItem() == 1);
        closing.pause().stop().destroy();
        long end = System.currentTimeMillis() + 2500;
        // await serves as a sleep that keeps the main looper running, so any slide still posted
        // would fire and move the page.
        await(() -> System.currentTimeMillis() > end);
        assertEquals(1, closing.get().viewPager.getCurrentItem());
    }

    @Test
    public void notificationSwitchIsKeptAndBackClosesTheDrawerFirst() {
        Dashboard dashboard = dashboard();
        // One click turns notifications off: firebaseAllow is stored as false, and a newly opened
        // Dashboard reads it back into its switch.
        dashboard.notificationSwitch.performClick();
        assertFalse(k.b(dashboard).getBoolean("firebaseAllow", true));
        assertFalse(open(Dashboard.class).notificationSwitch.isChecked());
        dashboard.drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The first back press only closes the open drawer.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        dashboard.drawerLayout.computeScroll(); // the frame Robolectric doesn't draw ends the close animation
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dashboard.isFinishing() || dashboard.drawerLayout.isDrawerOpen(GravityCompat.START));
        // With the drawer closed, back finishes the activity.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    /**
     * Text of the TextView with that id inside a list row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

/*
 * Tests where Welcome sends the user at start. The choice depends on the backend's live flag and
 * on what k.m stores. Tests that turn the live flag off restore it in a finally block, so the
 * shared backend is live again for any later test.
 */
package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.activity.Dashboard;
import com.ixtador.satta_matka.activity.Registration;
import com.ixtador.satta_matka.activity.Welcome;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {
    @Test
    public void liveAppOpensRegistration() {
        Welcome welcome = open(Welcome.class);
        Intent next = awaitStarted(welcome);
        assertEquals(Registration.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void appNotLiveOpensDashboardInDeveloperMode() {
        // With the backend reporting not live, Welcome goes straight to Dashboard. It also turns
        // developerMode on and stores a SignInToken without any sign-in.
        backend.live = false;
        try {
            Welcome welcome = open(Welcome.class);
            assertEquals(Dashboard.class.getName(), awaitStarted(welcome).getComponent().getClassName());
            SharedPreferences prefs = k.b(welcome);
            assertTrue(prefs.getBoolean("developerMode", false));
            assertNotNull(prefs.getString("SignInToken", null));
        } finally {
            backend.live = true;
        }
    }

    @Test
    public void signedInUserOpensDashboardWithoutLiveCheck() {
        // Not live: asking for the live status would turn developer mode on.
        backend.live = false;
        try {
            // k.m is called with true before Welcome opens. Welcome then reaches Dashboard with
            // developerMode still false, even though the backend is not live.
            k.m(RuntimeEnvironment.getApplication(), true);
            Welcome welcome = open(Welcome.class);
            assertEquals(Dashboard.class.getName(), awaitStarted(welcome).getComponent().getClassName());
            assertFalse(k.b(welcome).getBoolean("developerMode", true));
        } finally {
            backend.live = true;
        }
    }
}

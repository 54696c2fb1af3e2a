/*
 * Tests the NetworkStatus service that SignIn starts and the connection check that SignIn makes
 * before sending a login. The service is built from SignIn's started-service intent, so it gets
 * exactly what SignIn passes it. Looper time is advanced by hand to run the service's periodic
 * checks. Going offline is simulated by clearing the active network of the shadowed
 * ConnectivityManager.
 */
package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.ixtador.satta_matka.activity.SignIn;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class NetworkStatusTest extends AppTest {
    @Test
    public void offlineIsToastedByTheWatchAndLoginSendsNothing() {
        SignIn signIn = open(SignIn.class);
        // The service SignIn starts watches the connection: quiet while online, a toast each round while offline.
        Robolectric.buildService(NetworkStatus.class, shadowOf(signIn).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // A null active network is how the service sees the device as offline; until this line the
        // watch has shown no toast.
        shadowOf((ConnectivityManager) signIn.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Advancing 5 seconds produces the first offline toast, and another 5 seconds produces a
        // second. The watch therefore repeats within every 5-second round for as long as the
        // device stays offline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, ShadowToast.shownToastCount());

        type(signIn, ViewIds.rrrrr_phone_num_rrrrr, "9876543210");
        type(signIn, ViewIds.rrrrr_in_pass_rrrrr, "pass1234");
        click(signIn, ViewIds.hcstringpre_sign_in2_posthcstring);
        // With valid input but no connection, SignIn shows its own toast instead of a snackbar.
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, signIn.progressBar.getVisibility()); // no request was started
    }
}

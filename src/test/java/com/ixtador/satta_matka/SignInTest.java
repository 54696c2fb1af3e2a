/*
 * Tests SignIn and SecurityPin with the account the backend holds (9876543210 / pass1234).
 * pinScreen() signs in and opens the SecurityPin screen that SignIn starts. The tests then enter
 * PINs, forgotten-PIN requests, input checks, logout and the back button. k.b returns the
 * SharedPreferences that hold session values such as signinSuccess and SignInToken.
 */
package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.activity.Dashboard;
import com.ixtador.satta_matka.activity.Registration;
import com.ixtador.satta_matka.activity.SecurityPin;
import com.ixtador.satta_matka.activity.SignIn;
import com.ixtador.satta_matka.activity.Withdraw;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {
    /** Signs the seeded account in and opens the SecurityPin screen SignIn asks for. */
    private static SecurityPin pinScreen() {
        SignIn signIn = open(SignIn.class);
        type(signIn, ViewIds.rrrrr_phone_num_rrrrr, "9876543210");
        type(signIn, ViewIds.rrrrr_in_pass_rrrrr, "pass1234");
        click(signIn, ViewIds.hcstringpre_sign_in2_posthcstring);
        // awaitStarted waits for the login request to finish and the next activity to be started.
        Intent next = awaitStarted(signIn);
        assertEquals(SecurityPin.class.getName(), next.getComponent().getClassName());
        return open(SecurityPin.class, next);
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void signInWithPasswordAndPinOpensDashboard() {
        SecurityPin pin = pinScreen();
        enterPin(pin, "1234");
        assertEquals(Dashboard.class.getName(), screen(awaitStarted(pin)));
        // A correct PIN stores signinSuccess as true in the preferences from k.b.
        assertTrue(k.b(pin).getBoolean("signinSuccess", false));
    }

    @Test
    public void wrongPinIsToastedAndClearedForANewTry() {
        SecurityPin pin = pinScreen();
        // Resetting the toasts ensures awaitToast returns the toast for this PIN entry and not an
        // earlier one.
        ShadowToast.reset();
        enterPin(pin, "4321");
        assertEquals("Invalid PIN", awaitToast());
        // After a wrong PIN, all four boxes are unchecked and the clear control is hidden. The
        // next four digits (1234) then succeed on the same screen without reopening it.
        assertFalse(pin.checkBox1.isChecked() || pin.checkBox2.isChecked() || pin.checkBox3.isChecked() || pin.checkBox4.isChecked());
        assertEquals(View.INVISIBLE, pin.clearLayout.getVisibility());
        assertNull(shadowOf(pin).getNextStartedActivity());
        enterPin(pin, "1234");
        assertEquals(Dashboard.class.getName(), screen(awaitStarted(pin)));
    }

    @Test
    public void pinAskedByWithdrawTileOpensWithdraw() {
        signIn("9876543210", "pass1234");
        // Opened with no intent from SignIn after an earlier sign-in, a correct PIN leads to
        // Withdraw instead of Dashboard.
        SecurityPin pin = open(SecurityPin.class);
        enterPin(pin, "1234");
        assertEquals(Withdraw.class.getName(), screen(awaitStarted(pin)));
    }

    @Test
    public void forgotPinSendsThePin() {
        SecurityPin pin = pinScreen();
        ShadowToast.reset();
        click(pin, ViewIds.rrrrr_resetPin_rrrrr);
        assertEquals("Your PIN has been sent to your registered mobile number", awaitToast());
    }

    @Test
    public void signInChecksAndPasswordToggle() {
        SignIn signIn = open(SignIn.class);
        // Each case fails on one check only, in this order: empty phone, a 5-digit phone, empty
        // password, then a 3-character password against the minimum of 4.
        String[][] cases = {{"", "", "Please Enter Mobile Number"}, {"98765", "pass1234", "Please Enter Valid Mobile Number"},
                {"9876543210", "", "Please Enter Password"},
                {"9876543210", "123", "please Enter Min 4 Digits Password"}};
        for (String[] c : cases) {
            type(signIn, ViewIds.rrrrr_phone_num_rrrrr, c[0]);
            type(signIn, ViewIds.rrrrr_in_pass_rrrrr, c[1]);
            click(signIn, ViewIds.hcstringpre_sign_in2_posthcstring);
            assertEquals(c[2], snackbar(signIn));
        }
        // The phone is still 9876543210 from the last case. Only the password changes, so local
        // checks pass and the backend rejects the pair.
        type(signIn, ViewIds.rrrrr_in_pass_rrrrr, "wrongpass");
        click(signIn, ViewIds.hcstringpre_sign_in2_posthcstring);
        assertEquals("Invalid mobile number or password", awaitToast());
        assertNull(shadowOf(signIn).getNextStartedActivity());

        // The toggle switches the password between shown and hidden; two clicks bring back the
        // masked state.
        click(signIn, ViewIds.rrrrr_pass_toggle_rrrrr);
        assertFalse(signIn.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(signIn, ViewIds.rrrrr_pass_toggle_rrrrr);
        assertTrue(signIn.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void logoutEndsTheSession() {
        signIn("9876543210", "pass1234");
        Dashboard dashboard = open(Dashboard.class);
        dashboard.navigationView.getMenu().performIdentifierAction(ViewIds.rrrrr_logout_rrrrr, 0);
        assertEquals(SignIn.class.getName(), screen(awaitStarted(dashboard)));
        // Logging out removes SignInToken, not just its value, so the default null is returned.
        assertNull(k.b(dashboard).getString("SignInToken", null));
    }

    @Test
    public void backOnSignInAndRegistrationLeavesTheApp() {
        // On both entry screens, a back press is handled by an enabled callback that finishes the
        // activity.
        for (androidx.activity.ComponentActivity root : new androidx.activity.ComponentActivity[]{open(SignIn.class), open(Registration.class)}) {
            assertTrue(root.getOnBackPressedDispatcher().hasEnabledCallbacks());
            root.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(root.isFinishing());
        }
    }
}

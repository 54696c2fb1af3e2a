package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.activity.ChangePassword;
import com.ixtador.satta_matka.activity.Dashboard;
import com.ixtador.satta_matka.activity.ForgetPassword;
import com.ixtador.satta_matka.activity.Registration;
import com.ixtador.satta_matka.activity.SecurityPin;
import com.ixtador.satta_matka.activity.SignIn;
import com.ixtador.satta_matka.activity.UserProfile;
import com.ixtador.satta_matka.activity.VerifyOTP;
import com.ixtador.satta_matka.activity.Verifying;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ThreadLocalRandom;

/** Accounts made here are fresh (sign up through the app), so the seeded ones keep their passwords. */
public class AccountTest extends AppTest {
    /**
     * The preferences that the sign-up, session and profile checks read; k.b is passed the running
     * application.
     */
    private static SharedPreferences prefs() {
        return k.b(RuntimeEnvironment.getApplication());
    }

    /**
     * Compares only the class name of the intent's component, so the screen is checked without
     * starting it.
     */
    private static void assertScreen(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /**
     * Fills all four registration fields and then presses sign-up, so each call overwrites what
     * the previous one typed; registrationChecksAndToggles relies on this to reuse one screen for
     * every case.
     */
    private static void fill(Registration screen, String name, String mobile, String password, String pin) {
        type(screen, ViewIds.rrrrr_user_name_rrrrr, name);
        type(screen, ViewIds.rrrrr_phone_num_rrrrr, mobile);
        type(screen, ViewIds.rrrrr_in_pass_rrrrr, password);
        type(screen, ViewIds.rrrrr_in_pc_rrrrr, pin);
        click(screen, ViewIds.hcstringpre_sign_up_posthcstring);
    }

    /** Enters the OTP the backend sent for VerifyOTP's intent; returns the Verifying intent. */
    private static Intent verifyOtp(Intent intent, int verification) {
        assertScreen(VerifyOTP.class, intent);
        // The verification code travels on the intent: sign-up uses 200 and forgot-password uses
        // 300, and Verifying must receive the same value.
        assertEquals(verification, intent.getIntExtra("verification", 0));
        VerifyOTP screen = open(VerifyOTP.class, intent);
        type(screen, ViewIds.rrrrr_in_pc_rrrrr, backend.lastOtp(intent.getStringExtra("Mobile Number")));
        click(screen, ViewIds.rrrrr_verifyotp_rrrrr);
        // Waits until the OTP reply has started the next screen.
        Intent next = awaitStarted(screen);
        assertScreen(Verifying.class, next);
        assertEquals(verification, next.getIntExtra("verification", 0));
        return next;
    }

    /** Signs a fresh mobile up: Registration, VerifyOTP, Verifying (PIN) to Dashboard; returns the mobile. */
    private static String signUp(String password, String pin) {
        // A ten-digit number starting with 7: 100,000,000 plus a value below 900,000,000 gives
        // nine digits from 100000000 to 999999999, so nextInt returning 0 gives 7100000000. The
        // number is random so that repeated runs do not hit an already registered one.
        String mobile = "7" + (100_000_000 + ThreadLocalRandom.current().nextInt(900_000_000));
        Registration registration = open(Registration.class);
        fill(registration, "Test User", mobile, password, pin);
        Intent otp = awaitStarted(registration);
        assertEquals(mobile, otp.getStringExtra("Mobile Number"));
        Verifying verifying = open(Verifying.class, verifyOtp(otp, 200));
        // With verification 200, Verifying hides its password field, so only the PIN is typed
        // before create.
        assertEquals(View.GONE, verifying.passwordInput.getVisibility());
        type(verifying, ViewIds.rrrrr_in_pc_rrrrr, pin);
        click(verifying, ViewIds.rrrrr_create_rrrrr);
        // Sign-up goes straight to Dashboard, with no SecurityPin step, unlike the forgot-password
        // flow.
        assertScreen(Dashboard.class, awaitStarted(verifying));
        return mobile;
    }

    @Test
    public void signUpVerifiesOtpAndCreatesPin() {
        String mobile = signUp("pass7777", "4321");
        // After sign-up the preferences hold the signed-in flag, a session token, and the typed
        // name and mobile.
        assertTrue(prefs().getBoolean("signinSuccess", false));
        assertNotNull(prefs().getString("SignInToken", null));
        assertEquals("Test User", prefs().getString("userName", null));
        assertEquals(mobile, prefs().getString("phoneNumber", null));
    }

    @Test
    public void registrationChecksAndToggles() {
        Registration screen = open(Registration.class);
        // Each row is name, mobile, password, PIN and the expected snackbar text, and each row
        // breaks one rule while the other fields stay valid. For example, the 5-digit mobile 70000
        // gives the valid-number message, and the 3-character password pas gives the
        // minimum-length one.
        String[][] cases = {{"", "7000000001", "pass1", "1234", "Please Enter Your Name"},
                {"A", "", "pass1", "1234", "Please Enter Mobile Number"}, {"A", "70000", "pass1", "1234", "Please Enter Valid Mobile Number"},
                {"A", "7000000001", "", "1234", "Please Enter Password"}, {"A", "7000000001", "pas", "1234", "please Enter Min 4 Digits Password"},
                {"A", "7000000001", "pass1", "", "Please Enter Pin"}, {"A", "7000000001", "pass1", "123", "Please Enter Min 4 Digit Pin"}};
        for (String[] c : cases) {
            fill(screen, c[0], c[1], c[2], c[3]);
            assertEquals(c[4], snackbar(screen));
        }
        // All fields are valid, but 9876543210 is the seeded account, so the refusal comes back as
        // a toast, not a snackbar.
        fill(screen, "A", "9876543210", "pass1", "1234");
        assertEquals("This mobile number is already registered", awaitToast());

        // Toggling each eye once shows both the password and the PIN as plain text; a second PIN
        // toggle masks only the PIN again, so the two toggles act independently.
        click(screen, ViewIds.rrrrr_pass_toggle_rrrrr);
        click(screen, ViewIds.rrrrr_pass_tpc_rrrrr);
        assertFalse(screen.pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(screen.pc.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(screen, ViewIds.rrrrr_pass_tpc_rrrrr);
        assertTrue(screen.pc.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void wrongOtpEmptyOtpAndResend() {
        // Same random ten-digit mobile as in signUp, so Registration accepts it and starts
        // VerifyOTP.
        String mobile = "7" + (100_000_000 + ThreadLocalRandom.current().nextInt(900_000_000));
        Registration registration = open(Registration.class);
        fill(registration, "Test User", mobile, "pass1234", "1234");
        // VerifyOTP is opened from Registration's started intent, but the OTP is never read from
        // the backend, so only wrong input is tried.
        VerifyOTP screen = open(VerifyOTP.class, awaitStarted(registration));
        click(screen, ViewIds.rrrrr_verifyotp_rrrrr);
        assertEquals("Please Enter OTP", snackbar(screen));
        // Clearing the recorded toasts makes awaitToast wait for a new one instead of returning
        // the previous text.
        ShadowToast.reset();
        // A one-letter OTP passes the empty check, so the rejection comes as a toast.
        type(screen, ViewIds.rrrrr_in_pc_rrrrr, "x");
        click(screen, ViewIds.rrrrr_verifyotp_rrrrr);
        assertEquals("Invalid OTP", awaitToast());
        ShadowToast.reset();
        click(screen, ViewIds.rrrrr_resendotp_rrrrr);
        // The resend toast names the mobile carried on the intent.
        assertEquals("OTP sent again to " + mobile, awaitToast());
    }

    @Test
    public void forgotPasswordSetsNewPasswordAndPin() {
        // A fresh account is used, so changing its password leaves the seeded account's password
        // untouched.
        String mobile = signUp("oldpass1", "1111");
        SignIn signIn = open(SignIn.class);
        type(signIn, ViewIds.rrrrr_phone_num_rrrrr, mobile);
        // The mobile typed on SignIn reaches ForgetPassword through the started intent; send_otp
        // is then clicked there without typing the mobile again.
        click(signIn, ViewIds.hcstringpre_forgot_pass_posthcstring);
        ForgetPassword forget = open(ForgetPassword.class, awaitStarted(signIn));
        click(forget, ViewIds.send_otp);
        // Verification 300 marks the reset flow, in which Verifying asks for both a new password
        // and a PIN.
        Verifying verifying = open(Verifying.class, verifyOtp(awaitStarted(forget), 300));
        type(verifying, ViewIds.rrrrr_in_pass_rrrrr, "new");
        click(verifying, ViewIds.rrrrr_create_rrrrr);
        // The password is checked before the PIN: a 3-character password fails while the PIN is
        // still empty, and then the 2-digit PIN 22 fails.
        assertEquals("please Enter Min 4 Digits Password", snackbar(verifying));
        type(verifying, ViewIds.rrrrr_in_pass_rrrrr, "newpass2");
        type(verifying, ViewIds.rrrrr_in_pc_rrrrr, "22");
        click(verifying, ViewIds.rrrrr_create_rrrrr);
        assertEquals("Please Enter Min 4 Digit Pin", snackbar(verifying));
        type(verifying, ViewIds.rrrrr_in_pc_rrrrr, "2222");
        click(verifying, ViewIds.rrrrr_create_rrrrr);
        // Unlike sign-up, the reset flow passes through SecurityPin before Dashboard.
        SecurityPin pin = open(SecurityPin.class, awaitStarted(verifying));
        enterPin(pin, "2222");
        assertScreen(Dashboard.class, awaitStarted(pin));

        // Signing in with the new password reaches SecurityPin, which shows the server kept the
        // reset password.
        SignIn again = open(SignIn.class);
        type(again, ViewIds.rrrrr_phone_num_rrrrr, mobile);
        type(again, ViewIds.rrrrr_in_pass_rrrrr, "newpass2");
        click(again, ViewIds.hcstringpre_sign_in2_posthcstring);
        assertScreen(SecurityPin.class, awaitStarted(again));
    }

    @Test
    public void forgotPasswordChecks() {
        // Opened with a plain intent, so the mobile field starts empty.
        ForgetPassword screen = open(ForgetPassword.class);
        click(screen, ViewIds.send_otp);
        assertEquals("Please Enter Mobile Number", snackbar(screen));
        type(screen, ViewIds.rrrrr_phone_num_rrrrr, "70000");
        click(screen, ViewIds.send_otp);
        assertEquals("Please Enter a valid Mobile Number", snackbar(screen));
        type(screen, ViewIds.rrrrr_phone_num_rrrrr, "7000000000");
        click(screen, ViewIds.send_otp);
        assertEquals("This mobile number is not registered", awaitToast());
    }

    @Test
    public void changePasswordFromDrawerEndsTheOldSession() {
        // The sign-up leaves a fresh token, read next as the session that the change should end.
        signUp("chpass11", "3333");
        String oldToken = prefs().getString("SignInToken", null);
        Dashboard dashboard = open(Dashboard.class);
        // Triggers the drawer item through the menu, as a tap on it would.
        dashboard.navigationView.getMenu().performIdentifierAction(ViewIds.rrrrr_changePassword_rrrrr, 0);
        Intent intent = awaitStarted(dashboard);
        assertScreen(ChangePassword.class, intent);
        ChangePassword screen = open(ChangePassword.class, intent);
        // Rows are new password, confirmation and expected snackbar; in the third row the two
        // passwords differ only by the last character.
        String[][] cases = {{"", "", "Please Enter Password"}, {"abc", "abc", "please Enter Min 4 Digits Password"},
                {"chpass22", "chpass2", "Passwords do not match"}};
        for (String[] c : cases) {
            type(screen, ViewIds.rrrrr_inputNewPass_rrrrr, c[0]);
            type(screen, ViewIds.rrrrr_inputConformPass_rrrrr, c[1]);
            click(screen, ViewIds.hcstringpre_change_pass_posthcstring);
            assertEquals(c[2], snackbar(screen));
        }
        // Only the confirmation is retyped, because the new-password field still holds chpass22
        // from the last case.
        type(screen, ViewIds.rrrrr_inputConformPass_rrrrr, "chpass22");
        click(screen, ViewIds.hcstringpre_change_pass_posthcstring);
        assertScreen(Dashboard.class, awaitStarted(screen));
        // A successful change replaces the stored token with a different one.
        assertNotEquals(oldToken, prefs().getString("SignInToken", null));

        // The ended session: the next request with the old token is refused (505) and leads to SignIn,
        // with the server's message shown once.
        k.n(RuntimeEnvironment.getApplication(), oldToken);
        UserProfile profile = open(UserProfile.class);
        clickText(profile, "Edit");
        type(profile, ViewIds.rrrrr_edit_txt_email_rrrrr, "user@mail.com");
        // Cleared just before the request, so the count below holds only the toasts of the refused
        // reply.
        ShadowToast.reset();
        click(profile, ViewIds.rrrrr_suBtn_rrrrr);
        assertScreen(SignIn.class, awaitStarted(profile));
        // The refusal removes the stored token before SignIn opens.
        assertNull(prefs().getString("SignInToken", null));
        // Exactly one toast is shown: the server's message appears once, not repeated.
        assertEquals(1, ShadowToast.shownToastCount());
        k.n(RuntimeEnvironment.getApplication(), oldToken);
        // The same refusal is checked from ChangePassword, reopened with the drawer intent saved
        // earlier.
        screen = open(ChangePassword.class, intent);
        type(screen, ViewIds.rrrrr_inputNewPass_rrrrr, "chpass33");
        type(screen, ViewIds.rrrrr_inputConformPass_rrrrr, "chpass33");
        ShadowToast.reset();
        click(screen, ViewIds.hcstringpre_change_pass_posthcstring);
        assertScreen(SignIn.class, awaitStarted(screen));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void profileEditAndUpdate() {
        // Signs up so the profile shows a known name and mobile.
        String mobile = signUp("profile1", "5555");
        UserProfile screen = open(UserProfile.class);
        assertEquals("Test User", screen.nameInput.getText().toString());
        assertEquals(mobile, screen.phoneInput.getText().toString());
        // The fields start disabled; Edit enables name and email and shows the submit text.
        assertFalse(screen.nameInput.isEnabled());
        clickText(screen, "Edit");
        assertTrue(screen.nameInput.isEnabled() && screen.emailInput.isEnabled());
        assertEquals(View.VISIBLE, screen.submitText.getVisibility());
        type(screen, ViewIds.rrrrr_user_name_rrrrr, "New Name");
        type(screen, ViewIds.rrrrr_edit_txt_email_rrrrr, "new@mail.com");
        ShadowToast.reset();
        click(screen, ViewIds.rrrrr_suBtn_rrrrr);
        // The update reply shows a toast, stores the new name and email in preferences, and
        // returns the screen to its read-only state.
        assertEquals("Profile updated", awaitToast());
        assertEquals("New Name", prefs().getString("userName", null));
        assertEquals("new@mail.com", prefs().getString("ClientMail", null));
        assertFalse(screen.nameInput.isEnabled() || screen.emailInput.isEnabled());
        assertEquals(View.GONE, screen.submitText.getVisibility());
    }

    @Test
    public void profileChecks() {
        // Opened without signing up; each case below only waits for the snackbar of a failed
        // check.
        UserProfile screen = open(UserProfile.class);
        clickText(screen, "Edit");
        // Rows are name, email and expected snackbar; user@host is rejected as invalid even though
        // it contains an @.
        String[][] cases = {{"", "a@b.com", "Please Enter Your Name"}, {"A", "", "Please Enter Your email"},
                {"A", "user@host", "Please Enter Valid Email"}};
        for (String[] c : cases) {
            type(screen, ViewIds.rrrrr_user_name_rrrrr, c[0]);
            type(screen, ViewIds.rrrrr_edit_txt_email_rrrrr, c[1]);
            click(screen, ViewIds.rrrrr_suBtn_rrrrr);
            assertEquals(c[2], snackbar(screen));
        }
    }
}

/*
 * The step after a verified OTP, signed with the token verify_otp returned. "verification" 200
 * (registration) creates the PIN and VerifyingResponseCallback opens Dashboard; 300 (forgot
 * password) sets a new password and PIN and SecurityPinResponseCallback opens SecurityPin.
 */
package com.ixtador.satta_matka.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.auth0.jwt.JWT;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.HashMap;
import java.util.Objects;

/**
 * Collects a new PIN, plus a new password when resetting, checks their lengths and sends one
 * signed, encrypted request whose callback depends on the "verification" extra. onCreate reads
 * that extra once into verification, which then decides the visible fields, the title, the method
 * header, the body fields and which callback is used. md___submit___md relies on onCreate having
 * built algorithm and encryptor first. It clears the shared headerMap and bodyMap before filling
 * them on each submit. Any extra other than 300, including a missing one, takes the PIN-creation
 * path.
 */
public class Verifying extends AppCompatActivity {
    public ProgressBar progressView;
    public TextInputEditText passwordInput, pinInput;
    public int verification;
    public final HashMap headerMap = new HashMap<>();
    public final HashMap bodyMap = new HashMap<>();
    public RequestSigner algorithm;
    public PayloadCipher encryptor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityverifying);
        progressView = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        passwordInput = findViewById(ViewIds.rrrrr_in_pass_rrrrr);
        pinInput = findViewById(ViewIds.rrrrr_in_pc_rrrrr);
        // A missing extra gives 0, which every branch below treats as PIN creation.
        verification = getIntent().getIntExtra("verification", 0);
        // Only a password reset asks for a new password.
        if (verification != 300) {
            passwordInput.setVisibility(View.GONE);
        }
        ((MaterialTextView) findViewById(ViewIds.rrrrr_topText_rrrrr))
                .setText(verification == 300 ? "Set New Password and PIN" : "Create Security PIN");
        algorithm = new RequestSigner();
        encryptor = new PayloadCipher();
        startService(new android.content.Intent(this, NetworkStatus.class));
    }

    /**
     * Checks run in order: the password only when resetting, then the PIN, then connectivity. The
     * first failure shows a message, and nothing is sent.
     */
    public void md___submit___md(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // The text is trimmed before its length is checked, so "  12 " counts as 2 characters and
        // is rejected.
        String password = Objects.requireNonNull(passwordInput.getText()).toString().trim();
        String pin = Objects.requireNonNull(pinInput.getText()).toString().trim();
        // Only the length is checked, so any four characters pass. During PIN creation the hidden
        // password field is never read for the request.
        if (verification == 300 && password.length() < 4) {
            Snackbar.make(view, "please Enter Min 4 Digits Password", Snackbar.LENGTH_SHORT).show();
        } else if (pin.length() < 4) {
            Snackbar.make(view, "Please Enter Min 4 Digit Pin", Snackbar.LENGTH_SHORT).show();
        } else if (NetworkStatus.isNetworkAvailable(this)) {
            // Both maps are cleared so that values from an earlier submit on this screen are not
            // sent again.
            headerMap.clear();
            bodyMap.clear();
            // This is null when no sign-in token is stored, and the null goes into the header as
            // it is.
            headerMap.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
            bodyMap.put("pin", pin);
            if (verification == 300) {
                headerMap.put("method", "iamprekey_reset_password_methodnames001");
                bodyMap.put("password", password);
            } else {
                headerMap.put("method", "iamprekey_create_pin_methodnames001");
            }
            progressView.setVisibility(View.VISIBLE);
            // The JWT carries the method and token in its header and the PIN and password in its
            // payload. It is signed with algorithm, then turned into PayloadCipher's Base64 form.
            String data = encryptor.encrypt(JWT.create().withHeader(headerMap).withPayload(bodyMap).sign(algorithm));
            // Both branches call the same endpoint. Only the callback class differs.
            if (verification == 300) {
                RetrofitClient.getApiService().loadUserDetails(data).enqueue(new SecurityPinResponseCallback(this));
            } else {
                RetrofitClient.getApiService().loadUserDetails(data).enqueue(new VerifyingResponseCallback(this));
            }
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}

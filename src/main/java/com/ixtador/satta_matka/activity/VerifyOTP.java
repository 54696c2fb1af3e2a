/*
 * Checks the OTP sent to the mobile number in the "Mobile Number" extra. "verification" tells the
 * flows apart: 200 follows registration, 300 follows forgot password; OtpResponseCallback carries
 * the code on to Verifying, which creates the PIN or sets a new password and PIN. Resend asks
 * for a new OTP and ResendOtpCallback shows the reply.
 */
package com.ixtador.satta_matka.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.auth0.jwt.JWT;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.HashMap;
import java.util.Objects;

/**
 * headerMap and bodyMap are reused for every request: each action clears bodyMap, fills it, then
 * calls request, which signs whatever bodyMap holds at that moment.
 */
public class VerifyOTP extends AppCompatActivity {
    public ProgressBar progressBar;
    public TextInputEditText otpInput;
    public int verification;
    public String mobileNumber;
    public final HashMap headerMap = new HashMap<>();
    public final HashMap bodyMap = new HashMap<>();
    public RequestSigner algorithm;
    public PayloadCipher encryptor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityverifyotp);
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        otpInput = findViewById(ViewIds.rrrrr_in_pc_rrrrr);
        // 0 when the extra is missing, which matches neither flow value.
        verification = getIntent().getIntExtra("verification", 0);
        mobileNumber = getIntent().getStringExtra("Mobile Number");
        algorithm = new RequestSigner();
        encryptor = new PayloadCipher();
        startService(new android.content.Intent(this, NetworkStatus.class));
    }

    public void md___verifyOtp___md(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        String otp = Objects.requireNonNull(otpInput.getText()).toString().trim();
        // Only emptiness after trimming is checked; any other text is sent as typed.
        if (TextUtils.isEmpty(otp)) {
            Snackbar.make(view, "Please Enter OTP", Snackbar.LENGTH_SHORT).show();
        } else if (NetworkStatus.isNetworkAvailable(this)) {
            // Drops entries from an earlier request so the signed payload holds exactly mobile and
            // otp.
            bodyMap.clear();
            bodyMap.put("mobile", mobileNumber);
            bodyMap.put("otp", otp);
            String data = request("iamprekey_verify_otp_methodnames001");
            // The activity is passed twice, as owner and context, along with the mobile number;
            // the progress bar was already shown by request.
            RetrofitClient.getApiService().queryUserDetails(data).enqueue(new OtpResponseCallback(this, this, mobileNumber));
        } else {
            // No request is built on this path, so the progress bar stays hidden.
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    public void md___resendOtp___md(View view) {
        if (NetworkStatus.isNetworkAvailable(this)) {
            // The clear removes any otp left from a verify attempt, so a resend carries only the
            // mobile number.
            bodyMap.clear();
            bodyMap.put("mobile", mobileNumber);
            // Sent through triggerCommand rather than queryUserDetails and answered by
            // ResendOtpCallback, which hides the progress bar on both response and failure.
            RetrofitClient.getApiService().triggerCommand(request("iamprekey_resend_otp_methodnames001"))
                    .enqueue(new ResendOtpCallback(this));
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /** Signs and encrypts bodyMap under the given method (no token: the user is not signed in yet). */
    public final String request(String method) {
        // Cleared each time so the JWT header holds only the method entry.
        headerMap.clear();
        headerMap.put("method", method);
        // Shown as part of building the request, so callers call this only after the network check
        // has passed.
        progressBar.setVisibility(View.VISIBLE);
        // The payload is signed as a JWT with the RequestSigner, then the compact token goes
        // through PayloadCipher; the resulting string is the whole request argument.
        return encryptor.encrypt(JWT.create().withHeader(headerMap).withPayload(bodyMap).sign(algorithm));
    }
}

/*
 * Collects a mobile number for password recovery, validates it and posts a forgot-password
 * request. Sending works in a fixed order: the header and body maps are refilled, turned into a
 * signed token using the signature object, and passed through the request encoder. The result goes
 * out through RetrofitClient's forgotPassword, and ForgetPasswordCallback handles the outcome. The
 * signature and encoder are created in onCreate, so sending depends on onCreate having run. The
 * maps are reused as fields across taps.
 */
package com.ixtador.satta_matka.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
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

public class ForgetPassword extends AppCompatActivity {
    public ProgressBar progressBar;
    public PayloadCipher requestEncoder;
    public final HashMap headerParams = new HashMap<String, Object>();
    public final HashMap bodyParams = new HashMap<String, Object>();
    public RequestSigner signature;
    public static final int DEFAULT_CODE = 0;
    public TextInputEditText editTextPhoneNum;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityforgetpassword);
        View rootView = findViewById(ViewIds.rrrrr_rl_rootView_rrrrr);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener();
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        progressBar = findViewById (ViewIds.rrrrr_progressBar_rrrrr);
        editTextPhoneNum = findViewById (ViewIds.rrrrr_phone_num_rrrrr);
        // SignIn hands on the number typed there.
        editTextPhoneNum.setText (getIntent().getStringExtra("Mobile Number"));
        MaterialTextView backToLogin = findViewById (ViewIds.hcstringpre_back_login_posthcstring);
        backToLogin.setText ("LOGIN");
        MaterialTextView forgotText = findViewById (ViewIds.rrrrr_text_forgot_rrrrr);
        forgotText.setText ("Forgot Password");
        MaterialButton sendOtp = findViewById (ViewIds.send_otp);
        sendOtp.setText ("Send OTP");
        startService (new Intent (this, NetworkStatus.class));
        signature = new RequestSigner();
        requestEncoder = new PayloadCipher();
    }


    /**
     * Starts SignIn and finishes this activity, so Back does not return to the forgot-password
     * form.
     */
    public void md___backToLogin___md (View view) {
        startActivity (new Intent(this, SignIn.class));
        finish();
    }


    public void md___sendOTP___md (View view) {
        // The keyboard is hidden first, using the tapped view's window token, so it closes
        // whichever validation branch follows.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        Editable phoneText = editTextPhoneNum.getText();
        // requireNonNull throws NullPointerException when the field returns no Editable, instead
        // of letting the failure surface inside the later calls.
        Objects.requireNonNull(phoneText);
        if (TextUtils.isEmpty(phoneText.toString())) {
            Snackbar.make(view, "Please Enter Mobile Number", Snackbar.LENGTH_SHORT).show();
        } else
        if (editTextPhoneNum.getText().toString().length() < 10) {
            Snackbar.make(view, "Please Enter a valid Mobile Number", Snackbar.LENGTH_SHORT).show();
        } else {
            if (NetworkStatus.isNetworkAvailable(this)) {
                String mobileNumber = editTextPhoneNum.getText().toString().trim();
                // Both maps are fields shared across taps, and clearing them keeps keys from an
                // earlier attempt out of this token.
                headerParams.clear();
                bodyParams.clear();
                headerParams.put("owner", "Example Games");
                headerParams.put("method", "iamprekey_forgot_password_methodnames001");
                bodyParams.put("mobile", mobileNumber);

                // Build a signed token from the header and body maps, then encode it as the request
                com.auth0.jwt.JWTCreator.Builder tokenBuilder = com.auth0.jwt.JWT.create();
                tokenBuilder.withHeader(headerParams);
                tokenBuilder.withPayload(bodyParams);
                final String token = tokenBuilder.sign(signature);
                final String request = requestEncoder.encrypt(token);
                // The spinner is shown just before the asynchronous call. enqueue returns at once,
                // and the result is delivered to ForgetPasswordCallback, which receives this
                // activity and the trimmed number.
                progressBar.setVisibility(View.VISIBLE);
                RetrofitClient.getApiService().sendCommandRequest(request).enqueue(new ForgetPasswordCallback(this, this, mobileNumber));

            } else {
                Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

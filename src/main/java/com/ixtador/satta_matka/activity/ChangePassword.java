/*
 * Sets a new password for the signed-in user. The new password must be at least four characters
 * and match its confirmation; the reply goes to ChangePasswordCallback, which opens the screen that
 * the "nextScreen" extra names (1 Dashboard, 2 SignIn).
 */
package com.ixtador.satta_matka.activity;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.auth0.jwt.JWT;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.ixtador.satta_matka.Drawable2;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.HashMap;
import java.util.Objects;

/**
 * "nextScreen" is read once in onCreate and is 0 when the extra is absent. ChangePasswordCallback
 * gets the whole activity, so it can read that value. A submit puts the method name and stored
 * SignInToken in headerMap and the password in bodyMap. It signs them as a JWT with algorithm,
 * encrypts the token with encryptor and sends it through syncUserDetails. Each eye icon masks or
 * unmasks its own field through toggle.
 */
public class ChangePassword extends AppCompatActivity {
    public ProgressBar progressBar;
    public TextInputEditText newPassInput, confirmPassInput;
    public ShapeableImageView newPassToggle, confirmPassToggle;
    public int nextScreen;
    /**
     * Both maps are reused and cleared before each request, so nothing from an earlier submit is
     * sent again.
     */
    public final HashMap headerMap = new HashMap<>();
    public final HashMap bodyMap = new HashMap<>();
    public RequestSigner algorithm;
    public PayloadCipher encryptor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitychangepassword);
        MaterialToolbar toolbar = findViewById(ViewIds.rrrrr_toolbar_rrrrr);
        toolbar.setTitle("Change Password");
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        newPassInput = findViewById(ViewIds.rrrrr_inputNewPass_rrrrr);
        confirmPassInput = findViewById(ViewIds.rrrrr_inputConformPass_rrrrr);
        newPassToggle = findViewById(ViewIds.rrrrr_pass_toggle_rrrrr);
        confirmPassToggle = findViewById(ViewIds.rrrrr_passToggleEyeConf_rrrrr);
        nextScreen = getIntent().getIntExtra("nextScreen", 0);
        algorithm = new RequestSigner();
        encryptor = new PayloadCipher();
        startService(new android.content.Intent(this, NetworkStatus.class));
    }

    /**
     * The checks run in order and the first failure stops the submit: empty, shorter than 4, then
     * differs from the confirmation, then no network. "abc" gets the minimum message, and "abcd"
     * against "abce" gets the mismatch message. Length is counted after trimming, so " ab " is two
     * characters.
     */
    public void md___changePass___md(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        String password = Objects.requireNonNull(newPassInput.getText()).toString().trim();
        if (password.isEmpty()) {
            Snackbar.make(view, "Please Enter Password", Snackbar.LENGTH_SHORT).show();
        } else if (password.length() < 4) {
            Snackbar.make(view, "please Enter Min 4 Digits Password", Snackbar.LENGTH_SHORT).show();
        } else if (!password.equals(Objects.requireNonNull(confirmPassInput.getText()).toString().trim())) {
            Snackbar.make(view, "Passwords do not match", Snackbar.LENGTH_SHORT).show();
        } else if (NetworkStatus.isNetworkAvailable(this)) {
            headerMap.clear();
            bodyMap.clear();
            headerMap.put("method", "iamprekey_change_password_methodnames001");
            headerMap.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
            bodyMap.put("password", password);
            // The progress bar is shown before the request is queued; hiding it again is left to
            // the callback.
            progressBar.setVisibility(View.VISIBLE);
            // The header and payload are signed together as one JWT, and then the token string is
            // encrypted; only that string is sent.
            String data = encryptor.encrypt(JWT.create().withHeader(headerMap).withPayload(bodyMap).sign(algorithm));
            RetrofitClient.getApiService().syncUserDetails(data).enqueue(new ChangePasswordCallback(this));
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The new-password eye switches only its own field.
     */
    public void md___passToggle___md(View view) {
        toggle(newPassInput, newPassToggle);
    }

    /**
     * The confirm eye switches only the confirmation field.
     */
    public void md___passToggleConf___md(View view) {
        toggle(confirmPassInput, confirmPassToggle);
    }

    /**
     * A masked field becomes plain single-line text with the visibility-off icon; any other state
     * is masked again with the visibility icon.
     */
    public final void toggle(TextInputEditText input, ShapeableImageView eye) {
        if (input.getTransformationMethod() instanceof PasswordTransformationMethod) {
            input.setTransformationMethod(new SingleLineTransformationMethod());
            eye.setImageResource(Drawable2.icbaselinevisibilityoff24);
        } else {
            input.setTransformationMethod(new PasswordTransformationMethod());
            eye.setImageResource(Drawable2.icbaselinevisibility24);
        }
        // This puts the cursor at the end of the text after the switch, so typing continues from
        // there.
        input.setSelection(Objects.requireNonNull(input.getText()).length());
    }
}

/*
 * Shows the signed-in user's name, email and mobile number, and lets the user edit the name and
 * email. onCreate fills the fields from stored preferences. The edit handler unlocks the two
 * editable fields and reveals the submit control. The update handler validates the input, builds
 * the request token from the shared maps and posts it to runCommand, handing the entered name
 * and email to ProfileUpdateCallback along with this activity.
 */
package com.ixtador.satta_matka.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.R;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.HashMap;
import java.util.Objects;

public class UserProfile extends AppCompatActivity {
    public MaterialToolbar toolbar;
    public TextInputEditText nameInput, emailInput, phoneInput;
    public ProgressBar progressBar;
    public TextView submitText;
    public final HashMap requestParams = new HashMap<>();
    public final HashMap requestFields = new HashMap<>();
    public static final int DEFAULT_VALUE = 0;
    public RequestSigner requestSigner;
    public PayloadCipher payloadEncoder;

    /**
     * Only name and email are enabled; the phone field is left untouched, so the number cannot be
     * edited here. Focus moves to the name so typing can start at once.
     */
    public void md___editBtn___md(View view) {
        submitText.setVisibility(View.VISIBLE);
        nameInput.setEnabled(true);
        emailInput.setEnabled(true);
        nameInput.requestFocus();
    }

    public void md___updatBtn___md(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Validation stops at the first failure: empty name, then empty email, then an email that
        // fails the platform's address pattern. The pattern requires a dotted domain part, so
        // "user@host" is rejected.
        if (TextUtils.isEmpty(Objects.requireNonNull(nameInput.getText()).toString())) {
            Snackbar.make(view, "Please Enter Your Name", Snackbar.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(Objects.requireNonNull(emailInput.getText()).toString())) {
            Snackbar.make(view, "Please Enter Your email", Snackbar.LENGTH_SHORT).show();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailInput.getText()).matches()) {
            Snackbar.make(view, "Please Enter Valid Email", Snackbar.LENGTH_SHORT).show();
        } else {
            if (NetworkStatus.isNetworkAvailable(UserProfile.this)) {

                // Read once here and reused for both the request body and the callback, so the
                // callback receives exactly what was sent.
                String email = emailInput.getText().toString();
                String name = nameInput.getText().toString();

                // Clearing first keeps entries from an earlier submit out of this token.
                requestParams.clear();
                requestFields.clear();
                requestParams.put("owner", "Kalyan Matka");
                requestParams.put("method", "iamprekey_update_profile_methodnames001");
                requestParams.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
                requestFields.put("email", email);
                requestFields.put("name", name);

                // Sign the request header and payload, then encode the token for the API
                com.auth0.jwt.JWTCreator.Builder tokenBuilder = com.auth0.jwt.JWT.create();
                tokenBuilder.withHeader(requestParams);
                tokenBuilder.withPayload(requestFields);
                String encodedPayloadString = tokenBuilder.sign(requestSigner);
                String encryptedPayload = payloadEncoder.encrypt(encodedPayloadString);


                // The spinner is shown just before enqueueing the update.
                progressBar.setVisibility(View.VISIBLE);
                RetrofitClient.getApiService().runCommand(encryptedPayload)
                        .enqueue(new ProfileUpdateCallback(UserProfile.this, UserProfile.this, name, email));
            } else {
                Toast.makeText(UserProfile.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityuserprofile);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        toolbar = findViewById(R.id.rrrrr_toolbar_rrrrr);
        toolbar.setTitle("My Profile");

        nameInput = findViewById(R.id.rrrrr_user_name_rrrrr);
        emailInput = findViewById(R.id.rrrrr_edit_txt_email_rrrrr);
        phoneInput = findViewById(R.id.rrrrr_phone_num_rrrrr);
        // Placeholder that the stored phoneNumber replaces later in onCreate. If that key is
        // absent, setText receives null and the field ends up empty.
        phoneInput.setText("0000000000");

        submitText = findViewById(R.id.rrrrr_suBtn_rrrrr);
        submitText.setText("Submit Request");

        progressBar = findViewById(R.id.rrrrr_progressBar_rrrrr);

        MaterialTextView phoneLabel = findViewById(R.id.hcstringpre_phone_number_posthcstring);
        phoneLabel.setText("Mobile Number");

        MaterialTextView nameLabel = findViewById(R.id.hcstringpre_name_posthcstring);
        nameLabel.setText("Name");

        MaterialTextView emailLabel = findViewById(R.id.hcstringpre_email_posthcstring);
        emailLabel.setText("Email");

        requestSigner = new RequestSigner();
        payloadEncoder = new PayloadCipher();

        Intent connectService = new Intent(this, NetworkStatus.class);
        startService(connectService);

        // Prefills from userName, phoneNumber and ClientMail in the "appName" preferences. Any
        // missing key shows as empty text.
        nameInput.setText(getSharedPreferences("appName", MODE_PRIVATE).getString("userName", null));
        phoneInput.setText(getSharedPreferences("appName", MODE_PRIVATE).getString("phoneNumber", null));
        emailInput.setText(getSharedPreferences("appName", MODE_PRIVATE).getString("ClientMail", null));

        // Puts the cursor after the last character of the prefilled name, for example at index 5
        // for a five-letter name, so typing adds to the end instead of the start.
        nameInput.setSelection(Objects.requireNonNull(nameInput.getText()).length());

        toolbar.setNavigationOnClickListener(v -> UserProfile.this.getOnBackPressedDispatcher().onBackPressed());
    }
}

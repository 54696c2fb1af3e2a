/*
 * Edits the mobile number saved for one of three payment apps and sends it to the server. The
 * "UPI" intent extra picks the type. Types 1, 2 and 3 each prefill the field from their own stored
 * key and set a matching icon and label. The submit handler uses the same value to choose the
 * method name, body field and endpoint. The built call is kept in pendingCall and enqueued with
 * UpiSaveCallback after the switch, and the request maps, requestSigner and payloadEncoder created
 * in onCreate are reused by every submit.
 */
package com.ixtador.satta_matka.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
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

import retrofit2.Call;

public class UPIDetails extends AppCompatActivity {
    public MaterialToolbar toolbar;
    public ProgressBar progressBar;
    public MaterialTextView upiLabel;
    /**
     * Assigned inside the submit switch and enqueued right after it, so it only ever holds the
     * latest call.
     */
    public Call pendingCall;
    public ImageView upiIcon;
    public TextInputEditText upiInput;
    public final HashMap requestParams = new HashMap<>();
    public final HashMap requestFields = new HashMap<>();
    /**
     * Read from the "UPI" extra in onCreate and 0 when absent. It drives both the prefill and the
     * endpoint choice.
     */
    public int upiType = 0;
    public static final int DEFAULT_VALUE = 0;
    public RequestSigner requestSigner;
    public PayloadCipher payloadEncoder;

    public void md___sUp___md(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Both checks show the same message: first for empty text, then for fewer than 10
        // characters. Only length is checked, so "98765" is rejected while any 10 or more
        // characters pass.
        if (TextUtils.isEmpty(Objects.requireNonNull(upiInput.getText()).toString())) {
            Snackbar.make(view, "Enter Valid Number", Snackbar.LENGTH_SHORT).show();
        } else if (upiInput.getText().toString().length() < 10) {
            Snackbar.make(view, "Enter Valid Number", Snackbar.LENGTH_SHORT).show();
        } else {
            if (NetworkStatus.isNetworkAvailable(UPIDetails.this)) {
                // Shown before the switch so the spinner appears whichever type is sent.
                progressBar.setVisibility(View.VISIBLE);

                // Each UPI type is sent as a signed, encoded token to its own endpoint
                switch (upiType) {
                    // Each case clears both maps, fills the header with owner, method and the
                    // stored SignInToken, and fills the body with one field named after the type.
                    // Only the method string, body key and API method differ between cases.
                    case 1:
                        requestParams.clear();
                        requestFields.clear();
                        requestParams.put("owner", "Kalyan Matka");
                        requestParams.put("method", "iamprekey_update_paytm_methodnames001");
                        requestParams.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
                        requestFields.put("paytm", Objects.requireNonNull(upiInput.getText()).toString());

                        com.auth0.jwt.JWTCreator.Builder paytmBuilder = com.auth0.jwt.JWT.create();
                        paytmBuilder.withHeader(requestParams);
                        paytmBuilder.withPayload(requestFields);
                        String encodedPayloadString1 = paytmBuilder.sign(requestSigner);
                        String encryptedPayload1 = payloadEncoder.encrypt(encodedPayloadString1);

                        // Type 1 goes to confirmCommand. Types 2 and 3 below use callCommand and
                        // notifyCommand.
                        pendingCall = RetrofitClient.getApiService().confirmCommand(encryptedPayload1);
                        break;
                    case 2:
                        requestParams.clear();
                        requestFields.clear();
                        requestParams.put("owner", "Kalyan Matka");
                        requestParams.put("method", "iamprekey_update_phonepe_methodnames001");
                        requestParams.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
                        requestFields.put("phonepe", Objects.requireNonNull(upiInput.getText()).toString());

                        com.auth0.jwt.JWTCreator.Builder phonepeBuilder = com.auth0.jwt.JWT.create();
                        phonepeBuilder.withHeader(requestParams);
                        phonepeBuilder.withPayload(requestFields);
                        String encodedPayloadString2 = phonepeBuilder.sign(requestSigner);
                        String encryptedPayload2 = payloadEncoder.encrypt(encodedPayloadString2);

                        pendingCall = RetrofitClient.getApiService().callCommand(encryptedPayload2);
                        break;
                    case 3:
                        requestParams.clear();
                        requestFields.clear();
                        requestParams.put("owner", "Kalyan Matka");
                        requestParams.put("method", "iamprekey_update_gpay_methodnames001");
                        requestParams.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
                        requestFields.put("gpay", Objects.requireNonNull(upiInput.getText()).toString());

                        com.auth0.jwt.JWTCreator.Builder gpayBuilder = com.auth0.jwt.JWT.create();
                        gpayBuilder.withHeader(requestParams);
                        gpayBuilder.withPayload(requestFields);
                        String encodedPayloadString3 = gpayBuilder.sign(requestSigner);
                        String encryptedPayload3 = payloadEncoder.encrypt(encodedPayloadString3);

                        pendingCall = RetrofitClient.getApiService().notifyCommand(encryptedPayload3);
                        break;
                }

                // One enqueue serves all three cases, because each case only assigns pendingCall.
                pendingCall.enqueue(new UpiSaveCallback(UPIDetails.this));
            } else {
                Toast.makeText(UPIDetails.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityupidetails);
        // Pads the root by the system bar insets and passes the insets on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        requestSigner = new RequestSigner();
        payloadEncoder = new PayloadCipher();

        TextView submitButton = findViewById(R.id.hcstringpre_push_posthcstring);
        submitButton.setText("Submit Request");

        upiInput = findViewById(R.id.rrrrr_in_txt_upi_rrrrr);
        toolbar = findViewById(R.id.rrrrr_toolbar_rrrrr);
        upiIcon = findViewById(R.id.iv_upiType);
        toolbar.setTitle("UPI Details");

        progressBar = findViewById(R.id.rrrrr_progressBar_rrrrr);
        upiLabel = findViewById(R.id.hcstringpre_phone_number_posthcstring);

        // Default label, replaced in the switch below when the type is 1, 2 or 3.
        upiLabel.setText("Mobile Number");

        Intent connectService = new Intent(this, NetworkStatus.class);
        startService(connectService);
        // A missing extra gives 0, which matches no case. The field then stays empty, the icon
        // stays as laid out and the label stays "Mobile Number".
        upiType = getIntent().getIntExtra("UPI", DEFAULT_VALUE);

        switch (upiType) {
            case 1:
                // Each type has its own key: pUPIId, ppUPIId or gPayUPIId. A missing key yields
                // null, which setText shows as empty text.
                upiInput.setText(getSharedPreferences("appName", MODE_PRIVATE).getString("pUPIId", null));
                upiIcon.setImageResource(R.drawable.paytm);
                upiLabel.setText("Paytm Number");
                break;
            case 2:
                upiInput.setText(getSharedPreferences("appName", MODE_PRIVATE).getString("ppUPIId", null));
                upiIcon.setImageResource(R.drawable.phonepe_a);
                upiLabel.setText("Phonepe Number");
                break;
            case 3:
                upiInput.setText(getSharedPreferences("appName", MODE_PRIVATE).getString("gPayUPIId", null));
                upiIcon.setImageResource(R.drawable.gpay);
                upiLabel.setText("Google Pay Number");
                break;
        }

        toolbar.setNavigationOnClickListener(v -> UPIDetails.this.getOnBackPressedDispatcher().onBackPressed());
    }
}

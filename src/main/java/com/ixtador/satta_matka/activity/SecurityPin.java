/*
 * Runs a four-digit PIN keypad: each digit key feeds addDigit, which uses the checked state of
 * four checkboxes as the entry position and keeps each digit in its own string field. Reaching the
 * fourth digit builds and sends a PIN login request, whose result goes to LoginPinCallback.
 * onCreate sends an app-details request first, and the reset handler either sends a forgot-PIN
 * request or opens a WhatsApp chat. All requests share headerMap and bodyMap, clearing them before
 * each fill, and use requestContext and encoder, which onCreate creates before any key handler can
 * run.
 */
package com.ixtador.satta_matka.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;

public class SecurityPin extends AppCompatActivity {

    /**
     * Read from the intent extra whose key is "true"; only the exact value "true" selects the
     * server reset path, and null or any other value selects the WhatsApp message path.
     */
    public String resetMode;
    public Vibrator vibrator;
    public MaterialTextView clearText;
    public ProgressBar progressBar;
    public LinearLayout clearLayout, checkBoxLayout;
    public RequestSigner requestContext;
    public PayloadCipher encoder;
    public AppCompatCheckBox checkBox1,checkBox2,checkBox3,checkBox4;
    /**
     * Kept as strings and joined in order to form the PIN; clear and delete leave them untouched,
     * so a stale value stays until that position is typed again.
     */
    public String firstDigit,secondDigit,thirdDigit,fourthDigit;

    /**
     * Raw maps reused by every request in this activity; each request clears both before filling
     * them, so no keys carry over from the previous call.
     */
    public final HashMap headerMap = new HashMap();
    public final HashMap bodyMap = new HashMap();


    @SuppressLint("CutPasteId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitysecuritypin);
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        checkBox3 = findViewById(ViewIds.rrrrr_checkBox3_rrrrr);
        checkBox4 = findViewById(ViewIds.rrrrr_checkBox4_rrrrr);
        checkBox1 = findViewById(ViewIds.rrrrr_checkBox1_rrrrr);
        checkBox2 = findViewById(ViewIds.rrrrr_checkBox2_rrrrr);
        clearLayout = findViewById(ViewIds.rrrrr_btnClear_rrrrr);
        clearText = findViewById(ViewIds.rrrrr_textClear_rrrrr);
        checkBoxLayout = findViewById(ViewIds.rrrrr_checkBoxLay_rrrrr);
        vibrator = (Vibrator) SecurityPin.this.getSystemService(Context.VIBRATOR_SERVICE);

        TextView digit0 = (MaterialTextView) findViewById(ViewIds.hcstringpre_digit_0_posthcstring);
        TextView digit1 = (MaterialTextView) findViewById(ViewIds.hcstringpre_digit_1_posthcstring);
        TextView digit2 = (MaterialTextView) findViewById(ViewIds.hcstringpre_digit_2_posthcstring);
        TextView digit3 = (MaterialTextView) findViewById(ViewIds.hcstringpre_digit_3_posthcstring);
        TextView digit4 = (MaterialTextView) findViewById(ViewIds.hcstringpre_digit_4_posthcstring);
        TextView digit5 = (MaterialTextView) findViewById(ViewIds.hcstringpre_digit_5_posthcstring);
        TextView digit6 = (MaterialTextView) findViewById(ViewIds.hcstringpre_digit_6_posthcstring);
        TextView digit7 = (MaterialTextView) findViewById(ViewIds.hcstringpre_digit_7_posthcstring);
        TextView digit8 = (MaterialTextView) findViewById(ViewIds.hcstringpre_digit_8_posthcstring);
        TextView digit9 = (MaterialTextView) findViewById(ViewIds.hcstringpre_digit_9_posthcstring);
        TextView digitEnterSecurityPin = (MaterialTextView) findViewById(ViewIds.hcstringpre_enter_security_pin_posthcstring);
        TextView digitdeltxtclr = (MaterialTextView) findViewById(ViewIds.rrrrc_txt_view_rrrrr);
        TextView digitresetpim = (MaterialTextView) findViewById(ViewIds.rrrrr_resetPin_rrrrr);

        digit0.setText("0");
        digit1.setText("1");
        digit2.setText("2");
        digit3.setText("3");
        digit4.setText("4");
        digit5.setText("5");
        digit6.setText("6");
        digit7.setText("7");
        digit8.setText("8");
        digit9.setText("9");
        digitEnterSecurityPin.setText("Provide Security PIN");
        clearText.setText("Clr");
        digitdeltxtclr.setText("Delete");
        digitresetpim.setText("Reset PIN");

        // The same extra key name is also compared against the value "true" in the reset handler.
        resetMode = getIntent().getStringExtra("true");

        requestContext = new RequestSigner();
        encoder = new PayloadCipher();

        // Started on every creation of this screen, not only on the first.
        startService(new Intent(this, NetworkStatus.class));

        headerMap.clear();
        bodyMap.clear();
        headerMap.put("owner", "Kalyan Matka");
        headerMap.put("method", "iamprekey_app_details_methodnames001");
        // The token is null when no sign-in token has been stored, and the null is put into the
        // header as it is.
        headerMap.put("token", getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null));
        bodyMap.put("string", "string");
        // Shown before sending; nothing in this class hides it again.
        progressBar.setVisibility(View.VISIBLE);
        com.auth0.jwt.JWTCreator.Builder request = com.auth0.jwt.JWT.create();
        request.withHeader(headerMap);
        request.withPayload(bodyMap);
        String encryptedRequest = request.sign(requestContext);
        String encrypted = encoder.encrypt(encryptedRequest);
        Call call = RetrofitClient.getApiService().fetchAppDetails(encrypted);

        // The response is handled asynchronously by SecurityPinCallback, which receives this
        // activity.
        call.enqueue(new SecurityPinCallback(this,SecurityPin.this));

    }

    /**
     * Each digit key handler only forwards its own digit to addDigit, so all entry rules live
     * there.
     */
    public void md___button1___md(View view){
        addDigit("1");
    }
    public void md___button2___md(View view){
        addDigit("2");
    }

    public void md___button3___md(View view){
        addDigit("3");
    }

    public void md___button4___md(View view){
        addDigit("4");
    }

    public void md___button5___md(View view){
        addDigit("5");
    }

    public void md___button6___md(View view){
        addDigit("6");
    }
    public void md___button7___md(View view){
        addDigit("7");
    }

    public void md___button8___md(View view){
        addDigit("8");
    }

    public void md___button9___md(View view){
        addDigit("9");
    }

    public void md___button0___md(View view){
        addDigit("0");
    }


    // Each checked box marks one entered digit; the fourth digit submits the PIN.
    public final void addDigit(String digit){
        // Only the four "filled up to position n" patterns match; once all four boxes are checked
        // no branch matches, so further digits are ignored until clear or delete unchecks a box.
        if (!checkBox1.isChecked() && !checkBox2.isChecked() && !checkBox3.isChecked() && !checkBox4.isChecked()) {

            // The first digit is the point where the clear controls become visible; emptying the
            // entry hides them again.
            checkBox1.setChecked(true);
            clearLayout.setVisibility(View.VISIBLE);
            clearText.setVisibility(View.VISIBLE);

            firstDigit = digit;

        } else if (checkBox1.isChecked() && !checkBox2.isChecked() && !checkBox3.isChecked() && !checkBox4.isChecked()) {

            // Example: after keys 7 and 3, boxes 1 and 2 are checked, so the next key takes the
            // third-box branch and sets thirdDigit.
            checkBox2.setChecked(true);
            secondDigit = digit;

        } else if (checkBox1.isChecked() && checkBox2.isChecked() && !checkBox3.isChecked() && !checkBox4.isChecked()) {

            checkBox3.setChecked(true);
            thirdDigit = digit;

        } else if (checkBox1.isChecked() && checkBox2.isChecked() && checkBox3.isChecked() && !checkBox4.isChecked()) {

            checkBox4.setChecked(true);

            fourthDigit = digit;

            // Example: keys 1, 9, 0, 4 give firstDigit "1" through fourthDigit "4", so pin becomes
            // "1904"; the branch order ensures all four fields were set in this entry.
            String pin = firstDigit + secondDigit + thirdDigit + fourthDigit;

            // Clearing drops the app-details body key and any earlier PIN before this request is
            // built.
            headerMap.clear();
            bodyMap.clear();
            headerMap.put("owner", "Kalyan Matka");
            headerMap.put("method", "iamprekey_login_pin_methodnames001");
            headerMap.put("token", getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null));
            bodyMap.put("pin", pin);
            progressBar.setVisibility(View.VISIBLE);
            com.auth0.jwt.JWTCreator.Builder request = com.auth0.jwt.JWT.create();
            request.withHeader(headerMap);
            request.withPayload(bodyMap);
            String encryptedRequest = request.sign(requestContext);
            String encrypted = encoder.encrypt(encryptedRequest);
            Call call = RetrofitClient.getApiService().lookupUserDetails(encrypted);

            // A new request is sent each time the fourth box becomes checked, including after
            // delete unchecks box 4 and a new last digit is entered.
            call.enqueue(new LoginPinCallback(this,SecurityPin.this));

        }
    }


    /**
     * Unchecks every box and hides the clear controls, returning addDigit to its first branch; the
     * stored digit strings are not reset.
     */
    public void md___btnClr___md(View view){
        checkBox1.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
        clearLayout.setVisibility(View.INVISIBLE);
        clearText.setVisibility(View.INVISIBLE);
    }

    public void md___btnDlt___md(View view){
        // Unchecks only the highest checked box, mirroring addDigit's branch order; the matching
        // digit string is left in place and is overwritten on the next entry.
        if (checkBox1.isChecked() && checkBox2.isChecked() && checkBox3.isChecked() && checkBox4.isChecked()){

            checkBox4.setChecked(false);

        }else if (checkBox1.isChecked() && checkBox2.isChecked() && checkBox3.isChecked() && !checkBox4.isChecked()){

            checkBox3.setChecked(false);

        }else if (checkBox1.isChecked() && checkBox2.isChecked() && !checkBox3.isChecked() && !checkBox4.isChecked()){

            checkBox2.setChecked(false);

        }else if (checkBox1.isChecked() && !checkBox2.isChecked() && !checkBox3.isChecked() && !checkBox4.isChecked()){

            // Removing the only digit also hides the clear controls, matching the state after a
            // full clear.
            checkBox1.setChecked(false);
            clearLayout.setVisibility(View.INVISIBLE);
            clearText.setVisibility(View.INVISIBLE);
        }

    }

    public void md___resetPin___md(View view){
        // Objects.equals lets a null resetMode fall to the else branch without an exception.
        if (Objects.equals(resetMode, "true")){
            headerMap.clear();
            bodyMap.clear();
            headerMap.put("owner", "Kalyan Matka");
            headerMap.put("method", "iamprekey_forgot_pin_methodnames001");
            // The mobile number comes from the intent extra "Mobile Number", and unlike the other
            // requests this one carries no token header.
            bodyMap.put("mobile",getIntent().getStringExtra("Mobile Number"));
            progressBar.setVisibility(View.VISIBLE);
            com.auth0.jwt.JWTCreator.Builder request = com.auth0.jwt.JWT.create();
            request.withHeader(headerMap);
            request.withPayload(bodyMap);
            String encryptedRequest = request.sign(requestContext);
            String encrypted = encoder.encrypt(encryptedRequest);
            Call call = RetrofitClient.getApiService().requestCommand(encrypted);

            call.enqueue(new ForgotPinCallback(this));

        } else {
            // Missing preference values appear as the text "null" in the message, because Java
            // string concatenation converts a null reference that way.
            String msg = "Hello Sir !!\n\n" +
                    "My Name is " + getSharedPreferences("appName", Context.MODE_PRIVATE).getString("userName", null) + ".\n" +
                    "My Mobile Number is " + getSharedPreferences("appName", Context.MODE_PRIVATE).getString("phoneNumber", null) + ".\n\n" +
                    "Please send my Security PIN.";
            String url = "https://api.whatsapp.com/send?phone=" + getSharedPreferences("appName", Context.MODE_PRIVATE).getString("whtappNumber", null) + "&text=" + Uri.encode(msg);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }

    public void md___whatsAppBtn___md(View view){
        // Opens a chat with the stored number only, with no prefilled message, unlike the reset
        // handler's else branch.
        String url = "https://api.whatsapp.com/send?phone=" + com.facebook.appevents.k.b(SecurityPin.this).getString("whtappNumber", null);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

}

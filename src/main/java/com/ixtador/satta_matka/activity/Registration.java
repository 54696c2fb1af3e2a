/*
 * Collects a name, mobile number, password and PIN for a new account and submits them.
 * md___signUp___md validates the fields in order and stops at the first problem with a Snackbar.
 * It then packs the values as JWT payload claims with fixed header claims, signs the token with
 * the RequestSigner, encrypts it with the PayloadCipher and posts the result, and
 * RegistrationResponseCallback handles the reply. Two toggles switch the password and PIN fields
 * between masked and visible text, and two more buttons open a WhatsApp chat or the sign-in
 * screen.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.Drawable2;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.HashMap;
import java.util.Objects;

public class Registration extends AppCompatActivity {

    public ProgressBar progressBar;
    public TextInputEditText name, mobile, pass, pc;
    public ShapeableImageView PasssHide1, PasssHide2;
    /**
     * headers and fields are reused for every submit and cleared before each one, so they carry
     * only the current attempt.
     */
    public final HashMap headers = new HashMap<>();
    public final HashMap fields = new HashMap<>();
    /**
     * Both helpers are created once in onCreate and reused: networkRequest signs the JWT, and
     * encryption turns the signed token into the request body.
     */
    public RequestSigner networkRequest;
    public PayloadCipher encryption;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityregistration);
        getOnBackPressedDispatcher().addCallback(this, new RootBackCallback(this, true, 2));
        name = findViewById(ViewIds.rrrrr_user_name_rrrrr);
        mobile = findViewById(ViewIds.rrrrr_phone_num_rrrrr);
        pass = findViewById(ViewIds.rrrrr_in_pass_rrrrr);
        PasssHide1 = findViewById(ViewIds.rrrrr_pass_toggle_rrrrr);
        pc = findViewById(ViewIds.rrrrr_in_pc_rrrrr);
        PasssHide2 = findViewById(ViewIds.rrrrr_pass_tpc_rrrrr);
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);

        ((MaterialTextView) findViewById(ViewIds.hcstringpre_signup_posthcstring)).setText("Register");
        ((MaterialButton) findViewById(ViewIds.hcstringpre_sign_up_posthcstring)).setText("SIGNUP");
        ((MaterialTextView) findViewById(ViewIds.hcstringpre_already_registered_posthcstring)).setText("LOGIN");

        networkRequest =  new RequestSigner();
        encryption = new PayloadCipher();

        Intent netIntent = new Intent(this, NetworkStatus.class);
        startService(netIntent);
    }

    public void md___signUp___md(View view){

        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        if(TextUtils.isEmpty(name.getText().toString())){
            Snackbar.make(view, "Please Enter Your Name", Snackbar.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(mobile.getText().toString())){
            Snackbar.make(view, "Please Enter Mobile Number", Snackbar.LENGTH_SHORT).show();
            return;
        }
        // At least 10 characters are needed. For example, "98765" stops here, while an 11-digit
        // entry passes because only a minimum is checked.
        if(mobile.getText().toString().length()<10){
            Snackbar.make(view, "Please Enter Valid Mobile Number", Snackbar.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(pass.getText().toString())){
            Snackbar.make(view, "Please Enter Password", Snackbar.LENGTH_SHORT).show();
            return;
        }
        // The password and the PIN each need at least 4 characters, so "123" is rejected and
        // "1234" passes.
        if(pass.getText().toString().length()<4){
            Snackbar.make(view, "please Enter Min 4 Digits Password", Snackbar.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(pc.getText().toString())){
            Snackbar.make(view, "Please Enter Pin", Snackbar.LENGTH_SHORT).show();
            return;
        }
        if(pc.getText().toString().length()<4){
            Snackbar.make(view, "Please Enter Min 4 Digit Pin", Snackbar.LENGTH_SHORT).show();
            return;
        }

        // Validation runs even offline; only the request itself depends on connectivity.
        if (NetworkStatus.isNetworkAvailable(this)) {
            // The sent values are trimmed copies, and the input fields keep what the user typed.
            String fullName = name.getText().toString().trim();
            String mobileNumber = mobile.getText().toString().trim();
            String password = pass.getText().toString().trim();
            String pin = pc.getText().toString().trim();

            headers.clear();
            fields.clear();

            // These become JWT header claims, while the four form values below become payload
            // claims.
            headers.put("owner", "Example Owner");
            headers.put("method", "iamprekey_signup_methodnames001");

            fields.put("full_name", fullName);
            fields.put("mobile", mobileNumber);
            fields.put("pin", pin);
            fields.put("password", password);

            // The progress bar is shown before the request is queued so it stays visible while the
            // call is in flight.
            progressBar.setVisibility(View.VISIBLE);
            com.auth0.jwt.JWTCreator.Builder data = com.auth0.jwt.JWT.create();
            data.withHeader(headers);
            data.withPayload(fields);
            // sign serializes the header and payload and signs them with the RequestSigner, giving
            // the compact JWT text that is then encrypted as a whole.
            String jsonRequestBody = data.sign(networkRequest);
            String encryptionData = encryption.encrypt(jsonRequestBody);
            // enqueue runs the call asynchronously, and the callback also receives the trimmed
            // name and number.
            RetrofitClient.getApiService().submitCommandRequest(encryptionData).enqueue(new RegistrationResponseCallback(this, this, fullName, mobileNumber));
        }else {
            android.widget.Toast.makeText(this, "Please check your internet connection", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public void md___passToggle___md(View view){
        // The current mode is detected by the transformation's simple class name. Masked text
        // switches to a plain single-line view with the visibility-off icon, and anything else
        // goes back to masked with the visibility icon.
        if (pass.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
            pass.setTransformationMethod(new SingleLineTransformationMethod());
            PasssHide1.setImageResource(Drawable2.icbaselinevisibilityoff24);
        } else {
            pass.setTransformationMethod(new PasswordTransformationMethod());
            PasssHide1.setImageResource(Drawable2.icbaselinevisibility24);
        }
        // This keeps the cursor at the end of the text after the mode switch.
        pass.setSelection(Objects.requireNonNull(pass.getText()).length());
    }

    public void md___passTogglePin___md(View view){
        // This is the same toggle as md___passToggle___md, applied to the PIN field and its icon.
        if (pc.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
            pc.setTransformationMethod(new SingleLineTransformationMethod());
            PasssHide2.setImageResource(Drawable2.icbaselinevisibilityoff24);
        } else {
            pc.setTransformationMethod(new PasswordTransformationMethod());
            PasssHide2.setImageResource(Drawable2.icbaselinevisibility24);
        }
        pc.setSelection(Objects.requireNonNull(pc.getText()).length());
    }

    public void md___whatsAppBtn___md(View view){
        // Builds a WhatsApp send link for the number stored under "whtappNumber" and opens it with
        // ACTION_VIEW, leaving the choice of handler to the system.
        String url = "https://api.whatsapp.com/send?phone="+ com.facebook.appevents.k.b(this).getString("whtappNumber", null);
        Intent whatsapp = new Intent(Intent.ACTION_VIEW);
        whatsapp.setData(Uri.parse(url));
        startActivity(whatsapp);
    }

    public void AlreadyRegistered(View view){
        // Opens SignIn on top of this screen without finishing it.
        startActivity(new Intent(this, SignIn.class));
    }
}

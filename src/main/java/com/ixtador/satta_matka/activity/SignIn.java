/*
 * Runs the sign-in screen: the login handler checks the mobile number and password, then fills the
 * shared headerMap and bodyMap, converts them through requestContext and encoder, and sends the
 * login call. The result goes to SignInCallback together with the mobile number. Other handlers
 * open the forgot-password screen (passing any typed number), open registration or a WhatsApp
 * chat, and switch the password field between hidden and visible. onCreate binds the views and
 * creates requestContext and encoder, which the login handler relies on.
 */
package com.ixtador.satta_matka.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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

import retrofit2.Call;

public class SignIn extends AppCompatActivity {

    public TextInputEditText mobileInput, passwordInput;
    public ShapeableImageView passToggleIcon;
    public ProgressBar progressBar;
    public RequestSigner requestContext;
    public PayloadCipher encoder;

    /**
     * Shared raw maps; both are cleared before each login request, so no earlier values remain.
     */
    public final HashMap headerMap = new HashMap();
    public final HashMap bodyMap = new HashMap();


    public void md___SignInBtn___md(View view){

        ((InputMethodManager) SignIn.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0); // Hide soft board
        // requireNonNull throws if the field returns no text object, instead of failing later
        // inside toString.
        String mobile = Objects.requireNonNull(mobileInput.getText()).toString();
        String password = Objects.requireNonNull(passwordInput.getText()).toString();

        // Checks run in this order and only the first failure is reported: for example "98765"
        // passes the empty check but fails the length check, which requires exactly 10 characters;
        // "12" as password then fails the minimum of 4.
        if (TextUtils.isEmpty(mobile)) {
            Snackbar.make(view,"Please Enter Mobile Number", Snackbar.LENGTH_SHORT).show();
        } else if (mobile.length() != 10) {
            Snackbar.make(view,"Please Enter Valid Mobile Number", Snackbar.LENGTH_SHORT).show();
        } else if(TextUtils.isEmpty(password)){
            Snackbar.make(view,"Please Enter Password", Snackbar.LENGTH_SHORT).show();
        } else if (password.length() < 4) {
            Snackbar.make(view,"please Enter Min 4 Digits Password", Snackbar.LENGTH_SHORT).show();
        }else {

            // With no network, only a toast is shown and no request or progress indicator is
            // started.
            if (NetworkStatus.isNetworkAvailable(this)) {
                headerMap.clear();
                bodyMap.clear();
                headerMap.put("owner", "Kalyan Matka");
                headerMap.put("method", "iamprekey_login_methodnames001");
                // Sends the stored sign-in token, which is null when none has been saved.
                headerMap.put("token", getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null));
                bodyMap.put("mobile", mobile);
                bodyMap.put("password", password);
                progressBar.setVisibility(View.VISIBLE);
                com.auth0.jwt.JWTCreator.Builder request = com.auth0.jwt.JWT.create();
                request.withHeader(headerMap);
                request.withPayload(bodyMap);
                String encryptedRequest = request.sign(requestContext);
                String encrypted = encoder.encrypt(encryptedRequest);
                Call call = RetrofitClient.getApiService().checkUserDetails(encrypted);

                // The callback receives the typed mobile number along with the activity.
                call.enqueue(new SignInCallback(SignIn.this,mobile));

            }else {
                Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }

        }

    }

    public void md___forPass___md(View view){
        Intent intent = new Intent(SignIn.this, ForgetPassword.class);
        // The extra is added only when the field is non-empty, so ForgetPassword gets no "Mobile
        // Number" extra for a blank field; SecurityPin reads an extra under the same key.
        if (!TextUtils.isEmpty(Objects.requireNonNull(mobileInput.getText()).toString())) {
            intent.putExtra("Mobile Number", mobileInput.getText().toString());
        }
        startActivity(intent);
    }

    @SuppressWarnings({"rawtypes", "DataFlowIssue"})
    public void md___passToggle___md(View view){

        // Compares the class's simple name, so only a transformation whose class is named exactly
        // PasswordTransformationMethod counts as hidden; any other method is treated as visible
        // and switched back to hidden.
        if (passwordInput.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")){
            passwordInput.setTransformationMethod(new SingleLineTransformationMethod());
            // The icon shown is the reverse of the state: the visibility-off icon appears while
            // the text is visible.
            passToggleIcon.setImageResource(Drawable2.icbaselinevisibilityoff24);
        } else {
            passwordInput.setTransformationMethod(new PasswordTransformationMethod());
            passToggleIcon.setImageResource(Drawable2.icbaselinevisibility24);
        }
        // Puts the cursor at the end of the text after the switch, using the current text length.
        passwordInput.setSelection(Objects.requireNonNull(passwordInput.getText()).length());
    }

    public void md___registerClick___md(View view){
        Intent intent = new Intent(SignIn.this, Registration.class);
        startActivity(intent);
    }

    public void md___whatsAppBtn___md(View view){
        String url = "https://api.whatsapp.com/send?phone=" + com.facebook.appevents.k.b(SignIn.this).getString("whtappNumber", null);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @SuppressLint({"CutPasteId", "WrongViewCast"})
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activitysignin);

        // The back-press callback is tied to this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new RootBackCallback(this,true,3));


        mobileInput = findViewById(ViewIds.rrrrr_phone_num_rrrrr);
        passwordInput = findViewById(ViewIds.rrrrr_in_pass_rrrrr);
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        passToggleIcon = findViewById(ViewIds.rrrrr_pass_toggle_rrrrr);

        MaterialTextView digitSignInText = findViewById(ViewIds.hcstringpre_sign_in_posthcstring);
        MaterialButton digitSignInbtnText = findViewById(ViewIds.hcstringpre_sign_in2_posthcstring);
        MaterialTextView digitForgotPasswordText = findViewById(ViewIds.hcstringpre_forgot_pass_posthcstring);
        MaterialTextView digitSignUpText = findViewById(ViewIds.hcstringpre_no_account_posthcstring);
        digitSignInText.setText("Sign In");
        digitSignInbtnText.setText("LOGIN");
        digitForgotPasswordText.setText("Forgot Password?");
        digitSignUpText.setText("SIGNUP");

        // Created here because the login handler uses both without a null check; they must exist
        // before any button can be pressed.
        requestContext = new RequestSigner();
        encoder = new PayloadCipher();

        // Started on every creation of this screen.
        startService(new Intent(this, NetworkStatus.class));

    }

}

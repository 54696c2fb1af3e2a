/*
 * Handles the reply to a registration request from the Registration screen. On a "success" status
 * it first refills the screen's shared header and field maps. It then signs them as a JWT,
 * encrypts the result, and sends it to fetchAppDetails, with AppDetailsCallback handling that
 * reply. Without waiting for it, the method stores the name and phone through k.l and opens
 * VerifyOTP. Any other status shows the server's message.
 */
package com.ixtador.satta_matka.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.model.Common;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the registration response: on success it requests the app details
 * and opens the OTP screen.
 */
public class RegistrationResponseCallback implements Callback {

    /**
     * registration owns the header and field maps, the signing and encryption objects and the
     * progress bar, while activity is handed on to AppDetailsCallback.
     */
    public final Registration registration;
    public final Registration activity;
    public final String userName;
    public final String phoneNumber;

    public RegistrationResponseCallback(Registration registration,
                                        Registration activity,
                                        String userName,
                                        String phoneNumber) {
        this.registration = registration;
        this.activity     = activity;
        this.userName     = userName;
        this.phoneNumber  = phoneNumber;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.raw().isSuccessful()) {
            Common common = (Common) response.body();
            // Putting the constant first makes a null status count as a failure instead of
            // throwing.
            if ("success".equals(common.md___getStatus___md())) {
                // Server accepted: fire app-details fetch then navigate to OTP screen
                registration.headers.clear();
                registration.fields.clear();
                registration.headers.put("owner", "Kalyan Matka");
                registration.headers.put("method", "iamprekey_app_details_methodnames001");
                SharedPreferences prefs = registration.getSharedPreferences("appName", Context.MODE_PRIVATE);
                // Reads the token from the "appName" preferences. If no SignInToken was saved, the
                // header holds null.
                registration.headers.put("token", prefs.getString("SignInToken", null));
                registration.fields.put("string", "string");
                registration.progressBar.setVisibility(View.VISIBLE);

                com.auth0.jwt.JWTCreator.Builder builder = com.auth0.jwt.JWT.create();
                builder.withHeader(registration.headers);
                builder.withPayload(registration.fields);
                // The JWT is signed with registration.networkRequest as its Algorithm, then
                // encrypted; the service receives only the encrypted string.
                String payload = builder.sign(registration.networkRequest);
                String encPayload = registration.encryption.encrypt(payload);
                // enqueue runs asynchronously, so navigation below does not wait for the app
                // details.
                RetrofitClient.getApiService().fetchAppDetails(encPayload)
                        .enqueue(new AppDetailsCallback(registration, activity));

                // Navigate to OTP screen
                Intent intent = new Intent(registration, VerifyOTP.class);
                k.l(registration, "userName", userName);
                k.l(registration, "phoneNumber", phoneNumber);
                // VerifyOTP receives the same two extras as in the password-reset flow, only with
                // a different verification value.
                intent.putExtra("verification", 200);
                intent.putExtra("Mobile Number", phoneNumber);
                // No task flags are set, so Registration stays on the back stack, unlike in the
                // password-reset flow.
                registration.startActivity(intent);

            } else {
                Toast.makeText(registration, common.md___getMessage___md(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(registration, "Try Again", Toast.LENGTH_SHORT).show();
        }
        registration.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // The application context is used for this toast, and it is shown for the long duration.
        Toast.makeText(registration.getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
        registration.progressBar.setVisibility(View.GONE);
    }
}

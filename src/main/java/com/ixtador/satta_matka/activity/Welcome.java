/*
 * The launcher screen. onCreate starts NetworkStatus, builds the request signer and encryptor and
 * sends the app-details request; WelcomeLiveStatusCallback stores the reply and routes onwards,
 * reusing this screen's progress bar, request maps, algorithm and encryptor.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.auth0.jwt.JWT;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.HashMap;

/**
 * Sends the app-details request as soon as the screen is created, with no user input. onCreate has
 * to build algorithm and encryptor before it signs, and it shows the progress bar before
 * enqueueing. The fields are public, and the activity is passed twice to
 * WelcomeLiveStatusCallback, so the callback can reach them.
 */
public class Welcome extends AppCompatActivity {
    public ProgressBar progressBar;
    public final HashMap headerMap = new HashMap<>();
    public final HashMap bodyMap = new HashMap<>();
    public RequestSigner algorithm;
    public PayloadCipher encryptor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitywelcome);
        progressBar = findViewById(ViewIds.rrrrr_progress_bar_rrrrr);

        startService(new Intent(this, NetworkStatus.class));
        algorithm = new RequestSigner();
        encryptor = new PayloadCipher();

        // The maps are cleared before filling, which keeps the request correct even if this
        // instance has already used them.
        headerMap.clear();
        bodyMap.clear();
        headerMap.put("method", "iamprekey_app_details_methodnames001");
        headerMap.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
        // The body holds only a fixed "string" entry. What the request does is set by the method
        // header.
        bodyMap.put("string", "string");
        progressBar.setVisibility(View.VISIBLE);
        // The JWT is signed here and encrypted in the next statement, before the request is
        // enqueued.
        String token = JWT.create().withHeader(headerMap).withPayload(bodyMap).sign(algorithm);
        RetrofitClient.getApiService().fetchAppDetails(encryptor.encrypt(token))
                .enqueue(new WelcomeLiveStatusCallback(this, this));
    }
}

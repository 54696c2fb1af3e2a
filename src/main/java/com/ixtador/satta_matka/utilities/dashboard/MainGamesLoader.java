/*
 * Dashboard's games loader: load sends the main games request, and DashboardGamesCallback fills
 * the list and hides the spinner.
 */
package com.ixtador.satta_matka.utilities.dashboard;

import android.view.View;

import com.auth0.jwt.JWT;
import com.ixtador.satta_matka.activity.Dashboard;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;

import java.util.HashMap;

/**
 * Holds the signer and cipher passed in so each load reuses them. It keeps no state between
 * requests, so load can be called again to refresh the list.
 */
public final class MainGamesLoader {
    public final RequestSigner requestBuilder;
    public final PayloadCipher payloadCipher;

    public MainGamesLoader(RequestSigner requestBuilder, PayloadCipher payloadCipher) {
        this.requestBuilder = requestBuilder;
        this.payloadCipher = payloadCipher;
    }

    /**
     * The steps run in order: build the JWT header with the method name and session token, add a
     * fixed body claim, sign with requestBuilder (HS256), encrypt the compact token with
     * payloadCipher, show the spinner, then send the request asynchronously.
     */
    public final void load(Dashboard dashboard) {
        HashMap<String, Object> header = new HashMap<>();
        header.put("method", "iamprekey_main_game_methodnames001");
        // The token is the value stored under "SignInToken", read through k.b(dashboard), with
        // null passed as getString's fallback.
        header.put("token", com.facebook.appevents.k.b(dashboard).getString("SignInToken", null));
        HashMap<String, Object> body = new HashMap<>();
        // This claim carries no request data; the method claim in the header is what identifies
        // the request.
        body.put("string", "string");
        String data = payloadCipher.encrypt(JWT.create().withHeader(header).withPayload(body).sign(requestBuilder));
        // The spinner is made visible before enqueue, so DashboardGamesCallback, which hides it,
        // always runs afterwards.
        dashboard.progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getApiService().fetchMainGames(data).enqueue(new DashboardGamesCallback(dashboard));
    }
}

/*
 * The app's request signer in two roles. new g() is the java-jwt Algorithm every request token is
 * signed with: HMAC-SHA256 ("HS256") under the one shared secret. new g(signer, cipher) is
 * Dashboard's session helper, whose s loads the main games list.
 */
package androidx.appcompat.view;

import android.view.View;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.bumptech.glide.load.model.f;
import com.ixtador.satta_matka.activity.Dashboard;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.dashboard.DashboardGamesCallback;

import java.util.HashMap;

public final class g extends Algorithm {
    private static final String SECRET = "matka-jwt-secret";
    private final Algorithm hmac = Algorithm.HMAC256(SECRET);

    // Set only in the session-helper role.
    public final g requestBuilder;
    public final f payloadCipher;

    public g() {
        this(null, null);
    }

    public g(g requestBuilder, f payloadCipher) {
        super("HS256", "HmacSHA256");
        this.requestBuilder = requestBuilder;
        this.payloadCipher = payloadCipher;
    }

    @Override
    public final void verify(DecodedJWT jwt) {
        hmac.verify(jwt);
    }

    @Override
    public final byte[] sign(byte[] contentBytes) {
        return hmac.sign(contentBytes);
    }

    // Sends the main games request; DashboardGamesCallback fills the list and hides the spinner.
    public final void s(Dashboard dashboard) {
        HashMap<String, Object> header = new HashMap<>();
        header.put("method", "iamprekey_main_game_methodnames001");
        header.put("token", com.facebook.appevents.k.b(dashboard).getString("SignInToken", null));
        HashMap<String, Object> body = new HashMap<>();
        body.put("string", "string");
        String data = payloadCipher.m(JWT.create().withHeader(header).withPayload(body).sign(requestBuilder));
        dashboard.progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getApiService().fetchMainGames(data).enqueue(new DashboardGamesCallback(dashboard));
    }
}

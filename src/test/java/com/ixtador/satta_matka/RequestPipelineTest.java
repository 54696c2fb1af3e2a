/*
 * Exercises the signed and encrypted request path end to end. data() builds a JWT whose header
 * names the method, signs it with RequestSigner and encrypts the token string with PayloadCipher.
 * The first test sends that payload through RetrofitClient and expects success. It then swaps the
 * body after SignatureInterceptor has signed it and expects the backend to refuse. The second test
 * checks that CrashLogCache hands out stored logs only once.
 */
package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import com.auth0.jwt.JWT;
import com.ixtador.satta_matka.connectivity.ApiConfig;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.connectivity.SignatureHeaders;
import com.ixtador.satta_matka.connectivity.SignatureInterceptor;
import com.payu.crashlogger.cache.CrashLogCache;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestPipelineTest extends AppTest {
    /**
     * Each call builds and encrypts a new token, so the swapped body and the signed body below are
     * separate strings.
     */
    private static String data() {
        return new PayloadCipher().encrypt(JWT.create().withHeader(Map.of("method", "iamprekey_app_details_methodnames001"))
                .withPayload(Map.of("string", "string")).sign(new RequestSigner()));
    }

    @Test
    public void signedEncryptedRequestsPassAndTamperedBodiesAreRefused() throws Exception {
        // The app's own service: interceptor headers, signed and encrypted payload.
        retrofit2.Response<?> reply = RetrofitClient.getApiService().fetchAppDetails(data()).execute();
        assertEquals(200, reply.code());
        assertEquals("success", ((com.ixtador.satta_matka.model.AppDetailsModel) reply.body()).md___getStatus_rrrrr());

        // The body is swapped after SignatureInterceptor has signed the original one.
        String[] integrity = new String[1];
        // Interceptor order matters here. SignatureInterceptor runs first and computes headers
        // from the original body. The second interceptor then records INTEGRITY and sends a
        // freshly built body, so the headers no longer match what the backend receives.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SignatureInterceptor()).addInterceptor(chain -> {
            integrity[0] = chain.request().header("INTEGRITY");
            return chain.proceed(chain.request().newBuilder().post(new FormBody.Builder().add("iamdatakey_data_iamdatakey", data()).build()).build());
        }).build();
        String body = "iamdatakey_data_iamdatakey=" + java.net.URLEncoder.encode(data(), "UTF-8");
        Request request = new Request.Builder().url(ApiConfig.BASE_URL
                + com.ixtador.satta_matka.connectivity.ApiService.class.getMethods()[0].getAnnotation(retrofit2.http.POST.class).value())
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/x-www-form-urlencoded"), body)).build();
        try (Response tampered = client.newCall(request).execute()) {
            // The backend answers 401 because the received body does not match the signed headers.
            assertEquals(401, tampered.code());
        }
        // The recorded INTEGRITY matches the original body, which shows the refusal comes from the
        // swap and not from headers that were bad to begin with.
        assertEquals(SignatureHeaders.of(body).get("INTEGRITY"), integrity[0]);
    }

    @Test
    public void crashLogCacheHandsOutStoredLogsOnce() throws Exception {
        // These are the preference file and key names that the test expects CrashLogCache to read.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PAYU_CRASHLYTICS_APP_PREF", 0);
        CrashLogCache cache = new CrashLogCache(RuntimeEnvironment.getApplication());
        // An empty store yields an empty array, not null.
        assertEquals(0, cache.readLogs().length());
        prefs.edit().putString("KEY_PAYU_LOGS", "[{\"logMessage\":\"boom\"}]").commit();
        assertEquals("boom", cache.readLogs().getJSONObject(0).getString("logMessage"));
        // A read clears the stored value to an empty string, so the same logs are not returned
        // twice.
        assertEquals("", prefs.getString("KEY_PAYU_LOGS", null));
        prefs.edit().putString("KEY_PAYU_LOGS", "not json").commit();
        // A value that cannot be parsed as JSON yields null instead of throwing.
        assertNull(cache.readLogs());
    }
}

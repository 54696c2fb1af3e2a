/*
 * Copies three values, TIMESTAMP, SIGNATURE and INTEGRITY, from each outgoing request body into
 * headers of the same names before the request goes on. The body is written into a buffer, and its
 * text is turned into a map by SignatureHeaders.of. The rebuilt request keeps the original body
 * and adds the three headers.
 */
package com.ixtador.satta_matka.connectivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public final class SignatureInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Buffer bodyBuffer = new Buffer();
        // Every request that passes through here must have a body, because it is read before
        // anything else.
        request.body().writeTo(bodyBuffer);

        // Copies the signing fields of the request body into headers
        HashMap header = SignatureHeaders.of(bodyBuffer.readUtf8());
        
        Request.Builder builder = request.newBuilder();
        
        // If a key is missing, requireNonNull throws a NullPointerException and the request is
        // never sent.
        Request.Builder withTimestamp = builder.addHeader("TIMESTAMP",
                Objects.requireNonNull((String) header.get("TIMESTAMP")));
        
        Request.Builder withSignature = withTimestamp.addHeader("SIGNATURE",
                Objects.requireNonNull((String) header.get("SIGNATURE")));
        
        Request.Builder withIntegrity = withSignature.addHeader("INTEGRITY",
                Objects.requireNonNull((String) header.get("INTEGRITY")));

        return chain.proceed(withIntegrity.build());
    }
}

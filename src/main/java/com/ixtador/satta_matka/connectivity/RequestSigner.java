/*
 * The java-jwt Algorithm every request token is signed with: HMAC-SHA256 ("HS256") under the one
 * shared secret.
 */
package com.ixtador.satta_matka.connectivity;

import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;

public final class RequestSigner extends Algorithm {
    private static final String SECRET = "matka-jwt-secret";
    private final Algorithm hmac = Algorithm.HMAC256(SECRET);

    public RequestSigner() {
        super("HS256", "HmacSHA256");
    }

    @Override
    public final void verify(DecodedJWT jwt) {
        hmac.verify(jwt);
    }

    @Override
    public final byte[] sign(byte[] contentBytes) {
        return hmac.sign(contentBytes);
    }
}

/*
 * Computes the three request headers for a string (a form body or a page URL): TIMESTAMP now in
 * milliseconds, SIGNATURE the hex HMAC-SHA256 of timestamp followed by the string under the shared
 * signature key, INTEGRITY the hex SHA-256 of the string.
 */
package com.ixtador.satta_matka.connectivity;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SignatureHeaders {
    private static final String SIGNATURE_KEY = "matka-signature-key";

    public static HashMap<String, String> of(String s) {
        try {
            String timestamp = String.valueOf(System.currentTimeMillis());
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGNATURE_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("TIMESTAMP", timestamp);
            headers.put("SIGNATURE", hex(mac.doFinal((timestamp + s).getBytes(StandardCharsets.UTF_8))));
            headers.put("INTEGRITY", hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))));
            return headers;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}

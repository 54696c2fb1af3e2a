/*
 * Holds the server base URL, which is produced once at class load by Base64-decoding a constant
 * with default flags and reading the bytes as UTF-8. The system property satta.server (e.g.
 * http://127.0.0.1:8089), when set, replaces the scheme, host and port of such URLs (see local).
 */
package com.ixtador.satta_matka.connectivity;

import android.util.Base64;

import java.net.URI;
import java.nio.charset.StandardCharsets;

// API Configuration
public abstract class ApiConfig {
    public static final String BASE_URL;

    static {
        byte[] decoded = Base64.decode("aHR0cHM6Ly9rYWx5YW4xMTEuY29tL2FwaS8=", 0);
        BASE_URL = local(new String(decoded, StandardCharsets.UTF_8));
    }

    public static String local(String url) {
        String server = System.getProperty("satta.server");
        return server == null ? url : server + URI.create(url).getRawPath();
    }
}

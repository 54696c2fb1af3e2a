/*
 * Builds and caches the single ApiService instance. The first call to getApiService adds the
 * logging interceptor and SignatureInterceptor to the shared client builder. It also builds the
 * client and a Retrofit instance on the decoded base URL with a Gson converter, and
 * creates the ApiService from it. Later calls return the cached instance.
 */
package com.ixtador.satta_matka.connectivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// Retrofit Client (Singleton)
public abstract class RetrofitClient {

    /**
     * Null until the first getApiService call. After that, every call returns this same instance.
     */
    public static ApiService apiService = null;

    /**
     * Shared across calls, but turned into a client only once, on the first call.
     */
    public static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    public static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    public static ApiService getApiService() {
        HashMap instanceCreators = new HashMap();
        ArrayList factories = new ArrayList();
        ArrayList hierarchyFactories = new ArrayList();
        ArrayList allFactories = new ArrayList(factories.size() + hierarchyFactories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);

        // BASIC logging records the request and response lines without headers or bodies.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        loggingInterceptor.setLevel(level);
        
        if (apiService == null) {
            // Because it is added first, the logging interceptor sees each request before
            // SignatureInterceptor adds its headers.
            clientBuilder.addInterceptor(loggingInterceptor);
            clientBuilder.addInterceptor(new SignatureInterceptor());
            apiService = new Retrofit.Builder().baseUrl(ApiConfig.BASE_URL).client(clientBuilder.build()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        }
        return apiService;
    }
}

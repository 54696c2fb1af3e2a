/*
 * Builds and caches the single ApiService instance. Each call to getApiService adds the logging
 * interceptor and SignatureInterceptor to the shared client builder. On the first call it also
 * checks the decoded base URL, builds the client, assembles the converter and call-adapter lists
 * around a Gson converter, validates the interface and wraps it in a dynamic proxy. Later calls
 * return the cached proxy.
 */
package com.ixtador.satta_matka.connectivity;

import com.google.gson.h;
import com.google.gson.internal.f;
import com.google.gson.n;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.B;
import retrofit2.P;
import retrofit2.W;
import retrofit2.X;
import retrofit2.g;
import retrofit2.k;

// Retrofit Client (Singleton)
public abstract class RetrofitClient {

    /**
     * Null until the first getApiService call. After that, every call returns this same proxy.
     */
    public static ApiService apiService = null;

    /**
     * Shared across calls, but turned into a client only once, on the first call.
     */
    public static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    public static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    public static ApiService getApiService() {
        f excluder = f.c;
        com.google.gson.b namingStrategy = h.IDENTITY;
        HashMap instanceCreators = new HashMap();
        ArrayList factories = new ArrayList();
        ArrayList hierarchyFactories = new ArrayList();
        ArrayList allFactories = new ArrayList(factories.size() + hierarchyFactories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);

        new n(excluder, namingStrategy, instanceCreators, true, true, 1, allFactories);

        // BASIC logging records the request and response lines without headers or bodies.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        loggingInterceptor.setLevel(level);
        
        // Because it is added first, the logging interceptor sees each request before
        // SignatureInterceptor adds its headers.
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.addInterceptor(new SignatureInterceptor());

        if (apiService == null) {
            P platform = P.c;
            ArrayList converters = new ArrayList();
            ArrayList callAdapters = new ArrayList();
            
            String baseUrlString = ApiConfig.BASE_URL;
            Objects.requireNonNull(baseUrlString, "baseUrl == null");
            
            HttpUrl baseUrl = HttpUrl.get(baseUrlString);
            Objects.requireNonNull(baseUrl, "baseUrl == null");

            // The base URL must end in "/" so that relative paths are appended to it. For example,
            // a path of "/api/" gives the segments "api" and "", which passes, while "/api" ends
            // in "api" and throws.
            List pathSegments = baseUrl.pathSegments();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }

            n gson = new n();
            converters.add(new retrofit2.converter.gson.a(gson));
            
            OkHttpClient client = clientBuilder.build();
            Objects.requireNonNull(client, "client == null");

            Executor callbackExecutor = platform.a();
            ArrayList adapterFactories = new ArrayList(callAdapters);
            retrofit2.n defaultCallAdapter = new retrofit2.n(callbackExecutor);
            
            boolean defaultMethod = platform.a;
            // Call adapters go in this order: the custom ones (none here), then k.a and the
            // executor-backed retrofit2.n when the platform flag a is set, or only the
            // executor-backed one otherwise.
            adapterFactories.addAll(defaultMethod ? Arrays.asList(new retrofit2.h[]{k.a, defaultCallAdapter}) : Collections.singletonList(defaultCallAdapter));

            // The capacity covers the Gson converter, the built-in g converter and B.a when the
            // flag is set. The built-in converter is placed first, ahead of Gson.
            ArrayList converterFactories = new ArrayList(converters.size() + 1 + (defaultMethod ? 1 : 0));
            g builtInConverter = new g();
            builtInConverter.a_2 = true;
            converterFactories.add(builtInConverter);
            converterFactories.addAll(converters);
            converterFactories.addAll(defaultMethod ? Collections.singletonList(B.a) : Collections.emptyList());

            // Both lists are made unmodifiable before they are passed to the retrofit object.
            List finalConverterFactories = Collections.unmodifiableList(converterFactories);
            List finalAdapterFactories = Collections.unmodifiableList(adapterFactories);
            
            X retrofit = new X(client, baseUrl, finalConverterFactories, finalAdapterFactories);
            
            Class api = ApiService.class;
            if (!api.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }

            // Walks ApiService and all its superinterfaces breadth-first. Any generic interface
            // among them aborts the build with an IllegalArgumentException that names it.
            ArrayDeque some = new ArrayDeque(1);
            some.add(api);
            while (!some.isEmpty()) {
                Class candidate = (Class) some.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Type parameters are unsupported on ");
                    sb.append(candidate.getName());
                    if (candidate != api) {
                        sb.append(" which is an interface of ");
                        sb.append(api.getName());
                    }
                    throw new IllegalArgumentException(sb.toString());
                }
                Collections.addAll(some, candidate.getInterfaces());
            }

            // When the retrofit object's f flag is set, every non-static method is passed to
            // retrofit.b during this call. Default methods are skipped when the platform flag is
            // set.
            if (retrofit.f) {
                P methodPlatform = P.c;
                Method[] methods = api.getDeclaredMethods();
                for (Method method : methods) {
                    if (!methodPlatform.a || !method.isDefault()) {
                        if (!Modifier.isStatic(method.getModifiers())) {
                            retrofit.b(method);
                        }
                    }
                }
            }
            
            ClassLoader loader = api.getClassLoader();
            Class[] interfaces = new Class[]{api};
            // Every call on the returned ApiService goes through the W handler built around the
            // retrofit object.
            Object proxy = Proxy.newProxyInstance(loader, interfaces, new W(retrofit));
            apiService = (ApiService) proxy;
        }
        return apiService;
    }
}

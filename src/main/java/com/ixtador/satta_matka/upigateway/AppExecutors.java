/*
 * Holds two shared static helpers: a cached thread pool for background work and a Handler that
 * posts to the main thread.
 */
package com.ixtador.satta_matka.upigateway;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppExecutors {
    public static final ExecutorService backgroundExecutor = Executors.newCachedThreadPool();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}

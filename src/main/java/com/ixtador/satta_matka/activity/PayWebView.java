/*
 * Shows a payment page inside a WebView. onCreate reads the mobile number, the amount and a
 * cache-clearing switch from the launching intent, and can wipe the WebView cache and cookies. It
 * then builds the payment URL with the stored sign-in token and loads it with signature headers
 * computed for that exact URL. The back key walks the page's history first and only leaves the
 * screen, with a cancellation toast, once there is nothing left to go back to.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.connectivity.ApiConfig;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class PayWebView extends AppCompatActivity {

    public WebView web_view;
    public MaterialToolbar toolbar;
    public ProgressBar progressBar;
    /**
     * getIntentData holds the mobile number and getmainbal the amount, and both are copied into
     * the payment URL query.
     */
    public String getmainbal, getIntentData;
    public boolean flag;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityresultchart);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Intent intent = getIntent();
        if (intent != null) {
            getIntentData = intent.getStringExtra("mobileNumber");
            getmainbal = intent.getStringExtra("amount");
            // The extra is a string, not a boolean: only "true" in any letter case enables
            // clearing, and a missing extra gives false.
            flag = Boolean.parseBoolean(intent.getStringExtra("clearCacheAndCookies"));
            if (getIntentData == null || getmainbal == null) {
                finishWithMessage("Invalid payment details provided.");
            }
        }else{
            finishWithMessage("No data provided. Please try again.");
        }

        toolbar = findViewById(ViewIds.rrrrr_toolbar_rrrrr);
        toolbar.setTitle("Payment");
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        web_view = findViewById(ViewIds.rrrrr_web_view_rrrrr);
        if (flag) {
            //Clear Cache and Cookies Code
            web_view.clearCache(true);
            CookieManager cookieManager = CookieManager.getInstance();
            // Passing null means no completion callback is wanted; flush then writes the cookie
            // store's state to persistent storage.
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        }

        Intent netIntent = new Intent(this, NetworkStatus.class);
        startService(netIntent);
        web_view.setWebViewClient(new PayWebViewClient(this));
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setUseWideViewPort(true);
        web_view.setWebChromeClient(new WebChromeClient());
        web_view.getSettings().setGeolocationEnabled(true);
        web_view.getSettings().setDomStorageEnabled(true);
        web_view.getSettings().setDatabaseEnabled(true);
        web_view.getSettings().setSupportMultipleWindows(true);
        web_view.getSettings().setNeedInitialFocus(true);
        web_view.getSettings().setLoadWithOverviewMode(true);
        web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web_view.setInitialScale(100);

        // The query joins the mobile number, the amount, the package name and the token saved
        // under "SignInToken" in the "appName" preferences onto the base path returned by
        // ApiConfig.local.
        String url = ApiConfig.local(new String(android.util.Base64.decode("aHR0cHM6Ly9rYWx5YW4xMTEuY29tL3BheW1lbnQvcGF5bWVudF9wcm9maWxlcy8=", 0), StandardCharsets.UTF_8)) + "/PayFive.php?mobile=" + getIntentData + "&amount=" + getmainbal + "&package=" + getPackageName() + "&token=" + getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null);
        // The headers are derived from the finished URL, so any change to the URL must happen
        // before this call.
        HashMap<String, String> headers =  com.ixtador.satta_matka.connectivity.SignatureHeaders.of(url);

        headers.put("TIMESTAMP", headers.get("TIMESTAMP"));
        headers.put("SIGNATURE", headers.get("SIGNATURE"));
        headers.put("INTEGRITY", headers.get("INTEGRITY"));

        web_view.loadUrl(url, headers);
        toolbar.setNavigationOnClickListener(v ->  finish());
        // This replaces the plain WebChromeClient set earlier, and this later call is the one that
        // stays in effect.
        web_view.setWebChromeClient(new ProgressChromeClient(this, DEFAULT_FLAG));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed here: history navigation inside the page comes first, and
        // returning true stops the default back handling from also closing the screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (web_view.canGoBack()) {
                web_view.goBack();
            } else {
                finishWithMessage("Payment cancelled by User");
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void finishWithMessage(String message) {
        // Posting the toast through runOnUiThread lets this method be called off the main thread;
        // finish is requested right after.
        runOnUiThread(() -> Toast.makeText(PayWebView.this, message, Toast.LENGTH_SHORT).show());
        finish();
    }
}

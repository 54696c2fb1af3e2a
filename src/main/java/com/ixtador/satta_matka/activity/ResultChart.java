/*
 * Shows a chart page in a WebView. The page URL comes from the "Chart" intent extra and is loaded
 * with signature headers computed for it. The view uses the same WebView settings as the payment
 * screen, plus a fixed user agent string. The back key steps back through the page history and
 * closes the screen once no history is left.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.HashMap;

public class ResultChart extends AppCompatActivity {

    public WebView web_view;
    public MaterialToolbar toolbar;
    public ProgressBar progressBar;
    public String getUrlFromIntent;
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

        toolbar = findViewById(ViewIds.rrrrr_toolbar_rrrrr);
        toolbar.setTitle("Chart");
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        web_view = findViewById(ViewIds.rrrrr_web_view_rrrrr);

        Intent intent = getIntent();
        // The extra is used unchanged as the page URL, so the launching screen needs to put the
        // full address under "Chart".
        getUrlFromIntent = intent.getStringExtra("Chart");

        Intent netIntent = new Intent(this, NetworkStatus.class);
        startService(netIntent);

        web_view.setWebViewClient(new InternalLinkWebViewClient());
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setUseWideViewPort(true);
        web_view.setWebChromeClient(new WebChromeClient());
        // This overrides the WebView's default user agent for every request this view makes.
        web_view.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Win64; x64; rv:46.0) Gecko/20100101 Firefox/68.0");
        web_view.getSettings().setGeolocationEnabled(true);
        web_view.getSettings().setDomStorageEnabled(true);
        web_view.getSettings().setDatabaseEnabled(true);
        web_view.getSettings().setSupportMultipleWindows(true);
        web_view.getSettings().setNeedInitialFocus(true);
        web_view.getSettings().setLoadWithOverviewMode(true);
        web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web_view.setInitialScale(100);

        String url = getUrlFromIntent;
        // The headers are computed from the same string that is loaded, so the URL must not be
        // altered between the two calls.
        java.util.HashMap<String, String> headers =  com.ixtador.satta_matka.connectivity.SignatureHeaders.of(url);

        headers.put("TIMESTAMP", headers.get("TIMESTAMP"));
        headers.put("SIGNATURE", headers.get("SIGNATURE"));
        headers.put("INTEGRITY", headers.get("INTEGRITY"));

        web_view.loadUrl(url, headers);
        toolbar.setNavigationOnClickListener(v ->  finish());
        // This replaces the plain WebChromeClient set earlier, so only this client receives
        // progress and window events.
        web_view.setWebChromeClient(new ProgressChromeClient(this, 1));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed here: the page goes back while it has history, and otherwise
        // the activity finishes without any message, unlike the payment screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (web_view.canGoBack()) {
                web_view.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

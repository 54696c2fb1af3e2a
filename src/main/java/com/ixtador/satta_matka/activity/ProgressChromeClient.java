package com.ixtador.satta_matka.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hides the progress bar of {@link PayWebView} or {@link ResultChart} once the page
 * has fully loaded. The {@code kind} value selects the activity type.
 */
public class ProgressChromeClient extends WebChromeClient {

    private static final int KIND_PAY_WEB_VIEW = 0;

    public final int kind;
    public final AppCompatActivity activity;

    public ProgressChromeClient(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind     = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        switch (kind) {
            case KIND_PAY_WEB_VIEW:
                if (newProgress == 100) ((PayWebView) activity).progressBar.setVisibility(View.GONE);
                break;
            default:
                if (newProgress == 100) ((ResultChart) activity).progressBar.setVisibility(View.GONE);
                break;
        }
    }
}

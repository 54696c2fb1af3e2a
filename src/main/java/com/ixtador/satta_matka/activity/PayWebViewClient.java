package com.ixtador.satta_matka.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * Watches the payment page URLs of {@link PayWebView} and finishes the payment
 * on the failed, success or cancel page; UPI links are handed to a payment app.
 */
public class PayWebViewClient extends WebViewClient {

    public static final int DEFAULT_MODE  = 0;
    /**
     * Holds the last URL that was handled. It starts empty, so the first real URL gets handled,
     * and repeated polls of an unchanged URL do nothing.
     */
    public String lastUrl = "";

    public final PayWebView view;

    public PayWebViewClient(PayWebView view) {
        this.view = view;
    }

    public void handleUrl(WebView webView, String url) {
        if (!url.equals(lastUrl)) {
            lastUrl = url;
            // The matches are substring tests anywhere in the URL, checked in the order failed,
            // success, cancel.
            if (url.contains("/failed.php")) {
                view.finishWithMessage("Payment Failed");
            } else if (url.contains("/success.php")) {
                Intent intent = new Intent();
                // The caller receives RESULT_OK with the balance value from view.getmainbal and
                // status "success".
                intent.putExtra("amount", view.getmainbal);
                intent.putExtra("status", "success");
                view.setResult(Activity.RESULT_OK, intent);
                view.finish();
            } else if (url.contains("/cancel.php")) {
                view.finishWithMessage("Payment cancelled by User");
            }
        }
        // Check the current URL again shortly
        webView.postDelayed(() -> {
            String currentUrl = webView.getUrl();
            if (currentUrl != null) handleUrl(webView, currentUrl);
        }, 500);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        view.progressBar.setVisibility(View.GONE);
        handleUrl(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith("upi://")) {
            Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                view.startActivity(upiIntent);
            } catch (Exception e) {
                view.runOnUiThread(() -> Toast.makeText(view, "No UPI payment app found.", Toast.LENGTH_SHORT).show());
            }
            return true;
        }
        // Returning false lets the WebView load every non-UPI URL itself.
        return false;
    }
}

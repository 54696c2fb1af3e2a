/*
 * Keeps every link a page follows inside the same WebView instead of handing it elsewhere.
 */
package com.ixtador.satta_matka.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InternalLinkWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning true marks the navigation as handled after loading it here.
        webView.loadUrl(webResourceRequest.getUrl().toString());
        return true;
    }
}

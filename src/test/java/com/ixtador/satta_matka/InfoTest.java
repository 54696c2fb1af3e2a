/*
 * Tests two screens that load web content, using only an Intent and no navigation from Dashboard.
 * GameRatesAndInfo shows game rates or how-to-play text, chosen by the int extra named
 * MainActivity. ResultChart loads a chart URL into a WebView with extra request headers. The chart
 * test recomputes the INTEGRITY header independently and only checks the form of SIGNATURE and
 * TIMESTAMP.
 */
package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.activity.GameRatesAndInfo;
import com.ixtador.satta_matka.activity.ResultChart;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;

public class InfoTest extends AppTest {
    static GameRatesAndInfo info(int mode) {
        // The mode extra alone decides what the screen shows: 1 gives "Game Rates", 2 gives
        // "Information" with the how-to-play card.
        return open(GameRatesAndInfo.class, new Intent(RuntimeEnvironment.getApplication(), GameRatesAndInfo.class).putExtra("MainActivity", mode));
    }

    @Test
    public void gameRatesAndHowToPlay() {
        signIn("9876543210", "pass1234");
        GameRatesAndInfo rates = info(1);
        // The hidden progress bar is the signal that the request has finished and the views are
        // filled.
        await(() -> rates.progressBar.getVisibility() == View.GONE);
        assertEquals("Game Rates", rates.toolbar.getTitle().toString());
        String[] expected = {"10-95", "10-950", "10-1500", "10-3000", "10-9000", "10-10000", "10-100000"};
        // The seven values must appear in this fixed order. Each value's parent row must also be
        // visible, so a rate whose row stays hidden fails even if its text is right.
        for (int i = 0; i < 7; i++) {
            MaterialTextView value = (MaterialTextView) rates.valueViews.get(i);
            assertEquals(expected[i], value.getText().toString());
            assertEquals(View.VISIBLE, ((View) value.getParent()).getVisibility());
        }
        GameRatesAndInfo howTo = info(2);
        await(() -> howTo.progressBar.getVisibility() == View.GONE);
        assertEquals("Information", howTo.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, howTo.howToLearnCard.getVisibility());
        assertEquals(true, howTo.howToPlayText.getText().toString().startsWith("1. Add points to your wallet."));
    }

    @Test
    public void resultChartLoadsTheSignedUrl() throws Exception {
        String url = backend.url() + "/chart?game=101";
        ResultChart chart = open(ResultChart.class, new Intent(RuntimeEnvironment.getApplication(), ResultChart.class).putExtra("Chart", url));
        assertEquals(url, shadowOf(chart.web_view).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(chart.web_view).getLastAdditionalHttpHeaders();
        // The expected INTEGRITY is the SHA-256 of the URL's UTF-8 bytes. BigInteger with signum 1
        // keeps the value positive, and %064x pads it to 64 hex digits so that leading zero bytes
        // are not dropped.
        byte[] sha = MessageDigest.getInstance("SHA-256").digest(url.getBytes("UTF-8"));
        assertEquals(String.format("%064x", new BigInteger(1, sha)), headers.get("INTEGRITY"));
        // Only the length of SIGNATURE is fixed, at 64 characters; its content is not compared.
        assertEquals(64, headers.get("SIGNATURE").length());
        // parseLong throws if TIMESTAMP is not a whole number, which fails the test. No particular
        // time is expected.
        Long.parseLong(headers.get("TIMESTAMP"));
        assertEquals("Chart", chart.toolbar.getTitle().toString());
    }
}

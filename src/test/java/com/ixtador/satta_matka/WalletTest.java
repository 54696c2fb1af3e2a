/*
 * Robolectric tests of the wallet screens: the statement's balance, limits and pull-to-refresh,
 * adding funds through quick amounts and the amount checks, and the payment page's failed and paid
 * outcomes. Each test signs in and opens Dashboard through signedIn, which WithdrawTest also
 * reuses, along with assertRow for statement rows. The payment tests drive PayWebView without a
 * real page load: pay makes the page's request itself and hands the redirect target to the page's
 * WebViewClient. Backend.paid is static and shared, so the paid test sets it only around that one
 * payment.
 */
package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.activity.AddFunds;
import com.ixtador.satta_matka.activity.Dashboard;
import com.ixtador.satta_matka.activity.PayWebView;
import com.ixtador.satta_matka.activity.WalletStatement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WalletTest extends AppTest {
    /** Signs in and opens Dashboard, whose replies store the balance, the limits and the user's number. */
    static SharedPreferences signedIn(String mobile, String password) {
        signIn(mobile, password);
        open(Dashboard.class);
        // Mode 0 is MODE_PRIVATE. The same SharedPreferences object reflects later writes, so
        // WithdrawTest reads the saved UPI and bank numbers from it after those screens finish.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("appName", 0);
        // Both keys are awaited because waiting on only one could return while the other is still
        // unset, and callers read them straight away.
        await(() -> prefs.contains("minextractcoins") && prefs.contains("phoneNumber"));
        return prefs;
    }

    /**
     * Colours are passed as resource ids and resolved here with the row's context, because
     * getCurrentTextColor returns the resolved ARGB value, not the id.
     */
    static void assertRow(View row, String message, String points, int pointsColour, String status, int statusColour) {
        Context context = row.getContext();
        assertEquals(message, ((TextView) row.findViewById(R.id.rrrrr_bonusName_rrrrr)).getText().toString());
        TextView pointsView = row.findViewById(R.id.rrrrr_coins_rrrrr), statusView = row.findViewById(R.id.rrrrr_tranStatus_rrrrr);
        assertEquals(points, pointsView.getText().toString());
        assertEquals(ContextCompat.getColor(context, pointsColour), pointsView.getCurrentTextColor());
        assertEquals(status, statusView.getText().toString());
        assertEquals(ContextCompat.getColor(context, statusColour), statusView.getCurrentTextColor());
    }

    @Test
    public void statementShowsBalanceLimitsAndRefreshes() {
        signedIn("9876543210", "pass1234");
        // The value k.a gives right after sign-in is the expected balance, both for the first load
        // and for the refresh below.
        String balance = k.a(RuntimeEnvironment.getApplication());
        WalletStatement wallet = open(WalletStatement.class);
        // The texts are checked only once the screen's first fetch has ended, shown by the refresh
        // indicator going off.
        await(() -> !wallet.swipeRefresh.isRefreshing());
        assertEquals(balance, WalletStatement.coinsText.getText().toString());
        assertEquals("Minimum withdrawal points are 500.", WalletStatement.minWithdrawText.getText().toString());
        assertEquals("Withdraw Open time is 10:00 AM.", WalletStatement.withdrawOpenTimeText.getText().toString());
        assertEquals("Withdraw Close time is 06:00 PM.", WalletStatement.withdrawCloseTimeText.getText().toString());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.rrrrr_add_withdraw1_rrrrr).getVisibility());

        // Pull to refresh fetches the statement again: a stale stored balance is replaced by the server's.
        k.o(wallet, "0");
        pull(wallet, R.id.rrrrr_swipe_ref_lyt_rrrrr);
        // The indicator being on right after the pull proves the gesture started a new fetch, so
        // the later match comes from that fetch and not from the first load.
        assertTrue(wallet.swipeRefresh.isRefreshing());
        await(() -> !wallet.swipeRefresh.isRefreshing());
        assertEquals(balance, WalletStatement.coinsText.getText().toString());
        // After the refresh, k.a must give the balance again rather than the "0" handed to k.o
        // before the pull.
        assertEquals(balance, k.a(wallet));
    }

    @Test
    public void addFundsQuickAmountOpensPaymentAndChecksLimits() {
        signedIn("9876543210", "pass1234");
        WalletStatement wallet = open(WalletStatement.class);
        click(wallet, R.id.rrrrr_addpoints_item1_rrrrr);
        AddFunds add = open(AddFunds.class, shadowOf(wallet).getNextStartedActivity());
        click(add, R.id.rrrrr_amount1000_rrrrr);
        assertEquals("1000", add.amountEdit.getText().toString());
        Intent pay = shadowOf(add).getNextStartedActivity();
        assertEquals(PayWebView.class.getName(), pay.getComponent().getClassName());
        assertEquals("9876543210", pay.getStringExtra("mobileNumber"));
        assertEquals("1000", pay.getStringExtra("amount"));
        assertEquals("true", pay.getStringExtra("clearCacheAndCookies"));

        // Each case breaks one rule: 99 is one below the minimum of 100, 50001 is one above the
        // maximum of 50000, and an empty box has no amount.
        String[][] cases = {{"99", "Minimum Amount must be greater then 100"},
                {"50001", "Maximum Amount must be less then 50000"}, {"", "Please Enter Amount"}};
        for (String[] c : cases) {
            type(add, R.id.rrrrr_edit_text_coins_rrrrr, c[0]);
            click(add, R.id.rrrrr_suBtn_rrrrr);
            assertEquals(c[1], snackbar(add));
        }
        // getNextStartedActivity removes each intent it returns, and the PayWebView intent was
        // already taken above, so null proves none of the three refused submits started anything.
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    /** Opens the payment page from AddFunds' intent and hands the page's redirect to the app's client. */
    private static PayWebView pay(AddFunds add) throws Exception {
        // AddFunds starts PayWebView for a result, so the intent is taken from the for-result
        // queue.
        click(add, R.id.rrrrr_amount500_rrrrr);
        PayWebView pay = open(PayWebView.class, shadowOf(add).getNextStartedActivityForResult().intent);
        ShadowWebView web = shadowOf(pay.web_view);
        assertTrue(web.getLastLoadedUrl().contains("/PayFive.php?mobile=9876543210&amount=500&"));
        // ShadowWebView only records the URL and extra headers given to loadUrl and loads nothing,
        // so the request is made here with every one of those headers copied.
        Request.Builder request = new Request.Builder().url(web.getLastLoadedUrl());
        web.getLastAdditionalHttpHeaders().forEach(request::header);
        // Redirects are not followed, so the 302 and its Location header stay visible to the
        // assertion.
        try (Response reply = new OkHttpClient.Builder().followRedirects(false).build().newCall(request.build()).execute()) {
            assertEquals(302, reply.code());
            // The Location may be a bare path; resolve against the request URL gives the full
            // address. Passing it to onPageFinished makes PayWebView act as if that page had
            // loaded.
            web.getWebViewClient().onPageFinished(pay.web_view, reply.request().url().resolve(reply.header("Location")).toString());
        }
        return pay;
    }

    @Test
    public void unpaidPaymentFailsAndMissingDetailsAreRefused() throws Exception {
        signedIn("9876543210", "pass1234");
        // With Backend.paid left false, the redirect goes to failed.php, so PayWebView must finish
        // cancelled after a failure toast.
        PayWebView pay = pay(open(AddFunds.class));
        assertEquals("Payment Failed", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());

        // This intent has an amount but no mobileNumber or clearCacheAndCookies, unlike the one
        // AddFunds builds, and PayWebView must refuse it and close at once.
        PayWebView bad = open(PayWebView.class, new Intent(pay, PayWebView.class).putExtra("amount", "500"));
        assertEquals("Invalid payment details provided.", ShadowToast.getTextOfLatestToast());
        assertTrue(bad.isFinishing());
    }

    @Test
    public void paidPaymentReturnsSuccessAndRaisesBalance() throws Exception {
        signedIn("9876543210", "pass1234");
        int before = Integer.parseInt(k.a(RuntimeEnvironment.getApplication()));
        AddFunds add = open(AddFunds.class);
        PayWebView pay;
        // paid is static and shared by every test in the JVM, so it is reset in finally even if
        // pay throws; left true, later payments would succeed.
        Backend.paid = true;
        try {
            pay = pay(add);
        } finally {
            Backend.paid = false;
        }
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        Intent result = shadowOf(pay).getResultIntent();
        assertEquals("500", result.getStringExtra("amount"));
        assertEquals("success", result.getStringExtra("status"));
        // Both activities were opened by the test itself, so the payment result is handed to
        // AddFunds by hand, and AddFunds must then show the success toast.
        shadowOf(add).receiveResult(pay.getIntent(), Activity.RESULT_OK, result);
        assertEquals("Payment Successful", ShadowToast.getTextOfLatestToast());

        // A fresh WalletStatement fetches again; with a starting balance of 1200, the text must
        // read 1700.
        WalletStatement wallet = open(WalletStatement.class);
        await(() -> !wallet.swipeRefresh.isRefreshing());
        assertEquals(String.valueOf(before + 500), WalletStatement.coinsText.getText().toString());
        // Row 0 must be this credit, so the newest entry comes first, with its points and its
        // status both in green.
        assertRow(listRow(WalletStatement.walletRecyclerView, 0), "Points added", "+500", R.color.rrrrc_green_rrrrr,
                "successful", R.color.rrrrc_green_rrrrr);
    }
}

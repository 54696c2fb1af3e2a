/*
 * Adds points through the payment page. The amount, typed or picked from the quick amounts
 * (AddFundsClickListener 0-4), must lie within the stored deposit limits; PayWebView then takes
 * the payment and returns RESULT_OK with status "success" when the page reports it.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.Objects;

/**
 * The five amount views and the toolbar navigation all use AddFundsClickListener, told apart by an
 * index: 0 to 4 for the amounts and 5 for navigation. A submit reads the typed amount and the
 * stored "minAddamountPoints" and "maxAddamountPoints" values, then checks them. If they pass, it
 * opens PayWebView for a result with the stored phone number, the amount text and a
 * "clearCacheAndCookies" flag. onActivityResult reacts only to that request code.
 */
public class AddFunds extends AppCompatActivity {
    /**
     * The request code lets onActivityResult ignore results from any other launched screen.
     */
    public static final int PAYMENT_REQUEST = 1;
    public TextInputEditText amountEdit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityaddfunds);
        MaterialToolbar toolbar = findViewById(ViewIds.rrrrr_toolbar_rrrrr);
        toolbar.setTitle("Add Funds");
        toolbar.setNavigationOnClickListener(new AddFundsClickListener(this, 5));
        amountEdit = findViewById(ViewIds.rrrrr_edit_text_coins_rrrrr);
        findViewById(ViewIds.rrrrr_amount500_rrrrr).setOnClickListener(new AddFundsClickListener(this, 0));
        findViewById(ViewIds.rrrrr_amount1000_rrrrr).setOnClickListener(new AddFundsClickListener(this, 1));
        findViewById(ViewIds.rrrrr_amount2000_rrrrr).setOnClickListener(new AddFundsClickListener(this, 2));
        findViewById(ViewIds.rrrrr_amount5000_rrrrr).setOnClickListener(new AddFundsClickListener(this, 3));
        findViewById(ViewIds.rrrrr_amount10000_rrrrr).setOnClickListener(new AddFundsClickListener(this, 4));
        startService(new Intent(this, NetworkStatus.class));
    }

    /**
     * The checks run in order and the first failure stops the submit: empty or below 1, below min,
     * above max, then no network. With min "100" and max "10000", "50" shows the minimum message,
     * "20000" the maximum one, and "500" goes on.
     */
    public void md___submitCoins___md(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        String amountText = Objects.requireNonNull(amountEdit.getText()).toString().trim();
        String min = getSharedPreferences("appName", MODE_PRIVATE).getString("minAddamountPoints", null);
        String max = getSharedPreferences("appName", MODE_PRIVATE).getString("maxAddamountPoints", null);
        // An amount of "0" gets the same message as an empty one. The limit tests below are
        // strict, so an amount equal to min or max passes.
        if (TextUtils.isEmpty(amountText) || Integer.parseInt(amountText) < 1) {
            Snackbar.make(view, "Please Enter Amount", Snackbar.LENGTH_SHORT).show();
        } else if (Integer.parseInt(amountText) < Integer.parseInt(min)) {
            Snackbar.make(view, "Minimum Amount must be greater then " + min, Snackbar.LENGTH_SHORT).show();
        } else if (Integer.parseInt(amountText) > Integer.parseInt(max)) {
            Snackbar.make(view, "Maximum Amount must be less then " + max, Snackbar.LENGTH_SHORT).show();
        } else if (NetworkStatus.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, PayWebView.class);
            // The phone number comes from the stored "phoneNumber" and is null if it was never
            // stored.
            intent.putExtra("mobileNumber", getSharedPreferences("appName", MODE_PRIVATE).getString("phoneNumber", null));
            // The trimmed text is passed as typed, not the parsed number, so "0500" is sent as
            // "0500".
            intent.putExtra("amount", amountText);
            intent.putExtra("clearCacheAndCookies", "true");
            startActivityForResult(intent, PAYMENT_REQUEST);
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PayWebView has already told the user about a failed or cancelled payment.
        if (requestCode == PAYMENT_REQUEST && resultCode == RESULT_OK && data != null
                && "success".equals(data.getStringExtra("status"))) {
            // Only a toast is shown; nothing stored changes here.
            Toast.makeText(this, "Payment Successful", Toast.LENGTH_SHORT).show();
        }
    }
}

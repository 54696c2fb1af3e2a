/*
 * Withdraws points to a chosen payout method. The toolbar item shows the balance. A method row
 * selects "paytm", "phonepe", "gpay" or "bank" and opens its details screen (UPIDetails with "UPI"
 * 1-3, or AddBank). The amount is checked against the stored withdrawal limits and the balance
 * before the request goes to WithdrawPointsCallback. The list shows the withdrawals from the
 * wallet statement (WithdrawStatementCallback); WithdrawListener pads the screen and refreshes it.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.auth0.jwt.JWT;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Checks a withdrawal amount and a chosen payout method, then sends a signed, encrypted withdraw
 * request. It also loads the wallet statement when the screen opens and on refresh. method is set
 * only by md___withdrawMethod___md and checked by md___withdraw___md, so a method row must be
 * tapped before a withdrawal is sent. The withdraw request and the statement request share
 * headerMap and bodyMap, and each clears them before use. The toolbar value and the Insufficient
 * Points check both parse the string returned by the same call; that check calls it again at
 * submit time.
 */
public class Withdraw extends AppCompatActivity {
    /** Read by DialogClickListener. */
    public static int sharedState;
    public ProgressBar progressBar;
    public int availablePoints;
    public MenuItem pointsItem;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public List statementList;
    public List withdrawList;
    public TextInputEditText pointsInput;
    public MaterialTextView methodLabel;
    /** The payout method sent with the request; null until a method row is tapped. */
    public String method;
    public final HashMap headerMap = new HashMap<>();
    public final HashMap bodyMap = new HashMap<>();
    public RequestSigner algorithm;
    public PayloadCipher encryptor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitywithdraw);
        // A single WithdrawListener handles both window insets and pull to refresh.
        WithdrawListener listener = new WithdrawListener(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), listener);
        MaterialToolbar toolbar = findViewById(ViewIds.rrrrr_toolbar_rrrrr);
        toolbar.setTitle("Withdraw Funds");
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        pointsItem = toolbar.getMenu().findItem(ViewIds.rrrrr_coins_rrrrr);
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        swipeRefresh = findViewById(ViewIds.rrrrr_swipe_ref_lyt_rrrrr);
        swipeRefresh.setOnRefreshListener(listener);
        recyclerView = findViewById(ViewIds.rrrrr_recyclerView_rrrrr);
        pointsInput = findViewById(ViewIds.rrrrr_inputWithdrawPoints_rrrrr);
        methodLabel = findViewById(ViewIds.hcstringpre_select_withdraw_method_posthcstring);

        algorithm = new RequestSigner();
        encryptor = new PayloadCipher();
        startService(new Intent(this, NetworkStatus.class));

        // Integer.parseInt throws NumberFormatException on a null or non-numeric string, so such a
        // value stops onCreate here.
        availablePoints = Integer.parseInt(com.facebook.appevents.k.a(this));
        // Three spans cover the whole number: white, 1.5 times the size, and bold.
        SpannableString title = new SpannableString(String.valueOf(availablePoints));
        title.setSpan(new ForegroundColorSpan(Color.WHITE), 0, title.length(), 0);
        title.setSpan(new RelativeSizeSpan(1.5f), 0, title.length(), 0);
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
        pointsItem.setTitle(title);
        // The first statement load starts right away, with the refresh spinner on.
        loadWithdrawData(this);
    }

    /**
     * Any view other than the three UPI rows selects "bank". For example, the PhonePe row sets
     * "phonepe" and opens UPIDetails with UPI set to 2.
     */
    public void md___withdrawMethod___md(View view) {
        int id = view.getId();
        Intent intent;
        if (id == ViewIds.rrrrr_paytmUpi_rrrrr) {
            method = "paytm";
            intent = new Intent(this, UPIDetails.class).putExtra("UPI", 1);
        } else if (id == ViewIds.rrrrr_phonePeUpi_rrrrr) {
            method = "phonepe";
            intent = new Intent(this, UPIDetails.class).putExtra("UPI", 2);
        } else if (id == ViewIds.rrrrr_googlePayUpi_rrrrr) {
            method = "gpay";
            intent = new Intent(this, UPIDetails.class).putExtra("UPI", 3);
        } else {
            method = "bank";
            intent = new Intent(this, AddBank.class);
        }
        // The label shows the raw method string, for example "Withdraw Method : gpay".
        methodLabel.setText("Withdraw Method : " + method);
        // method is kept in a field, so the choice still holds while this activity lives after the
        // details screen closes.
        startActivity(intent);
    }

    public void md___withdraw___md(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Trimming means "  500 " is checked and sent as "500". A non-numeric amount makes the
        // parseInt calls below throw.
        String amount = Objects.requireNonNull(pointsInput.getText()).toString().trim();
        // If either limit is not stored, the null reaches parseInt in the checks below and throws
        // NumberFormatException.
        String min = getSharedPreferences("appName", MODE_PRIVATE).getString("minextractcoins", null);
        String max = getSharedPreferences("appName", MODE_PRIVATE).getString("maxextractcoins", null);
        // Both limits are inclusive. With min "100" and max "5000", "50" gets the minimum message,
        // "6000" gets the maximum message, and "100" and "5000" pass.
        if (TextUtils.isEmpty(amount) || Integer.parseInt(amount) < 1) {
            Snackbar.make(view, "Please Enter Points", Snackbar.LENGTH_SHORT).show();
        } else if (Integer.parseInt(amount) < Integer.parseInt(min)) {
            Snackbar.make(view, "Minimum Amount must be greater then " + min, Snackbar.LENGTH_SHORT).show();
        } else if (Integer.parseInt(amount) > Integer.parseInt(max)) {
            Snackbar.make(view, "Maximum Amount must be less then " + max, Snackbar.LENGTH_SHORT).show();
        } else if (Integer.parseInt(amount) > Integer.parseInt(com.facebook.appevents.k.a(this))) {
            Snackbar.make(view, "Insufficient Points", Snackbar.LENGTH_SHORT).show();
        } else if (method == null) {
            Snackbar.make(view, "Please Select Withdraw Method", Snackbar.LENGTH_SHORT).show();
        } else if (NetworkStatus.isNetworkAvailable(this)) {
            headerMap.clear();
            bodyMap.clear();
            headerMap.put("method", "iamprekey_withdraw_methodnames001");
            headerMap.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
            // The trimmed string is sent, not the parsed number. For example, "0500" passes the
            // checks as 500 but is sent as "0500".
            bodyMap.put("points", amount);
            bodyMap.put("method", method);
            progressBar.setVisibility(View.VISIBLE);
            String data = encryptor.encrypt(JWT.create().withHeader(headerMap).withPayload(bodyMap).sign(algorithm));
            // The amount string is also handed to WithdrawPointsCallback.
            RetrofitClient.getApiService().acknowledgeCommand(data).enqueue(new WithdrawPointsCallback(this, this, amount));
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /** Reloads the wallet statement; WithdrawStatementCallback keeps the withdrawals. */
    public final void loadWithdrawData(Withdraw withdraw) {
        // These maps are the same ones the withdraw request fills, so they are cleared before the
        // statement request is built.
        headerMap.clear();
        bodyMap.clear();
        headerMap.put("method", "iamprekey_wallet_statement_methodnames001");
        headerMap.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
        // As on the other screens, the body holds only a fixed "string" entry, and the method
        // header sets what the request does.
        bodyMap.put("string", "string");
        // The refresh spinner is used here, not progressBar.
        swipeRefresh.setRefreshing(true);
        String data = encryptor.encrypt(JWT.create().withHeader(headerMap).withPayload(bodyMap).sign(algorithm));
        RetrofitClient.getApiService().fetchWalletStatement(data).enqueue(new WithdrawStatementCallback(this, withdraw));
    }
}

/*
 * Shows the wallet statement screen: the points balance, the withdrawal limits and a
 * pull-to-refresh list of statement entries. onCreate binds the views and shows or hides the
 * withdrawal section from a saved flag. fetchStatement then builds a request map holding the saved
 * sign-in token, turns it into a string through requestWrapper and cipher, and enqueues it with
 * WalletStatementCallback. The RecyclerView, the balance texts and the statements list are static,
 * so every instance shares them and they can be reached without one. setupRecycler gives that same
 * statements list to the adapter.
 */
package com.ixtador.satta_matka.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.adapter.WalletStatementAdapter;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WalletStatement extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Cleared and refilled on each fetchStatement call, so a refresh never carries keys left over
     * from an earlier request.
     */
    public final HashMap requestParams = new HashMap<>();
    public final HashMap requestOptions = new HashMap<>();

    public static RecyclerView walletRecyclerView;
    public static MaterialTextView coinsText, minWithdrawText, withdrawOpenTimeText, withdrawCloseTimeText;
    public RelativeLayout addPointsItem, withdrawItem;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Passed to WalletStatementAdapter by reference in setupRecycler. It starts empty, so the list
     * stays blank until entries are added to it.
     */
    public static List statements = new ArrayList<>();

    /**
     * Both fields are built in onCreate before fetchStatement runs, and fetchStatement uses both,
     * so calling it any earlier would reach null fields.
     */
    public PayloadCipher cipher;
    public RequestSigner requestContext;

    public MaterialToolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitywalletstatement);
        View mainView = findViewById(ViewIds.main);

        WalletStatementRefreshListener walletStatementRefreshListener = new WalletStatementRefreshListener(this);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(mainView, walletStatementRefreshListener);

        walletRecyclerView = findViewById(ViewIds.rrrrr_recyclerViewWallet_rrrrr);
        coinsText = findViewById(ViewIds.rrrrr_coins_rrrrr);
        minWithdrawText = findViewById(ViewIds.rrrrr_minWithdCoins_rrrrr);
        // Replaced later in onCreate with the saved minimum, so this text only lasts until then.
        minWithdrawText.setText("Minimum withdrawal points");
        withdrawOpenTimeText = findViewById(ViewIds.rrrrr_withd_ot_rrrrr);
        withdrawOpenTimeText.setText("Withdraw Open time");
        withdrawCloseTimeText = findViewById(ViewIds.rrrrr_withd_ct_rrrrr);
        withdrawCloseTimeText.setText("Withdraw Close time");
        LinearLayout withdrawLayout = findViewById(ViewIds.rrrrr_add_withdraw1_rrrrr);
        swipeRefresh = findViewById(ViewIds.rrrrr_swipe_ref_lyt_rrrrr);
        addPointsItem = findViewById(ViewIds.rrrrr_addpoints_item1_rrrrr);
        withdrawItem = findViewById(ViewIds.rrrrr_withdraw_item1_rrrrr);
        toolbar = findViewById(ViewIds.rrrrr_toolbar_rrrrr);
        toolbar.setTitle("Wallet Statement");

        MaterialTextView ptsText = findViewById(ViewIds.rrrrr_ptsText_rrrrr);
        ptsText.setText("Points Available");
        TextView withdraw = findViewById(ViewIds.rrrrr_withdraw_rrrrr);
        withdraw.setText("WITHDRAW");
        TextView addFunds = findViewById(ViewIds.rrrrr_addFunds_rrrrr);
        addFunds.setText("ADD FUNDS");

        // The "transmitcoins" flag defaults to false, so with no saved value the withdrawal limits
        // and the withdraw layout stay hidden.
        if (getSharedPreferences("appName", Context.MODE_PRIVATE).getBoolean("transmitcoins", false)) {
            minWithdrawText.setVisibility(View.VISIBLE);
            withdrawOpenTimeText.setVisibility(View.VISIBLE);
            withdrawCloseTimeText.setVisibility(View.VISIBLE);
            withdrawLayout.setVisibility(View.VISIBLE);
        } else {
            minWithdrawText.setVisibility(View.GONE);
            withdrawOpenTimeText.setVisibility(View.GONE);
            withdrawCloseTimeText.setVisibility(View.GONE);
            withdrawLayout.setVisibility(View.GONE);
        }

        String minextractcoins = getSharedPreferences("appName", Context.MODE_PRIVATE)
                .getString("minextractcoins", null);
        // For example, a saved "500" gives "Minimum withdrawal points are 500.", while a missing
        // key puts the default null into the text as "null".
        minWithdrawText.setText("Minimum withdrawal points are " + minextractcoins + ".");

        requestContext = new RequestSigner();
        cipher = new PayloadCipher();
        // The fetch is sent before the adapter is attached. Its reply arrives asynchronously on
        // WalletStatementCallback after onCreate has returned.
        fetchStatement(this);
        updateCoinsDisplay();
        setupRecycler();

        // The integer tells the three sources apart within one listener class: 0 is the add-points
        // item, 1 the withdraw item and 2 the toolbar navigation.
        addPointsItem.setOnClickListener(new WalletStatementClickListener(this, 0));
        withdrawItem.setOnClickListener(new WalletStatementClickListener(this, 1));
        toolbar.setNavigationOnClickListener(new WalletStatementClickListener(this, 2));
        swipeRefresh.setOnRefreshListener(new WalletStatementRefreshListener(this));
    }

    public final void setupRecycler() {
        // A LinearLayoutManager is vertical by default, so the entries stack from top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        walletRecyclerView.setLayoutManager(layoutManager);
        WalletStatementAdapter adapter = new WalletStatementAdapter(this, statements);
        walletRecyclerView.setAdapter(adapter);

    }

    public final void updateCoinsDisplay() {
        // Rewrites the minimum line that onCreate already set, this time reading "minextractcoins"
        // through the object from k.b instead of getSharedPreferences.
        coinsText.setText(com.facebook.appevents.k.a(this));
        minWithdrawText.setText("Minimum withdrawal points are " + com.facebook.appevents.k.b(this)
                .getString("minextractcoins", null) + ".");
    }

    public final void fetchStatement(WalletStatement statement) {
        requestParams.clear();
        requestOptions.clear();
        requestParams.put("owner", "Kalyan Matka");
        requestParams.put("method", "iamprekey_wallet_statement_methodnames001");
        // A missing "SignInToken" puts a null value into the map, which HashMap accepts.
        requestParams.put("token", getSharedPreferences("appName", Context.MODE_PRIVATE)
                .getString("SignInToken", null));
        requestOptions.put("string", "string");

        // Nothing in this method turns the spinner off again, so it keeps showing until something
        // later calls setRefreshing(false).
        swipeRefresh.setRefreshing(true);

        com.auth0.jwt.JWTCreator.Builder requestWrapper = com.auth0.jwt.JWT.create();
        requestWrapper.withHeader(requestParams);
        requestWrapper.withPayload(requestOptions);
        // The map is serialized by requestWrapper against requestContext and then passed through
        // cipher.encrypt. Only that second string is sent.
        String encryptedRequest = requestWrapper.sign(requestContext);
        String encryptedRequestt = cipher.encrypt(encryptedRequest);

        // enqueue returns at once. The statement argument, which onCreate passes as this activity,
        // travels to the callback alongside the activity.
        RetrofitClient.getApiService().fetchWalletStatement(encryptedRequestt)
                .enqueue(new WalletStatementCallback(this, statement));

    }

}

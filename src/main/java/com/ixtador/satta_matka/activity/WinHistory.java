/*
 * Bid or win history of one game family, picked by the int extra "History": 100 main bid history,
 * 200 main win history, 300 starline win history, 400 starline bid history, 500 gali disawar bid
 * history, 600 gali disawar win history. The From and To labels open date pickers
 * (WinHistoryDateListener); the list loads for today on open and again for the chosen range on
 * pull to refresh (WinHistoryRefreshListener). Bid history is fetched with the fetch*WinBids calls,
 * win history with the get*WinBids calls.
 */
package com.ixtador.satta_matka.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.auth0.jwt.JWT;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.connectivity.ApiService;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Shows a history list for a date range. refreshMode picks one of three load methods, and each of
 * those picks a bid or a win endpoint. The range is held twice, in fromCalendar/toCalendar for the
 * pickers and in fromDate/toDate, and both start at the time the activity is created. Every load
 * method builds its request through request(). request() owns the shared requestParams and
 * requestFields maps, the refresh spinner and the offline check, and it returns null to tell the
 * caller to stop. Each callback receives the activity twice.
 */
public class WinHistory extends AppCompatActivity {
    public MaterialToolbar toolbar;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView fromDateText, toDateText;
    public final Calendar fromCalendar = Calendar.getInstance();
    public final Calendar toCalendar = Calendar.getInstance();
    public Date fromDate, toDate;
    // Labels and request fields share one format, yyyy-MM-dd.
    public final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public int refreshMode;
    public List mainGameItems, starlineItems, galiDisawarItems;
    public final HashMap requestParams = new HashMap<>();
    public final HashMap requestFields = new HashMap<>();
    public RequestSigner requestSigner;
    public PayloadCipher payloadEncoder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitywinhistory);
        // One listener instance handles window insets and pull to refresh, and onCreate also calls
        // it directly at its end.
        WinHistoryRefreshListener refreshListener = new WinHistoryRefreshListener(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), refreshListener);
        // A missing extra gives 0.
        refreshMode = getIntent().getIntExtra("History", 0);
        toolbar = findViewById(ViewIds.rrrrr_toolbar_rrrrr);
        // 100, 400 and 500 are bid histories; 200, 300 and 600 win histories.
        toolbar.setTitle(refreshMode == 100 || refreshMode == 400 || refreshMode == 500 ? "Bid History" : "Win History");
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        recyclerView = findViewById(ViewIds.rrrrr_recyclerView_rrrrr);
        swipeRefresh = findViewById(ViewIds.rrrrr_swipe_ref_lyt_rrrrr);
        swipeRefresh.setOnRefreshListener(refreshListener);
        fromDateText = findViewById(ViewIds.rrrrr_fromDate_rrrrr);
        toDateText = findViewById(ViewIds.rrrrr_toDate_rrrrr);
        // Both calendars are created with the activity, so the first range runs from today to
        // today.
        fromDate = fromCalendar.getTime();
        toDate = toCalendar.getTime();
        fromDateText.setText(dateFormat.format(fromDate));
        toDateText.setText(dateFormat.format(toDate));
        // request() signs and encrypts with these, so they must exist before the first refresh at
        // the end of onCreate.
        requestSigner = new RequestSigner();
        payloadEncoder = new PayloadCipher();
        startService(new Intent(this, NetworkStatus.class));
        // Setting the refresh listener does not start a load, so the first load is triggered here
        // by hand.
        refreshListener.onRefresh();
    }

    /**
     * The picker opens on the current From date. This handler passes 1 to WinHistoryDateListener
     * and the To handler passes 0; that flag is the only difference between the two listeners.
     */
    public void md___fromDate___md(View view) {
        new DatePickerDialog(this, new WinHistoryDateListener(this, 1), fromCalendar.get(Calendar.YEAR),
                fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void md___toDate___md(View view) {
        new DatePickerDialog(this, new WinHistoryDateListener(this, 0), toCalendar.get(Calendar.YEAR),
                toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    // Main game: 100 bid history, 200 win history.
    public void loadWinHistory(WinHistory winHistory, Date from, Date to) {
        // Only 100 selects the bid endpoint. Every other refreshMode that reaches this method uses
        // the main win-history method and getMainGameWinBids.
        boolean bids = refreshMode == 100;
        String data = request(winHistory, bids ? "iamprekey_main_bid_history_methodnames001"
                : "iamprekey_main_win_history_methodnames001", from, to);
        // A null means the device was offline. request() has already shown the toast and stopped
        // the spinner.
        if (data != null) {
            ApiService api = RetrofitClient.getApiService();
            (bids ? api.fetchMainGameWinBids(data) : api.getMainGameWinBids(data))
                    .enqueue(new WinHistoryMainGameCallback(winHistory, winHistory));
        }
    }

    // Starline: 400 bid history, 300 win history.
    public void loadWinHistoryAlt(WinHistory winHistory, Date from, Date to) {
        // Only 400 selects starline bids. Any other value uses the starline win-history method.
        boolean bids = refreshMode == 400;
        String data = request(winHistory, bids ? "iamprekey_starline_bid_history_methodnames001"
                : "iamprekey_starline_win_history_methodnames001", from, to);
        if (data != null) {
            ApiService api = RetrofitClient.getApiService();
            (bids ? api.fetchStarlineWinBids(data) : api.getStarlineWinBids(data))
                    .enqueue(new WinHistoryStarlineCallback(winHistory, winHistory));
        }
    }

    // Gali disawar: 500 bid history, 600 win history.
    public void loadGaliDisawarWinHistory(WinHistory winHistory, Date from, Date to) {
        // Only 500 selects gali disawar bids. Any other value uses the gali disawar win-history
        // method.
        boolean bids = refreshMode == 500;
        String data = request(winHistory, bids ? "iamprekey_gali_disawar_bid_history_methodnames001"
                : "iamprekey_gali_disawar_win_history_methodnames001", from, to);
        if (data != null) {
            ApiService api = RetrofitClient.getApiService();
            (bids ? api.fetchGaliDisawarWinBids(data) : api.getGaliDisawarWinBids(data))
                    .enqueue(new WinHistoryGaliDisawarCallback(winHistory, winHistory));
        }
    }

    // The encrypted request for the range, with the spinner on; null (spinner off) when offline.
    public final String request(WinHistory winHistory, String method, Date from, Date to) {
        // Connectivity is checked first, so when offline the shared maps stay untouched and the
        // spinner is switched off.
        if (!NetworkStatus.isNetworkAvailable(winHistory)) {
            Toast.makeText(winHistory, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            swipeRefresh.setRefreshing(false);
            return null;
        }
        // The maps are shared by all three load methods, so they are cleared and rebuilt for every
        // call.
        requestParams.clear();
        requestFields.clear();
        requestParams.put("method", method);
        requestParams.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
        // Both ends are sent as whole days in yyyy-MM-dd, so the time of day held in from and to
        // is dropped.
        requestFields.put("from_date", dateFormat.format(from));
        requestFields.put("to_date", dateFormat.format(to));
        swipeRefresh.setRefreshing(true);
        // The method and token go in the JWT header and the date range in its payload. The signed
        // token is then encrypted into the string returned to the load method.
        return payloadEncoder.encrypt(JWT.create().withHeader(requestParams).withPayload(requestFields).sign(requestSigner));
    }
}

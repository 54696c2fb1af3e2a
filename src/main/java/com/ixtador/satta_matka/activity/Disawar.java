/*
 * Shows the Gali Disawar rates screen. onCreate binds the digit labels, the history and chart
 * buttons and a vertical list backed by the static rateList, then requests the rates once.
 * fetchGaliDisawarRates fills the shared request maps with owner, method and the stored
 * SignInToken, builds a string through a fresh tokenBuilder and payloadCipher, and enqueues
 * fetchGaliDisawarGames with a DisawarRatesCallback. The views and lists marked static are shared by
 * every instance and point at the most recently created screen.
 */
package com.ixtador.satta_matka.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.adapter.GameListAdapter;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Gali Disawar game page — rates list காட்டி, bid / win history, chart navigate செய்யும் main shell.
 */
public class Disawar extends AppCompatActivity {

    public static String pageTitle = "";
    public static MaterialTextView leftDigitView;
    public static MaterialTextView rightDigitView;
    public static MaterialTextView jodiDigitView;
    public static Vibrator vibrator;
    public MaterialButton bidHistoryButton, winHistoryButton,chartButton;
    public static RecyclerView ratesRecycler;
    /**
     * Replaced by a new empty list in every onCreate.
     */
    public static List dataList;
    /**
     * Created once for the process and never cleared in this class, so rows from an earlier screen
     * are still shown until new data replaces them.
     */
    public static List rateList=new ArrayList<>();
    public MaterialToolbar toolbar;
    public SwipeRefreshLayout swipeRefresh;
    public final HashMap requestParams = new HashMap<>();
    public final HashMap requestHeaders = new HashMap<>();
    public RequestSigner requestBuilder;
    public PayloadCipher payloadCipher;
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitydisawarhome);
        dataList = new ArrayList<>();
        ratesRecycler = findViewById(ViewIds.rrrrr_recy_s_l_rrrrr);
        leftDigitView = findViewById(ViewIds.rrrrr_left_d_v_rrrrr);
        rightDigitView = findViewById(ViewIds.rrrrr_right_d_v_rrrrr);
        jodiDigitView = findViewById(ViewIds.rrrrr_jodi_d_v_rrrrr);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        bidHistoryButton = findViewById(ViewIds.rrrrr_bHisBtn_rrrrr);
        bidHistoryButton.setText("Bid History");
        winHistoryButton = findViewById(ViewIds.rrrrr_wHisBtn_rrrrr);
        winHistoryButton.setText("Win History");
        chartButton = findViewById(ViewIds.rrrrr_chartTableBtn_rrrrr);
        swipeRefresh = findViewById(ViewIds.rrrrr_swipe_ref_lyt_rrrrr);
        toolbar = findViewById(ViewIds.rrrrr_tool_bar_rrrrr);
        toolbar.setTitle("Gali Disawar");
        ((MaterialTextView)findViewById(ViewIds.rrrrr_topText_rrrrr)).setText("GALI DISAWAR RATES");
        ((MaterialTextView)findViewById(ViewIds.rrrrr_leftD_rrrrr)).setText("Left Digit");
        ((MaterialTextView)findViewById(ViewIds.rrrrr_right_d_rrrrr)).setText("Right Digit");
        bidHistoryButton.setText("Bid History");
        winHistoryButton.setText("Win History");
        chartButton.setText("Chart");
        ((MaterialTextView)findViewById(ViewIds.rrrrr_jodi_d_rrrrr)).setText("Jodi Digit");
        // The insets listener is set on the root view with id main, unlike Dashboard, which sets
        // it on its drawer.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main),new SystemBarsInsetsListener());
        requestBuilder = new RequestSigner();
        payloadCipher = new PayloadCipher();
        // The adapter wraps the shared rateList itself, so later changes to that list reach this
        // adapter.
        final GameListAdapter[] gameAdapter = {new GameListAdapter(this, rateList, new ContextHolder(this))};
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ratesRecycler.setLayoutManager(layoutManager);
        ratesRecycler.setAdapter(gameAdapter[0]);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));

        // Each button gets this twice, as context and as the Disawar; modes 0, 1 and 2 go to the
        // bid, win and chart buttons.
        bidHistoryButton.setOnClickListener(new DisawarChartClickListener(this, this, 0));
        winHistoryButton.setOnClickListener(new DisawarChartClickListener(this, this, 1));
        chartButton.setOnClickListener(new DisawarChartClickListener(this, this, 2));
        swipeRefresh.setOnRefreshListener(new DisawarRefreshListener(this));
        // Requested immediately, with no network check like the one Dashboard performs.
        fetchGaliDisawarRates(this);
        startService(new Intent(this, NetworkStatus.class));
    }
    /**
     * The Disawar argument is passed on to DisawarRatesCallback next to this. onCreate passes this
     * for it, so both are the same object there.
     */
    public final void fetchGaliDisawarRates(Disawar disawar){
        requestParams.clear();
        requestHeaders.clear();
        requestParams.put("owner", "Kalyan Matka");
        requestParams.put("method", "iamprekey_gali_disawar_game_methodnames001");
        // If no SignInToken is stored, null is sent as the token value.
        requestParams.put("token",this.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken",null));
        requestHeaders.put("string","string");
        com.auth0.jwt.JWTCreator.Builder tokenBuilder = com.auth0.jwt.JWT.create();
        tokenBuilder.withHeader(requestParams);
        tokenBuilder.withPayload(requestHeaders);
        String signedToken = tokenBuilder.sign(requestBuilder);
        String json = payloadCipher.encrypt(signedToken);
        // Nothing in this class turns the spinner off again.
        swipeRefresh.setRefreshing(true);
        RetrofitClient.getApiService().fetchGaliDisawarGames(json).enqueue(new DisawarRatesCallback(this,disawar));
    }
}

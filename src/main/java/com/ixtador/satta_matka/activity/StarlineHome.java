/*
 * Shows the Starline rates screen. onCreate binds the rate labels, the game list, the history
 * buttons and pull-to-refresh. fetchRates then sends one request for the games, and
 * setupRecyclerView attaches an adapter over the static rateItems list. Several views and lists
 * are static, so every instance shares them and each onCreate overwrites them. Pull-to-refresh,
 * window insets and the adapter all report to StarlineHomeListener, and the reply goes to
 * StarlineHomeCallback.
 */
package com.ixtador.satta_matka.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.adapter.StarlineGameAdapter;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class StarlineHome extends AppCompatActivity {
    public LinearLayout bidHistoryButton, winHistoryButton, chartTableButton;
    /**
     * Replaced with an empty list on every onCreate, unlike rateItems, which is created once when
     * the class loads and kept across activity instances.
     */
    public static List<com.ixtador.satta_matka.model.StarlineModel.Data.StarlineRates> rateList;
    public static RecyclerView recyclerView;
    /**
     * Reused for every request; fetchRates clears both maps first so a refresh never carries
     * entries left from an earlier call.
     */
    public final HashMap params = new HashMap();
    public final HashMap headers = new HashMap();
    /**
     * Both of these are assigned in onCreate before fetchRates runs, and fetchRates uses them to
     * produce the string passed to fetchStarlineGames.
     */
    public PayloadCipher requestEncoder;
    public RequestSigner requestHelper;
    public SwipeRefreshLayout swipeRefreshLayout;
    public MaterialToolbar toolbar;
    public static Vibrator vibrator;
    public static MaterialTextView singleDigitValue, singlePanaValue, doublePanaValue, triplePanaValue;
    public static String pendingText = "";
    public static List rateItems = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitystarlinehome);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), new StarlineHomeListener(this));
        rateList = new ArrayList<>();
        recyclerView = findViewById(ViewIds.rrrrr_recy_s_l_rrrrr);
        singleDigitValue = findViewById(ViewIds.rrrrr_single_d_v_rrrrr);
        singlePanaValue = findViewById(ViewIds.rrrrr_single_p_v_rrrrr);
        doublePanaValue = findViewById(ViewIds.rrrrr_double_p_v_rrrrr);
        triplePanaValue = findViewById(ViewIds.rrrrr_triple_p_v_rrrrr);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        bidHistoryButton = findViewById(ViewIds.rrrrr_bHisBtn_rrrrr);
        winHistoryButton = findViewById(ViewIds.rrrrr_wHisBtn_rrrrr);
        chartTableButton = findViewById(ViewIds.rrrrr_chartTableBtn_rrrrr);
        toolbar = findViewById(ViewIds.rrrrr_toolbar_rrrrr);
        toolbar.setTitle("Starline");
        swipeRefreshLayout = findViewById(ViewIds.rrrrr_swipe_ref_lyt_rrrrr);
        MaterialTextView singleDigit = findViewById(ViewIds.rrrrr_singleD_rrrrr);
        MaterialTextView singlePana = findViewById(ViewIds.rrrrr_single_p_rrrrr);
        MaterialTextView doublePana = findViewById(ViewIds.rrrrr_doP_rrrrr);
        MaterialTextView triplePana = findViewById(ViewIds.rrrrr_TriplePana_rrrrr);
        MaterialTextView title = findViewById(ViewIds.rrrrr_topText_rrrrr);
        singleDigit.setText("Single Digit");
        singlePana.setText("Single Pana");
        doublePana.setText("Double Pana");
        triplePana.setText("Triple Pana");
        title.setText("Starline Rates");

        // These two must be assigned before the fetchRates call below, which calls into both;
        // moving that call above them would hit null fields.
        requestHelper = new RequestSigner();
        requestEncoder = new PayloadCipher();
        fetchRates(this);
        setupRecyclerView();
        // Each control gets the same listener class with its own index from 0 to 3, so one class
        // can tell the four sources apart.
        bidHistoryButton.setOnClickListener(new StarlineHomeClickListener(this, 0));
        winHistoryButton.setOnClickListener(new StarlineHomeClickListener(this, 1));
        chartTableButton.setOnClickListener(new StarlineHomeClickListener(this, 2));
        toolbar.setNavigationOnClickListener(new StarlineHomeClickListener(this, 3));
        // The same listener class also serves for window insets and for the adapter, so it handles
        // all three roles.
        swipeRefreshLayout.setOnRefreshListener(new StarlineHomeListener(this));
    }

    public final void setupRecyclerView() {
        // Built over the static rateItems list, which is never cleared here, so it may still hold
        // items from an earlier instance when the screen opens.
        StarlineGameAdapter starlineGameAdapter = new StarlineGameAdapter(this, rateItems, new StarlineHomeListener(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(starlineGameAdapter);
    }

    public final void fetchRates(StarlineHome obj) {
        params.clear();
        headers.clear();
        params.put("owner", "Example Owner");
        params.put("method", "iamprekey_starline_game_methodnames001");
        // The token is read from private preferences; if SignInToken was never saved, the value
        // put is null.
        params.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
        headers.put("string", "string");
        // The refresh indicator is shown on every request, including the first load from onCreate,
        // not only when the user pulls.
        swipeRefreshLayout.setRefreshing(true);
        // Builds the request payload from the params and headers, then encodes it
        com.auth0.jwt.JWTCreator.Builder payloadBuilder = com.auth0.jwt.JWT.create();
        payloadBuilder.withHeader(params);
        payloadBuilder.withPayload(headers);
        String encodedData = payloadBuilder.sign(requestHelper);
        String encryptedData = requestEncoder.encrypt(encodedData);
        Call call = RetrofitClient.getApiService().fetchStarlineGames(encryptedData);
        // The callback gets both this activity and the passed obj; when called from onCreate they
        // are the same instance.
        Callback callback = new StarlineHomeCallback(this, obj);
        // enqueue runs the call asynchronously, so fetchRates returns before any rates arrive.
        call.enqueue(callback);
    }
}

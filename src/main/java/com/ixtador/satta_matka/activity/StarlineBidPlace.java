/*
 * Collects starline bids for one game ("games") and one bid type ("game_name" 8-11: single digit,
 * single, double and triple panna) before placing them together. Each bid is checked against the
 * stored minimum and maximum bid points and the balance, and listed by BidListAdapter (mode 1)
 * with "Total Points : n" below. The toolbar title is the balance minus the pending points.
 * Proceed shows BidConfirmDialog, whose confirm places the bids (BidConfirmClickListener,
 * StarlineBidCallback).
 */
package com.ixtador.satta_matka.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.adapter.BidListAdapter;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.model.StarlineBid;
import com.ixtador.satta_matka.utilities.common.BidConfirmDialog;
import com.ixtador.satta_matka.utilities.common.BidScreenHost;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Its public fields are also written by StarlineBidCallback, which after a placed round empties
 * bidItems, refreshes bidAdapter, hides placeButton and keeps its dialog in dialog.
 */
public class StarlineBidPlace extends AppCompatActivity {
    /**
     * Indexed by bidType - 8, so type 8 sends "single_digit" and 11 sends "triple_panna"; a
     * bidType outside 8 to 11 throws ArrayIndexOutOfBoundsException when the screen is built.
     */
    public static final String[] GAME_TYPES = {"single_digit", "single_panna", "double_panna", "triple_panna"};
    /**
     * Screen headings, in the same order as GAME_TYPES.
     */
    public static final String[] GAME_NAMES = {"Single Digit", "Single Panna", "Double Panna", "Triple Panna"};
    public static final int DEFAULT_CODE = 0;
    public MaterialToolbar toolbar;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Raw list of StarlineBid rows shared with bidAdapter, so each change here needs a matching
     * notify call; an empty list marks the start of a new round in md___addBid___md.
     */
    public final ArrayList bidItems = new ArrayList<>();
    public BidListAdapter bidAdapter;
    // Total and proceed button; hidden while no bid is pending.
    public View placeButton;
    public TextView totalPointsView;
    /**
     * totalPoints sums the pending bids and initialTotal is the balance when the round began; the
     * title shows their difference.
     */
    public int totalPoints, initialTotal;
    public AlertDialog dialog;
    public final HashMap requestParams = new HashMap<>();
    public final HashMap requestFields = new HashMap<>();
    public RequestSigner requestSigner;
    public PayloadCipher payloadEncoder;
    public int bidType;
    public String gameId;
    public TextInputEditText digitInput, pointsInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitystarlinebidplace);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), new StatusBarInsetsListener(this));
        gameId = getIntent().getStringExtra("games");
        // Defaults to 8, the single-digit layout, when the extra is absent.
        bidType = getIntent().getIntExtra("game_name", 8);
        toolbar = findViewById(ViewIds.rrrrr_toolbar_rrrrr);
        // Same listener class as the proceed button below, told apart by the second argument, 1
        // here and 0 there.
        toolbar.setNavigationOnClickListener(new BidPlaceClickListener(this, 1));
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        ((TextView) findViewById(ViewIds.rrrrr_mtv_activity_rrrrr)).setText(GAME_NAMES[bidType - 8]);
        digitInput = findViewById(ViewIds.rrrrr_input_d_rrrrr);
        // A single digit takes one character, a panna three.
        digitInput.setHint(bidType == 8 ? "Enter Digit" : "Enter Panna");
        // The filter only caps the length; md___addBid___md still rejects shorter entries, such as
        // a two-character panna.
        digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(bidType == 8 ? 1 : 3)});
        pointsInput = findViewById(ViewIds.rrrrr_inputCoins_rrrrr);
        placeButton = findViewById(ViewIds.rrrrr_ll_bid_bottom_rrrrr);
        totalPointsView = findViewById(ViewIds.rrrrr_mtv_total_coins_rrrrr);
        findViewById(ViewIds.rrrrr_btn_proceed_rrrrr).setOnClickListener(new BidPlaceClickListener(this, 0));
        recyclerView = findViewById(ViewIds.rrrrr_recyclerView_rrrrr);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bidAdapter = new BidListAdapter(this, bidItems, new StatusBarInsetsListener(this));
        recyclerView.setAdapter(bidAdapter);
        requestSigner = new RequestSigner();
        payloadEncoder = new PayloadCipher();
        // Started on each creation; if the service is already running, Android delivers another
        // start to the same instance rather than creating a second one.
        startService(new Intent(this, NetworkStatus.class));
        // Parsed with Integer.parseInt, so a stored value that is not a whole number makes
        // onCreate throw; with no bids yet the title shows this value unchanged.
        initialTotal = Integer.parseInt(com.facebook.appevents.k.a(this));
        updateTotal(initialTotal);
    }

    /**
     * Hides the keyboard first, then appends one bid only if both the length check and
     * BidPlace.pointsError pass; on a rejection the inputs keep their text.
     */
    public void md___addBid___md(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Checked before validation, so pointsError sees the freshly read balance and a zero
        // running total.
        if (bidItems.isEmpty()) {
            // A new round starts from the stored balance (lowered by StarlineBidCallback after placing).
            initialTotal = Integer.parseInt(com.facebook.appevents.k.a(this));
            totalPoints = 0;
        }
        String digit = Objects.requireNonNull(digitInput.getText()).toString().trim();
        String pointsText = Objects.requireNonNull(pointsInput.getText()).toString().trim();
        String pointsError;
        // A single digit needs exactly 1 character and a panna exactly 3, the same lengths the
        // input filter allows.
        if (digit.length() != (bidType == 8 ? 1 : 3)) {
            Snackbar.make(view, bidType == 8 ? "Please Enter Valid Digit" : "Please Enter Valid Panna", Snackbar.LENGTH_SHORT).show();
        } else if ((pointsError = BidPlace.pointsError(this, pointsText, totalPoints, initialTotal)) != null) {
            Snackbar.make(view, pointsError, Snackbar.LENGTH_SHORT).show();
        } else {
            int points = Integer.parseInt(pointsText);
            // A single digit goes in the digit slot with an empty panna slot, and a panna the
            // other way round. Points are re-stringified from the parsed int, so "050" is stored
            // as "50".
            bidItems.add(new StarlineBid(gameId, GAME_TYPES[bidType - 8], bidType == 8 ? digit : "",
                    bidType == 8 ? "" : digit, String.valueOf(points)));
            // Only the appended last row, at index size - 1, is bound.
            bidAdapter.notifyItemInserted(bidItems.size() - 1);
            totalPoints += points;
            totalPointsView.setText("Total Points : " + totalPoints);
            placeButton.setVisibility(View.VISIBLE);
            // Example: with a balance of 1000, bids of 100 then 50 give totalPoints 100 then 150
            // and titles 900 then 850.
            updateTotal(initialTotal - totalPoints);
            // Inputs are cleared only after a bid is accepted.
            digitInput.setText("");
            pointsInput.setText("");
        }
    }

    public void md___proceed___md(View view) {
        // Gson turns bidItems as they stand now into a JSON string, which the sheet receives in
        // place of the list itself.
        BidConfirmDialog confirmDialog = new BidConfirmDialog(new BidScreenHost(this, 1, new Gson().toJson(bidItems)));
        confirmDialog.show(getSupportFragmentManager(), "bottomSheet");
        // Applied after show(); the sheet then ignores back presses and taps outside it.
        confirmDialog.setCancelable(false);
    }

    // The title holds the balance left after the pending bids, as a plain number.
    public final void updateTotal(int remaining) {
        // Called with initialTotal in onCreate and with initialTotal - totalPoints after each
        // accepted bid.
        toolbar.setTitle(String.valueOf(remaining));
    }
}

/*
 * Collects main-game bids for one game ("games") and one bid type ("game_name" 1-7: single digit,
 * jodi, single, double and triple panna, half and full sangam) before placing them together. The
 * session radio (open or close) applies to the types that have one; with "open" false the open
 * session is closed and only close can be chosen. Each bid is checked against the stored minimum
 * and maximum bid points and the balance, and listed by PlayingAdapter with "Total Points : n"
 * below. The toolbar title is the balance minus the pending points. Proceed shows
 * BidConfirmDialog, whose confirm places the bids (BidConfirmClickListener, BidPlaceBidCallback).
 */
package com.ixtador.satta_matka.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.ixtador.satta_matka.adapter.PlayingAdapter;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.model.MainGame;
import com.ixtador.satta_matka.utilities.common.BidConfirmDialog;
import com.ixtador.satta_matka.utilities.common.BidScreenHost;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class BidPlace extends AppCompatActivity {
    public static final String[] GAME_TYPES = {"single_digit", "jodi_digit", "single_panna", "double_panna",
            "triple_panna", "half_sangam", "full_sangam"};
    public static final String[] GAME_NAMES = {"Single Digit", "Jodi Digit", "Single Panna", "Double Panna",
            "Triple Panna", "Half Sangam", "Full Sangam"};
    public MaterialToolbar toolbar;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public final ArrayList bidList = new ArrayList<>();
    public PlayingAdapter bidAdapter;
    // Total and proceed button; hidden while no bid is pending.
    public View bidLayout;
    public TextView totalPointsView;
    public int totalPoints, initialTotal;
    public AlertDialog completedDialog;
    public final HashMap requestParams = new HashMap<>();
    public final HashMap requestFields = new HashMap<>();
    public RequestSigner requestSigner;
    public PayloadCipher payloadEncoder;
    public int bidType;
    public String gameId;
    public RadioGroup radioGroup;
    public RadioButton openButton, closeButton;
    public TextInputEditText firstInput, secondInput, pointsInput;
    public int firstLength, secondLength;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitybidplace);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), new BidPlaceInsetsListener(this));
        gameId = getIntent().getStringExtra("games");
        bidType = getIntent().getIntExtra("game_name", 1);
        toolbar = findViewById(ViewIds.rrrrr_toolbar_rrrrr);
        toolbar.setNavigationOnClickListener(new BidPlaceClickListener2(this, 1));
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        ((TextView) findViewById(ViewIds.rrrrr_mtv_activity_rrrrr)).setText(GAME_NAMES[bidType - 1]);
        radioGroup = findViewById(ViewIds.rrrrr_radioGroup_rrrrr);
        openButton = findViewById(ViewIds.rrrrr_open_rrrrr);
        closeButton = findViewById(ViewIds.rrrrr_close_rrrrr);
        firstInput = findViewById(ViewIds.rrrrr_input_d_rrrrr);
        secondInput = findViewById(ViewIds.rrrrr_inputCD_rrrrr);
        pointsInput = findViewById(ViewIds.rrrrr_inputCoins_rrrrr);
        bidLayout = findViewById(ViewIds.rrrrr_ll_bid_bottom_rrrrr);
        totalPointsView = findViewById(ViewIds.rrrrr_mtv_total_coins_rrrrr);
        findViewById(ViewIds.rrrrr_btn_proceed_rrrrr).setOnClickListener(new BidPlaceClickListener2(this, 0));
        // Jodi and full sangam take both sessions' numbers, so they have no session to choose.
        radioGroup.setVisibility(bidType == 2 || bidType == 7 ? View.GONE : View.VISIBLE);
        if (!getIntent().getBooleanExtra("open", false)) {
            closeButton.setChecked(true);
            openButton.setEnabled(false);
        }
        radioGroup.setOnCheckedChangeListener(new BidPlaceCheckedListener(this));
        refreshBidFields();
        recyclerView = findViewById(ViewIds.rrrrr_recyclerView_rrrrr);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bidAdapter = new PlayingAdapter(bidList, new BidPlaceInsetsListener(this));
        recyclerView.setAdapter(bidAdapter);
        requestSigner = new RequestSigner();
        payloadEncoder = new PayloadCipher();
        startService(new Intent(this, NetworkStatus.class));
        initialTotal = Integer.parseInt(com.facebook.appevents.k.a(this));
        updateTotal(initialTotal);
    }

    // Sets the inputs for the bid type and, for half sangam, the session: digits take one
    // character, a jodi two, a panna three.
    public final void refreshBidFields() {
        boolean open = openButton.isChecked();
        String firstHint, secondHint = null;
        switch (bidType) {
            case 1 -> firstHint = "Enter Digit";
            case 2 -> firstHint = "Enter Jodi Digit";
            case 6 -> {
                firstHint = open ? "Enter Open Digit" : "Enter Open Panna";
                secondHint = open ? "Enter Close Panna" : "Enter Close Digit";
            }
            case 7 -> {
                firstHint = "Enter Open Panna";
                secondHint = "Enter Close Panna";
            }
            default -> firstHint = "Enter Panna";
        }
        firstLength = bidType == 1 || bidType == 6 && open ? 1 : bidType == 2 ? 2 : 3;
        secondLength = secondHint == null ? 0 : bidType == 6 && !open ? 1 : 3;
        firstInput.setHint(firstHint);
        firstInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(firstLength)});
        firstInput.setText("");
        secondInput.setVisibility(secondHint == null ? View.GONE : View.VISIBLE);
        secondInput.setHint(secondHint);
        secondInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Math.max(secondLength, 1))});
        secondInput.setText("");
    }

    public void md___addBid___md(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        if (bidList.isEmpty()) {
            // A new round starts from the stored balance (lowered by a bid callback after placing).
            initialTotal = Integer.parseInt(com.facebook.appevents.k.a(this));
            totalPoints = 0;
        }
        String first = Objects.requireNonNull(firstInput.getText()).toString().trim();
        String second = Objects.requireNonNull(secondInput.getText()).toString().trim();
        String pointsText = Objects.requireNonNull(pointsInput.getText()).toString().trim();
        String pointsError;
        if (first.length() != firstLength || second.length() != secondLength) {
            Snackbar.make(view, "Please Enter Valid Numbers", Snackbar.LENGTH_SHORT).show();
        } else if ((pointsError = BidPlace.pointsError(this, pointsText, totalPoints, initialTotal)) != null) {
            Snackbar.make(view, pointsError, Snackbar.LENGTH_SHORT).show();
        } else {
            int points = Integer.parseInt(pointsText);
            boolean open = openButton.isChecked();
            String openDigit = "", closeDigit = "", openPanna = "", closePanna = "";
            switch (bidType) {
                case 1 -> {
                    if (open) openDigit = first; else closeDigit = first;
                }
                case 2 -> {
                    openDigit = first.substring(0, 1);
                    closeDigit = first.substring(1);
                }
                case 6 -> {
                    if (open) {
                        openDigit = first;
                        closePanna = second;
                    } else {
                        openPanna = first;
                        closeDigit = second;
                    }
                }
                case 7 -> {
                    openPanna = first;
                    closePanna = second;
                }
                default -> {
                    if (open) openPanna = first; else closePanna = first;
                }
            }
            bidList.add(new MainGame(gameId, GAME_TYPES[bidType - 1], open ? "open" : "close", openDigit, closeDigit,
                    openPanna, closePanna, String.valueOf(points)));
            bidAdapter.notifyItemInserted(bidList.size() - 1);
            totalPoints += points;
            totalPointsView.setText("Total Points : " + totalPoints);
            bidLayout.setVisibility(View.VISIBLE);
            updateTotal(initialTotal - totalPoints);
            firstInput.setText("");
            secondInput.setText("");
            pointsInput.setText("");
        }
    }

    // The first failing check of a bid's points, shared by the three bid screens: entered, within
    // the stored bid limits, and within the balance left after the pending bids; null when none.
    public static String pointsError(Context context, String pointsText, int pending, int balance) {
        String min = context.getSharedPreferences("appName", MODE_PRIVATE).getString("minoffersumAmount", null);
        String max = context.getSharedPreferences("appName", MODE_PRIVATE).getString("maxoffersumAmount", null);
        if (pointsText.isEmpty()) {
            return "Please Enter Points";
        } else if (Integer.parseInt(pointsText) < Integer.parseInt(min)) {
            return "Minimum Points must be greater then " + min;
        } else if (Integer.parseInt(pointsText) > Integer.parseInt(max)) {
            return "Maximum Points must be less then " + max;
        } else if (pending + Integer.parseInt(pointsText) > balance) {
            return "Insufficient Points";
        }
        return null;
    }

    public void md___proceedBtn___md(View view) {
        BidConfirmDialog confirmDialog = new BidConfirmDialog(new BidScreenHost(this, 3, new Gson().toJson(bidList)));
        confirmDialog.show(getSupportFragmentManager(), "bottomSheet");
        confirmDialog.setCancelable(false);
    }

    // The title holds the balance left after the pending bids, as a plain number.
    public final void updateTotal(int remaining) {
        toolbar.setTitle(String.valueOf(remaining));
    }
}

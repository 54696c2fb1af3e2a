/*
 * Collects gali disawar bids for one game ("games") and one bid type ("game_name" 12-14: left
 * digit, right digit, jodi) before placing them together. Each bid is checked against the stored
 * minimum and maximum bid points and the balance, and listed by BidListAdapter (mode 0) with
 * "Total Points : n" below. The toolbar title is the balance minus the pending points. Proceed
 * shows BidConfirmDialog, whose confirm places the bids (BidConfirmClickListener,
 * DisawarBidCallback).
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
import com.ixtador.satta_matka.model.GaliDisawarBidPlace;
import com.ixtador.satta_matka.utilities.common.BidConfirmDialog;
import com.ixtador.satta_matka.utilities.common.BidScreenHost;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * bidType comes from "game_name", which defaults to 12. It indexes GAME_TYPES and GAME_NAMES as
 * bidType - 12 and sets how many characters the digit input takes. Each add takes the digit and
 * points, checks the points with BidPlace.pointsError against initialTotal and the pending
 * totalPoints, and appends a GaliDisawarBidPlace. It then updates the total line and the toolbar
 * title. Proceed turns bidList into Gson JSON and hands it, with 5, to BidConfirmDialog through
 * BidScreenHost. After a successful placement, DisawarBidCallback stores the title as the balance
 * and clears the list, which starts a new round.
 */
public class DisawarBidPlace extends AppCompatActivity {
    public static final String[] GAME_TYPES = {"left_digit", "right_digit", "jodi_digit"};
    public static final String[] GAME_NAMES = {"Left Digit", "Right Digit", "Jodi Digit"};
    public static final int sharedState = 0;
    public MaterialToolbar toolbar;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Holds GaliDisawarBidPlace items. The adapter shares this list, and DisawarBidCallback clears
     * it after placing.
     */
    public final ArrayList bidList = new ArrayList<>();
    public BidListAdapter bidAdapter;
    // Total and proceed button; hidden while no bid is pending.
    public View submitLayout;
    public TextView totalPointsView;
    /**
     * totalPoints is the sum of the pending bids, and initialTotal is the balance when the round
     * began. Both are reset together when an add finds the list empty.
     */
    public int totalPoints, initialTotal;
    /**
     * Set by DisawarBidCallback when it shows the completed dialog.
     */
    public AlertDialog bidDialog;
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
        setContentView(LayoutIds.activitydesawarbidplace);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), new StatusBarColorListener(this));
        gameId = getIntent().getStringExtra("games");
        // With the default 12 the name is GAME_NAMES[0], "Left Digit"; 14 gives "Jodi Digit".
        bidType = getIntent().getIntExtra("game_name", 12);
        toolbar = findViewById(ViewIds.rrrrr_tool_bar_rrrrr);
        toolbar.setNavigationOnClickListener(new DisawarBidClickListener(this, 0));
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        ((TextView) findViewById(ViewIds.rrrrr_mtv_activity_rrrrr)).setText(GAME_NAMES[bidType - 12]);
        digitInput = findViewById(ViewIds.rrrrr_input_d_rrrrr);
        // A left or right digit takes one character, a jodi two.
        digitInput.setHint(bidType == 14 ? "Enter Jodi Digit" : "Enter Digit");
        // The filter only caps typing, so addBid still checks for the exact length.
        digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(bidType == 14 ? 2 : 1)});
        pointsInput = findViewById(ViewIds.rrrrr_inputCoins_rrrrr);
        submitLayout = findViewById(ViewIds.rrrrr_ll_bid_bottom_rrrrr);
        totalPointsView = findViewById(ViewIds.rrrrr_mtv_total_coins_rrrrr);
        findViewById(ViewIds.rrrrr_btn_proceed_rrrrr).setOnClickListener(new DisawarBidClickListener(this, 1));
        recyclerView = findViewById(ViewIds.rrrrr_recyclerView_rrrrr);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bidAdapter = new BidListAdapter(this, bidList, new StatusBarColorListener(this));
        recyclerView.setAdapter(bidAdapter);
        requestSigner = new RequestSigner();
        payloadEncoder = new PayloadCipher();
        startService(new Intent(this, NetworkStatus.class));
        // A balance that was never stored reads as "0", so the first title is "0".
        initialTotal = Integer.parseInt(com.facebook.appevents.k.a(this));
        updateTotal(initialTotal);
    }

    /**
     * A failed check shows one message and adds nothing. Only a valid add clears the inputs, so a
     * rejected entry stays for editing.
     */
    public void md___addBid___md(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        if (bidList.isEmpty()) {
            // A new round starts from the stored balance (lowered by DisawarBidCallback after placing).
            initialTotal = Integer.parseInt(com.facebook.appevents.k.a(this));
            totalPoints = 0;
        }
        String digit = Objects.requireNonNull(digitInput.getText()).toString().trim();
        String pointsText = Objects.requireNonNull(pointsInput.getText()).toString().trim();
        String pointsError;
        // The length must be exact: for a jodi, "4" is rejected and "47" passes.
        if (digit.length() != (bidType == 14 ? 2 : 1)) {
            Snackbar.make(view, "Please Enter Valid Digit", Snackbar.LENGTH_SHORT).show();
        } else if ((pointsError = BidPlace.pointsError(this, pointsText, totalPoints, initialTotal)) != null) {
            Snackbar.make(view, pointsError, Snackbar.LENGTH_SHORT).show();
        } else {
            int points = Integer.parseInt(pointsText);
            // A jodi "47" is left 4 and right 7.
            String left = bidType == 13 ? "" : digit.substring(0, 1);
            // A left-digit bid (12) has no right digit, so 12 with "5" gives left "5" and right
            // "".
            String right = bidType == 12 ? "" : digit.substring(digit.length() - 1);
            bidList.add(new GaliDisawarBidPlace(gameId, GAME_TYPES[bidType - 12], left, right, String.valueOf(points)));
            // The new item is the last one, so only that row is inserted.
            bidAdapter.notifyItemInserted(bidList.size() - 1);
            totalPoints += points;
            totalPointsView.setText("Total Points : " + totalPoints);
            submitLayout.setVisibility(View.VISIBLE);
            // With initialTotal 1000 and totalPoints 150, the title becomes "850".
            updateTotal(initialTotal - totalPoints);
            digitInput.setText("");
            pointsInput.setText("");
        }
    }

    public void md___proceed___md(View view) {
        // The list is turned into JSON at this moment, so the dialog carries the bids pending when
        // Proceed was tapped.
        BidConfirmDialog confirmDialog = new BidConfirmDialog(new BidScreenHost(this, 5, new Gson().toJson(bidList)));
        confirmDialog.show(getSupportFragmentManager(), "bottomSheet");
        confirmDialog.setCancelable(false);
    }

    // The title holds the balance left after the pending bids, as a plain number.
    public final void updateTotal(int remaining) {
        // DisawarBidCallback parses nothing here but stores this exact text as the balance, which
        // addBid later reads with Integer.parseInt, so it must stay a bare integer.
        toolbar.setTitle(String.valueOf(remaining));
    }
}

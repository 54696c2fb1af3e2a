/*
 * Lists the pending bids of one screen, in a mode fixed by the constructor used. Mode 0 shows
 * GaliDisawarBidPlace items in DigitBidViewHolder rows with a StatusBarColorListener host, and
 * mode 1 shows StarlineBid items in StarlineViewHolder rows with a StatusBarInsetsListener host.
 * Both modes inflate starlineplayinglayout and preset its headings to "Digits" and "Amount".
 * Binding fills the points and a label and value chosen by game type, then gives the cross button
 * a BidRemoveClickListener carrying the row's holder and host, which routes removals back to the
 * owning activity.
 */
package com.ixtador.satta_matka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.activity.StatusBarColorListener;
import com.ixtador.satta_matka.activity.StatusBarInsetsListener;
import com.ixtador.satta_matka.model.GaliDisawarBidPlace;
import com.ixtador.satta_matka.model.StarlineBid;

import java.util.ArrayList;
import java.util.List;

public final class BidListAdapter extends RecyclerView.Adapter {
    public final int mode;
    /**
     * Holds a LayoutInflater in mode 0 and a Context in mode 1. onCreateViewHolder casts it back
     * according to mode, so the two constructors and the mode switches must stay paired.
     */
    public final Object inflaterOrContext;
    /**
     * The list is stored by reference, so removals made elsewhere on the same list change what
     * getItemCount reports.
     */
    public final List items;
    public final OnApplyWindowInsetsListener listener;

    public BidListAdapter(Context context, ArrayList items, StatusBarColorListener listener) {
        this.mode = 0;
        // Mode 0 builds its inflater once here, while mode 1 builds a new one for each row in
        // onCreateViewHolder.
        this.inflaterOrContext = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    public BidListAdapter(Context context, ArrayList items, StatusBarInsetsListener listener) {
        this.mode = 1;
        this.inflaterOrContext = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return switch (this.mode) {
            case 0 -> {
                List disawarItems = this.items;
                // Only mode 0 treats a null list as 0 rows. Mode 1 calls size directly, so a null
                // list throws there.
                yield disawarItems == null ? 0 : disawarItems.size();
            }
            default -> {
                List starlineItems = this.items;
                yield starlineItems.size();
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return switch (this.mode) {
            case 0 -> {
                LayoutInflater inflater = (LayoutInflater) this.inflaterOrContext;
                View view = inflater.inflate(LayoutIds.starlineplayinglayout, parent, false);
                // The layout's heading texts are overwritten as each row is created, which lets
                // one layout serve both modes.
                MaterialTextView digitsText = view.findViewById(ViewIds.rrrrr_digitsText_rrrrr);
                digitsText.setText("Digits");
                MaterialTextView amountText = view.findViewById(ViewIds.rrrrr_coin_txt_rrrrr);
                amountText.setText("Amount");
                yield new DigitBidViewHolder(view);
            }
            default -> {
                Context context = (Context) this.inflaterOrContext;
                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(LayoutIds.starlineplayinglayout, parent, false);
                MaterialTextView digitsText = view.findViewById(ViewIds.rrrrr_digitsText_rrrrr);
                digitsText.setText("Digits");
                MaterialTextView amountText = view.findViewById(ViewIds.rrrrr_coin_txt_rrrrr);
                amountText.setText("Amount");
                yield new StarlineViewHolder(view);
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List items = this.items;
        OnApplyWindowInsetsListener listener = this.listener;


        switch (this.mode) {
            case 0 -> {

                DigitBidViewHolder digitHolder = (DigitBidViewHolder) holder;
                GaliDisawarBidPlace item = (GaliDisawarBidPlace) items.get(position);
                StatusBarColorListener disaListener = (StatusBarColorListener) listener;
                String bidPoints = item.md___getBid_points___md();
                digitHolder.pointsView.setText(bidPoints);
                String gameType = item.md___getGame_type___md();

                TextView digitText = digitHolder.digitView;
                TextView digitLabel = digitHolder.digitsTextView;
                // Game types are compared case-sensitively. left_digit and right_digit show the
                // matching digit, and jodi_digit shows both joined, so left "4" and right "7" give
                // "47". Any other type leaves both views showing whatever they held before.
                if ("left_digit".equals(gameType)) {
                    digitLabel.setText("Left Digit");
                    String leftDigit = item.md___getLeft_digit___md();
                    digitText.setText(leftDigit);
                } else if ("right_digit".equals(gameType)) {
                    digitLabel.setText("Right Digit");
                    String rightDigit = item.md___getRight_digit___md();
                    digitText.setText(rightDigit);
                } else if ("jodi_digit".equals(gameType)) {
                    digitLabel.setText("Jodi Digit");
                    String combinedDigit = item.md___getLeft_digit___md() + item.md___getRight_digit___md();
                    digitText.setText(combinedDigit);
                }

                // The holder gives the row's position at click time, and mode 0 makes the click
                // handler cast the host to StatusBarColorListener.
                BidRemoveClickListener removeListener = new BidRemoveClickListener(holder, 0, disaListener);
                digitHolder.crossButton.setOnClickListener(removeListener);
            }
            default -> {
                StarlineViewHolder starlineHolder = (StarlineViewHolder) holder;
                StarlineBid starlineItem = (StarlineBid) items.get(position);
                StatusBarInsetsListener statusListener = (StatusBarInsetsListener) listener;
                String bidPoints = starlineItem.md___getBid_points___md();
                starlineHolder.pointsText.setText(bidPoints);
                String gameType = starlineItem.md___getGame_type___md();
                String panna = starlineItem.md___getPanna___md();
                String digit = starlineItem.md___getDigit___md();
                // equals is called on the game type itself, so a null type throws
                // NullPointerException. Single digit shows the digit, the three panna types show
                // the panna, and unmatched types show "Unknown" with an empty value.
                boolean isSingleDigit = gameType.equals("single_digit");

                TextView digitText = starlineHolder.digitText;
                TextView digitLabel = starlineHolder.digitsText;
                if (isSingleDigit) {
                    digitLabel.setText("Single Digit");
                    digitText.setText(digit);
                } else if (gameType.equals("single_panna")) {
                    digitLabel.setText("Single Panna");
                    digitText.setText(panna);
                } else if (gameType.equals("double_panna")) {
                    digitLabel.setText("Double Panna");
                    digitText.setText(panna);
                } else if (gameType.equals("triple_panna")) {
                    digitLabel.setText("Triple Panna");
                    digitText.setText(panna);
                } else {
                    digitLabel.setText("Unknown");
                    digitText.setText("");
                }

                // Mode 2 sends the click to BidRemoveClickListener's default branch, which works
                // on StarlineBidPlace.
                BidRemoveClickListener removeListener = new BidRemoveClickListener(holder, 2, statusListener);
                starlineHolder.crossButton.setOnClickListener(removeListener);
            }
        }
    }
}

/*
 * Holds the views of one bid history row, each found by id once. As the row is built it hides the
 * session view, the closing-number view and winPoints, so only the name, date, bid points and
 * opening number stay visible unless binding code shows winPoints again.
 */
package com.ixtador.satta_matka.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.ViewIds;

public final class BidHistoryViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView gameName;
    public final MaterialTextView gameDate;
    public final MaterialTextView bidPoints;
    public final MaterialTextView winPoints;
    public final MaterialTextView gameNumberOpen;

    public BidHistoryViewHolder(View view) {
        super(view);
        this.gameName = view.findViewById(ViewIds.rrrrr_gameName_rrrrr);
        this.gameDate = view.findViewById(ViewIds.rrrrr_gameDate_rrrrr);
        this.bidPoints = view.findViewById(ViewIds.rrrrr_bidPoints_rrrrr);
        this.winPoints = view.findViewById(ViewIds.rrrrr_winPoints_rrrrr);
        this.gameNumberOpen = view.findViewById(ViewIds.rrrrr_gameNumberOpen_rrrrr);
        LinearLayout linearLayout = view.findViewById(ViewIds.rrrrr_ll_bid_history_rrrrr);
        // gameSession and gameNumberClose are hidden without a reference being kept, so they
        // cannot be shown again through this holder.
        view.findViewById(ViewIds.rrrrr_gameSession_rrrrr).setVisibility(View.GONE);
        view.findViewById(ViewIds.rrrrr_gameNumberClose_rrrrr).setVisibility(View.GONE);
        // winPoints is kept as a field even though it starts hidden, so binding code can still set
        // its text or make it visible.
        this.winPoints.setVisibility(View.GONE);
    }
}

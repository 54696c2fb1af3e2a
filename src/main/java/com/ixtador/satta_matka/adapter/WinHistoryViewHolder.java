/*
 * Caches the views of one win-history row and sets their starting visibility. The session and
 * close-number views are always hidden, and the win-points view starts hidden. WinHistoryAdapter
 * fills the cached views and shows win points only for rows that have them.
 */
package com.ixtador.satta_matka.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.ViewIds;

public final class WinHistoryViewHolder extends RecyclerView.ViewHolder {

    public final WinHistoryAdapter adapter;
    public final MaterialTextView bidPoints;
    public final LinearLayout bidHistoryLayout;
    public final MaterialTextView gameDate;
    public final MaterialTextView gameName;
    public final MaterialTextView gameNumberOpen;
    public final MaterialTextView winPoints;

    public WinHistoryViewHolder(WinHistoryAdapter adapter, View view) {
        super(view);
        // Kept so binding code can reach the adapter's activity as the Context for the green tint
        // lookup.
        this.adapter = adapter;
        
        this.gameName = view.findViewById(ViewIds.rrrrr_gameName_rrrrr);
        this.gameDate = view.findViewById(ViewIds.rrrrr_gameDate_rrrrr);
        this.bidPoints = view.findViewById(ViewIds.rrrrr_bidPoints_rrrrr);
        this.winPoints = view.findViewById(ViewIds.rrrrr_winPoints_rrrrr);
        this.gameNumberOpen = view.findViewById(ViewIds.rrrrr_gameNumberOpen_rrrrr);
        this.bidHistoryLayout = view.findViewById(ViewIds.rrrrr_ll_bid_history_rrrrr);
        
        // 8 is View.GONE, so these views take no space in the row.
        view.findViewById(ViewIds.rrrrr_gameSession_rrrrr).setVisibility(View.GONE);
        view.findViewById(ViewIds.rrrrr_gameNumberClose_rrrrr).setVisibility(View.GONE);
        // Hidden by default. The adapter makes it visible only when the bid has win points.
        this.winPoints.setVisibility(View.GONE);
    }
}

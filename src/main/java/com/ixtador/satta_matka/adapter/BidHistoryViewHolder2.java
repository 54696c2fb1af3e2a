/*
 * Holds the views of one bid history row: game name, session, open number, date and bid points. It
 * looks them up once at construction and hides the win points and close number views. Rows made by
 * this holder therefore show neither unless other code makes them visible again.
 */
package com.ixtador.satta_matka.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.ViewIds;

public final class BidHistoryViewHolder2 extends RecyclerView.ViewHolder
{

    public final MaterialTextView gameName;
    public final MaterialTextView gameSession;
    public final MaterialTextView gameNumberOpen;
    public final MaterialTextView gameDate;
    public final MaterialTextView bidPoints;
    public final MaterialTextView winPoints;
    public final MaterialTextView gameNumberClose;

    public BidHistoryViewHolder2(View itemView)
    {
        super(itemView);

        gameName = itemView.findViewById(ViewIds.rrrrr_gameName_rrrrr);
        gameSession = itemView.findViewById(ViewIds.rrrrr_gameSession_rrrrr);
        gameNumberOpen = itemView.findViewById(ViewIds.rrrrr_gameNumberOpen_rrrrr);
        gameDate = itemView.findViewById(ViewIds.rrrrr_gameDate_rrrrr);
        bidPoints = itemView.findViewById(ViewIds.rrrrr_bidPoints_rrrrr);
        winPoints = itemView.findViewById(ViewIds.rrrrr_winPoints_rrrrr);
        gameNumberClose = itemView.findViewById(ViewIds.rrrrr_gameNumberClose_rrrrr);
        LinearLayout bidHistoryLayout =  itemView.findViewById(ViewIds.rrrrr_ll_bid_history_rrrrr);

        // These views are hidden here rather than at bind time, so they stay hidden for every row
        // the holder is reused for, as long as nothing shows them.
        winPoints.setVisibility(View.GONE);
        gameNumberClose.setVisibility(View.GONE);
    }
}

/*
 * Holds the views of one tournament row. They are looked up once by id when the row is inflated,
 * so TournamentAdapter can fill them on each bind without searching the layout again.
 */
package com.ixtador.satta_matka.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.ViewIds;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public final class TournamentViewHolder extends RecyclerView.ViewHolder
{

    public final ShimmerTextView eventType;
    public final MaterialTextView eventNumber;
    public final ShapeableImageView eventStatus;
    public final MaterialTextView openingTime;
    public final MaterialTextView closingTime;
    public final ImageView chartTable;
    public final MaterialTextView marketOpen;

    public TournamentViewHolder(View itemView)
    {
        super(itemView);
        // findViewById returns null if the inflated layout lacks that id, and the field would then
        // fail on first use in the adapter.
        eventType = itemView.findViewById(ViewIds.rrrrr_eventType_rrrrr);
        eventNumber = itemView.findViewById(ViewIds.rrrrr_eventNumber_rrrrr);
        eventStatus = itemView.findViewById(ViewIds.rrrrr_eventStatus_rrrrr);
        openingTime = itemView.findViewById(ViewIds.rrrrr_openingTime_rrrrr);
        closingTime = itemView.findViewById(ViewIds.rrrrr_closingTime_rrrrr);
        chartTable = itemView.findViewById(ViewIds.rrrrr_chartTable_rrrrr);
        marketOpen = itemView.findViewById(ViewIds.rrrrr_marketOpen_rrrrr);

        // A new Shimmer is started on the title once per holder, so it keeps running on the same
        // view as the holder is rebound to other games.
        Shimmer shimmer = new Shimmer();
        shimmer.start(eventType);
    }
}

/*
 * Holds the five views of one game row, each found by id once, and passes the two
 * ShimmerTextViews, gameName and marketOpen, to a single Shimmer through its start method as the
 * row is built. GameListAdapter creates it in onCreateViewHolder and fills it in onBindViewHolder.
 */
package com.ixtador.satta_matka.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.ViewIds;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public final class GameViewHolder extends RecyclerView.ViewHolder {
    public final ShimmerTextView gameName;
    public final MaterialTextView gameResult;
    public final ShapeableImageView gamePlay;
    public final MaterialTextView closeTime;
    public final ShimmerTextView marketOpen;

    public GameViewHolder(View view) {
        super(view);
        this.gameName = view.findViewById(ViewIds.rrrrr_gameName_rrrrr);
        this.gameResult = view.findViewById(ViewIds.rrrrr_gameResult_rrrrr);
        this.gamePlay = view.findViewById(ViewIds.rrrrr_gamePlay_rrrrr);
        this.closeTime = view.findViewById(ViewIds.rrrrr_closeTime_rrrrr);
        this.marketOpen = view.findViewById(ViewIds.rrrrr_marketOpen_rrrrr);
        Shimmer shimmerEffect = new Shimmer();
        // Both views go to the same Shimmer instance, the name first and then the market status.
        ShimmerTextView[] shimmerViews = {this.gameName, this.marketOpen};

        for (ShimmerTextView shimmerView : shimmerViews) {
            shimmerEffect.start(shimmerView);
        }
    }
}

/*
 * Shows the Gali Disawar game list. onCreateViewHolder inflates disawarturnamentlayout into a
 * GameViewHolder, and getItemCount reports the list size. onBindViewHolder fills the close time,
 * name and result, marks the game Running or Closed from its play flag, and attaches a mode 0
 * GameClickListener, so a click either opens the tournament or shakes the row.
 */
package com.ixtador.satta_matka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.Anim;
import com.ixtador.satta_matka.Color;
import com.ixtador.satta_matka.Drawable2;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.activity.ContextHolder;
import com.ixtador.satta_matka.model.GaliDisawarModel;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.List;

public final class GameListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List games;
    public final GameClickCallback listener;

    /**
     * listener is accepted as a ContextHolder but stored as a GameClickCallback; GameClickListener
     * casts it back to ContextHolder on click.
     */
    public GameListAdapter(Context context, List games, ContextHolder listener) {
        this.context = context;
        this.games = games;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutIds.disawarturnamentlayout, parent, false);
        return new GameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GameViewHolder holder = (GameViewHolder) viewHolder;
        GaliDisawarModel.Data.GaliDesawarGame game = (GaliDisawarModel.Data.GaliDesawarGame) this.games.get(position);
        Context context = this.context;
        // Only the name and result get fallbacks, so a null time shows as "Close: null".
        String closeTime1 = "Close: " + game.md___getTime_rrrrr();
        holder.closeTime.setText(closeTime1);
        String value = game.md___getName_rrrrr();
        // A missing name shows "Unknown" and a missing result shows "N/A".
        String gameName = value != null ? value : "Unknown";
        holder.gameName.setText(gameName);
        value = game.md___getResult_rrrrr();
        String gameResult = value != null ? value : "N/A";
        holder.gameResult.setText(gameResult);
        int statusColor;
        if (game.md___isPlay_rrrrr()) {
            ShapeableImageView playIcon = holder.gamePlay;
            Animation animation = playIcon.getAnimation();
            // The rotate animation starts only when none is already attached, so binding a running
            // game again does not restart it.
            if (animation == null) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(context, Anim.rotate);
                playIcon.startAnimation(rotateAnimation);
            }

            playIcon.setImageResource(Drawable2.playicon);
            statusColor = Color.rrrrc_green_rrrrr;
            ShimmerTextView marketStatus = holder.marketOpen;
            marketStatus.setText("Running");
            marketStatus.setTextColor(ContextCompat.getColor(context, statusColor));
        } else {
            ShapeableImageView playIcon = holder.gamePlay;
            // Closed games clear any animation left on this view from an earlier bind.
            playIcon.clearAnimation();
            playIcon.setImageResource(Drawable2.closeicon);
            statusColor = Color.rrrrc_red_rrrrr;
            ShimmerTextView marketStatus = holder.marketOpen;
            marketStatus.setText("Closed");
            marketStatus.setTextColor(ContextCompat.getColor(context, statusColor));
        }

        MaterialTextView resultView = holder.gameResult;
        // Anim.run is loaded and started on the result text at every bind, so it restarts each
        // time the row is bound.
        Animation animation = AnimationUtils.loadAnimation(context, Anim.run);
        resultView.startAnimation(animation);
        View itemView = holder.itemView;
        // A new GameClickListener is set on the view in holder.itemView at every bind, replacing the
        // previous one; mode 0 selects the Disawar branch.
        itemView.setOnClickListener(new GameClickListener(this.listener, 0, game));
    }

    @Override
    public int getItemCount() {
        return this.games.size();
    }
}

/*
 * Shows starline games as rows, one per StarlineModel.Data.StarlineGame, each with a name, a
 * result and a play or closed icon. onCreateViewHolder inflates each row from
 * starlineturnamentlayout and wraps it in a GameResultViewHolder. onBindViewHolder fills that
 * holder from the game at the given position, and getItemCount returns the list size. A click on any row goes to a new GameClickListener built from the shared
 * listener, the constant 1 and that row's game.
 */
package com.ixtador.satta_matka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtador.satta_matka.Anim;
import com.ixtador.satta_matka.Drawable2;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.activity.StarlineHomeListener;
import com.ixtador.satta_matka.model.StarlineModel;

import java.util.List;

public final class StarlineGameAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Raw list. onBindViewHolder casts each element to StarlineModel.Data.StarlineGame, so any
     * other element type fails with a ClassCastException during binding.
     */
    public final List games;
    public final AdapterCallback listener;

    public StarlineGameAdapter(Context context, List games, StarlineHomeListener listener) {
        this.context = context;
        this.games = games;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.games.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameResultViewHolder resultViewHolder = (GameResultViewHolder) holder;
        StarlineModel.Data.StarlineGame game = (StarlineModel.Data.StarlineGame) this.games.get(position);
        
        // A null name or result falls back to "Unknown" or "N/A", so a row never shows the text
        // "null".
        String name = game.md___getName___md() != null ? game.md___getName___md() : "Unknown";
        resultViewHolder.gameName.setText(name);
        
        String result = game.md___getResult___md() != null ? game.md___getResult___md() : "N/A";
        resultViewHolder.gameResult.setText(result);
        
        if (game.md___isPlay___md()) {
            // Rotation starts only when no animation is attached, so rebinding a playable row does
            // not restart a spin that is already running.
            if (resultViewHolder.gamePlay.getAnimation() == null) {
                resultViewHolder.gamePlay.startAnimation(
                        AnimationUtils.loadAnimation(this.context, Anim.rotate));
            }
            resultViewHolder.gamePlay.setImageResource(Drawable2.playicon);
        } else {
            // Clearing is needed because a reused row may still carry the rotation from a playable
            // game it showed earlier.
            resultViewHolder.gamePlay.clearAnimation();
            resultViewHolder.gamePlay.setImageResource(Drawable2.closeicon);
        }
        
        // The move animation restarts on every bind, including rebinds of a row that shows the
        // same game.
        resultViewHolder.gameResult.startAnimation(
                AnimationUtils.loadAnimation(this.context, Anim.move));
        
        // A fresh listener is made on each bind, so a reused row reports the game it now shows
        // rather than the one it showed before.
        GameClickListener gameClickListener = new GameClickListener(this.listener, 1, game);
        resultViewHolder.itemView.setOnClickListener(gameClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(LayoutIds.starlineturnamentlayout, parent, false);
        return new GameResultViewHolder(view);
    }
}

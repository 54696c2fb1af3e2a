/*
 * Shows the dashboard's games as cards, one TournamentViewHolder per game. Each bind reads the
 * liveUser flag, sets the status icon and market label from the game's state, and fills in the
 * name, times and result. It then attaches fresh click listeners that carry the current game. Card
 * taps go to GameCardClickListener and chart taps go to ChartClickListener, which open the
 * Tournament and ResultChart screens.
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
import com.ixtador.satta_matka.activity.Dashboard;
import com.ixtador.satta_matka.model.MainGameModel;

import java.util.ArrayList;

public final class TournamentAdapter extends RecyclerView.Adapter<TournamentViewHolder>
{

    public final Context context;
    /**
     * Raw list kept by reference from the caller; every element must be a MainGameModel.Data or
     * the cast in onBindViewHolder throws. Changes to the list appear only after the adapter is
     * notified.
     */
    public final ArrayList games;
    public final ItemActionListener listener;

    /**
     * tournamentActivity becomes the listener that GameCardClickListener later casts back to
     * ContextHolder.
     */
    public TournamentAdapter(Dashboard context, ArrayList tournamentModel, ContextHolder tournamentActivity)
    {
        this.context = context;
        games = tournamentModel;
        listener = tournamentActivity;
    }

    @Override
    public TournamentViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.turnamentlayout, parent, false);
        return new TournamentViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(TournamentViewHolder holder, int position)
    {
        MainGameModel.Data data = (MainGameModel.Data) games.get(position);
        // The flag is read again on every bind with a default of false, so a user with no stored
        // value gets the non-live layout.
        boolean liveUser = com.facebook.appevents.k.b(context).getBoolean("liveUser", false);
        MaterialTextView marketOpen = holder.marketOpen;
        ShapeableImageView eventStatus = holder.eventStatus;

        // non-live users only get the chart, live users see the market state
        if(!liveUser)
        {
            eventStatus.clearAnimation();
            eventStatus.setImageResource(Drawable2.charticon);
            eventStatus.setOnClickListener(new ChartClickListener(context, data, 1));
            marketOpen.setVisibility(View.GONE);
        }
        else
        {
            marketOpen.setVisibility(View.VISIBLE);

            // Running needs both flags. For example, a game whose market is open but whose play
            // flag is false shows Closed with the close icon.
            if (data.md___isMarket_open_rrrrr() && data.md___isPlay_rrrrr())
            {
                Animation animation = AnimationUtils.loadAnimation(context, Anim.rotate);
                eventStatus.startAnimation(animation);

                eventStatus.setImageResource(Drawable2.playicon);
                marketOpen.setText("Running");
                marketOpen.setTextColor(ContextCompat.getColor(context, Color.rrrrc_green_rrrrr));
            }
            else
            {
                eventStatus.clearAnimation();
                eventStatus.setImageResource(Drawable2.closeicon);
                marketOpen.setText("Closed");
                marketOpen.setTextColor(ContextCompat.getColor(context, Color.rrrrc_red_rrrrr));
            }
        }

        String name = data.md___getName_rrrrr();
        holder.eventType.setText(name);
        holder.openingTime.setText(data.md___getOpen_time_rrrrr());
        holder.closingTime.setText(data.md___getClose_time_rrrrr());
        holder.eventNumber.setText(data.md___getResult_rrrrr());

        // New listeners are made on each bind because holders are recycled: the same view may show
        // a different game next time.
        GameCardClickListener gameCardClickListener = new GameCardClickListener(liveUser, listener, data);
        holder.itemView.setOnClickListener(gameCardClickListener);
        ChartClickListener chartClickListener = new ChartClickListener(context, data, 0);
        holder.chartTable.setOnClickListener(chartClickListener);
    }

    @Override
    public int getItemCount()
    {
        return games.size();
    }
}

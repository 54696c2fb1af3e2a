/*
 * Lists the bids a user has added before placing them, one row per MainGame. Each bind reads the
 * game type and session, picks which digit or panna values and labels to show, and hides the
 * session views for bid types that have no session. It also attaches a remove listener carrying
 * the row's holder and the shared BidPlaceInsetsListener.
 */
package com.ixtador.satta_matka.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.activity.BidPlaceInsetsListener;
import com.ixtador.satta_matka.model.MainGame;

import java.util.ArrayList;
import java.util.List;

public final class PlayingAdapter extends RecyclerView.Adapter<PlayingViewHolder>
{

    /**
     * Kept by reference from the caller; every element must be a MainGame, or the cast in
     * onBindViewHolder throws.
     */
    public final List games;
    public final BidPlaceInsetsListener listener;

    public PlayingAdapter(ArrayList bidPlaceActivity, BidPlaceInsetsListener listener)
    {
        games = bidPlaceActivity;
        this.listener = listener;
    }

    @Override
    public PlayingViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.playinglayout, parent, false);

        MaterialTextView digitText =  layoutView.findViewById(ViewIds.rrrrr_digitsText_rrrrr);
        // Default label set once per inflated row; each recognised game type overwrites it in
        // onBindViewHolder.
        digitText.setText("Digits");

        return new PlayingViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(PlayingViewHolder holder, int position)
    {
        MainGame game = (MainGame) games.get(position);

        String bid = game.md___getBid_points___md();
        holder.points.setText(bid);
        holder.session.setText(game.md___getSession___md());

        String gameType = game.md___getGame_type___md();
        String session = game.md___getSession___md();
        // Any session other than "open" in any letter case counts as the close session; a null
        // session throws here.
        boolean isOpen = session.equalsIgnoreCase("open");
        // jodi and full sangam bids have no session
        boolean jodiGame = gameType.equals("jodi_digit") || gameType.equals("full_sangam");
        // Reset on every bind because rows are recycled: a row that last showed a sangam bid would
        // otherwise keep its panna layout visible.
        holder.pannaLayout.setVisibility(View.GONE);
        holder.viewSession.setVisibility(jodiGame ? View.GONE : View.VISIBLE);
        holder.sessionLayout.setVisibility(jodiGame ? View.GONE : View.VISIBLE);

        if (gameType.equals("single_digit"))
        {
            holder.digitsText.setText("Single Digit");
            holder.digit.setText(isOpen ? game.md___getOpen_digit___md() : game.md___getClose_digit___md());
        }
        else if (gameType.equals("jodi_digit"))
        {
            holder.digitsText.setText("Jodi Digit");
            // Plain string join: an open digit of "3" and a close digit of "7" give "37".
            String jodiText = game.md___getOpen_digit___md() + game.md___getClose_digit___md();
            holder.digit.setText(jodiText);
        }
        else if (gameType.equals("single_panna") || gameType.equals("double_panna") || gameType.equals("triple_panna"))
        {
            // Turns "double_panna" into "double panna" and then "Double panna"; only the first
            // letter is raised.
            String text = gameType.replace("_", " ");
            String firstText = text.substring(0, 1);
            String endText = text.substring(1);
            String full = firstText.toUpperCase() + endText;
            holder.digitsText.setText(full);

            holder.digit.setText(isOpen ? game.md___getOpen_panna___md() : game.md___getClose_panna___md());
        }
        else
        {
            if (gameType.equals("half_sangam"))
            {
                holder.pannaLayout.setVisibility(View.VISIBLE);
                // The open session pairs the open digit with the close panna; otherwise the open
                // panna is paired with the close digit.
                if (isOpen)
                {
                    holder.digit.setText(game.md___getOpen_digit___md());
                    holder.panna.setText(game.md___getClose_panna___md());
                    holder.digitsText.setText("Open Digit");
                    holder.pannaText.setText("Close Panna");
                }
                else
                {
                    holder.digit.setText(game.md___getOpen_panna___md());
                    holder.panna.setText(game.md___getClose_digit___md());
                    holder.digitsText.setText("Open Panna");
                    holder.pannaText.setText("Close Digit");
                }
            }
            else if (gameType.equals("full_sangam"))
            {
                // Full sangam shows both pannas and ignores the session, whose views were already
                // hidden above.
                holder.pannaLayout.setVisibility(View.VISIBLE);
                holder.digitsText.setText("Open Panna");
                holder.pannaText.setText("Close Panna");
                holder.digit.setText(game.md___getOpen_panna___md());
                holder.panna.setText(game.md___getClose_panna___md());
            }
        }

        // Carries the row's holder, whose position is read at click time, and the shared listener.
        BidRemoveClickListener removeClickListener = new BidRemoveClickListener(holder, 1, listener);
        holder.crossButton.setOnClickListener(removeClickListener);
    }

    @Override
    public int getItemCount()
    {
        return games.size();
    }
}

/*
 * Lists starline bid history, one row per StarlineWinBidModel.Data, using rows inflated from
 * winhistorylayout and held by WinHistoryViewHolder. onBindViewHolder first writes the name, bid
 * points and bid date. For a winning bid it also shows the win points, replaces the bid date with the win date
 * and tints the row green; any other bid hides the win points and drops the tint. Last, it adds
 * the game type to the name and shows the digit or panna that belongs to that type.
 */
package com.ixtador.satta_matka.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtador.satta_matka.Color;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.activity.WinHistory;
import com.ixtador.satta_matka.model.StarlineWinBidModel;

import java.util.List;

public final class WinHistoryAdapter extends RecyclerView.Adapter {

    public final Context activity;
    /**
     * Raw list. onBindViewHolder casts each element to StarlineWinBidModel.Data.
     */
    public final List items;

    public WinHistoryAdapter(WinHistory activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WinHistoryViewHolder viewHolder = (WinHistoryViewHolder) holder;
        StarlineWinBidModel.Data data = (StarlineWinBidModel.Data) this.items.get(position);
        
        // Game name
        String gameName = data.md___getGameName___md();
        viewHolder.gameName.setText(gameName);
        
        // Bid Points
        String bidPoints = data.md___getBidPoints___md() + " Points";
        // Bid points get a " Points" suffix, so a value of 50 shows as "50 Points".
        viewHolder.bidPoints.setText(bidPoints);
        
        // Date
        String date = data.md___getBiddedAt___md();
        viewHolder.gameDate.setText(date);
        
        // Win Points
        if (!TextUtils.isEmpty(data.md___getWinPoints___md())) {
            // A bid counts as a win when its win-points string is non-empty, and TextUtils.isEmpty
            // treats null as empty. The win date then overwrites the bid date set above, and the
            // row layout gets a green background tint.
            String winPoints = data.md___getWinPoints___md() + " Points";
            viewHolder.winPoints.setText(winPoints);
            viewHolder.winPoints.setVisibility(View.VISIBLE);
            viewHolder.gameDate.setText(data.md___getWonAt___md());
            ColorStateList greenTint = ColorStateList.valueOf(
                    ContextCompat.getColor(viewHolder.adapter.activity, Color.rrrrc_green_rrrrr));
            viewHolder.bidHistoryLayout.setBackgroundTintList(greenTint);
        } else {
            // A recycled row may still show an earlier bid's win.
            viewHolder.winPoints.setVisibility(View.GONE);
            viewHolder.bidHistoryLayout.setBackgroundTintList(null);
        }
        
        // --- Game number and type display ---
        String gameType = data.md___getGameType___md();
        // gameType must not be null, because equals is called on it below. Any type other than the
        // four listed leaves the number empty, so the row shows "Game Number : " with nothing
        // after it and the name has no suffix.
        String gameNumber = "";
        
        // Single-digit rows show the name followed by "\n(Single Digit)" and take their number
        // from the digit field.
        if (gameType.equals("single_digit")) {
            gameName += "\n(Single Digit)";
            gameNumber = data.md___getDigit___md();
            viewHolder.gameName.setText(gameName);
        } else if (gameType.equals("single_panna") || 
                   gameType.equals("double_panna") || 
                   gameType.equals("triple_panna")) {
            gameName = gameName + "\n(";
            if (!TextUtils.isEmpty(gameType)) {
                // Title-cases the type word by word. For example, "triple_panna" splits into
                // "triple" and "panna", becomes "Triple Panna " and is trimmed to "Triple Panna",
                // so the name ends with "\n(Triple Panna)".
                String[] capitalized = gameType.split("_");
                StringBuilder sb = new StringBuilder();
                for (String word : capitalized) {
                    char firstChar = word.charAt(0);
                    sb.append(Character.toUpperCase(firstChar));
                    sb.append(word.substring(1));
                    sb.append(" ");
                }
                gameType = sb.toString().trim();
            } else {
                gameType = "";
            }
            gameName = gameName + gameType + ")";
            // Panna types take their number from the panna field instead of the digit field.
            gameNumber = data.md___getPanna___md();
            viewHolder.gameName.setText(gameName);
        }
        
        // Set game number
        String gameNumberText = "Game Number : " + gameNumber;
        viewHolder.gameNumberOpen.setText(gameNumberText);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, while the tint lookup in onBindViewHolder uses the
        // activity passed to the constructor.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.winhistorylayout, parent, false);
        return new WinHistoryViewHolder(this, view);
    }
}

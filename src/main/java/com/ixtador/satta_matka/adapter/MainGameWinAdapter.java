/*
 * Lists main-game bid or win history, one winhistorylayout row per MainGameWinBidModel.Data, bound
 * as WinHistoryAdapter binds starline rows: name with the bid type, session, "<n> Points", the bid
 * date, and for a winning bid the win points, the win date and a green tint. The game number is
 * the part of the bid its type and session use, sangam parts joined by "-".
 */
package com.ixtador.satta_matka.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtador.satta_matka.Color;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.model.MainGameWinBidModel;

import java.util.List;

public final class MainGameWinAdapter extends RecyclerView.Adapter<BidHistoryViewHolder2> {
    public final List items;

    public MainGameWinAdapter(List items) {
        this.items = items;
    }

    @Override
    public BidHistoryViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BidHistoryViewHolder2(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.winhistorylayout, parent, false));
    }

    @Override
    public void onBindViewHolder(BidHistoryViewHolder2 holder, int position) {
        MainGameWinBidModel.Data data = (MainGameWinBidModel.Data) items.get(position);
        String gameType = data.md___getGameType___md();
        boolean isOpen = "open".equalsIgnoreCase(data.md___getSession___md());
        holder.gameName.setText(data.md___getGameName___md() + "\n(" + typeName(gameType) + ")");
        holder.gameSession.setText(typeName(data.md___getSession___md()));
        // jodi and full sangam bids have no session
        boolean noSession = "jodi_digit".equals(gameType) || "full_sangam".equals(gameType);
        holder.gameSession.setVisibility(noSession ? View.GONE : View.VISIBLE);
        String number;
        if ("single_digit".equals(gameType)) {
            number = isOpen ? data.md___getDigit___md() : data.md___getCloseDigit___md();
        } else if ("jodi_digit".equals(gameType)) {
            number = data.md___getDigit___md() + data.md___getCloseDigit___md();
        } else if ("half_sangam".equals(gameType)) {
            number = isOpen ? data.md___getDigit___md() + "-" + data.md___getClosePanna___md()
                    : data.md___getPanna___md() + "-" + data.md___getCloseDigit___md();
        } else if ("full_sangam".equals(gameType)) {
            number = data.md___getPanna___md() + "-" + data.md___getClosePanna___md();
        } else {
            number = isOpen ? data.md___getPanna___md() : data.md___getClosePanna___md();
        }
        holder.gameNumberOpen.setText("Game Number : " + number);
        holder.bidPoints.setText(data.md___getBidPoints___md() + " Points");
        holder.gameDate.setText(data.md___getBiddedAt___md());
        boolean won = !TextUtils.isEmpty(data.md___getWinPoints___md());
        holder.winPoints.setVisibility(won ? View.VISIBLE : View.GONE);
        if (won) {
            holder.winPoints.setText(data.md___getWinPoints___md() + " Points");
            holder.gameDate.setText(data.md___getWonAt___md());
        }
        tint(holder.itemView, won);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // "double_panna" -> "Double Panna", "open" -> "Open"; null or empty gives "".
    public static String typeName(String type) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(type)) {
            for (String word : type.split("_")) {
                if (!word.isEmpty()) {
                    sb.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1)).append(" ");
                }
            }
        }
        return sb.toString().trim();
    }

    // Green row for a won bid; a recycled row loses the tint again.
    public static void tint(View row, boolean won) {
        row.findViewById(ViewIds.rrrrr_ll_bid_history_rrrrr).setBackgroundTintList(won
                ? ColorStateList.valueOf(ContextCompat.getColor(row.getContext(), Color.rrrrc_green_rrrrr)) : null);
    }
}

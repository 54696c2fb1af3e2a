/*
 * Lists gali disawar bid or win history, one winhistorylayout row per GaliDisawarWinBidModel.Data,
 * bound as WinHistoryAdapter binds starline rows: name with the bid type, "Game Number : <digit>",
 * "<n> Points", the bid date, and for a winning bid the win points, the win date and a green tint.
 */
package com.ixtador.satta_matka.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.model.GaliDisawarWinBidModel;

import java.util.List;

public final class GaliDisawarWinAdapter extends RecyclerView.Adapter<BidHistoryViewHolder> {
    public final List items;

    public GaliDisawarWinAdapter(List items) {
        this.items = items;
    }

    @Override
    public BidHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BidHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.winhistorylayout, parent, false));
    }

    @Override
    public void onBindViewHolder(BidHistoryViewHolder holder, int position) {
        GaliDisawarWinBidModel.Data data = (GaliDisawarWinBidModel.Data) items.get(position);
        holder.gameName.setText(data.md___getGameName_rrrrr() + "\n(" + MainGameWinAdapter.typeName(data.md___getGameType_rrrrr()) + ")");
        holder.gameNumberOpen.setText("Game Number : " + data.md___getDigit_rrrrr());
        holder.bidPoints.setText(data.md___getBidPoints_rrrrr() + " Points");
        holder.gameDate.setText(data.md___getBiddedAt_rrrrr());
        boolean won = !TextUtils.isEmpty(data.md___getWinPoints_rrrrr());
        holder.winPoints.setVisibility(won ? View.VISIBLE : View.GONE);
        if (won) {
            holder.winPoints.setText(data.md___getWinPoints_rrrrr() + " Points");
            holder.gameDate.setText(data.md___getWonAt_rrrrr());
        }
        MainGameWinAdapter.tint(holder.itemView, won);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Shows a list of wallet statement entries. onCreateViewHolder inflates purselayout and wraps it
 * in a WalletStatementHolder, onBindViewHolder fills that holder from the
 * WalletStatementModel.Data.Statement at the given position, and getItemCount reports how many
 * entries there are. The context and list are stored by reference in the constructor, so
 * onBindViewHolder and getItemCount always read the caller's current list.
 */
package com.ixtador.satta_matka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtador.satta_matka.Color;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.model.WalletStatementModel;

import java.util.List;

/**
 * RecyclerView adapter for wallet statement transactions.
 */
public final class WalletStatementAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * This is a raw list whose elements onBindViewHolder casts to
     * WalletStatementModel.Data.Statement, so any other element type fails with ClassCastException when its row is bound.
     */
    public final List statements;

    public WalletStatementAdapter(Context context, List statements) {
        this.context = context;
        this.statements = statements;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutIds.purselayout, parent, false);
        return new WalletStatementHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WalletStatementHolder holder = (WalletStatementHolder) viewHolder;
        WalletStatementModel.Data.Statement statement = (WalletStatementModel.Data.Statement) statements.get(position);
        holder.messageView.setText(statement.md___getTransMsg___md());
        holder.statusView.setText(statement.md___getTransStatus___md());

        // Set status color and transaction type
        int statusColor;
        // Status matching ignores case: "Pending" gives yellow, "successful" or "successfull" give
        // green, and any other value, including null, falls to red because equalsIgnoreCase(null)
        // is false.
        if ("pending".equalsIgnoreCase(statement.md___getTransStatus___md())) {
            statusColor = Color.rrrrc_yellow_rrrrr;
        } else if ("successful".equalsIgnoreCase(statement.md___getTransStatus___md()) || "successfull".equalsIgnoreCase(statement.md___getTransStatus___md())) {
            statusColor = Color.rrrrc_green_rrrrr;
        } else {
            statusColor = Color.rrrrc_red_rrrrr;
        }
        holder.statusView.setTextColor(ContextCompat.getColor(holder.adapter.context, statusColor));

        // statusColor is reused for the points color. Credit adds a "+" prefix and green, debit
        // adds "-" and red, and any other type gets no prefix and black. For example, a credit
        // whose points are 50 shows "+50" in green.
        String prefix;
        if ("credit".equalsIgnoreCase(statement.md___getTransType___md())) {
            prefix = "+";
            statusColor = Color.rrrrc_green_rrrrr;
        } else if ("debit".equalsIgnoreCase(statement.md___getTransType___md())) {
            prefix = "-";
            statusColor = Color.rrrrc_red_rrrrr;
        } else {
            prefix = "";
            statusColor = Color.rrrrc_black_rrrrr;
        }
        holder.pointsView.setTextColor(ContextCompat.getColor(holder.adapter.context, statusColor));
        holder.pointsView.setText(prefix + statement.md___getPoints___md());
        // The date text is shown as it comes from getCreatedAt, with no formatting.
        holder.dateView.setText(statement.md___getCreatedAt___md());
    }

    @Override
    public int getItemCount() {
        return statements.size();
    }
}

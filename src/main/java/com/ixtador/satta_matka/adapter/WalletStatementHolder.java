/*
 * Holds the four text views of one wallet statement row, each looked up by id once when the row is
 * built. It also keeps the owning adapter, so binding code can reach the adapter's context for
 * color lookups.
 */
package com.ixtador.satta_matka.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.ViewIds;

public final class WalletStatementHolder extends RecyclerView.ViewHolder {

    public final MaterialTextView messageView;
    public final MaterialTextView pointsView;
    public final MaterialTextView dateView;
    public final MaterialTextView statusView;

    /**
     * WalletStatementAdapter.onBindViewHolder reads adapter.context through this field when it sets the status
     * and points colors.
     */
    public final WalletStatementAdapter adapter;

    public WalletStatementHolder(WalletStatementAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        messageView   = itemView.findViewById(ViewIds.rrrrr_bonusName_rrrrr);
        pointsView    = itemView.findViewById(ViewIds.rrrrr_coins_rrrrr);
        dateView      = itemView.findViewById(ViewIds.rrrrr_dateTime_rrrrr);
        statusView    = itemView.findViewById(ViewIds.rrrrr_tranStatus_rrrrr);
    }
}

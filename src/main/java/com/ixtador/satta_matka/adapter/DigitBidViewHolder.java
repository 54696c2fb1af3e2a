/*
 * Holds the views of one digit bid row: the label, the digit value, the points text, and the cross
 * image that BidListAdapter wires to a BidRemoveClickListener. All four are looked up by id once
 * in the constructor, so the inflated layout must contain each id or that field is null.
 */
package com.ixtador.satta_matka.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.ViewIds;

public final class DigitBidViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView digitsTextView;
    public final MaterialTextView digitView;
    public final MaterialTextView pointsView;
    public final ShapeableImageView crossButton;

    public DigitBidViewHolder(View view) {
        super(view);
        this.digitView = view.findViewById(ViewIds.rrrrr_digit_rrrrr);
        this.pointsView = view.findViewById(ViewIds.rrrrr_points_rrrrr);
        this.digitsTextView = view.findViewById(ViewIds.rrrrr_digitsText_rrrrr);
        this.crossButton = view.findViewById(ViewIds.rrrrr_crossBtn_rrrrr);
    }
}

/*
 * Looks up the digit, points and digits text views and the cross button of one row once, so
 * binding code can reuse them without searching the view again.
 */
package com.ixtador.satta_matka.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.ViewIds;

public final class StarlineViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE = 0;
    public final ShapeableImageView crossButton;
    public final MaterialTextView digitsText;
    public final MaterialTextView digitText;
    public final MaterialTextView pointsText;

    public StarlineViewHolder(View itemView) {
        super(itemView);
        // All four ids must exist in the row layout, or the matching field is left null.
        this.digitText = itemView.findViewById(ViewIds.rrrrr_digit_rrrrr);
        this.pointsText = itemView.findViewById(ViewIds.rrrrr_points_rrrrr);
        this.digitsText = itemView.findViewById(ViewIds.rrrrr_digitsText_rrrrr);
        this.crossButton = itemView.findViewById(ViewIds.rrrrr_crossBtn_rrrrr);
    }
}

/*
 * Holds the views of one placed-bid row for PlayingAdapter: the digit and panna values with their
 * labels, the points, the session and its layout, and the cross button. All are found once by id
 * at construction, and PlayingAdapter then shows or hides the panna and session layouts for each
 * bid type.
 */
package com.ixtador.satta_matka.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.ViewIds;

public final class PlayingViewHolder extends RecyclerView.ViewHolder
{

    public static final int DEFAULT_VALUE = 0;
    public final MaterialTextView digit;
    public final MaterialTextView panna;
    public final MaterialTextView points;
    public final MaterialTextView session;
    public final MaterialTextView digitsText;
    public final MaterialTextView pannaText;
    /**
     * pannaLayout holds the second value and its label and is shown only for sangam bids;
     * sessionLayout and viewSession are hidden for jodi and full sangam bids.
     */
    public final LinearLayout pannaLayout;
    public final LinearLayout sessionLayout;
    public final ShapeableImageView crossButton;
    public final View viewSession;

    public PlayingViewHolder(View itemView)
    {
        super(itemView);

        digit = itemView.findViewById(ViewIds.rrrrr_digit_rrrrr);
        panna = itemView.findViewById(ViewIds.rrrrr_panna_rrrrr);
        points = itemView.findViewById(ViewIds.rrrrr_points_rrrrr);
        session = itemView.findViewById(ViewIds.rrrrr_session_rrrrr);
        digitsText = itemView.findViewById(ViewIds.rrrrr_digitsText_rrrrr);
        pannaText = itemView.findViewById(ViewIds.rrrrr_pannaText_rrrrr);
        pannaLayout = itemView.findViewById(ViewIds.rrrrr_ll_panna_rrrrr);
        sessionLayout = itemView.findViewById(ViewIds.rrrrr_ll_session_rrrrr);
        crossButton = itemView.findViewById(ViewIds.rrrrr_crossBtn_rrrrr);
        viewSession = itemView.findViewById(ViewIds.rrrrr_viewSession_rrrrr);
    }
}

/*
 * Holds the three views of one game result row: the name, the result text and the play image. Each
 * is found once by id when the holder is constructed, so binds can set them directly.
 */
package com.ixtador.satta_matka.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.ViewIds;

public final class GameResultViewHolder extends RecyclerView.ViewHolder
{

    public static final int DEFAULT_VALUE = 0;
    public final MaterialTextView gameName;
    public final MaterialTextView gameResult;
    public final ShapeableImageView gamePlay;

    public GameResultViewHolder(View itemView)
    {
        super(itemView);

        gameName = itemView.findViewById(ViewIds.rrrrr_gameName_rrrrr);
        gameResult = itemView.findViewById(ViewIds.rrrrr_gameResult_rrrrr);
        gamePlay = itemView.findViewById(ViewIds.rrrrr_gamePlay_rrrrr);
    }
}

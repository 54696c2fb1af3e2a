/*
 * Handles a tap on a game card. For live users it shakes the card and vibrates when the game
 * cannot be played, and otherwise opens Tournament for that game; taps from non-live users do
 * nothing. The fields are fixed at construction, so the adapter builds a new listener on every
 * bind.
 */
package com.ixtador.satta_matka.adapter;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.activity.ContextHolder;
import com.ixtador.satta_matka.activity.Dashboard;
import com.ixtador.satta_matka.activity.Tournament;
import com.ixtador.satta_matka.model.MainGameModel;

public final class GameCardClickListener implements View.OnClickListener
{

    public final boolean liveUser;
    public final ItemActionListener listener;
    public final MainGameModel.Data gameData;

    public GameCardClickListener(boolean liveUser, ItemActionListener listener, MainGameModel.Data gameData)
    {
        this.liveUser = liveUser;
        this.listener = listener;
        this.gameData = gameData;
    }

    @Override
    public void onClick(View v)
    {
        if(liveUser)
        {
            // The listener must be a ContextHolder or this cast throws ClassCastException; its
            // context starts the next activity.
            ContextHolder holder = (ContextHolder)listener;
            MaterialTextView dashboardUserName = Dashboard.userNameText;
            MainGameModel.Data data = gameData;

            if (!data.md___isPlay_rrrrr())
            {
                // shake the card and vibrate when the game cannot be played
                ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(700);
                // The offsets swing to ±25 px, then shrink through 15 and 6 to 0 within 700 ms, so
                // the card ends where it started.
                animator.start();

                Dashboard.vibrator.vibrate(500);
            }
            else
            {
                Intent intent = new Intent(holder.context, Tournament.class);
                intent.putExtra("Game", data.md___getId_rrrrr());
                intent.putExtra("open", data.md___isOpen_rrrrr());
               holder.context.startActivity(intent);
            }
        }
    }
}

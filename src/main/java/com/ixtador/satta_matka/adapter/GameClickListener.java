/*
 * Handles clicks on a game row, for the Disawar list in mode 0 or the Starline list in any other
 * mode. If the game's play flag is false, it shakes the clicked view sideways for 700 ms and
 * vibrates for 500 ms through the screen's static vibrator. If the flag is true, it starts that
 * screen's tournament activity with the game id in the "Game" extra. The target object supplies
 * the Context used to start that activity.
 */
package com.ixtador.satta_matka.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.activity.ContextHolder;
import com.ixtador.satta_matka.activity.Disawar;
import com.ixtador.satta_matka.activity.DisawarTournament;
import com.ixtador.satta_matka.activity.StarlineHome;
import com.ixtador.satta_matka.activity.StarlineHomeListener;
import com.ixtador.satta_matka.activity.StarlineTournament;
import com.ixtador.satta_matka.model.GaliDisawarModel;
import com.ixtador.satta_matka.model.StarlineModel;

public final class GameClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * In mode 0 this is cast to GameClickCallback and then ContextHolder; otherwise to
     * AdapterCallback and then StarlineHomeListener. A target of the wrong type for its mode fails
     * on click.
     */
    public final Object target;
    public final Object game;

    public GameClickListener(Object target, int mode, Object game) {
        this.mode = mode;
        this.target = target;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0 -> {
                GameClickCallback gameCallback = (GameClickCallback) this.target;
                GaliDisawarModel.Data.GaliDesawarGame disawarGame = (GaliDisawarModel.Data.GaliDesawarGame) this.game;
                ContextHolder callback = (ContextHolder) gameCallback;
                MaterialTextView leftDigitView = Disawar.leftDigitView;
                boolean isPlay = disawarGame.md___isPlay_rrrrr();
                if (!isPlay) {
                    // Shake the closed game and vibrate
                    ObjectAnimator.ofFloat(view, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(700L).start();
                    // Disawar.vibrator is a static field, so it must already be assigned before a
                    // closed game is clicked, or this throws.
                    Disawar.vibrator.vibrate(500L);
                } else {
                    // The intent is built on the ContextHolder's context and carries the game id
                    // under "Game" for DisawarTournament.
                    Context context = callback.context;
                    Intent intent = new Intent(context, DisawarTournament.class);
                    String gameId = disawarGame.md___getId_rrrrr();
                    intent.putExtra("Game", gameId);
                    context.startActivity(intent);
                }
            }
            default -> {
                AdapterCallback adapterCallback = (AdapterCallback) this.target;
                StarlineModel.Data.StarlineGame starlineGame = (StarlineModel.Data.StarlineGame) this.game;
                int resultDefault = GameResultViewHolder.DEFAULT_VALUE;
                StarlineHomeListener homeListener = (StarlineHomeListener) adapterCallback;
                MaterialTextView singleDigitValue = StarlineHome.singleDigitValue;
                // Here the Context comes from homeListener.home, cast from whatever that field
                // holds.
                Context context = (Context) homeListener.home;
                boolean isPlay = starlineGame.md___isPlay___md();
                if (!isPlay) {
                    ObjectAnimator.ofFloat(view, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(700L).start();
                    // StarlineHome.vibrator is static too and has the same requirement as the
                    // Disawar branch.
                    StarlineHome.vibrator.vibrate(500L);
                } else {
                    Intent intent = new Intent(context, StarlineTournament.class);
                    String gameId = starlineGame.md___getId___md();
                    intent.putExtra("Game", gameId);
                    context.startActivity(intent);
                }
            }
        }
    }
}

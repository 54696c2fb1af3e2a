/*
 * Fills the rate labels of GameRatesAndInfo from the server's game-rate reply. Code "505" passes
 * the activity to k.g, shows the server message, opens SignIn and finishes the screen. That path
 * returns early, before the progress-bar line. Otherwise a "success" status, compared ignoring
 * case, writes one "cost-earning" string per data entry into the matching label.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.facebook.appevents.k;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.model.GameRatesModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the game rate views of {@link GameRatesAndInfo} from the server response.
 */
public class GameRatesCallback implements Callback {

    /**
     * gameRatesScreen owns valueViews and the progress bar and handles navigation, while activity
     * is used as the Context for toasts and Intents.
     */
    public final GameRatesAndInfo gameRatesScreen;
    public final GameRatesAndInfo activity;

    public GameRatesCallback(GameRatesAndInfo gameRatesScreen,
                             GameRatesAndInfo activity) {
        this.gameRatesScreen = gameRatesScreen;
        this.activity        = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.raw().isSuccessful()) {
            GameRatesModel gameRatesModel = (GameRatesModel) response.body();
            // "505" means the session is no longer valid
            if (gameRatesModel.md___getCode___md().equalsIgnoreCase("505")) {
                k.g(activity);
                Toast.makeText(activity, gameRatesModel.md___getMessage___md(), Toast.LENGTH_SHORT).show();
                gameRatesScreen.startActivity(new Intent(activity, SignIn.class));
                gameRatesScreen.finish();
                // Returning here skips hiding the progress bar, because the screen is already
                // finishing.
                return;
            }
            // Any other status leaves the labels unchanged and shows no toast.
            if (gameRatesModel.md___getStatus___md().equalsIgnoreCase("success")) {
                List<GameRatesModel.Data> list = gameRatesModel.md___getData___md();
                // Entry i goes into valueViews.get(i), so valueViews must hold at least as many
                // views as the list has entries. For example, cost 10 and earning 95 appear as
                // "10-95".
                for (int i = 0; i < list.size(); i++) {
                    String rate = list.get(i).md___getCost_amount___md()
                            + "-" + list.get(i).md___getEarning_amount___md();
                    ((MaterialTextView) gameRatesScreen.valueViews.get(i)).setText(rate);
                }
            }
        } else {
            Toast.makeText(activity, "Try Again", Toast.LENGTH_SHORT).show();
        }
        gameRatesScreen.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        gameRatesScreen.progressBar.setVisibility(View.GONE);
    }
}

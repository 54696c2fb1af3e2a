/*
 * Shows the live game-rate text on GameRatesAndInfo from the server's reply. It follows the same
 * shape as the game-rates callback: code "505" sends the user to SignIn and returns early, a
 * "success" status fills the text view, and other outcomes only show a toast. The progress bar is
 * hidden on every path except the early return.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.model.AppLiveGameRate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the live game rate text of {@link GameRatesAndInfo} from the server response.
 */
public class LiveGameRateCallback implements Callback {

    /**
     * liveRateScreen owns howToPlayText and the progress bar, while activity serves as the Context
     * for toasts and the SignIn Intent.
     */
    public final GameRatesAndInfo liveRateScreen;
    public final GameRatesAndInfo activity;

    public LiveGameRateCallback(GameRatesAndInfo liveRateScreen,
                                GameRatesAndInfo activity) {
        this.liveRateScreen = liveRateScreen;
        this.activity       = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.raw().isSuccessful()) {
            AppLiveGameRate liveGameRateModel = (AppLiveGameRate) response.body();
            // "505" means the session is no longer valid
            if (liveGameRateModel.md___getCode___md().equalsIgnoreCase("505")) {
                k.g(activity);
                Toast.makeText(activity, liveGameRateModel.md___getMessage___md(), Toast.LENGTH_SHORT).show();
                liveRateScreen.startActivity(new Intent(activity, SignIn.class));
                liveRateScreen.finish();
                // The early return leaves the progress bar visible because the screen is
                // finishing.
                return;
            }
            // Unlike the "505" code check, this status comparison is case-sensitive.
            if (liveGameRateModel.md___getStatus___md().equals("success")) {
                liveRateScreen.howToPlayText.setText(liveGameRateModel.md___getData___md());
            }
        } else {
            Toast.makeText(activity, "Try Again", Toast.LENGTH_SHORT).show();
        }
        liveRateScreen.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        liveRateScreen.progressBar.setVisibility(View.GONE);
    }
}

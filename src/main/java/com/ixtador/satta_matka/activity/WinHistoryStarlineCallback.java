/*
 * Receives the starline win-history reply for WinHistory and shows it in the shared recycler view.
 * A 505 code hands the screen to helper g, shows the server message and opens SignIn, ending there.
 * A success status stores the items in starlineItems and sets a fresh WinHistoryAdapter. Every
 * other outcome stops the swipe-refresh spinner; a transport failure also shows a generic toast.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtador.satta_matka.adapter.WinHistoryAdapter;
import com.ixtador.satta_matka.model.StarlineWinBidModel;

import retrofit2.Call;
import retrofit2.Callback;

public final class WinHistoryStarlineCallback implements Callback {
    public final WinHistory historyScreen;
    public final WinHistory historyContext;

    public WinHistoryStarlineCallback(WinHistory winHistory, WinHistory winHistory2) {
        this.historyScreen = winHistory;
        this.historyContext = winHistory2;
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        boolean successful = response.raw().isSuccessful();
        WinHistory historyScreen = this.historyScreen;
        WinHistory historyContext = this.historyContext;
        // A non-2xx reply shows Try Again, and the reply's result is not read on that path.
        if (successful) {
            StarlineWinBidModel result = (StarlineWinBidModel) response.body();
            // Code 505: the session is no longer valid, sign in again
            if (result.md___getCode___md().equalsIgnoreCase("505")) {
                com.facebook.appevents.k.g(historyContext);
                Toast.makeText(historyContext, result.md___getMessage___md(), 0).show();
                historyScreen.startActivity(new Intent(historyContext, SignIn.class));
                historyScreen.finish();
                return;
            }
            // When the status is not success, the recycler view keeps its previous adapter, so the
            // last list stays on screen.
            if (result.md___getStatus___md().equalsIgnoreCase("success")) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(historyContext);
                historyScreen.starlineItems = result.md___getData___md();
                // A new layout manager and adapter replace the old ones on each load, instead of
                // updating the existing adapter's items.
                historyScreen.recyclerView.setLayoutManager(layoutManager);
                WinHistoryAdapter adapter = new WinHistoryAdapter(historyContext, historyScreen.starlineItems);
                historyScreen.recyclerView.setAdapter(adapter);
            }
            Toast.makeText(historyContext, result.md___getMessage___md(), 0).show();
        } else {
            Toast.makeText(historyContext, "Try Again", 0).show();
        }
        // The spinner is cleared after every response but the 505 one, which leaves the screen, so
        // a pull-to-refresh never stays spinning.
        historyScreen.swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        this.historyScreen.swipeRefresh.setRefreshing(false);
        Toast.makeText(this.historyContext, "Something went wrong", 0).show();
    }
}

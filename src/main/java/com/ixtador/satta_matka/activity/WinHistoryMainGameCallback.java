/*
 * Receives the main-game win-history reply for WinHistory and shows it in the shared recycler view.
 * A 505 code hands the screen to helper g, shows the server message and opens SignIn, ending there.
 * A success status stores the items in mainGameItems and sets a fresh MainGameWinAdapter built from
 * them alone. Every other outcome stops the swipe-refresh spinner; a transport failure also shows a
 * generic toast.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtador.satta_matka.adapter.MainGameWinAdapter;
import com.ixtador.satta_matka.model.MainGameWinBidModel;

import retrofit2.Call;
import retrofit2.Callback;

public final class WinHistoryMainGameCallback implements Callback {
    public final WinHistory historyScreen;
    public final WinHistory historyContext;

    public WinHistoryMainGameCallback(WinHistory winHistory, WinHistory winHistory2) {
        this.historyScreen = winHistory;
        this.historyContext = winHistory2;
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        boolean successful = response.raw().isSuccessful();
        WinHistory historyScreen = this.historyScreen;
        WinHistory historyContext = this.historyContext;
        // A non-2xx reply shows Try Again, and the result is not read on that path.
        if (successful) {
            MainGameWinBidModel result = (MainGameWinBidModel) response.body();
            // Code 505: the session is no longer valid, sign in again
            if (result.md___getCode___md().equalsIgnoreCase("505")) {
                com.facebook.appevents.k.g(historyContext);
                Toast.makeText(historyContext, result.md___getMessage___md(), 0).show();
                historyScreen.startActivity(new Intent(historyContext, SignIn.class));
                historyScreen.finish();
                return;
            }
            // When the status is not success, the previous adapter stays in place, so the last
            // list is still shown.
            if (result.md___getStatus___md().equalsIgnoreCase("success")) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(historyContext);
                historyScreen.mainGameItems = result.md___getData___md();
                historyScreen.recyclerView.setLayoutManager(layoutManager);
                // Unlike the starline adapter, MainGameWinAdapter gets no context, only the list.
                MainGameWinAdapter adapter = new MainGameWinAdapter(historyScreen.mainGameItems);
                historyScreen.recyclerView.setAdapter(adapter);
            }
            // The server message is shown for every other 2xx reply, whatever its status.
            Toast.makeText(historyContext, result.md___getMessage___md(), 0).show();
        } else {
            Toast.makeText(historyContext, "Try Again", 0).show();
        }
        // The spinner is cleared after every response but the 505 one.
        historyScreen.swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        this.historyScreen.swipeRefresh.setRefreshing(false);
        Toast.makeText(this.historyContext, "Something went wrong", 0).show();
    }
}

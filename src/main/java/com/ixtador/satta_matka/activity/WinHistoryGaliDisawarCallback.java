/*
 * Receives the gali disawar win-history reply for WinHistory and shows it in the shared recycler
 * view. A 505 code hands the screen to helper g, shows the server message and opens SignIn, ending
 * there. A success status stores the items in galiDisawarItems, sets a fresh GaliDisawarWinAdapter
 * and shows the list; any other status hides it. Every other outcome stops the swipe-refresh
 * spinner.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtador.satta_matka.adapter.GaliDisawarWinAdapter;
import com.ixtador.satta_matka.model.GaliDisawarWinBidModel;

import retrofit2.Call;
import retrofit2.Callback;

public final class WinHistoryGaliDisawarCallback implements Callback {
    public final WinHistory historyScreen;
    public final WinHistory historyContext;

    public WinHistoryGaliDisawarCallback(WinHistory winHistory, WinHistory winHistory2) {
        this.historyScreen = winHistory;
        this.historyContext = winHistory2;
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        boolean successful = response.raw().isSuccessful();
        WinHistory historyContext = this.historyContext;
        WinHistory historyScreen = this.historyScreen;
        // A non-2xx reply shows Try Again, and the result is not read on that path.
        if (successful) {
            GaliDisawarWinBidModel result = (GaliDisawarWinBidModel) response.body();
            // Code 505: the session is no longer valid, sign in again
            if (result.md___getCode_rrrrr().equalsIgnoreCase("505")) {
                com.facebook.appevents.k.g(historyContext);
                Toast.makeText(historyContext, result.md___getMessage_rrrrr(), 0).show();
                historyScreen.startActivity(new Intent(historyContext, SignIn.class));
                historyScreen.finish();
                return;
            }
            if (result.md___getStatus_rrrrr().equalsIgnoreCase("success")) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(historyContext);
                historyScreen.galiDisawarItems = result.md___getData_rrrrr();
                historyScreen.recyclerView.setLayoutManager(layoutManager);
                GaliDisawarWinAdapter adapter = new GaliDisawarWinAdapter(historyScreen.galiDisawarItems);
                historyScreen.recyclerView.setAdapter(adapter);
                // 0 is View.VISIBLE: an earlier non-success reply may have hidden the list.
                historyScreen.recyclerView.setVisibility(View.VISIBLE);
            } else {
                // 8 is View.GONE; the next success reply shows the list again.
                historyScreen.recyclerView.setVisibility(View.GONE);
            }
            Toast.makeText(historyContext, result.md___getMessage_rrrrr(), 0).show();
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

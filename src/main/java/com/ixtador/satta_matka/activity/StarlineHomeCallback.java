/*
 * Applies the starline data reply to StarlineHome's static fields and rate views. On a successful
 * HTTP reply, code 505 shows the message and opens SignIn, and a "success" status copies the chart
 * text, rates and games into statics, writes the first four rates into text views and rebuilds the
 * list. Every onResponse path and the failure path end the swipe-refresh indicator.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.model.StarlineModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StarlineHomeCallback implements Callback<StarlineModel> {

    public final StarlineHome owner;
    public final StarlineHome context;

    public StarlineHomeCallback(StarlineHome activity, StarlineHome homeContext) {
        owner = activity;
        context = homeContext;
    }

    @Override
    public final void onResponse(@NonNull final Call<StarlineModel> call, @NonNull final Response<StarlineModel> response) {
        if (response.raw().isSuccessful()) {
            final StarlineModel responseBody = response.body();
            if (responseBody.md___getCode___md().equalsIgnoreCase("505")) {
                k.g(context);
                Toast.makeText(context, responseBody.md___getMessage___md(), Toast.LENGTH_SHORT).show();
                final Intent intent = new Intent(context, SignIn.class);
                owner.startActivity(intent);
                owner.finish();
                return;
            }
            if (responseBody.md___getStatus___md().equalsIgnoreCase("success")) {
                final StarlineModel.Data data = responseBody.md___getData___md();
                StarlineHome.pendingText = data.md___getStarlineChart___md();
                StarlineHome.rateList = data.md___getStarlineRates___md();
                // Rates map to views by position: 0 single digit, 1 single pana, 2 double pana, 3
                // triple pana. Entries past index 3 are ignored, and with fewer than four the
                // remaining views keep their old text.
                for (int i = 0; i < StarlineHome.rateList.size(); i++) {
                    // Shown as cost, dash, earning: cost 10 with earning 95 gives "10-95".
                    final String rate = StarlineHome.rateList.get(i).md___getCost_amount___md() + "-" + StarlineHome.rateList.get(i).md___getEarning_amount___md();
                    if (i == 0) {
                        StarlineHome.singleDigitValue.setText(rate);
                    }
                    if (i == 1) {
                        StarlineHome.singlePanaValue.setText(rate);
                    }
                    if (i == 2) {
                        StarlineHome.doublePanaValue.setText(rate);
                    }
                    if (i == 3) {
                        StarlineHome.triplePanaValue.setText(rate);
                    }
                }
                // Replaced before setupRecyclerView runs, so a rebuild reading rateItems sees this
                // reply's games.
                StarlineHome.rateItems = data.md___getStarlineGame___md();
                owner.setupRecyclerView();
            }
        } else {
            Toast.makeText(context, "Try Again", Toast.LENGTH_SHORT).show();
        }
        // Cleared on every onResponse path but the 505 redirect, including a non-success status.
        owner.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void onFailure(@NonNull final Call<StarlineModel> call, @NonNull final Throwable t) {
        owner.swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}

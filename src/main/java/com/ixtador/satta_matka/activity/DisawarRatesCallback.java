/*
 * Handles the Disawar rates reply. A "505" code runs k.g, toasts the message, starts SignIn and
 * finishes the activity, ending there. On "success" the chart value goes into Disawar.pageTitle for
 * DisawarChartClickListener. The first three rates fill the left, right and jodi labels as
 * "cost-earning". The game list is stored in Disawar.rateList and bound to Disawar.ratesRecycler
 * through a GameListAdapter. The refresh spinner stops on every other path.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtador.satta_matka.adapter.GameListAdapter;
import com.ixtador.satta_matka.model.GaliDisawarModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DisawarRatesCallback implements Callback {
    public final Disawar activity;
    public final Disawar context;

    public DisawarRatesCallback(Disawar activity, Disawar context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Disawar activity = this.activity;
        activity.swipeRefresh.setRefreshing(false);
        Toast.makeText(this.context, "Something went wrong", 0).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        boolean isSuccessful = response.raw().isSuccessful();
        Disawar activity = this.activity;
        Disawar context = this.context;
        if (isSuccessful) {
            GaliDisawarModel galiDisawarModel = (GaliDisawarModel) response.body();
            if (galiDisawarModel.md___getCode_rrrrr().equalsIgnoreCase("505")) {
                com.facebook.appevents.k.g(context);
                Toast.makeText(context, galiDisawarModel.md___getMessage_rrrrr(), 0).show();
                activity.startActivity(new Intent(context, SignIn.class));
                activity.finish();
                return;
            }
            if (galiDisawarModel.md___getStatus_rrrrr().equalsIgnoreCase("success")) {
                GaliDisawarModel.Data data = galiDisawarModel.md___getData_rrrrr();
                Disawar.pageTitle = data.md___getGali_disawar_chart_rrrrr();
                // These are static fields on the Disawar class rather than on this activity, so
                // every reader sees the values from the last successful reply.
                Disawar.dataList = data.md___getGalidesawarRates_rrrrr();
                // The first three rates fill the three rate labels
                for (int index = 0; index < Disawar.dataList.size(); index++) {
                    // A null cost or earning value is written into the label as "null".
                    String rate = ((GaliDisawarModel.Data.GalidesawarRates) Disawar.dataList.get(index)).md___getCost_amount_rrrrr() + "-" + ((GaliDisawarModel.Data.GalidesawarRates) Disawar.dataList.get(index)).md___getEarning_amount_rrrrr();
                    if (index == 0) {
                        Disawar.leftDigitView.setText(rate);
                    }
                    if (index == 1) {
                        Disawar.rightDigitView.setText(rate);
                    }
                    if (index == 2) {
                        Disawar.jodiDigitView.setText(rate);
                    }
                }
                List games = data.md___getGaliDesawarGame_rrrrr();
                Disawar.rateList = games;
                // ContextHolder wraps the activity to supply the listener interfaces that
                // GameListAdapter takes.
                GameListAdapter gameListAdapter = new GameListAdapter(context, games, new ContextHolder(context));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                Disawar.ratesRecycler.setLayoutManager(linearLayoutManager);
                Disawar.ratesRecycler.setAdapter(gameListAdapter);
            }
        } else {
            Toast.makeText(context, "Try Again", 0).show();
        }
        // Runs after both the success and non-2xx branches, so the spinner never stays on.
        activity.swipeRefresh.setRefreshing(false);
    }
}

/*
 * Handles the reply to a dashboard games request: on a successful HTTP reply it reads a
 * MainGameModel, sends the user to SignIn when the code asks for it, and fills Dashboard's shared
 * posterRecycler with a TournamentAdapter when the status is success. In every case but the SignIn
 * one, failure included, the progress bar is hidden at the end, so the activity must still hold
 * that view when the reply arrives.
 */
package com.ixtador.satta_matka.utilities.dashboard;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtador.satta_matka.activity.ContextHolder;
import com.ixtador.satta_matka.activity.Dashboard;
import com.ixtador.satta_matka.activity.SignIn;
import com.ixtador.satta_matka.adapter.TournamentAdapter;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.model.MainGameModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DashboardGamesCallback implements Callback {

   /**
    * The screen that receives the toasts, the navigation and the games list; its findViewById must
    * resolve the progress bar id.
    */
   public final Dashboard activity;

    public DashboardGamesCallback(Dashboard activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A failed call never reaches onResponse, so the spinner is hidden here as well.
        activity.findViewById(ViewIds.rrrrr_progressBar_rrrrr).setVisibility(View.GONE);
        Toast.makeText(activity,"Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call call, Response response) {
        if(response.raw().isSuccessful()){
            MainGameModel body = (MainGameModel) response.body();
            String code = body.md___getCode_rrrrr();
            // "505" means the session is no longer valid: log out and return to sign-in
            if(code.equalsIgnoreCase("505")){
                com.facebook.appevents.k.g(activity);
                Toast.makeText(activity,body.md___getMessage_rrrrr(),Toast
                        .LENGTH_SHORT).show();
                Intent intent = new Intent(activity, SignIn.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            String ___status_rrrrr = body.md___getStatus_rrrrr();
            // The status string alone decides whether the list is shown.
            if(___status_rrrrr.equalsIgnoreCase("success")){
                List<MainGameModel.Data> data = body.md___getData_rrrrr();
                TournamentAdapter adapter = new TournamentAdapter(activity, (ArrayList<MainGameModel.Data>) data, new ContextHolder(activity));
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                // posterRecycler is reached through the Dashboard class, so each successful reply
                // replaces its layout manager and adapter outright instead of adding to them.
                Dashboard.posterRecycler.setLayoutManager(layoutManager);
                Dashboard.posterRecycler.setAdapter(adapter);
            }
        }
        else {
            Toast.makeText(activity,"Try Again", Toast.LENGTH_SHORT).show();
        }
        activity.findViewById(ViewIds.rrrrr_progressBar_rrrrr).setVisibility(View.GONE);
    }
}

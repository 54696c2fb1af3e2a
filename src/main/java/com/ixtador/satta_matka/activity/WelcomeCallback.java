/*
 * Chooses where the app goes after the welcome screen, based on the server's game-rate reply. Code
 * "100" sets the developerMode preference to false and opens Registration. Any other code passes
 * the reply data to k.n, sets developerMode to true and opens Dashboard. Both branches finish the
 * welcome screen.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.model.AppLiveGameRate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WelcomeCallback
        implements Callback<AppLiveGameRate> {
    public final Welcome welcome;
    public final Welcome context;

    public WelcomeCallback(Welcome welcome, Welcome context) {
        this.welcome = welcome;
        this.context = context;
    }

    @Override
    public void onResponse(Call<AppLiveGameRate> call, Response<AppLiveGameRate> response) {
        // A non-2xx reply neither navigates nor shows a message; only the progress bar is hidden.
        if (response.raw().isSuccessful()) {
            AppLiveGameRate rate = response.body();
            // Calling equals on the literal avoids a NullPointerException. A null code is not
            // "100", so it takes the Dashboard branch.
            if ("100".equals(rate.md___getCode___md())) {
                k.b(context)
                        .edit()
                        .putBoolean("developerMode", false)
                        .apply();
                welcome.startActivity(new Intent(welcome, Registration.class));
                welcome.finish();
            } else {
                // The rate data reaches k.n before the Dashboard starts.
                k.n(this.context, rate.md___getData___md());
                SharedPreferences preferences = k.b(context);
                preferences.edit().putBoolean("developerMode", true).apply();
                welcome.startActivity(new Intent(context, Dashboard.class));
                welcome.finish();
            }
        }

        // Runs after either branch, and also when the HTTP reply is unsuccessful.
        welcome.progressBar.setVisibility(View.GONE);
    }


    @Override
    public void onFailure(Call<AppLiveGameRate> call, Throwable t) {
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        welcome.progressBar.setVisibility(View.GONE);
    }
}

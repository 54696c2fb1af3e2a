/*
 * Shows a game-type screen for one category and forwards the player to DisawarBidPlace. onCreate
 * builds a single shared Intent that carries the category, read from the incoming "Game" extra,
 * under the key "games". It also starts the NetworkStatus service. Each click handler then stamps
 * its own integer under "game_name" and launches that same Intent, so the handlers rely on
 * onCreate having run first.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

public class DisawarTournament extends AppCompatActivity {
    public MaterialToolbar toolbar;
    public Intent gameIntent;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitydesawarturnament);
        View mainView = findViewById(ViewIds.main);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener();
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
        toolbar = findViewById(ViewIds.rrrrr_tool_bar_rrrrr);
        toolbar.setTitle("Game");

        // getStringExtra yields null when the launching Intent has no "Game" extra, and that null
        // is then stored under "games" as it is.
        String gameCategory = getIntent().getStringExtra("Game");
        gameIntent = new Intent(DisawarTournament.this, DisawarBidPlace.class);
        gameIntent.putExtra("games", gameCategory);
        startService(new Intent(this, NetworkStatus.class));
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }



    public void md___jodiDigit___md (View view) {

        // putExtra replaces any earlier "game_name" on the shared Intent, so each launch carries
        // only the tapped handler's number. For example, 14 here overwrites a 12 left by a
        // previous left-digit tap.
        gameIntent.putExtra("game_name", 14);
        startActivity(gameIntent);
    }

    public void md___leftDigit___md (View view) {

        gameIntent.putExtra("game_name", 12);
        startActivity(gameIntent);
    }

    public void md___rightDigit___md (View view) {

        gameIntent.putExtra("game_name", 13);
        startActivity(gameIntent);
    }
}

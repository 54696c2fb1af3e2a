/*
 * Starline game menu: it forwards the incoming "Game" extra into one intent for StarlineBidPlace.
 * Each of four tap handlers sets a numeric "game_name" on that shared intent and opens the bid
 * screen. It also starts the NetworkStatus service and wires the toolbar's navigation button.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

public class StarlineTournament extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public MaterialToolbar toolbar;
    public Intent gameIntent;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitystarlineturnament);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), new SystemBarsInsetsListener());
        toolbar = findViewById(ViewIds.rrrrr_toolbar_rrrrr);
        toolbar.setTitle("Game");
        // If the caller sent no "Game" extra, this is null and is forwarded as null.
        String  str =getIntent().getStringExtra("Game");
        // One intent is built here and reused by all four handlers, so it must exist before any
        // tap; each handler overwrites game_name, so only the latest choice is sent.
        gameIntent = new Intent(this, StarlineBidPlace.class);
        gameIntent.putExtra("games", str);
        startService(new Intent(this, NetworkStatus.class));
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    public void md___doublePana___md(View view) {
        // Codes per handler: single digit 8, single pana 9, double pana 10, triple pana 11.
        gameIntent.putExtra("game_name", 10);
        startActivity(gameIntent);
    }

    public void md___triplePana___md(View view) {
        gameIntent.putExtra("game_name", 11);
        startActivity(gameIntent);
    }

    public void md___singleDigit___md(View view) {
        gameIntent.putExtra("game_name", 8);
        startActivity(gameIntent);
    }

    public void md___singlePana___md(View view) {
        gameIntent.putExtra("game_name", 9);
        startActivity(gameIntent);
    }
}

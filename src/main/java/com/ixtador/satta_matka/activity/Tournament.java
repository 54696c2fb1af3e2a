/*
 * Shows the bet types for one game and opens BidPlace for the chosen type. onCreate builds one
 * shared intent that carries the incoming "Game" name and "open" flag. Each tap handler then
 * writes a numeric "game_name" code onto that same intent and starts it, so onCreate must run
 * before any handler. When the caller passes open as false, the jodi, half sangam and full sangam
 * rows are hidden and only the single digit and three pana rows stay visible.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixtador.satta_matka.R;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

public class Tournament extends AppCompatActivity {
    public MaterialToolbar toolbar;
    public LinearLayout singleDigitLayout, singlePanaLayout,
            jodiDigitLayout, halfSangamLayout,
            fullSangamLayout, doublePanaLayout, triplePanaLayout;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built once in onCreate and reused by every tap. Each handler overwrites the same "game_name"
     * extra, so only the code from the latest tap is sent.
     */
    public Intent gameIntent;

    /**
     * Public with a single View parameter, the shape a layout click attribute needs. Sends code 1.
     * The other codes follow the handler order: jodi 2, single pana 3, double pana 4, triple pana
     * 5, half sangam 6, full sangam 7.
     */
    public void md___singleDigit___md(View view) {
        gameIntent.putExtra("game_name", 1);
        startActivity(gameIntent);
    }

    public void md___jodiDigit___md(View view) {
        gameIntent.putExtra("game_name", 2);
        startActivity(gameIntent);
    }

    public void md___singlePana___md(View view) {
        gameIntent.putExtra("game_name", 3);
        startActivity(gameIntent);
    }

    public void md___doublePana___md(View view) {
        gameIntent.putExtra("game_name", 4);
        startActivity(gameIntent);
    }

    public void md___triplePana___md(View view) {
        gameIntent.putExtra("game_name", 5);
        startActivity(gameIntent);
    }

    public void md___halfSangam___md(View view) {
        gameIntent.putExtra("game_name", 6);
        startActivity(gameIntent);
    }

    public void md___fullSangam___md(View view) {
        gameIntent.putExtra("game_name", 7);
        startActivity(gameIntent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityturnament);
        // Pads the root view by the system bar insets so content stays clear of the status and
        // navigation bars. Returning the insets unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        toolbar = findViewById(R.id.rrrrr_toolbar_rrrrr);
        toolbar.setTitle("Game");
        singleDigitLayout = findViewById(R.id.rrrrr_singleD_rrrrr);
        singlePanaLayout = findViewById(R.id.rrrrr_single_p_rrrrr);
        jodiDigitLayout = findViewById(R.id.rrrrr_jodi_d_rrrrr);
        doublePanaLayout = findViewById(R.id.rrrrr_doP_rrrrr);
        halfSangamLayout = findViewById(R.id.rrrrr_half_s_rrrrr);
        triplePanaLayout = findViewById(R.id.rrrrr_tri_p_rrrrr);
        fullSangamLayout = findViewById(R.id.rrrrr_full_s_rrrrr);
        final String name = getIntent().getStringExtra("Game");
        // A missing extra reads as false, which takes the closed branch below and hides the jodi
        // and sangam rows.
        Boolean isOpen = getIntent().getBooleanExtra("open", false);
        gameIntent = new Intent(this, BidPlace.class);
        gameIntent.putExtra("open", isOpen);
        gameIntent.putExtra("games", name);
        // Only the closed case changes visibility. When open is true, every row keeps the
        // visibility the layout gives it.
        if (!isOpen) {
            singleDigitLayout.setVisibility(View.VISIBLE);
            jodiDigitLayout.setVisibility(View.GONE);
            singlePanaLayout.setVisibility(View.VISIBLE);
            doublePanaLayout.setVisibility(View.VISIBLE);
            triplePanaLayout.setVisibility(View.VISIBLE);
            halfSangamLayout.setVisibility(View.GONE);
            fullSangamLayout.setVisibility(View.GONE);
        }
        // This runs on every creation of the screen. startService on an already running service
        // delivers another start request rather than creating a second instance.
        Intent connectService = new Intent(this, NetworkStatus.class);
        startService(connectService);
        toolbar.setNavigationOnClickListener(view -> Tournament.this.getOnBackPressedDispatcher().onBackPressed());
    }
}

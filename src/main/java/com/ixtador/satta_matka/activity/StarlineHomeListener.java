/*
 * One object serves StarlineHome as window-insets listener, AdapterCallback and swipe-refresh
 * listener. The insets handler paints the view with the status bar colour, and onRefresh() reloads
 * rates and rebuilds the list.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtador.satta_matka.Color;
import com.ixtador.satta_matka.adapter.AdapterCallback;

public final class StarlineHomeListener implements OnApplyWindowInsetsListener, AdapterCallback,
        SwipeRefreshLayout.OnRefreshListener {

    public final StarlineHome home;

    public StarlineHomeListener(StarlineHome activity) {
        home = activity;
    }

    @NonNull
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(@NonNull final View view, @NonNull final WindowInsetsCompat insets) {
        view.setBackgroundColor(ContextCompat.getColor(home, Color.rrrrc_status_bar_color_rrrrr));
        // Returned unconsumed, so normal inset handling still continues.
        return insets;
    }

    // Reload the starline data and rebuild the list
    @Override
    public final void onRefresh() {
        // setupRecyclerView is called here and again by StarlineHomeCallback when a successful
        // reply arrives.
        home.fetchRates(home);
        home.setupRecyclerView();
    }
}

/*
 * Holds a Context where an ItemActionListener and GameClickCallback is needed; it declares no
 * methods, so any interface methods must have default bodies.
 */
package com.ixtador.satta_matka.activity;

import android.content.Context;

import com.ixtador.satta_matka.adapter.GameClickCallback;
import com.ixtador.satta_matka.adapter.ItemActionListener;

public final class ContextHolder implements ItemActionListener, GameClickCallback {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

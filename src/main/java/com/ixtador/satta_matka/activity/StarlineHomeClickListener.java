/*
 * One click listener class serves several StarlineHome controls, its action fixed by the type
 * given at construction. Types 0 and 1 open WinHistory with different "History" extras, type 2
 * opens ResultChart with the text held in StarlineHome.pendingText, and any other value goes back.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

public final class StarlineHomeClickListener implements View.OnClickListener {

    public final int type;
    public final StarlineHome context;

    public StarlineHomeClickListener(StarlineHome activity, int value) {
        type = value;
        context = activity;
    }

    @Override
    public final void onClick(@NonNull final View view) {
        Intent intent;
        switch (type) {
            case 0:
                intent = new Intent(context, WinHistory.class);
                // The values 400 and 300 are all that distinguish case 0 from case 1 for
                // WinHistory.
                intent.putExtra("History", 400);
                context.startActivity(intent);
                break;
            case 1:
                intent = new Intent(context, WinHistory.class);
                intent.putExtra("History", 300);
                context.startActivity(intent);
                break;
            case 2:
                intent = new Intent(context, ResultChart.class);
                // pendingText is a static that StarlineHomeCallback sets on a successful reply, so
                // a click before then sends whatever it held earlier.
                intent.putExtra("Chart", StarlineHome.pendingText);
                context.startActivity(intent);
                break;
            default:
                context.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}

/*
 * Routes two DisawarBidPlace taps by action: 0 goes back through the activity's back
 * dispatcher, and any other value forwards the tapped view to md___proceed___md.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

public final class DisawarBidClickListener implements View.OnClickListener {
    public final DisawarBidPlace activity;
    public final int action;

    public DisawarBidClickListener(DisawarBidPlace activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DisawarBidPlace activity = this.activity;
        switch (action) {
            case 0:
                int state = DisawarBidPlace.sharedState;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                activity.md___proceed___md(view);
                return;
        }
    }
}

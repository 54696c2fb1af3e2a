/*
 * Bid-dialog host and Disawar's pull-to-refresh in one. a_2 tells the role: 3, 5 and the others
 * carry a bid screen (b) and its game_bids string (c) for BidConfirmClickListener; 4 reloads
 * Disawar's rates on refresh.
 */
package com.facebook.appevents.codeless;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtador.satta_matka.activity.Disawar;
import com.ixtador.satta_matka.utilities.common.BidDialogHost;

public final class d implements BidDialogHost, SwipeRefreshLayout.OnRefreshListener {
    public final int a_2;
    public final Object b;
    public final Object c;

    public d(Object b, int a_2, Object c) {
        this.b = b;
        this.a_2 = a_2;
        this.c = c;
    }

    @Override
    public final void onRefresh() {
        if (a_2 == 4) {
            ((Disawar) b).fetchGaliDisawarRates((Disawar) c);
        }
    }
}

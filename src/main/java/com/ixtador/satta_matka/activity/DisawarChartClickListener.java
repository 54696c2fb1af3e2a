/*
 * Routes three Disawar taps by action. Actions 0 and 1 start WinHistory with a "History" extra of
 * 500 or 600. Any other value starts ResultChart with the chart value that DisawarRatesCallback
 * stores in Disawar.pageTitle. That static field holds whatever was last assigned, so the chart
 * intent carries its current value, null if nothing has set it yet.
 */
package com.ixtador.satta_matka.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class DisawarChartClickListener implements View.OnClickListener {
    public final Disawar activity;
    public final Disawar context;
    public final int action;

    public DisawarChartClickListener(Disawar activity, Disawar context, int action) {
        this.action = action;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Context activity = this.activity;
        Disawar context = this.context;
        switch (action) {
            case 0:
                MaterialTextView historyView = Disawar.leftDigitView;
                activity.getClass();
                Intent historyIntent = new Intent(context, WinHistory.class);
                // WinHistory receives 500 under the "History" key; case 1 sends 600 under the same
                // key.
                historyIntent.putExtra("History", 500);
                activity.startActivity(historyIntent);
                return;
            case 1:
                MaterialTextView otherHistoryView = Disawar.leftDigitView;
                activity.getClass();
                Intent otherHistoryIntent = new Intent(context, WinHistory.class);
                otherHistoryIntent.putExtra("History", 600);
                activity.startActivity(otherHistoryIntent);
                return;
            default:
                MaterialTextView chartView = Disawar.leftDigitView;
                activity.getClass();
                Intent chartIntent = new Intent(context, ResultChart.class);
                // Disawar.pageTitle is set only by a successful rates reply in
                // DisawarRatesCallback.
                chartIntent.putExtra("Chart", Disawar.pageTitle);
                activity.startActivity(chartIntent);
                return;
        }
    }
}

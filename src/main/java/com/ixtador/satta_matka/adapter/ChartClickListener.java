/*
 * Opens the ResultChart screen for one game when its chart view is tapped, passing the game's
 * chart URL as the "Chart" extra.
 */
package com.ixtador.satta_matka.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixtador.satta_matka.activity.ResultChart;
import com.ixtador.satta_matka.model.MainGameModel;

public final class ChartClickListener implements View.OnClickListener
{

    /**
     * The adapter passes 0 for the chart table and 1 for the status icon shown to non-live users;
     * both cases in onClick build the same intent.
     */
    public final int chartIndex;
    public final Context context;
    public final MainGameModel.Data gameData;

    public ChartClickListener(Context context, MainGameModel.Data gameData, int chartIndex)
    {
        this.chartIndex = chartIndex;
        this.context = context;
        this.gameData = gameData;
    }

    @Override
    public void onClick(View v)
    {
        // The stored context starts the activity, so it must stay usable for as long as the view
        // can be clicked.
        Context context = ChartClickListener.this.context;
        MainGameModel.Data data = gameData;
        switch (chartIndex)
        {
            case 0:
            {
                Intent chartIntent = new Intent(context, ResultChart.class);
                chartIntent.putExtra("Chart", data.md___getChart_url_rrrrr());
                context.startActivity(chartIntent);
                break;
            }
            default:
            {
                Intent chartIntent = new Intent(context, ResultChart.class);
                chartIntent.putExtra("Chart", data.md___getChart_url_rrrrr());
                context.startActivity(chartIntent);
                break;
            }
        }
    }
}

/*
 * Robolectric tests drive the Disawar flow against the test backend from AppTest. It goes from
 * Dashboard to Disawar, then to DisawarTournament and DisawarBidPlace, and ends at the bid and win
 * history screens. The static disawar() helper is the shared entry point, so both tests start from
 * a Disawar screen whose rates have already loaded. Disawar's views are static fields and are read
 * off the class, not the instance. The won-bid test depends on the result the backend holds for
 * game 301, as the comment inside it states.
 */
package com.ixtador.satta_matka;

import static com.ixtador.satta_matka.DashboardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.activity.*;

import org.junit.Test;

public class DisawarTest extends AppTest {
    /**
     * Opens Dashboard, clicks its Disawar tile and opens the activity that click started. It
     * returns only after the rates request has filled jodiDigitView, so callers can assert on
     * rates and rows without a wait of their own.
     */
    static Disawar disawar() {
        Dashboard dashboard = DashboardTest.dashboard();
        click(dashboard, ViewIds.rrrrr_aaa_rrrrr);
        Disawar disawar = open(Disawar.class, shadowOf(dashboard).getNextStartedActivity());
        await(() -> Disawar.jodiDigitView.length() > 0);
        return disawar;
    }

    @Test
    public void disawarLoadsRatesAndGames() {
        Disawar disawar = disawar();
        assertEquals("10-95", Disawar.leftDigitView.getText().toString());
        assertEquals("10-95", Disawar.rightDigitView.getText().toString());
        assertEquals("10-950", Disawar.jodiDigitView.getText().toString());
        // The backend lists three Disawar games; row 0 is the one reported as running and is the
        // one both tests open.
        assertEquals(3, Disawar.ratesRecycler.getAdapter().getItemCount());
        View game = listRow(Disawar.ratesRecycler, 0);
        assertEquals("Running", text(game, ViewIds.rrrrr_marketOpen_rrrrr));
        game.performClick();
        Intent next = shadowOf(disawar).getNextStartedActivity();
        assertEquals(DisawarTournament.class.getName(), next.getComponent().getClassName());
        // The running row passes game code "301" as the Game extra, the same game whose declared
        // result the won-bid test relies on.
        assertEquals("301", next.getStringExtra("Game"));
        click(disawar, ViewIds.rrrrr_chartTableBtn_rrrrr);
        // The chart button builds its URL from backend.url() plus the gali_disawar query, so the
        // expected value follows whatever address the test backend serves on.
        assertEquals(backend.url() + "/chart?game=gali_disawar", shadowOf(disawar).getNextStartedActivity().getStringExtra("Chart"));
    }

    @Test
    public void wonJodiBidShowsInWinHistoryAndPullReloads() {
        Disawar disawar = disawar();
        listRow(Disawar.ratesRecycler, 0).performClick();
        DisawarTournament tournament = open(DisawarTournament.class, shadowOf(disawar).getNextStartedActivity());
        clickText(tournament, "Jodi Digit");
        Intent intent = shadowOf(tournament).getNextStartedActivity();
        // The Jodi Digit type reaches DisawarBidPlace as game_name 14.
        assertEquals(14, intent.getIntExtra("game_name", 0));
        DisawarBidPlace screen = open(DisawarBidPlace.class, intent);
        int balance = Integer.parseInt(k.a(screen));
        type(screen, ViewIds.rrrrr_input_d_rrrrr, "45");
        type(screen, ViewIds.rrrrr_inputCoins_rrrrr, "10");
        clickText(screen, "Add Bid");
        StarlineTest.confirm(screen);
        // bidDialog is only assigned after the confirmed submission comes back, so the test waits
        // for it to be non-null before checking that it shows.
        await(() -> screen.bidDialog != null);
        assertTrue(screen.bidDialog.isShowing());
        assertEquals(String.valueOf(balance - 10), k.a(screen));
        // 301 is declared 45: the bid is won; bid history is 500, win history 600
        StarlineTest.history(disawar, ViewIds.rrrrr_bHisBtn_rrrrr, 500);
        WinHistory wins = StarlineTest.history(disawar, ViewIds.rrrrr_wHisBtn_rrrrr, 600);
        View win = listRow(wins.recyclerView, 0);
        assertEquals("Desert\n(Jodi Digit)", text(win, ViewIds.rrrrr_gameName_rrrrr));
        assertEquals("Game Number : 45", text(win, ViewIds.rrrrr_gameNumberOpen_rrrrr));
        // The win follows the 10-950 jodi rate: 10 points bid pays 10 × 95 = 950.
        assertEquals("950 Points", text(win, ViewIds.rrrrr_winPoints_rrrrr));
        RecyclerView.Adapter before = wins.recyclerView.getAdapter();
        pull(wins, ViewIds.rrrrr_swipe_ref_lyt_rrrrr);
        await(() -> wins.recyclerView.getAdapter() != before);
    }
}

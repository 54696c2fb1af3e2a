/*
 * Tests the Starline screens: StarlineHome, StarlineTournament and StarlineBidPlace, plus the
 * WinHistory list shared with Disawar. confirm() and history() are shared helpers that DisawarTest
 * also calls. The won-bid test places two bids, confirms them and reads both histories, relying on
 * the result 128-1 the backend gives game 201. StarlineHome's views are static fields read off the
 * class.
 */
package com.ixtador.satta_matka;

import static com.ixtador.satta_matka.DashboardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.activity.*;
import com.ixtador.satta_matka.utilities.common.BidConfirmDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StarlineTest extends AppTest {
    /** Proceeds and presses "Conform" in the confirmation sheet of a bid screen. */
    static void confirm(AppCompatActivity screen) {
        click(screen, ViewIds.rrrrr_btn_proceed_rrrrr);
        // Idling the main looper commits the sheet's fragment transaction before it is looked up
        // by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        BidConfirmDialog sheet = (BidConfirmDialog) screen.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        assertEquals("Conform", sheet.confirmButton.getText().toString());
        sheet.confirmButton.performClick();
    }

    /** Opens WinHistory as the screen's history button does and returns it once its list has loaded. */
    static WinHistory history(AppCompatActivity screen, int button, int mode) {
        click(screen, button);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The History extra is checked before opening. A button wired to the wrong list fails here
        // instead of showing the wrong rows later.
        assertEquals(mode, intent.getIntExtra("History", 0));
        WinHistory history = open(WinHistory.class, intent);
        // The adapter is only set once the history request has returned, so a non-null adapter
        // means the rows are ready.
        await(() -> history.recyclerView.getAdapter() != null);
        return history;
    }

    @Test
    public void starlineHomeLoadsRatesAndGames() {
        signIn("9876543210", "pass1234");
        StarlineHome home = open(StarlineHome.class);
        // triplePanaValue is filled by the same request as the other rates, so once it has text
        // the whole screen has loaded.
        await(() -> StarlineHome.triplePanaValue.length() > 0);
        assertEquals("10-95", StarlineHome.singleDigitValue.getText().toString());
        assertEquals("10-1500", StarlineHome.singlePanaValue.getText().toString());
        assertEquals("10-9000", StarlineHome.triplePanaValue.getText().toString());
        assertEquals(3, StarlineHome.recyclerView.getAdapter().getItemCount());
        // Row 2 is a closed game. Clicking it vibrates for 500 ms and starts no activity.
        View closed = listRow(StarlineHome.recyclerView, 2);
        closed.performClick();
        assertEquals(500, shadowOf(StarlineHome.vibrator).getMilliseconds());
        assertNull(shadowOf(home).getNextStartedActivity());
        View open = listRow(StarlineHome.recyclerView, 0);
        // Row 0 is open and shows its declared result, 128-1, which is the result the won-bid test
        // relies on.
        assertEquals("128-1", text(open, ViewIds.rrrrr_gameResult_rrrrr));
        open.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(StarlineTournament.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("Game"));
        click(home, ViewIds.rrrrr_bHisBtn_rrrrr);
        // Starline uses History modes 400 for bids and 300 for wins, while Disawar uses 500 and
        // 600.
        assertEquals(400, shadowOf(home).getNextStartedActivity().getIntExtra("History", 0));
        click(home, ViewIds.rrrrr_wHisBtn_rrrrr);
        assertEquals(300, shadowOf(home).getNextStartedActivity().getIntExtra("History", 0));
        click(home, ViewIds.rrrrr_chartTableBtn_rrrrr);
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(ResultChart.class.getName(), next.getComponent().getClassName());
        assertEquals(backend.url() + "/chart?game=starline", next.getStringExtra("Chart"));
    }

    @Test
    public void wonStarlineBidShowsInBidAndWinHistory() {
        DashboardTest.dashboard();
        StarlineTournament tournament = open(StarlineTournament.class,
                new Intent(RuntimeEnvironment.getApplication(), StarlineTournament.class).putExtra("Game", "201"));
        clickText(tournament, "Single Digit");
        Intent intent = shadowOf(tournament).getNextStartedActivity();
        assertEquals("201", intent.getStringExtra("games"));
        // Single Digit reaches StarlineBidPlace as game_name 8, with the game code under "games".
        assertEquals(8, intent.getIntExtra("game_name", 0));
        StarlineBidPlace screen = open(StarlineBidPlace.class, intent);
        int balance = Integer.parseInt(k.a(screen));
        for (String digit : new String[]{"1", "2"}) {
            type(screen, ViewIds.rrrrr_input_d_rrrrr, digit);
            type(screen, ViewIds.rrrrr_inputCoins_rrrrr, "10");
            clickText(screen, "Add Bid");
        }
        confirm(screen);
        await(() -> screen.dialog != null);
        assertTrue(screen.dialog.isShowing());
        assertTrue(screen.bidItems.isEmpty());
        assertEquals(String.valueOf(balance - 20), k.a(screen));
        // 201 is declared 128-1: both bids are listed in today's bid history, newest first, and the won
        // one ("1") also in the win history
        StarlineHome home = open(StarlineHome.class);
        RecyclerView bids = history(home, ViewIds.rrrrr_bHisBtn_rrrrr, 400).recyclerView;
        // Newest first, so row 0 is the "2" bid placed last, which lost, and row 1 is the "1" bid,
        // which won.
        View bid = listRow(bids, 0), won = listRow(bids, 1);
        assertEquals("10:00 AM\n(Single Digit)", text(bid, ViewIds.rrrrr_gameName_rrrrr));
        assertEquals("10 Points", text(bid, ViewIds.rrrrr_bidPoints_rrrrr));
        assertEquals(View.GONE, bid.findViewById(ViewIds.rrrrr_winPoints_rrrrr).getVisibility());
        assertEquals(View.VISIBLE, won.findViewById(ViewIds.rrrrr_winPoints_rrrrr).getVisibility());
        // the won bid's row, recycled for the lost bid, no longer shows a win
        bids.getAdapter().onBindViewHolder(bids.getChildViewHolder(won), 0);
        assertEquals(View.GONE, won.findViewById(ViewIds.rrrrr_winPoints_rrrrr).getVisibility());
        assertNull(won.findViewById(ViewIds.rrrrr_ll_bid_history_rrrrr).getBackgroundTintList());
        View win = listRow(history(home, ViewIds.rrrrr_wHisBtn_rrrrr, 300).recyclerView, 0);
        assertEquals("Game Number : 1", text(win, ViewIds.rrrrr_gameNumberOpen_rrrrr));
        // 95 points for a 10-point single digit follows the 10-95 rate: 10 × 9.5.
        assertEquals("95 Points", text(win, ViewIds.rrrrr_winPoints_rrrrr));
    }
}

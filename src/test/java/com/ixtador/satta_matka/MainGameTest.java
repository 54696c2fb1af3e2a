/*
 * Tests the main-game betting path, from Tournament to BidPlace. tournament() builds the
 * Tournament intent with a game code and an open flag. bidPlace() first opens Dashboard, then
 * Tournament, clicks one bet-type row and opens the BidPlace that click started. addBid() fills
 * the digit and points fields, presses Add Bid and returns the snackbar text. The tests check the
 * extras passed on, the running total and balance in the toolbar, row removal, submission, and the
 * order in which the limits are checked.
 */
package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.activity.BidPlace;
import com.ixtador.satta_matka.activity.Tournament;
import com.ixtador.satta_matka.utilities.common.BidConfirmDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainGameTest extends AppTest {
    static Intent tournament(String game, boolean open) {
        // The open flag is carried as an extra. tournamentOpensBidPlaceForTheType shows that
        // Tournament forwards it unchanged to BidPlace.
        return new Intent(RuntimeEnvironment.getApplication(), Tournament.class).putExtra("Game", game).putExtra("open", open);
    }

    /** Opens BidPlace as Tournament does, for a bet type row, after Dashboard has stored the balance and limits. */
    static BidPlace bidPlace(String game, int row) {
        DashboardTest.dashboard();
        Tournament tournament = open(Tournament.class, tournament(game, true));
        click(tournament, row);
        return open(BidPlace.class, shadowOf(tournament).getNextStartedActivity());
    }

    static String addBid(BidPlace screen, String digits, String points) {
        type(screen, ViewIds.rrrrr_input_d_rrrrr, digits);
        type(screen, ViewIds.rrrrr_inputCoins_rrrrr, points);
        clickText(screen, "Add Bid");
        // The snackbar text is what the validation test compares. Callers that expect success
        // ignore it.
        return snackbar(screen);
    }

    @Test
    public void tournamentOpensBidPlaceForTheType() {
        Tournament tournament = open(Tournament.class, tournament("103", false));
        // With open set to false, the jodi row is hidden, while other bet types such as triple
        // patti can still be clicked.
        assertEquals(View.GONE, tournament.findViewById(ViewIds.rrrrr_jodi_d_rrrrr).getVisibility());
        click(tournament, ViewIds.rrrrr_tri_p_rrrrr);
        Intent next = shadowOf(tournament).getNextStartedActivity();
        assertEquals(BidPlace.class.getName(), next.getComponent().getClassName());
        assertEquals("103", next.getStringExtra("games"));
        // The triple patti row sends game_name 5 and forwards the game code under the key "games",
        // not "Game".
        assertEquals(5, next.getIntExtra("game_name", 0));
        assertEquals(false, next.getBooleanExtra("open", true));
    }

    @Test
    public void placedBidsLowerTheBalance() {
        BidPlace screen = bidPlace("102", ViewIds.rrrrr_singleD_rrrrr);
        int balance = Integer.parseInt(k.a(screen));
        // The toolbar title starts at the stored balance and drops as each bid is added, before
        // anything is submitted. Bids of 10 and 20 leave it at balance - 30.
        assertEquals(String.valueOf(balance), screen.toolbar.getTitle().toString());
        addBid(screen, "3", "10");
        addBid(screen, "4", "20");
        assertEquals("Total Points : 30", screen.totalPointsView.getText().toString());
        assertEquals(String.valueOf(balance - 30), screen.toolbar.getTitle().toString());
        click(screen, ViewIds.rrrrr_btn_proceed_rrrrr);
        // Idling the main looper lets the bottom-sheet fragment transaction run, so
        // findFragmentByTag can find the sheet.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        BidConfirmDialog sheet = (BidConfirmDialog) screen.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        // "Conform" is the button's actual label and is matched exactly.
        assertEquals("Conform", sheet.confirmButton.getText().toString());
        sheet.confirmButton.performClick();
        await(() -> screen.completedDialog != null);
        assertTrue(screen.completedDialog.isShowing());
        assertEquals("Bid Successfully Submitted", ((TextView) screen.completedDialog.findViewById(R.id.hcstringpre_bid_submit_posthcstring)).getText().toString());
        // After a successful submission the local list is emptied and its layout hidden. The value
        // of k.a ends at the same balance - 30 the toolbar showed.
        assertTrue(screen.bidList.isEmpty());
        assertEquals(View.GONE, screen.bidLayout.getVisibility());
        assertEquals(String.valueOf(balance - 30), k.a(screen));
    }

    @Test
    public void removingBidsKeepsTheOtherRows() {
        BidPlace screen = bidPlace("102", ViewIds.rrrrr_singleD_rrrrr);
        int balance = Integer.parseInt(k.a(screen));
        addBid(screen, "1", "10");
        addBid(screen, "2", "20");
        addBid(screen, "3", "30");
        // Three bids total 60. The first cross removes "1" (10 points), and the rows below shift
        // up.
        listRow(screen.recyclerView, 0).findViewById(ViewIds.rrrrr_crossBtn_rrrrr).performClick();
        // the row showing "2" is now the first; its cross removes it, not "3"
        listRow(screen.recyclerView, 0).findViewById(ViewIds.rrrrr_crossBtn_rrrrr).performClick();
        assertEquals(1, screen.bidList.size());
        assertEquals("3", DashboardTest.text(listRow(screen.recyclerView, 0), ViewIds.rrrrr_digit_rrrrr));
        // Only the "3" bid is left: 60 - 10 - 20 = 30, and the toolbar shows balance - 30 to
        // match.
        assertEquals("Total Points : 30", screen.totalPointsView.getText().toString());
        assertEquals(String.valueOf(balance - 30), screen.toolbar.getTitle().toString());
    }

    @Test
    public void addBidShowsTheFirstFailingLimit() {
        BidPlace screen = bidPlace("101", ViewIds.rrrrr_singleD_rrrrr);
        int balance = Integer.parseInt(k.a(screen));
        // The checks run in this order, and each case gets past every earlier check: empty digits
        // win even with only 5 points, then the minimum of 10, then the maximum of 5000, then the
        // balance, which balance + 1 exceeds by one.
        assertEquals("Please Enter Valid Numbers", addBid(screen, "", "5"));
        assertEquals("Minimum Points must be greater then 10", addBid(screen, "5", "5"));
        assertEquals("Maximum Points must be less then 5000", addBid(screen, "5", "5001"));
        assertEquals("Insufficient Points", addBid(screen, "5", String.valueOf(balance + 1)));
        // No bid that fails a check is added to the list.
        assertTrue(screen.bidList.isEmpty());
    }
}

/*
 * Robolectric tests of WinHistory: a to-date earlier than the from-date must be refused and the
 * old to-date kept, and an ended session must open SignIn with a single toast. pick drives the
 * DatePickerDialog that a date label opens.
 */
package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.activity.SignIn;
import com.ixtador.satta_matka.activity.WinHistory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class WinHistoryTest extends AppTest {
    /** Opens the date picker through its label and picks the day that many days before today. */
    static void pick(WinHistory history, int label, int daysAgo) {
        click(history, label);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Calendar months start at 0, as updateDate expects, so the fields pass straight through.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button delivers its click through the main looper, so idling runs the date
        // listener before the caller checks the labels.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toDateBeforeFromDateIsRefused() {
        signIn("9876543210", "pass1234");
        WinHistory history = open(WinHistory.class, new Intent(RuntimeEnvironment.getApplication(), WinHistory.class).putExtra("History", 100));
        await(() -> history.recyclerView.getAdapter() != null);
        String today = history.toDateText.getText().toString();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        pick(history, ViewIds.rrrrr_fromDate_rrrrr, 3);
        assertEquals(history.dateFormat.format(day.getTime()), history.fromDateText.getText().toString());
        // Four days back is one day before the from-date three days back, so it is refused, and
        // the to-date keeps the text shown on open.
        pick(history, ViewIds.rrrrr_toDate_rrrrr, 4);
        assertEquals("To Date can't be smaller then From Date", awaitToast());
        assertEquals(today, history.toDateText.getText().toString());
        pick(history, ViewIds.rrrrr_toDate_rrrrr, 2);
        // day still holds three days back; adding one gives the two-days-back date that the
        // accepted pick must show.
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(history.dateFormat.format(day.getTime()), history.toDateText.getText().toString());
    }

    @Test
    public void endedSessionOpensSignInWithTheMessageOnce() {
        k.n(RuntimeEnvironment.getApplication(), "ended-session");
        WinHistory history = open(WinHistory.class, new Intent(RuntimeEnvironment.getApplication(), WinHistory.class).putExtra("History", 600));
        assertEquals(SignIn.class.getName(), awaitStarted(history).getComponent().getClassName());
        // The count covers the whole test, so a second toast anywhere fails it.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}

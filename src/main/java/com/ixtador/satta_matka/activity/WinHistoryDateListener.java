/*
 * Date picker listener for WinHistory. A pickerTarget of 0 sets the To date and any other value
 * sets the From date. The picked date is written into the matching calendar, stored as a Date and
 * shown through dateFormat.
 */
package com.ixtador.satta_matka.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import java.util.Date;

public final class WinHistoryDateListener implements DatePickerDialog.OnDateSetListener {
    public final int pickerTarget;
    public final WinHistory winHistory;

    public WinHistoryDateListener(WinHistory winHistory2, int i) {
        this.pickerTarget = i;
        this.winHistory = winHistory2;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        int i4 = this.pickerTarget;
        Date time;
        WinHistory winHistory2;
        if (i4 == 0) {
            // The year, zero-based month and day go into fields 1, 2 and 5 (Calendar.YEAR, MONTH
            // and DAY_OF_MONTH); the time of day already in the calendar is left as it was.
            this.winHistory.toCalendar.set(1, i);
            this.winHistory.toCalendar.set(2, i2);
            this.winHistory.toCalendar.set(5, i3);
            // A To date earlier than From is refused with a toast; toCalendar keeps the picked
            // date even then, while toDate and its label stay unchanged.
            if (this.winHistory.toCalendar.getTimeInMillis() < this.winHistory.fromCalendar.getTimeInMillis()) {
                Toast.makeText(this.winHistory, "To Date can't be smaller then From Date", 0).show();
                return;
            }
            time = this.winHistory.toCalendar.getTime();
            winHistory2 = this.winHistory;
            winHistory2.toDate = time;
            winHistory2.toDateText.setText(winHistory2.dateFormat.format(time));
        } else {
            // The From date is accepted as picked, with no comparison against the To date.
            this.winHistory.fromCalendar.set(1, i);
            this.winHistory.fromCalendar.set(2, i2);
            this.winHistory.fromCalendar.set(5, i3);
            time = this.winHistory.fromCalendar.getTime();
            winHistory2 = this.winHistory;
            winHistory2.fromDate = time;
            winHistory2.fromDateText.setText(winHistory2.dateFormat.format(time));
        }
    }
}

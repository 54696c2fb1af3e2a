/*
 * Handles the server reply to a bid placed from StarlineBidPlace, updating that activity's fields
 * directly. A successful HTTP reply is checked twice: code 505 shows the server message, opens
 * SignIn and finishes the activity, ending there, and a "success" status clears the bids, hides the
 * place button and shows a completion dialog. An unsuccessful HTTP reply shows "Try Again" and a
 * network failure shows "Something went wrong"; every other path hides the progress bar.
 */
package com.ixtador.satta_matka.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.k;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.Drawable2;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.model.Common;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StarlineBidCallback implements Callback<Common> {

    /**
     * owner receives the UI updates and starts SignIn, while bidPlaceContext is used for toasts
     * and the SignIn intent.
     */
    public final StarlineBidPlace owner;
    public final StarlineBidPlace bidPlaceContext;

    public StarlineBidCallback(StarlineBidPlace activity, StarlineBidPlace context) {
        owner = activity;
        bidPlaceContext = context;
    }

    @Override
    public final void onResponse(@NonNull final Call<Common> call, @NonNull final Response<Common> response) {
        if (response.raw().isSuccessful()) {
            final Common responseBody = response.body();
            if (responseBody.md___getCode___md().equalsIgnoreCase("505")) {
                k.g(bidPlaceContext);
                Toast.makeText(bidPlaceContext, responseBody.md___getMessage___md(), Toast.LENGTH_SHORT).show();
                final Intent intent = new Intent(bidPlaceContext, SignIn.class);
                owner.startActivity(intent);
                owner.finish();
                return;
            }
            // Compared with case-sensitive equals, unlike the other callbacks here, so "Success"
            // in another case does not match.
            if (responseBody.md___getStatus___md().equals("success")) {
                final AppEventsLogger purchaseLogger = AppEventsLogger.newLogger(owner);
                // Taken from owner.totalPoints when the reply arrives and passed with the INR
                // currency; for example a total of 250 becomes BigDecimal 250.
                final BigDecimal purchaseAmount = BigDecimal.valueOf(owner.totalPoints);
                purchaseLogger.logPurchase(purchaseAmount, Currency.getInstance("INR"));
                k.o(owner, Objects.requireNonNull(owner.toolbar.getTitle()).toString());
                owner.bidItems.clear();
                owner.bidAdapter.notifyDataSetChanged();
                // Nothing in this callback makes the place button visible again.
                owner.placeButton.setVisibility(View.GONE);
                final AlertDialog.Builder bidCompletedBuilder = new AlertDialog.Builder(owner);
                final View bidCompletedView = LayoutInflater.from(owner).inflate(LayoutIds.bidcompleted, null);
                ((MaterialTextView) bidCompletedView.findViewById(ViewIds.hcstringpre_bid_submit_posthcstring)).setText("Bid Successfully Submitted");
                ((MaterialTextView) bidCompletedView.findViewById(ViewIds.hcstringpre_play_again_posthcstring)).setText("Play Again");
                ((MaterialTextView) bidCompletedView.findViewById(ViewIds.hcstringpre_completed_posthcstring)).setText("Completed");
                bidCompletedBuilder.setView(bidCompletedView);
                // Stored on owner.dialog, replacing any dialog already kept there.
                owner.dialog = bidCompletedBuilder.create();
                owner.dialog.show();
                // Background and size are applied after show(); -2 is
                // ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog wraps its content in both
                // directions.
                Objects.requireNonNull(owner.dialog.getWindow()).setBackgroundDrawableResource(Drawable2.cardbackground);
                owner.dialog.getWindow().setLayout(-2, -2);
            }
        } else {
            Toast.makeText(owner, "Try Again", Toast.LENGTH_SHORT).show();
        }
        // Runs for both the successful and unsuccessful HTTP branches, including after the 505
        // redirect.
        owner.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(@NonNull final Call<Common> call, @NonNull final Throwable t) {
        Toast.makeText(owner.getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
        owner.progressBar.setVisibility(View.GONE);
    }
}

/*
 * DisawarBidCallback reads the reply as Common only when the HTTP status is in the 2xx range. A
 * "505" code clears the session through k.g, shows the message, opens SignIn and finishes the
 * screen. A "success" status stores the toolbar title as the new balance, empties the bid list,
 * hides the total bar and keeps the completed dialog on bidDialog. Any other status shows nothing
 * and only hides the progress bar. An HTTP error shows "Try Again", and a network failure shows
 * "Something went wrong".
 */
package com.ixtador.satta_matka.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.facebook.appevents.k;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.Drawable2;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.model.Common;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the bid submission response for {@link DisawarBidPlace} and shows the
 * "bid completed" dialog on success.
 */
public class DisawarBidCallback implements Callback {

    /**
     * bidPlace is used for the screen's state and navigation, and activity for clearing the
     * session, the toasts and the SignIn intent; the constructor takes both.
     */
    public final DisawarBidPlace bidPlace;
    public final DisawarBidPlace activity;

    public DisawarBidCallback(DisawarBidPlace bidPlace, DisawarBidPlace activity) {
        this.bidPlace = bidPlace;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.raw().isSuccessful()) {
            Common common = (Common) response.body();
            // "505" means the session is no longer valid
            if (common.md___getCode___md().equalsIgnoreCase("505")) {
                // k.g removes only the token and the signed-in flag, so the other stored details
                // stay.
                k.g(activity);
                Toast.makeText(activity, common.md___getMessage___md(), Toast.LENGTH_SHORT).show();
                bidPlace.startActivity(new Intent(activity, SignIn.class));
                bidPlace.finish();
                // The return skips hiding the progress bar, because the screen is finishing.
                return;
            }
            // Any other status falls through with no message, and the pending bids stay listed.
            if (common.md___getStatus___md().equals("success")) {
                // The title is the balance minus the pending points, so it becomes the stored
                // balance. With balance 1000 and 150 pending, "850" is stored, and the next
                // round's first addBid reads 850.
                k.o(bidPlace, Objects.requireNonNull(bidPlace.toolbar.getTitle()).toString());
                // With the list empty, the next addBid rereads the balance and resets totalPoints.
                bidPlace.bidList.clear();
                bidPlace.bidAdapter.notifyDataSetChanged();
                bidPlace.submitLayout.setVisibility(View.GONE);
                AlertDialog.Builder builder = new AlertDialog.Builder(bidPlace);
                LayoutInflater inflater = LayoutInflater.from(bidPlace);
                View dialogView = inflater.inflate(LayoutIds.bidcompleted, null);
                MaterialTextView submit   = dialogView.findViewById(ViewIds.hcstringpre_bid_submit_posthcstring);
                MaterialTextView playAgain= dialogView.findViewById(ViewIds.hcstringpre_play_again_posthcstring);
                MaterialTextView completed= dialogView.findViewById(ViewIds.hcstringpre_completed_posthcstring);
                submit.setText("Bid Successfully Submitted");
                playAgain.setText("Play Again");
                completed.setText("Completed");
                builder.setView(dialogView);
                bidPlace.bidDialog = builder.create();
                bidPlace.bidDialog.show();
                Objects.requireNonNull(bidPlace.bidDialog.getWindow())
                        .setBackgroundDrawableResource(Drawable2.roundedcornerblack2);
                // The window is set to 700 pixels wide, with the height wrapping the content.
                bidPlace.bidDialog.getWindow()
                        .setLayout(700, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        } else {
            Toast.makeText(bidPlace, "Try Again", Toast.LENGTH_SHORT).show();
        }
        // This runs for both a success status and an HTTP error.
        bidPlace.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // The application context is used for the toast, not the activity.
        Toast.makeText(bidPlace.getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
        bidPlace.progressBar.setVisibility(View.GONE);
    }
}

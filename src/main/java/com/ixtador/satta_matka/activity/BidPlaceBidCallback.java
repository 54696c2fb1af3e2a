/*
 * Handles the reply to a bid submission from BidPlace. A 505 code hands the screen to helper g and
 * opens SignIn. A success status does several things: it passes the bid amount in INR and the
 * toolbar title to helpers, empties the pending bids and their adapter, hides the bid layout and
 * shows a completion dialog with an animated image. That image's load is keyed by the app version
 * and the current night mode. Every other reply ends by hiding the progress bar.
 */
package com.ixtador.satta_matka.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.R;
import com.ixtador.satta_matka.model.Common;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;

public final class BidPlaceBidCallback implements Callback {
    public final BidPlace bidPlace;
    public final BidPlace bidPlaceContext;

    public BidPlaceBidCallback(BidPlace bidPlace, BidPlace bidPlace2) {
        this.bidPlace = bidPlace;
        this.bidPlaceContext = bidPlace2;
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        boolean successful = response.raw().isSuccessful();
        BidPlace bidPlace = this.bidPlace;
        if (successful) {
            Common result = (Common) response.body();
            // Code 505: the session is no longer valid, sign in again
            if (result.md___getCode___md().equalsIgnoreCase("505")) {
                BidPlace bidPlaceContext = this.bidPlaceContext;
                com.facebook.appevents.k.g(bidPlaceContext);
                Toast.makeText(bidPlaceContext, result.md___getMessage___md(), 0).show();
                bidPlace.startActivity(new Intent(bidPlaceContext, SignIn.class));
                bidPlace.finish();
                return;
            }
            // Unlike the checks in the other callbacks, this match is case-sensitive, so only
            // lowercase success opens the dialog.
            if (result.md___getStatus___md().equals("success")) {
                com.facebook.appevents.AppEventsLogger.newLogger(bidPlace)
                        .logPurchase(BigDecimal.valueOf(bidPlace.totalPoints), Currency.getInstance("INR"));
                CharSequence title = bidPlace.toolbar.getTitle();
                // requireNonNull throws if the toolbar has no title, and that happens before the
                // bid list is cleared.
                Objects.requireNonNull(title);
                com.facebook.appevents.k.o(bidPlace, title.toString());
                // The adapter shows the bid list itself, so clearing the list and redrawing the
                // adapter leave data and screen in agreement for the next round of bids.
                bidPlace.bidList.clear();
                bidPlace.bidAdapter.notifyDataSetChanged();
                bidPlace.bidLayout.setVisibility(View.GONE);
                AlertDialog.Builder builder = new AlertDialog.Builder(bidPlace);
                LayoutInflater inflater = LayoutInflater.from(bidPlace);
                View dialogView = inflater.inflate(R.layout.bidcompleted, null);
                ((MaterialTextView) dialogView.findViewById(R.id.hcstringpre_bid_submit_posthcstring))
                        .setText("Bid Successfully Submitted");
                ImageView gifView = (ImageView) dialogView.findViewById(R.id.ivGif);
                // Loading a resource id keys the cache entry by the app version and the night mode.
                Glide.with(bidPlace).load(R.raw.success).diskCacheStrategy(DiskCacheStrategy.ALL).into(gifView);
                ((MaterialTextView) dialogView.findViewById(R.id.hcstringpre_play_again_posthcstring))
                        .setText("Play Again");
                ((MaterialTextView) dialogView.findViewById(R.id.hcstringpre_completed_posthcstring))
                        .setText("Completed");
                builder.setView(dialogView);
                bidPlace.completedDialog = builder.create();
                bidPlace.completedDialog.show();
                Window window = bidPlace.completedDialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(R.drawable.cardbackground);
                // -2 is WRAP_CONTENT for width and height, so the dialog window is sized to its
                // content rather than to the screen.
                bidPlace.completedDialog.getWindow().setLayout(-2, -2);
            }
        } else {
            Toast.makeText(bidPlace, "Try Again", 0).show();
        }
        bidPlace.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A failure uses the application context and a long toast (1), unlike the short toasts (0)
        // on the other paths.
        Toast.makeText(this.bidPlace.getApplicationContext(), "Something went wrong", 1).show();
        this.bidPlace.progressBar.setVisibility(View.GONE);
    }
}

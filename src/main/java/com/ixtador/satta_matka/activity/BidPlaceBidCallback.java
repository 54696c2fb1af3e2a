/*
 * Handles the reply to a bid submission from BidPlace. A 505 code hands the screen to helper g and
 * opens SignIn. A success status does several things: it passes the bid amount in INR and the
 * toolbar title to helpers, empties the pending bids and their adapter, hides the bid layout and
 * shows a completion dialog with an animated image. That image's load is keyed by the app version
 * and the current night mode. Every reply ends by hiding the progress bar.
 */
package com.ixtador.satta_matka.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.R;
import com.ixtador.satta_matka.model.Common;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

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
    public final void onResponse(Call call, retrofit2.V response) {
        boolean successful = response.a.isSuccessful();
        BidPlace bidPlace = this.bidPlace;
        if (successful) {
            Common result = (Common) response.b;
            // Code 505: the session is no longer valid, sign in again
            if (result.md___getCode___md().equalsIgnoreCase("505")) {
                BidPlace bidPlaceContext = this.bidPlaceContext;
                com.facebook.appevents.k.g(bidPlaceContext);
                Toast.makeText(bidPlaceContext, result.md___getMessage___md(), 0).show();
                bidPlace.startActivity(new Intent(bidPlaceContext, SignIn.class));
                bidPlace.finish();
            }
            // Unlike the checks in the other callbacks, this match is case-sensitive, so only
            // lowercase success opens the dialog.
            if (result.md___getStatus___md().equals("success")) {
                com.google.android.material.shape.e.b0(bidPlace)
                        .a(BigDecimal.valueOf(bidPlace.bidAmount), Currency.getInstance("INR"));
                CharSequence title = bidPlace.toolbar.getTitle();
                // requireNonNull throws if the toolbar has no title, and that happens before the
                // bid list is cleared.
                Objects.requireNonNull(title);
                com.facebook.appevents.k.o(bidPlace, title.toString());
                // Both the bid list and the adapter's items are emptied, so the data and the
                // screen agree for the next round of bids.
                bidPlace.bidList.clear();
                bidPlace.bidAdapter.clearItems();
                bidPlace.bidLayout.setVisibility(8);
                AlertDialog.Builder builder = new AlertDialog.Builder(bidPlace);
                LayoutInflater inflater = LayoutInflater.from(bidPlace);
                // packageInfo stays null if the package lookup below fails, and that selects the
                // random fallback key.
                PackageInfo packageInfo = null;
                View dialogView = inflater.inflate(R.layout.bidcompleted, null);
                ((MaterialTextView) dialogView.findViewById(R.id.hcstringpre_bid_submit_posthcstring))
                        .setText("Bid Successfully Submitted");
                ImageView gifView = (ImageView) dialogView.findViewById(R.id.ivGif);
                com.bumptech.glide.r requestManager = com.bumptech.glide.b.b(bidPlace).f.c(bidPlace);
                Integer gifResource = R.raw.success;
                com.bumptech.glide.p requestBuilder = new com.bumptech.glide.p(requestManager.a, requestManager,
                        Drawable.class, requestManager.b);
                com.bumptech.glide.p loadBuilder = requestBuilder.v(gifResource);
                // Cache key made of the app version and the night mode
                Context context = requestBuilder.A;
                String packageName = context.getPackageName();
                ConcurrentHashMap versionKeys = com.bumptech.glide.signature.b.a;
                // Version keys are cached by package name in a shared concurrent map, so the
                // package lookup runs only when no key is stored yet.
                com.bumptech.glide.load.j versionKey = (com.bumptech.glide.load.j) versionKeys.get(packageName);
                if (versionKey == null) {
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                    }
                    // A versionCode of 7 gives the key string 7; without package info a random
                    // UUID is used, so that key differs every time it has to be computed again.
                    String version = packageInfo != null
                            ? String.valueOf(packageInfo.versionCode)
                            : UUID.randomUUID().toString();
                    versionKey = new com.bumptech.glide.signature.d(version);
                    com.bumptech.glide.load.j existingKey =
                            (com.bumptech.glide.load.j) versionKeys.putIfAbsent(packageName, versionKey);
                    if (existingKey != null) {
                        versionKey = existingKey;
                    }
                }
                // Masking uiMode with 0x30 keeps only the night-mode bits
                // (Configuration.UI_MODE_NIGHT_MASK), so light and dark themes get separate cache
                // entries for the same image.
                int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
                com.bumptech.glide.signature.a signature = new com.bumptech.glide.signature.a(nightMode, versionKey);
                ((com.bumptech.glide.p) loadBuilder
                        .a((com.bumptech.glide.request.e) new com.bumptech.glide.request.e().k(signature))
                        .d(com.bumptech.glide.load.engine.p.a_2)).t(gifView);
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
        bidPlace.progressBar.setVisibility(8);
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A failure uses the application context and a long toast (1), unlike the short toasts (0)
        // on the other paths.
        Toast.makeText(this.bidPlace.getApplicationContext(), "Something went wrong", 1).show();
        this.bidPlace.progressBar.setVisibility(8);
    }
}

/*
 * Handles the reply to a withdrawal request from the Withdraw screen. A "505" code runs k.g, toasts
 * the message, starts SignIn and finishes the activity, ending there. On "success" the requested
 * amount is subtracted from the balance string that k.a returns. The result is shown in the points
 * menu item as large bold white text and handed to k.o, and then the statement is reloaded. The
 * server message is toasted after any other 2xx reply, and the progress bar is hidden on every
 * other path.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import com.ixtador.satta_matka.model.Common;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WithdrawPointsCallback implements Callback {
    /**
     * The amount as entered; it must parse as an int, or the success branch throws
     * NumberFormatException.
     */
    public final String amount;
    public final Withdraw activity;
    public final Withdraw context;

    public WithdrawPointsCallback(Withdraw activity, Withdraw context, String amount) {
        this.activity = activity;
        this.context = context;
        this.amount = amount;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Toast.makeText(this.context, "Something went wrong", 0).show();
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        boolean isSuccessful = response.raw().isSuccessful();
        Withdraw activity = this.activity;
        if (isSuccessful) {
            Common common = (Common) response.body();
            boolean equalsIgnoreCase = common.md___getCode___md().equalsIgnoreCase("505");
            Withdraw context = this.context;
            if (equalsIgnoreCase) {
                com.facebook.appevents.k.g(context);
                Toast.makeText(context, common.md___getMessage___md(), 0).show();
                activity.startActivity(new Intent(context, SignIn.class));
                activity.finish();
                return;
            }
            if (common.md___getStatus___md().equalsIgnoreCase("success")) {
                // For example, a stored balance of "1500" and an amount of "200" give 1300. Both
                // strings must be plain decimal integers.
                int remaining = Integer.parseInt(com.facebook.appevents.k.a(context)) - Integer.parseInt(this.amount);
                activity.availablePoints = remaining;
                // The plain title set here is immediately replaced by the styled title built
                // below.
                activity.pointsItem.setTitle(String.valueOf(remaining));
                int points = activity.availablePoints;
                SpannableString spannableString = new SpannableString(String.valueOf(points));
                // -1 is opaque white. Each span covers the whole text, which is drawn 1.5 times
                // larger and bold (StyleSpan style 1).
                spannableString.setSpan(new ForegroundColorSpan(-1), 0, spannableString.length(), 0);
                spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, spannableString.length(), 0);
                spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 0);
                activity.pointsItem.setTitle(spannableString);
                com.facebook.appevents.k.o(activity, String.valueOf(activity.availablePoints));
                // Reloads the statement so the new withdrawal appears in the list.
                activity.loadWithdrawData(activity);
            }
            // Shown for any status on a 2xx reply that does not redirect.
            Toast.makeText(activity, common.md___getMessage___md(), 0).show();
        } else {
            Toast.makeText(activity, "Try Again", 0).show();
        }
        activity.progressBar.setVisibility(View.GONE);
    }
}

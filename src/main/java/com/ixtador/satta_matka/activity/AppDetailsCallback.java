/*
 * Handles the reply to an app-details request for the Registration screen. A failed call or a
 * non-2xx reply hides the progress bar and shows a short toast. Otherwise the body decides: code
 * "505" sends the user to SignIn and closes this screen, a "success" status passes banner text,
 * contact values and banner images to k under fixed keys, and anything else shows the server's
 * message.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixtador.satta_matka.model.AppDetailsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppDetailsCallback implements Callback {
    /**
     * Both fields hold a Registration: activity is used for its progressBar and for navigation,
     * and context is used for toasts and calls into k.
     */
    public final Registration activity;
    public final Registration context;

    public AppDetailsCallback(Registration activity, Registration context) {
        this.activity = activity;
        this.context = context;
    }


    @Override
    public final void onFailure(Call call, Throwable throwable) {
        this.activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.context, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // This checks the raw HTTP status, so a 4xx or 5xx reply never reaches the body branches
        // below.
        if (!response.raw().isSuccessful()) {
            Toast.makeText(this.context, "Try Again", Toast.LENGTH_SHORT).show();
        } else {
            AppDetailsModel appDetailsModel = (AppDetailsModel) response.body();
            // Code "505" is tested before status, so it takes precedence even if status also reads
            // success.
            if ("505".equals(appDetailsModel.md___getCode_rrrrr())) {
                com.facebook.appevents.k.g(this.context);
                Toast.makeText(this.context, appDetailsModel.md___getMessage___md(), Toast.LENGTH_SHORT).show();
                this.activity.startActivity(new Intent(this.context, com.ixtador.satta_matka.activity.SignIn.class));
                this.activity.finish();
            } else if (appDetailsModel.md___getStatus_rrrrr().equalsIgnoreCase("success")) {
                com.facebook.appevents.k.k(this.context, "marTxt", appDetailsModel.md___getData_rrrrr().md___getBanner_marquee_rrrrr());
                // The mobile and WhatsApp numbers get a "+91" prefix, while the Telegram link and
                // email are stored as sent, with the Telegram link under the phoneNumber2 key.
                com.facebook.appevents.k.h(this.context, "phoneNumber1", "+91" + appDetailsModel.md___getData_rrrrr().md___getContact_details_rrrrr().md___getMobile_no_1_rrrrr());
                com.facebook.appevents.k.h(this.context, "phoneNumber2", appDetailsModel.md___getData_rrrrr().md___getContact_details_rrrrr().md___getTelegram_channel_link_rrrrr());
                com.facebook.appevents.k.h(this.context, "whtappNumber", "+91" + appDetailsModel.md___getData_rrrrr().md___getContact_details_rrrrr().md___getWhatsapp_no_rrrrr());
                com.facebook.appevents.k.h(this.context, "reachusEmail", appDetailsModel.md___getData_rrrrr().md___getContact_details_rrrrr().md___getEmail_1_rrrrr());
                com.facebook.appevents.k.j(this.context, "posterImages1", appDetailsModel.md___getData_rrrrr().md___getBanner_image_rrrrr().md___getBanner_img_1_rrrrr());
                com.facebook.appevents.k.j(this.context, "posterImages2", appDetailsModel.md___getData_rrrrr().md___getBanner_image_rrrrr().md___getBanner_img_2_rrrrr());
                com.facebook.appevents.k.j(this.context, "posterImages3", appDetailsModel.md___getData_rrrrr().md___getBanner_image_rrrrr().md___getBanner_img_3_rrrrr());
            } else {
                Toast.makeText(this.context, appDetailsModel.md___getMessage___md(), Toast.LENGTH_SHORT).show();
            }
        }
        // This runs after every branch, including the 505 path that has already finished the
        // activity.
        this.activity.progressBar.setVisibility(View.GONE);
    }
}

/*
 * Handles the reply to an app-details request made from SecurityPin and stores the returned
 * contact, banner and marquee values for other screens. The activity field is used for its
 * progressBar and for navigation, and context for toasts and the storage calls. A code of 505
 * sends the user to SignIn and closes SecurityPin; a success status saves the values; any other
 * status shows the server message.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixtador.satta_matka.model.AppDetailsModel;

import retrofit2.Call;
import retrofit2.Callback;

public final class SecurityPinCallback implements Callback
{
    public final SecurityPin activity;

    public final SecurityPin context;

    public SecurityPinCallback(SecurityPin activity, SecurityPin context)
    {
        this.activity = activity;
        this.context = context;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable throwable)
    {
        // 8 is View.GONE, so the spinner stops after a network or conversion failure.
        this.activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.context, "Something went wrong", 0).show();
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, retrofit2.Response v) 
    {
        AppDetailsModel appDetailsModel;
        if (v.raw().isSuccessful())
        {
            appDetailsModel = (AppDetailsModel) v.body();
            if (appDetailsModel.md___getCode_rrrrr().equalsIgnoreCase("505"))
            {
                // For code 505 this call comes first, then the server message is shown and SignIn
                // replaces this activity.
                com.facebook.appevents.k.g(this.context);
                Toast.makeText(this.context, appDetailsModel.md___getMessage___md(), 0).show();
                SecurityPin securityPin = this.activity;
                securityPin.startActivity(new Intent(this.context, SignIn.class));
                securityPin.finish();
                return;
            }
            if (appDetailsModel.md___getStatus_rrrrr().equalsIgnoreCase("success"))
            {
                com.facebook.appevents.k.k(this.context, "marTxt", appDetailsModel.md___getData_rrrrr().md___getBanner_marquee_rrrrr());
                // The mobile and WhatsApp numbers get a +91 prefix, so 9876543210 is stored as
                // +919876543210, the form ContactSupport dials and puts in the WhatsApp URL.
                com.facebook.appevents.k.h(this.context, "phoneNumber1", "+91" + appDetailsModel.md___getData_rrrrr().md___getContact_details_rrrrr().md___getMobile_no_1_rrrrr());
                // The key phoneNumber2 holds the Telegram channel link, not a phone number.
                com.facebook.appevents.k.h(this.context, "phoneNumber2", appDetailsModel.md___getData_rrrrr().md___getContact_details_rrrrr().md___getTelegram_channel_link_rrrrr());
                com.facebook.appevents.k.h(this.context, "whtappNumber", "+91" + appDetailsModel.md___getData_rrrrr().md___getContact_details_rrrrr().md___getWhatsapp_no_rrrrr());
                com.facebook.appevents.k.h(this.context, "reachusEmail", appDetailsModel.md___getData_rrrrr().md___getContact_details_rrrrr().md___getEmail_1_rrrrr());

                // The three banner images go through k.j under posterImages1 to posterImages3, a
                // different call from the one used for the text values.
                com.facebook.appevents.k.j(this.context, "posterImages1", appDetailsModel.md___getData_rrrrr().md___getBanner_image_rrrrr().md___getBanner_img_1_rrrrr());
                com.facebook.appevents.k.j(this.context, "posterImages2", appDetailsModel.md___getData_rrrrr().md___getBanner_image_rrrrr().md___getBanner_img_2_rrrrr());
                com.facebook.appevents.k.j(this.context, "posterImages3", appDetailsModel.md___getData_rrrrr().md___getBanner_image_rrrrr().md___getBanner_img_3_rrrrr());
            }
            else
            {
                Toast.makeText(this.context, appDetailsModel.md___getMessage___md(), 0).show();
            }
        }
        else
        {
            Toast.makeText(this.context, "Try Again", 0).show();
        }
        // Runs after every branch above but the 505 one, which leaves this screen.
        this.activity.progressBar.setVisibility(View.GONE);
    }
}

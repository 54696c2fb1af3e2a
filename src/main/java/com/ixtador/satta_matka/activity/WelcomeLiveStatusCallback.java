/*
 * Handles the reply to the Welcome screen's app-details request, then decides where the app goes
 * next. A 2xx reply with status success hands its banner text, contact details and three banner
 * images to helper k under fixed keys. Any other reply only shows a toast. Whatever the reply was,
 * a signed-in user is then sent to Dashboard. A user who is not signed in instead triggers the
 * live status request, whose reply goes to WelcomeCallback. The callback relies on Welcome's
 * progress bar, header and body maps, algorithm and encryptor.
 */
package com.ixtador.satta_matka.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.model.AppDetailsModel;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;

public final class WelcomeLiveStatusCallback implements Callback {
    /**
     * welcomeActivity drives navigation and the follow-up request; welcomeContext is used for
     * toasts and as the context for the saved values.
     */
    public final Welcome welcomeActivity;
    public final Welcome welcomeContext;

    public WelcomeLiveStatusCallback(Welcome welcome, Welcome welcome2) {
        this.welcomeActivity = welcome;
        this.welcomeContext = welcome2;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A transport failure hides the progress bar and returns here, so neither the navigation
        // nor the live status request below takes place.
        this.welcomeActivity.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.welcomeContext, "Something went wrong", 0).show();
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        boolean successful = response.raw().isSuccessful();
        Welcome welcomeContext = this.welcomeContext;
        // A non-2xx reply skips the saving and only shows Try Again, but control still reaches the
        // navigation step below.
        if (successful) {
            AppDetailsModel appDetails = (AppDetailsModel) response.body();
            // The match ignores case, so SUCCESS or Success also count as success.
            if (appDetails.md___getStatus_rrrrr().equalsIgnoreCase("success")) {
                // Cache the app details for the other screens
                com.facebook.appevents.k.k(welcomeContext, "marTxt",
                        appDetails.md___getData_rrrrr().md___getBanner_marquee_rrrrr());
                // The mobile and WhatsApp numbers get a +91 prefix, so 12345 is passed as
                // +9112345; the Telegram link and the email are passed unchanged.
                com.facebook.appevents.k.h(welcomeContext, "phoneNumber1",
                        "+91" + appDetails.md___getData_rrrrr().md___getContact_details_rrrrr().md___getMobile_no_1_rrrrr());
                com.facebook.appevents.k.h(welcomeContext, "phoneNumber2",
                        appDetails.md___getData_rrrrr().md___getContact_details_rrrrr().md___getTelegram_channel_link_rrrrr());
                com.facebook.appevents.k.h(welcomeContext, "whtappNumber",
                        "+91" + appDetails.md___getData_rrrrr().md___getContact_details_rrrrr().md___getWhatsapp_no_rrrrr());
                com.facebook.appevents.k.h(welcomeContext, "reachusEmail",
                        appDetails.md___getData_rrrrr().md___getContact_details_rrrrr().md___getEmail_1_rrrrr());
                com.facebook.appevents.k.j(welcomeContext, "posterImages1",
                        appDetails.md___getData_rrrrr().md___getBanner_image_rrrrr().md___getBanner_img_1_rrrrr());
                com.facebook.appevents.k.j(welcomeContext, "posterImages2",
                        appDetails.md___getData_rrrrr().md___getBanner_image_rrrrr().md___getBanner_img_2_rrrrr());
                com.facebook.appevents.k.j(welcomeContext, "posterImages3",
                        appDetails.md___getData_rrrrr().md___getBanner_image_rrrrr().md___getBanner_img_3_rrrrr());
            } else {
                // When the status is not success, the server's own message is shown and none of
                // the values are passed on.
                Toast.makeText(welcomeContext, appDetails.md___getMessage___md(), 0).show();
            }
        } else {
            Toast.makeText(welcomeContext, "Try Again", 0).show();
        }
        Welcome welcome = this.welcomeActivity;
        // The signinSuccess flag in the appName preferences picks the route; it defaults to false,
        // so a user with no saved flag takes the live status path.
        if (welcome.getSharedPreferences("appName", Context.MODE_PRIVATE).getBoolean("signinSuccess", false)) {
            // developerMode is reset to false before Dashboard opens; apply writes in the
            // background, so the value may not be on disk yet when the next screen starts.
            SharedPreferences.Editor editor = com.facebook.appevents.k.b(welcome).edit();
            editor.putBoolean("developerMode", false);
            editor.apply();
            welcome.startActivity(new Intent(welcome, Dashboard.class));
            // finish takes Welcome off the back stack, so Back from Dashboard does not return
            // here.
            welcome.finish();
        } else if (NetworkStatus.isNetworkAvailable(welcome)) {
            HashMap headerMap = welcome.headerMap;
            // The maps belong to the Welcome instance and may still hold entries from an earlier
            // request, so both are cleared before the live status header and body are filled.
            headerMap.clear();
            HashMap bodyMap = welcome.bodyMap;
            bodyMap.clear();
            headerMap.put("owner", "Kalyan Matka");
            headerMap.put("method", "iamprekey_app_live_status_methodnames001");
            bodyMap.put("string", "Kalyan Matka");
            // Signed token, then encrypted, for the live status request
            com.auth0.jwt.JWTCreator.Builder tokenBuilder = com.auth0.jwt.JWT.create();
            tokenBuilder.withHeader(headerMap);
            tokenBuilder.withPayload(bodyMap);
            String token = tokenBuilder.sign(welcome.algorithm);
            String encryptedToken = welcome.encryptor.encrypt(token);
            // The progress bar is shown just before the call is queued and stays until
            // WelcomeCallback, which receives the same Welcome as both of its arguments, hides it.
            welcome.progressBar.setVisibility(View.VISIBLE);
            RetrofitClient.getApiService().getAppLiveGameRates(encryptedToken).enqueue(new WelcomeCallback(welcome, welcome));
            return;
        } else {
            Toast.makeText(welcome, "Please check your internet connection", 0).show();
        }
        welcome.progressBar.setVisibility(View.GONE);
    }
}

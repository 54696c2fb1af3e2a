/*
 * Handles the two buttons of BidConfirmDialog: mode 0 only closes the dialog, and any other mode
 * submits the pending bids. For a submit it reads host.screen to pick the bid screen that owns the
 * request. On that activity it clears and refills the reused requestParams and requestFields maps,
 * passes them through a JWT builder and the activity's payloadEncoder, shows the progress bar
 * and enqueues the matching Retrofit call with a callback bound to the same activity. The dialog
 * is dismissed whether or not the request was sent.
 */
package com.ixtador.satta_matka.utilities.common;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ixtador.satta_matka.activity.BidPlace;
import com.ixtador.satta_matka.activity.BidPlaceBidCallback;
import com.ixtador.satta_matka.activity.DisawarBidCallback;
import com.ixtador.satta_matka.activity.DisawarBidPlace;
import com.ixtador.satta_matka.activity.StarlineBidCallback;
import com.ixtador.satta_matka.activity.StarlineBidPlace;
import com.ixtador.satta_matka.connectivity.RetrofitClient;

import java.util.HashMap;

public final class BidConfirmClickListener implements View.OnClickListener {
    /**
     * 0 for the cancel button, anything else for confirm; BidConfirmDialog passes 0 and 1.
     */
    public final int mode;
    /**
     * Its dialog field is the h captured by DialogShowListener when the sheet was shown, and both
     * modes dismiss it.
     */
    public final BidConfirmDialog dialog;

    public BidConfirmClickListener(BidConfirmDialog bidConfirmDialog, int i) {
        this.mode = i;
        this.dialog = bidConfirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String encrypted_bid_data = null;
        switch (this.mode) {
            case 0:
                this.dialog.dialog.dismiss();
                return;
            default:
                BidConfirmDialog bidConfirmDialog = this.dialog;
                // The host is cast to BidScreenHost to reach screen, activity and bids, so the dialog
                // must have been built with that type.
                BidScreenHost host = (BidScreenHost) bidConfirmDialog.host;
                // screen tells which bid screen opened the dialog
                switch (host.screen) {
                    case 5: // host is DisawarBidPlace
                        encrypted_bid_data = host.bids;
                        DisawarBidPlace disawarBidPlace = (DisawarBidPlace) host.activity;
                        // Without a connection only a toast is shown and no request is built, but
                        // the dialog is still dismissed after the switch.
                        if (NetworkStatus.isNetworkAvailable(disawarBidPlace)) {
                            HashMap disawarParams = disawarBidPlace.requestParams;
                            // The activity's maps are reused between submissions, so clearing them
                            // first keeps keys from an earlier request out of this one.
                            disawarParams.clear();
                            HashMap disawarFields = disawarBidPlace.requestFields;
                            disawarFields.clear();
                            disawarParams.put("owner", "Kalyan Matka");
                            disawarParams.put("method", "iamprekey_gali_disawar_place_bid_methodnames001");
                            // A missing SignInToken yields null, which HashMap stores as a null
                            // token value rather than omitting the key.
                            disawarParams.put("token", disawarBidPlace.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null));
                            // The bids string taken from host.bids is sent as game_bids without
                            // changes here.
                            disawarFields.put("game_bids", encrypted_bid_data);
                            com.auth0.jwt.JWTCreator.Builder disawarBuilder = com.auth0.jwt.JWT.create();
                            disawarBuilder.withHeader(disawarParams);
                            disawarBuilder.withPayload(disawarFields);
                            // After withHeader receives the params and withPayload the fields,
                            // sign with the activity's requestSigner yields the string that
                            // payloadEncoder turns into the request body.
                            String disawarSigned = disawarBuilder.sign(disawarBidPlace.requestSigner);
                            String disawarPayload = disawarBidPlace.payloadEncoder.encrypt(disawarSigned);
                            disawarBidPlace.progressBar.setVisibility(View.VISIBLE);
                            // enqueue returns at once, and the reply goes to DisawarBidCallback,
                            // which is built with the activity in both arguments.
                            RetrofitClient.getApiService().dispatchCommand(disawarPayload).enqueue(new DisawarBidCallback(disawarBidPlace, disawarBidPlace));
                            break;
                        } else {
                            Toast.makeText(disawarBidPlace, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    case 3: // host is BidPlace
                        encrypted_bid_data = host.bids;
                        BidPlace bidPlace = (BidPlace) host.activity;
                        if (NetworkStatus.isNetworkAvailable(bidPlace)) {
                            HashMap bidParams = bidPlace.requestParams;
                            bidParams.clear();
                            HashMap bidFields = bidPlace.requestFields;
                            bidFields.clear();
                            bidParams.put("owner", "Kalyan Matka");
                            // Same steps as the Disawar branch but with its own method name, the
                            // performCommand endpoint and BidPlaceBidCallback; here the progress bar is
                            // shown before the payload is built.
                            bidParams.put("method", "iamprekey_place_bid_methodnames001");
                            bidParams.put("token", bidPlace.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null));
                            bidFields.put("game_bids", encrypted_bid_data);
                            bidPlace.progressBar.setVisibility(View.VISIBLE);
                            com.auth0.jwt.JWTCreator.Builder bidBuilder = com.auth0.jwt.JWT.create();
                            bidBuilder.withHeader(bidParams);
                            bidBuilder.withPayload(bidFields);
                            String bidSigned = bidBuilder.sign(bidPlace.requestSigner);
                            String bidPayload = bidPlace.payloadEncoder.encrypt(bidSigned);
                            RetrofitClient.getApiService().performCommand(bidPayload).enqueue(new BidPlaceBidCallback(bidPlace, bidPlace));
                            break;
                        } else {
                            Toast.makeText(bidPlace, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    default: //  ( i.e. StarlineBidPlace )
                        encrypted_bid_data = host.bids;
                        // Every screen other than 3 or 5 reaches this branch, so host.activity must be a
                        // StarlineBidPlace or the cast throws ClassCastException.
                        StarlineBidPlace starlineBidPlace = (StarlineBidPlace) host.activity;
                        if (NetworkStatus.isNetworkAvailable(starlineBidPlace)) {
                            HashMap starlineParams = starlineBidPlace.requestParams;
                            starlineParams.clear();
                            HashMap starlineFields = starlineBidPlace.requestFields;
                            starlineFields.clear();
                            starlineParams.put("owner", "Kalyan Matka");
                            starlineParams.put("method", "iamprekey_starline_place_bid_methodnames001");
                            starlineParams.put("token", starlineBidPlace.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null));
                            starlineFields.put("game_bids", encrypted_bid_data);
                            com.auth0.jwt.JWTCreator.Builder starlineBuilder = com.auth0.jwt.JWT.create();
                            starlineBuilder.withHeader(starlineParams);
                            starlineBuilder.withPayload(starlineFields);
                            String starlineSigned = starlineBuilder.sign(starlineBidPlace.requestSigner);
                            String starlinePayload = starlineBidPlace.payloadEncoder.encrypt(starlineSigned);
                            starlineBidPlace.progressBar.setVisibility(View.VISIBLE);
                            // Starline bids go to invokeCommand with StarlineBidCallback.
                            RetrofitClient.getApiService().invokeCommand(starlinePayload).enqueue(new StarlineBidCallback(starlineBidPlace, starlineBidPlace));
                            break;
                        } else {
                            Toast.makeText(starlineBidPlace, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                            break;
                        }
                }
                // Reached after every branch, including the offline ones, because each case breaks
                // out of the inner switch rather than returning.
                bidConfirmDialog.dialog.dismiss();
                return;
        }
    }
}

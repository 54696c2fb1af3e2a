/*
 * Shows either a game rates table or a how-to-play information panel, chosen by an integer extra
 * read from the launching intent. onCreate binds every view and sets fixed label text. For mode 1
 * or 2 it fills a parameter map, passes it through the request builder and the encoder field to
 * get one string, and enqueues the matching API call with a callback that receives this activity.
 * params, responseParams and valueViews are instance state that those callbacks can reach, and
 * valueViews holds the seven rate value views in display order. Any other mode value sends no
 * request and leaves the layout's default visibility.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class GameRatesAndInfo extends AppCompatActivity {

    /**
     * Created in onCreate before either branch and passed to the builder's b call, so it must
     * exist before a request string is built.
     */
    public RequestSigner requestParams;
    /**
     * Also created in onCreate; its m call turns the built string into the single argument sent to
     * the API.
     */
    public PayloadCipher encoder;
    /**
     * Request fields for the current call; cleared and refilled in each branch so no entry from an
     * earlier request remains.
     */
    public final HashMap params = new HashMap<>();
    public final HashMap responseParams = new HashMap<>();
    /**
     * Filled at the end of onCreate in a fixed order: single digit, jodi digit, single pana,
     * double digit, triple digit, half sangam, full sangam. A value view is identified only by its
     * index here.
     */
    public final ArrayList valueViews = new ArrayList<>();
    /**
     * Only 1 and 2 lead to a request; 0 is what remains when the launching intent carries no
     * extra.
     */
    public int selectedType = 0;
    public static final int DEFAULT_VALUE = 0;

    public LinearLayout singleDigitLayout;
    public MaterialTextView singleDigitValue;
    public LinearLayout jodiDigitLayout;
    public MaterialTextView jodiDigitValue;
    public LinearLayout singlePanaLayout;
    public MaterialTextView singlePanaValue;
    public LinearLayout doubleDigitLayout;
    public MaterialTextView doubleDigitValue;
    public LinearLayout tripleDigitLayout;
    public MaterialTextView tripleDigitValue;
    public LinearLayout halfSangamLayout;
    public MaterialTextView halfSangamValue;
    public LinearLayout fullSangamLayout;
    public MaterialTextView fullSangamValue;
    public MaterialTextView howToPlayText;
    public ProgressBar progressBar;
    public ImageView icon;
    public MaterialCardView howToLearnCard;
    public MaterialToolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(LayoutIds.activitygameratesandinformation);
        toolbar = findViewById(ViewIds.rrrrr_toolbar_rrrrr);
        singleDigitLayout = findViewById(ViewIds.rrrrr_singleD_rrrrr);
        singleDigitValue = findViewById(ViewIds.rrrrr_single_d_v_rrrrr);
        jodiDigitLayout = findViewById(ViewIds.rrrrr_jodi_d_rrrrr);
        jodiDigitValue = findViewById(ViewIds.rrrrr_jodi_d_value_rrrrr);
        singlePanaLayout = findViewById(ViewIds.rrrrr_single_p_rrrrr);
        singlePanaValue = findViewById(ViewIds.rrrrr_single_p_v_rrrrr);
        doubleDigitLayout = findViewById(ViewIds.rrrrr_double_d_rrrrr);
        doubleDigitValue = findViewById(ViewIds.rrrrr_double_d_v_rrrrr);
        tripleDigitLayout = findViewById(ViewIds.rrrrr_triple_d_rrrrr);
        tripleDigitValue = findViewById(ViewIds.rrrrr_triple_d_v_rrrrr);
        halfSangamLayout = findViewById(ViewIds.rrrrr_half_s_rrrrr);
        halfSangamValue = findViewById(ViewIds.rrrrr_half_s_v_rrrrr);
        fullSangamLayout = findViewById(ViewIds.rrrrr_full_s_rrrrr);
        fullSangamValue = findViewById(ViewIds.rrrrr_full_s_v_rrrrr);
        howToPlayText = findViewById(ViewIds.rrrrr_howToPlayText_rrrrr);
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        icon = findViewById(ViewIds.rrrrr_icon_rrrrr);
        howToLearnCard = findViewById(ViewIds.rrrrr_how_to_learn_card_rrrrr);
        // Starts NetworkStatus with an explicit intent each time this activity is created.
        startService(new Intent(this, NetworkStatus.class));

        // 1 shows the game rates, 2 shows the how-to-play information
        selectedType = getIntent().getIntExtra("MainActivity", DEFAULT_VALUE);
        MaterialTextView singleDigit = findViewById(ViewIds.hcstringpre_single_digit_posthcstring);
        MaterialTextView jodiDigit = findViewById(ViewIds.hcstringpre_jodi_digit_posthcstring);
        MaterialTextView singlePana = findViewById(ViewIds.hcstringpre_single_pana_posthcstring);
        MaterialTextView doubleDigit = findViewById(ViewIds.hcstringpre_double_digit_posthcstring);
        MaterialTextView tripleDigit = findViewById(ViewIds.hcstringpre_triple_digit_posthcstring);
        MaterialTextView halfSangam = findViewById(ViewIds.hcstringpre_half_sangam_posthcstring);
        MaterialTextView fullSangam = findViewById(ViewIds.hcstringpre_full_sangam_posthcstring);

        // These are the row labels, separate from the value views; labels get fixed text now while
        // values are left for the reply.
        singleDigit.setText("Single Digit");
        jodiDigit.setText("Jodi Digit");
        singlePana.setText("Single Pana");
        doubleDigit.setText("Double Digit");
        tripleDigit.setText("Triple Digit");
        halfSangam.setText("Half Sangam");
        fullSangam.setText("Full Sangam");

        // Both helpers must exist before the branches below, since both request paths use them.
        requestParams = new RequestSigner();
        encoder = new PayloadCipher();
        // All seven rate rows become visible before the reply arrives, so until then they show
        // whatever text the layout holds.
        if (selectedType == 1) {
            toolbar.setTitle("Game Rates");
            singleDigitLayout.setVisibility(View.VISIBLE);
            jodiDigitLayout.setVisibility(View.VISIBLE);
            singlePanaLayout.setVisibility(View.VISIBLE);
            doubleDigitLayout.setVisibility(View.VISIBLE);
            tripleDigitLayout.setVisibility(View.VISIBLE);
            halfSangamLayout.setVisibility(View.VISIBLE);
            fullSangamLayout.setVisibility(View.VISIBLE);

            params.clear();
            responseParams.clear();
            params.put("owner", "Kalyan Matka");
            params.put("method", "iamprekey_game_rate_list_methodnames001");
            // The token is read from the "appName" preferences under "SignInToken"; if none was
            // stored, null is put into the map.
            params.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
            responseParams.put("string", "string");
            // Shown before the call is enqueued; nothing in this method hides it again.
            progressBar.setVisibility(View.VISIBLE);

            // Sign the request parameters and encode them for the API call
            final com.auth0.jwt.JWTCreator.Builder request = com.auth0.jwt.JWT.create();
            // Both maps are fully filled before being handed over, and sign is called only after
            // withHeader and withPayload.
            request.withHeader(params);
            request.withPayload(responseParams);
            final String jsonString = request.sign(requestParams);
            final String base64 = this.encoder.encrypt(jsonString);
            final Call call = RetrofitClient.getApiService().fetchGameRates(base64);
            // enqueue returns at once; the reply is handled later by GameRatesCallback, which
            // receives this activity twice.
            call.enqueue(new GameRatesCallback(this, this));
        } else if (selectedType == 2) {
            toolbar.setTitle("Information");
            icon.setVisibility(View.VISIBLE);
            howToLearnCard.setVisibility(View.VISIBLE);
            params.clear();
            responseParams.clear();
            params.put("owner", "Kalyan Matka");
            params.put("method", "iamprekey_how_to_play_methodnames001");
            params.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
            responseParams.put("string", "string");
            progressBar.setVisibility(View.VISIBLE);
            // Sign the request parameters and encode them for the API call
            final com.auth0.jwt.JWTCreator.Builder request = com.auth0.jwt.JWT.create();
            request.withHeader(params);
            request.withPayload(responseParams);
            final String jsonString = request.sign(requestParams);
            final String base64 = this.encoder.encrypt(jsonString);
            final Call call = RetrofitClient.getApiService().fetchAppLiveGameRates(base64);
            call.enqueue(new LiveGameRateCallback(this, this));
        }

        // Added after the request is enqueued; Retrofit on Android delivers callbacks on the main
        // thread, so a reply cannot be handled before onCreate returns and the list is complete.
        valueViews.add(singleDigitValue);
        valueViews.add(jodiDigitValue);
        valueViews.add(singlePanaValue);
        valueViews.add(doubleDigitValue);
        valueViews.add(tripleDigitValue);
        valueViews.add(halfSangamValue);
        valueViews.add(fullSangamValue);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

}

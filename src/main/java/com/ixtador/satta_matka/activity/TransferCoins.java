/*
 * Lets a user send points from their balance to another user identified by mobile number. onCreate
 * reads the balance into coins and shows it in a toolbar menu item. The verify handler posts the
 * entered number to the verify endpoint. The submit handler checks the amount against the stored
 * minimum, the stored maximum and the balance before opening a confirmation dialog. Both request
 * paths share the two request maps and the requestSigner and payloadEncoder objects created in
 * onCreate, so onCreate must run first.
 */
package com.ixtador.satta_matka.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.R;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;
import com.ixtador.satta_matka.utilities.common.TransferConfirmDialog;

import java.util.HashMap;
import java.util.Objects;

public class TransferCoins extends AppCompatActivity {

    public TextInputEditText amountInput, userNumberInput;
    public MaterialTextView coinsLabel, userNameLabel;
    public MaterialToolbar toolbar;
    public MenuItem coinsMenuItem;
    public MaterialButton verifyButton, submitButton;
    public ProgressBar progressBar;
    /**
     * Header entries for the request token. Both maps are cleared at the start of each request so
     * values from an earlier tap never reach the next one.
     */
    public final HashMap requestParams = new HashMap<>();
    public final HashMap requestFields = new HashMap<>();
    /**
     * Holds the last parsed amount and is overwritten only when the input is non-empty. That is
     * why the first submit check tests the text itself as well as this field.
     */
    public int amount = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Balance in points, set in onCreate, lowered by each transfer and compared against the amount
     * on submit.
     */
    public int coins = 0;
    public RequestSigner requestSigner;
    public PayloadCipher payloadEncoder;

    public void md___btnVerify___md(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        if (NetworkStatus.isNetworkAvailable(TransferCoins.this)) {
            requestParams.clear();
            requestFields.clear();
            requestParams.put("owner", "Kalyan Matka");
            requestParams.put("method", "iamprekey_transfer_verify_methodnames001");
            // The stored SignInToken goes into the header. getString returns null when the key is
            // absent, so "token" then maps to null.
            requestParams.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
            // requireNonNull throws before any request is built if the editable text is null.
            requestFields.put("user_number", Objects.requireNonNull(userNumberInput.getText()).toString());

            // Sign the request header and payload, then encode the token for the API
            com.auth0.jwt.JWTCreator.Builder tokenBuilder = com.auth0.jwt.JWT.create();
            tokenBuilder.withHeader(requestParams);
            tokenBuilder.withPayload(requestFields);
            String encodedPayloadString = tokenBuilder.sign(requestSigner);
            String encryptedPayload = payloadEncoder.encrypt(encodedPayloadString);

            // The spinner is shown just before enqueueing. TransferVerifyCallback is handed this
            // activity twice.
            progressBar.setVisibility(View.VISIBLE);
            RetrofitClient.getApiService().verifyTransfer(encryptedPayload)
                    .enqueue(new TransferVerifyCallback(TransferCoins.this, TransferCoins.this));

        } else {
            Toast.makeText(TransferCoins.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    public void md___submitCoins___md(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        String transferAmountStr = Objects.requireNonNull(amountInput.getText()).toString();
        // Parsing is skipped for empty text so parseInt never receives an empty string.
        if (!transferAmountStr.isEmpty()) {
            amount = Integer.parseInt(transferAmountStr);
        }
        // The checks run in a fixed order and the first failure wins: empty or below 1, below
        // minTransmitPoints, above maxTransferPoints, then above the balance. For example, with
        // min 100, max 10000 and coins 500, an amount of 50 fails the minimum, 600 passes both
        // limits but fails the balance, and 300 reaches the confirmation dialog.
        if (TextUtils.isEmpty(transferAmountStr) || amount < 1) {
            Snackbar.make(view, "Please Enter Amount", Snackbar.LENGTH_SHORT).show();
        } else if (amount < Integer.parseInt(getSharedPreferences("appName", MODE_PRIVATE).getString("minTransmitPoints", null))) {
            Snackbar.make(view, "Minimum Amount must be greater then " + getSharedPreferences("appName", MODE_PRIVATE).getString("minTransmitPoints", null), Snackbar.LENGTH_SHORT).show();
        } else if (amount > Integer.parseInt(getSharedPreferences("appName", MODE_PRIVATE).getString("maxTransferPoints", null))) {
            Snackbar.make(view, "Maximum Amount must be less then " + getSharedPreferences("appName", MODE_PRIVATE).getString("maxTransferPoints", null), Snackbar.LENGTH_SHORT).show();
        } else if (amount > coins) {
            Snackbar.make(view, "Insufficient Points", Snackbar.LENGTH_SHORT).show();
        } else {

            if (NetworkStatus.isNetworkAvailable(this)) {
                // TransferCoinsInsetsListener receives this activity. The same listener type also
                // serves as the window insets listener in onCreate.
                DialogFragment confirmDialog = new TransferConfirmDialog(new TransferCoinsInsetsListener(TransferCoins.this));
                confirmDialog.show(getSupportFragmentManager(), "bottomSheet");
                // Set after show. With false, back presses and outside taps do not dismiss the
                // dialog.
                confirmDialog.setCancelable(false);
            } else {
                Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitytransfercoins);
        // Insets are handled by a TransferCoinsInsetsListener instance here instead of an inline
        // lambda as on the other screens.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new TransferCoinsInsetsListener(TransferCoins.this));

        toolbar = findViewById(R.id.rrrrr_toolbar_rrrrr);
        toolbar.setTitle("Share Points");

        amountInput = findViewById(R.id.rrrrr_inputCoins_rrrrr);
        amountInput.setHint("Enter Points");

        progressBar = findViewById(R.id.rrrrr_progressBar_rrrrr);
        userNumberInput = findViewById(R.id.rrrrr_user_num_rrrrr);
        userNumberInput.setHint("0000000000");

        verifyButton = findViewById(R.id.rrrrr_verifyText_rrrrr);
        verifyButton.setText("Verify");

        coinsLabel = findViewById(R.id.rrrrr_coin_txt_rrrrr);
        coinsLabel.setText("Points");

        userNameLabel = findViewById(R.id.rrrrr_userN_rrrrr);

        submitButton = findViewById(R.id.rrrrr_suBtn_rrrrr);
        submitButton.setText("Submit Request");

        MaterialTextView statusLabel = findViewById(R.id.hcstringpre_user_mobile_number_posthcstring);
        statusLabel.setText("User Mobile Number");

        // Looked up from the toolbar's menu, so the layout must give the toolbar a menu containing
        // this item before showBalance can set its title.
        coinsMenuItem = toolbar.getMenu().findItem(R.id.rrrrr_coins_rrrrr);

        requestSigner = new RequestSigner();
        payloadEncoder = new PayloadCipher();

        Intent connectService = new Intent(this, NetworkStatus.class);
        startService(connectService);

        coinsMenuItem.setVisible(true);

        // The returned string is parsed into coins and shown at once, so the toolbar shows the
        // balance from the first frame.
        coins = Integer.parseInt(com.facebook.appevents.k.a(this));
        showBalance(coins);

        // Verify starts grey. The text watcher added at the end of onCreate is attached to the
        // number field.
        verifyButton.setBackgroundTintList(ColorStateList.valueOf(Color.GRAY));

        toolbar.setNavigationOnClickListener(v -> TransferCoins.this.getOnBackPressedDispatcher().onBackPressed());
        userNumberInput.addTextChangedListener(new TransferCoinsTextWatcher(TransferCoins.this));
    }

    /**
     * Styles the whole number. For 250, the title becomes "250" in white, 1.5 times normal size
     * and bold, with each span covering index 0 to 3. The amount parameter shadows the field of
     * the same name.
     */
    public final void showBalance(int amount) {
        SpannableString title = new SpannableString(String.valueOf(amount));
        title.setSpan(new ForegroundColorSpan(Color.WHITE), DEFAULT_VALUE, title.length(), 0);
        title.setSpan(new RelativeSizeSpan(1.5f), DEFAULT_VALUE, title.length(), 0);
        title.setSpan(new StyleSpan(Typeface.BOLD), DEFAULT_VALUE, title.length(), 0);
        coinsMenuItem.setTitle(title);
    }
}

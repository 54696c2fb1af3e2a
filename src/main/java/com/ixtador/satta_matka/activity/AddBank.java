/*
 * Edits the bank account that withdrawals are paid to. The fields start from the stored bank
 * details; every field is required and the account number must equal its confirmation. The reply
 * goes to AddBankCallback, which stores the sent values and goes back on success.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.auth0.jwt.JWT;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

import java.util.HashMap;
import java.util.Objects;

/**
 * The screen fills every input from stored values, writing both the account and confirmation
 * fields from the same stored number, so an untouched form passes the match check. A submit reads
 * and trims the fields and runs its checks. It then puts the method name and stored SignInToken
 * into headerMap and the five fields into bodyMap, signs them as a JWT with algorithm and encrypts
 * the token with encryptor. Only that encrypted string is posted. progressBar is shown before the
 * call, and AddBankCallback gets the activity and the values exactly as sent.
 */
public class AddBank extends AppCompatActivity {
    public ProgressBar progressBar;
    public TextInputEditText nameInput, accountInput, confirmAccountInput, ifscInput, bankNameInput, addressInput;
    /**
     * Both maps are reused by each submit and cleared before filling, so no field from an earlier
     * request stays in the next one.
     */
    public final HashMap headerMap = new HashMap<>();
    public final HashMap bodyMap = new HashMap<>();
    /**
     * The signer and cipher are made in onCreate, which must run before md___addBank___md uses
     * them.
     */
    public RequestSigner algorithm;
    public PayloadCipher encryptor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityaddbankdetails);
        MaterialToolbar toolbar = findViewById(ViewIds.rrrrr_toolbar_rrrrr);
        toolbar.setTitle("Bank Details");
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        nameInput = findViewById(ViewIds.rrrrr_name_rrrrr);
        accountInput = findViewById(ViewIds.rrrrr_acNumber_rrrrr);
        confirmAccountInput = findViewById(ViewIds.rrrrr_confAcNum_rrrrr);
        ifscInput = findViewById(ViewIds.rrrrr_ifsc_code_rrrrr);
        bankNameInput = findViewById(ViewIds.rrrrr_bank_name_rrrrr);
        addressInput = findViewById(ViewIds.rrrrr_bank_address_rrrrr);

        // A key that was never stored gives null, and TextView shows null as empty text, so the
        // field starts blank.
        nameInput.setText(getSharedPreferences("appName", MODE_PRIVATE).getString("bUserName", null));
        accountInput.setText(getSharedPreferences("appName", MODE_PRIVATE).getString("bAccountNumber", null));
        confirmAccountInput.setText(getSharedPreferences("appName", MODE_PRIVATE).getString("bAccountNumber", null));
        ifscInput.setText(getSharedPreferences("appName", MODE_PRIVATE).getString("bIfscCode", null));
        bankNameInput.setText(getSharedPreferences("appName", MODE_PRIVATE).getString("bName", null));
        addressInput.setText(getSharedPreferences("appName", MODE_PRIVATE).getString("branchAddress", null));

        algorithm = new RequestSigner();
        encryptor = new PayloadCipher();
        startService(new Intent(this, NetworkStatus.class));
    }

    /**
     * The checks run in order and the first failure stops the submit: any trimmed field empty,
     * then account and confirmation differ, then no network. For example, account "1234" with
     * confirmation "1243" shows the mismatch message and sends nothing.
     */
    public void md___addBank___md(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Trimming first means a field of only spaces counts as empty.
        String userName = Objects.requireNonNull(nameInput.getText()).toString().trim();
        String accountNumber = Objects.requireNonNull(accountInput.getText()).toString().trim();
        String ifscCode = Objects.requireNonNull(ifscInput.getText()).toString().trim();
        String bankName = Objects.requireNonNull(bankNameInput.getText()).toString().trim();
        String branchAddress = Objects.requireNonNull(addressInput.getText()).toString().trim();
        if (userName.isEmpty() || accountNumber.isEmpty() || ifscCode.isEmpty() || bankName.isEmpty() || branchAddress.isEmpty()) {
            Snackbar.make(view, "Please Fill All Bank Details", Snackbar.LENGTH_SHORT).show();
        } else if (!accountNumber.equals(Objects.requireNonNull(confirmAccountInput.getText()).toString().trim())) {
            Snackbar.make(view, "Account Numbers do not match", Snackbar.LENGTH_SHORT).show();
        } else if (NetworkStatus.isNetworkAvailable(this)) {
            headerMap.clear();
            bodyMap.clear();
            // The "method" header names the server action the token carries, here adding the bank.
            headerMap.put("method", "iamprekey_add_bank_methodnames001");
            headerMap.put("token", getSharedPreferences("appName", MODE_PRIVATE).getString("SignInToken", null));
            bodyMap.put("account_holder_name", userName);
            bodyMap.put("bank_account_no", accountNumber);
            bodyMap.put("ifsc_code", ifscCode);
            bodyMap.put("bank_name", bankName);
            bodyMap.put("branch_address", branchAddress);
            progressBar.setVisibility(View.VISIBLE);
            // The header and payload go into one JWT signed with algorithm, and then the whole
            // token string is encrypted; the server gets nothing else.
            String data = encryptor.encrypt(JWT.create().withHeader(headerMap).withPayload(bodyMap).sign(algorithm));
            // The callback gets the values taken at tap time rather than rereading the fields, so
            // later edits don't change what it receives.
            RetrofitClient.getApiService().postCommandRequest(data)
                    .enqueue(new AddBankCallback(this, this, userName, accountNumber, ifscCode, bankName, branchAddress));
        } else {
            // When offline nothing is sent and the fields keep their text.
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
